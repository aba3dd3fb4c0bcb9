/*
 * A study screen for Diyanet signs from E to G: sozluk holds 82 words and cevap holds the 82
 * matching animation URLs, paired by index. The previous and next buttons walk sayfabasi through
 * both arrays together, showing the word in mTime and its animation in the WebView. The random
 * button loads an animation, hides the answer button and starts a 15-second countdown that writes
 * mm:ss into mTime and reveals the answer button when done. The answer button maps the loaded URL
 * back to its word. A separate 20-minute timer closes the screen, and onDestroy cancels both
 * timers.
 */
package com.zallatia.ceki.turkishsignlanguage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class Diyanet3 extends AppCompatActivity {

    /**
     * Index i here names the sign at cevap[i]; both arrays have 82 entries (0 to 81), and
     * mSonraki's bound of 81 relies on that.
     */
    String[] sozluk = {"Diyanet", "Ebabil", "Ebedi", "Ecel", "Ecir", "Edep", "Efali Mükellefin", "Efendi", "Ehad",
            "Ehli Beyt", "Ehli Kitap", "Ehli Sünnet", "Elçi", "Elhamdülillah", "Elli Dört Farz",
            "Emanet", "Emanete Hıyanet Etmek", "Emin", "Emir", "Emri Bil Maruf", "Enaniyet",
            "Ensar", "Erdem", "Ergenlik", "Esir", "Esmai Hüsna", "Estağfirullah", "Evliya",
            "Evvabin Namazı", "Ezan", "Ezber", "Eziyet", "Fahiş Fiyat", "Faiz", "Fakir", "Fal", "Fani",
            "Farz", "Farzı Ayn", "Farzı Kafiye", "Fasık", "Fatiha", "Fecr", "Fedakar", "Feraiz", "Fesat",
            "Fetih", "Fetva", "Fıkıh", "Fıtrat", "Fi Sebilillah", "Fidye", "Fil Suresi", "Firavun",
            "Firdevs", "Fitne", "Fitre", "Fuhuş", "Furkan", "Gafil", "Gaflet", "Ganimet", "Gasil",
            "Gasilhane", "Gasp", "Gayb", "Gayri Meşru", "Gayri Müekket Sünnet", "Gayri Müslim",
            "Gazap", "Gazi", "Gazve", "Geçmiş Olsun", "Gelenek", "Gerçek", "Gılman", "Gıybet", "Gönül",
            "Görgü Kuralları", "Gurur", "Günah", "Günahkar"};


    /**
     * Index 0 is a topic picture rather than a sign animation, yet it sits at the same index as
     * "Diyanet" and can also be drawn by the random button.
     */
    String[] cevap = {"http://media.example/konular/diniegkonu.png",
            "http://media.example/din/din%20(191).gif", "http://media.example/din/din%20(192).gif",
            "http://media.example/din/din%20(193).gif", "http://media.example/din/din%20(194).gif",
            "http://media.example/din/din%20(195).gif", "http://media.example/din/din%20(196).gif",
            "http://media.example/din/din%20(197).gif", "http://media.example/din/din%20(198).gif",
            "http://media.example/din/din%20(199).gif", "http://media.example/din/din%20(200).gif",
            "http://media.example/din/din%20(201).gif", "http://media.example/din/din%20(202).gif",
            "http://media.example/din/din%20(203).gif", "http://media.example/din/din%20(204).gif",
            "http://media.example/din/din%20(205).gif", "http://media.example/din/din%20(206).gif",
            "http://media.example/din/din%20(207).gif", "http://media.example/din/din%20(208).gif",
            "http://media.example/din/din%20(209).gif", "http://media.example/din/din%20(210).gif",
            "http://media.example/din/din%20(211).gif", "http://media.example/din/din%20(212).gif",
            "http://media.example/din/din%20(213).gif", "http://media.example/din/din%20(214).gif",
            "http://media.example/din/din%20(215).gif", "http://media.example/din/din%20(216).gif",
            "http://media.example/din/din%20(217).gif", "http://media.example/din/din%20(218).gif",
            "http://media.example/din/din%20(219).gif", "http://media.example/din/din%20(220).gif",
            "http://media.example/din/din%20(221).gif", "http://media.example/din/din%20(222).gif",
            "http://media.example/din/din%20(223).gif", "http://media.example/din/din%20(224).gif",
            "http://media.example/din/din%20(225).gif", "http://media.example/din/din%20(226).gif",
            "http://media.example/din/din%20(227).gif", "http://media.example/din/din%20(228).gif",
            "http://media.example/din/din%20(229).gif", "http://media.example/din/din%20(230).gif",
            "http://media.example/din/din%20(231).gif", "http://media.example/din/din%20(232).gif",
            "http://media.example/din/din%20(233).gif", "http://media.example/din/din%20(234).gif",
            "http://media.example/din/din%20(235).gif", "http://media.example/din/din%20(236).gif",
            "http://media.example/din/din%20(237).gif", "http://media.example/din/din%20(238).gif",
            "http://media.example/din/din%20(239).gif", "http://media.example/din/din%20(240).gif",
            "http://media.example/din/din%20(241).gif", "http://media.example/din/din%20(242).gif",
            "http://media.example/din/din%20(243).gif", "http://media.example/din/din%20(244).gif",
            "http://media.example/din/din%20(245).gif", "http://media.example/din/din%20(246).gif",
            "http://media.example/din/din%20(247).gif", "http://media.example/din/din%20(248).gif",
            "http://media.example/din/din%20(249).gif", "http://media.example/din/din%20(250).gif",
            "http://media.example/din/din%20(251).gif", "http://media.example/din/din%20(252).gif",
            "http://media.example/din/din%20(253).gif", "http://media.example/din/din%20(254).gif",
            "http://media.example/din/din%20(255).gif", "http://media.example/din/din%20(256).gif",
            "http://media.example/din/din%20(257).gif", "http://media.example/din/din%20(258).gif",
            "http://media.example/din/din%20(259).gif", "http://media.example/din/din%20(260).gif",
            "http://media.example/din/din%20(261).gif", "http://media.example/din/din%20(262).gif",
            "http://media.example/din/din%20(263).gif", "http://media.example/din/din%20(264).gif",
            "http://media.example/din/din%20(265).gif", "http://media.example/din/din%20(266).gif",
            "http://media.example/din/din%20(267).gif", "http://media.example/din/din%20(268).gif",
            "http://media.example/din/din%20(269).gif", "http://media.example/din/din%20(270).gif",
            "http://media.example/din/din%20(271).gif"};






    /**
     * Counts down and only prints each tick to standard output; when it runs out it closes the
     * activity.
     */
    public class CounterClass1 extends CountDownTimer {
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Minutes, then the seconds left over after whole minutes: 1,199,000 ms gives 19
            // minutes and 1199 − 1140 = 59 seconds, printed as "19:59".
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
        }

        @Override
        public void onFinish() {
            finish();
        }
    }

    CounterClass1 timer2;

    private void Dakka() {
        // 20 × 60 × 1000 = 1,200,000 ms, ticking every second; when it runs out, onFinish calls
        // finish, so the screen closes itself after 20 minutes.
        timer2 = new CounterClass1(20 * 60 * 1000, 1000);
        timer2.start();
    }

    /**
     * Reuses the single mInterstitialAd, which must already have its ad unit ID; onCreate calls
     * this only after setAdUnitId.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * The quiz countdown: each tick shows the time left in mTime, and when it ends the answer
     * button appears.
     */
    public class CounterClass extends CountDownTimer {
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Same mm:ss split as CounterClass1; 14,300 ms gives 0 minutes and 14 seconds, shown
            // as "00:14".
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

            System.out.println(hms);
            // mTime is shared: the countdown overwrites the word set by navigation, and mCevap
            // later writes a word back into it.
            mTime.setText(hms);
        }

        @Override
        public void onFinish() {
            // The answer button becomes visible only after the full countdown, since mTahmin hides
            // it on every new random sign.
            mCevap.setVisibility(View.VISIBLE);
        }
        /**
         * Creates the tracker from sAnalytics on the first call and returns the same one
         * afterwards; it is synchronized on this timer object, and sAnalytics must already be set
         * by onCreate.
         */
        public synchronized Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }
    }


    @Override
    public void onBackPressed() {
        // Back opens DiyanetBolum and closes this screen.
        Intent intent = new Intent(Diyanet3.this, DiyanetBolum.class);
        startActivity(intent);
        finish();
    }

    FirebaseAnalytics mFirebaseAnalytics;
    GoogleAnalytics sAnalytics;
    Tracker sTracker;
    InterstitialAd mInterstitialAd;
    Button mIsaretiBul, mTahmin, mCevap, mOnceki, mSonraki;
    TextView mTime, mTimeR,txtclose;
    ImageButton mYeniden, mArti, mEksi;
    WebView mSahne;

    Random RANDOM = new Random();
    /**
     * -1 means no sign is shown yet, so the first mSonraki click moves to index 0.
     */
    int sayfabasi = -1;
    Dialog myDialog;
    CounterClass timer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);

        myDialog = new Dialog(this);

        Dakka();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Diyanet E - G");
        toolbar.setTitleTextColor(Color.rgb(255, 136, 0));
        setSupportActionBar(toolbar);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();
        com.google.android.gms.ads.AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        mIsaretiBul = (Button) findViewById(R.id.findBtn);

        mSahne = (WebView) findViewById(R.id.WebView);

        mTahmin = (Button) findViewById(R.id.findBtn1);
        mCevap = (Button) findViewById(R.id.findBtn2);
        mOnceki = (Button) findViewById(R.id.findBtn3);
        mSonraki = (Button) findViewById(R.id.findBtn4);

        mYeniden = (ImageButton) findViewById(R.id.yeniden);
        mArti = (ImageButton) findViewById(R.id.arti);
        mEksi = (ImageButton) findViewById(R.id.eksi);
        mTime = (TextView) findViewById(R.id.textViewTime);
        mTimeR = (TextView) findViewById(R.id.textViewTimeR);
        // Overview mode and a wide viewport make each animation page fit the WebView's width.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(Color.TRANSPARENT);

        // The dialog's layout must be set before txtclose can be found inside it.
        myDialog.setContentView(R.layout.acilanpencere);
        txtclose = (TextView) myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                // Closing the intro dialog also advances to the first sign, index 0, since
                // sayfabasi starts at -1.
                mSonraki.performClick();
            }
        });

        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog opens over the screen on every start, including restarts from mYeniden.
        myDialog.show();


        // Clears mTime until the first sign or countdown writes to it.
        mTime.setText("");

        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At index 0 this does nothing, so the index never goes back to -1.
                if (sayfabasi > 0) {
                    sayfabasi--;
                    // Here and in mSonraki, the word set is the word for the index about to load,
                    // not the current one.
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });


        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Checking the bound before incrementing caps the index at 81, the last slot of
                // both arrays.
                if (sayfabasi < 81) {
                    sayfabasi++;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });

        mYeniden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Diyanet3.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Restarts by finishing and relaunching with the same intent; the new instance
                // builds fresh timers, and onDestroy cancels the old ones.
                Intent intent = getIntent();
                finish();
                startActivity(intent);

            }
        });

        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float scaleX = mSahne.getScaleX();
                float scaleY = mSahne.getScaleY();
                // Scale is truncated to a whole number each step, so 1.5 becomes 2. There is no
                // upper bound; mEksi stops at 1.
                mSahne.setScaleX((int) (scaleX + 1));
                mSahne.setScaleY((int) (scaleY + 1));
            }
        });

        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float scaleX = mSahne.getScaleX();
                float scaleY = mSahne.getScaleY();
                // Shrinks only while the result stays at least 1: a scale of 3 becomes 2, 2
                // becomes 1, and 1 stays 1.
                if (scaleX - 1 >= 1 && scaleY - 1 >= 1) {
                    mSahne.setScaleX((int) (scaleX - 1));
                    mSahne.setScaleY((int) (scaleY - 1));
                }

            }
        });

        mSahne.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                // Any load error swaps in a local asset page and shows a connection-problem
                // message in mTimeR, which the navigation and random buttons clear again.
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                mTimeR.setText("İnternet Bağlantı Problemi");
            }
        });

        // This listener is replaced by the one set further down, since a view keeps only one click
        // listener.
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                // Hides any soft keyboard on this window; mTimeR only serves as the handle to the
                // window's token.
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);
                int range = cevap.length;
                String rastgele = cevap[RANDOM.nextInt(range)];
                mSahne.loadUrl(rastgele);

            }
        });

        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                // The URL of the page now in the WebView; after a load error this is the local
                // asset page, which matches no entry, and a null URL before any load also matches
                // nothing, so mTime stays unchanged in both cases.
                String linkURL = mSahne.getUrl();
                for (int i = 0; i < cevap.length; i++) {
                    if (cevap[i].equalsIgnoreCase(linkURL)) {
                        // Every URL in cevap is distinct, so at most one index matches and the
                        // loop sets mTime at most once.
                        mTime.setText(sozluk[i]);
                    }
                }
            }
        });

        // Created once here and reused: each random click cancels and restarts it, so the 15
        // seconds always count from the latest click.
        timer = new CounterClass(15000, 1000);
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                int range = cevap.length;
                // nextInt(82) yields 0 to 81, so any entry, including the index 0 picture, can be
                // drawn, and repeats are possible.
                String rastgele = cevap[RANDOM.nextInt(range)];
                mSahne.loadUrl(rastgele);
                mCevap.setVisibility(View.GONE);
                // Clears any earlier connection message; if this new load fails, onReceivedError
                // sets it again.
                mTimeR.setText("");
                timer.cancel();
                timer.start();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Cancelling both stops their ticks and onFinish once the screen is gone; without it, the
        // 20-minute timer would still call finish and the quiz timer would still update views.
        if (timer2 != null) {
            timer2.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
