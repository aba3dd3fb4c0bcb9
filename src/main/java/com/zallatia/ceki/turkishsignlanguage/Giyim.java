/*
 * Runs a sign-language practice screen for clothing words. A WebView shows a sign animation from
 * cevap, and the word at the same index in sozluk names it. Next and previous step the shared
 * index sayfabasi through both arrays in order. The guess button loads a random animation and
 * starts a 15-second CounterClass countdown in mTime; when it ends the answer button appears, and
 * that button finds the word by matching the WebView's URL back against cevap. A separate
 * 20-minute CounterClass1 finishes the screen, onDestroy cancels both timers, and Google banner
 * and interstitial ads load alongside.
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

public class Giyim extends AppCompatActivity {
    WebView mSahne;
    Button mTahmin, mCevap, mOnceki, mSonraki, mIsaretiBul;
    ImageButton mYeniden, mArti, mEksi;
    TextView mTime, mTimeR, txtclose;
    Dialog myDialog;
    FirebaseAnalytics mFirebaseAnalytics;
    GoogleAnalytics sAnalytics; Tracker sTracker;
    /**
     * Word labels kept index-aligned with cevap: both hold 67 entries, so sozluk[i] names the
     * animation at cevap[i], and index 0 pairs the topic title with the topic image. Adding or
     * removing a word needs the matching URL at the same position and the next button's bound of
     * 66 kept in step.
     */
    String sozluk[] = {
            "Giyim", "Abiye", "Atkı", "Atlet", "Ayakkabı", "Başörtüsü", "Bayan Ayakkabısı (2)",
            "Bikini", "Bluz", "Bol (Giysi)", "Bot", "Ceket (2)", "Cep", "Cübbe", "Çamaşır",
            "Çizme (2)", "Çorap (2)", "Dar", "Defile", "Dekolte", "Duvak", "Düğme", "Elbise",
            "Eldiven (2)", "Eşofman", "Etek", "Fermuar", "Forma (2)", "Gecelik", "Giyim",
            "Giyinmek", "Gömlek", "Hırka", "Kadife", "Kazak", "Kıyafet", "Krampon (2)",
            "Kravat", "Kumaş", "Külot", "Leke", "Makyaj", "Marka", "Mayo", "Moda", "Mont (2)",
            "Nakış", "Önlük", "Örgü", "Palto", "Pantolon", "Pijama", "Prova (2)", "Soymak (Kıyafet)",
            "Soyunmak", "Şal", "Şapka", "Şık", "Şort", "Takım Elbise", "Tasarım", "Terlik (2)",
            "Tişört", "Türban", "Yaka (2)", "Yakışmak (2)", "Yelek (2)"
    };
    /**
     * Animation URLs loaded into mSahne. The answer button searches this array for the WebView's
     * current URL, so it finds a word only while getUrl returns one of these strings exactly,
     * ignoring case.
     */
    String cevap[] = {
            "http://media.example/konular/giyim_konu.png",
            "http://media.example/mck/mck%20(5).gif",
            "http://media.example/mck/mck%20(173).gif",
            "http://media.example/mck/mck%20(176).gif",
            "http://media.example/mck/mck%20(192).gif",
            "http://media.example/mck/mck%20(2619).gif",
            "http://media.example/mck/mck%20(283).gif",
            "http://media.example/mck/mck%20(327).gif",
            "http://media.example/mck/mck%20(2645).gif",
            "http://media.example/mck/mck%20(2649).gif",
            "http://media.example/mck/mck%20(377).gif",
            "http://media.example/mck/mck%20(424).gif",
            "http://media.example/mck/mck%20(429).gif",
            "http://media.example/mck/mck%20(448).gif",
            "http://media.example/mck/mck%20(458).gif",
            "http://media.example/mck/mck%20(513).gif",
            "http://media.example/mck/mck%20(518).gif",
            "http://media.example/mck/mck%20(547).gif",
            "http://media.example/mck/mck%20(564).gif",
            "http://media.example/mck/mck%20(3609).gif",
            "http://media.example/mck/mck%20(657).gif",
            "http://media.example/mck/mck%20(661).gif",
            "http://media.example/mck/mck%20(700).gif",
            "http://media.example/mck/mck%20(701).gif",
            "http://media.example/mck/mck%20(737).gif",
            "http://media.example/mck/mck%20(740).gif",
            "http://media.example/mck/mck%20(778).gif",
            "http://media.example/mck/mck%20(797).gif",
            "http://media.example/mck/mck%20(3633).gif",
            "http://media.example/mck/mck%20(2850).gif",
            "http://media.example/mck/mck%20(845).gif",
            "http://media.example/mck/mck%20(853).gif",
            "http://media.example/mck/mck%20(3388).gif",
            "http://media.example/mck/mck%20(1119).gif",
            "http://media.example/mck/mck%20(1222).gif",
            "http://media.example/mck/mck%20(2986).gif",
            "http://media.example/mck/mck%20(1340).gif",
            "http://media.example/mck/mck%20(1341).gif",
            "http://media.example/mck/mck%20(1355).gif",
            "http://media.example/mck/mck%20(1386).gif",
            "http://media.example/mck/mck%20(1409).gif",
            "http://media.example/mck/mck%20(1439).gif",
            "http://media.example/mck/mck%20(1457).gif",
            "http://media.example/mck/mck%20(3532).gif",
            "http://media.example/mck/mck%20(1537).gif",
            "http://media.example/mck/mck%20(1541).gif",
            "http://media.example/mck/mck%20(1583).gif",
            "http://media.example/mck/mck%20(1716).gif",
            "http://media.example/mck/mck%20(3086).gif",
            "http://media.example/mck/mck%20(1736).gif",
            "http://media.example/mck/mck%20(1740).gif",
            "http://media.example/mck/mck%20(1783).gif",
            "http://media.example/mck/mck%20(1815).gif",
            "http://media.example/mck/mck%20(3154).gif",
            "http://media.example/mck/mck%20(2023).gif",
            "http://media.example/mck/mck%20(2061).gif",
            "http://media.example/mck/mck%20(2070).gif",
            "http://media.example/mck/mck%20(2087).gif",
            "http://media.example/mck/mck%20(2099).gif",
            "http://media.example/mck/mck%20(3489).gif",
            "http://media.example/mck/mck%20(3182).gif",
            "http://media.example/mck/mck%20(2199).gif",
            "http://media.example/mck/mck%20(2220).gif",
            "http://media.example/mck/mck%20(3215).gif",
            "http://media.example/mck/mck%20(2373).gif",
            "http://media.example/mck/mck%20(2377).gif",
            "http://media.example/mck/mck%20(2424).gif"
    };
    /**
     * Used by the guess button to pick an index in 0..66 of cevap, so the topic image at index 0
     * can also come up.
     */
    Random RANDOM = new Random();
    /**
     * Position for the previous and next buttons. -1 means nothing has been shown yet, so the
     * first next press, including the one fired when the opening dialog closes, lands on index 0.
     */
    int sayfabasi = -1;

    InterstitialAd mInterstitialAd;
    /**
     * mDakkaTimer limits the whole screen to 20 minutes, while timer is the 15-second guess
     * countdown that is reused on every random pick.
     */
    CounterClass1 mDakkaTimer;
    CounterClass timer;


    /**
     * Counts down one guess. Each tick writes the remaining time into mTime as mm:ss, and the end
     * makes the answer button visible, so the answer is offered only after the full countdown.
     */
    public  class CounterClass extends CountDownTimer {
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Whole minutes, then the seconds left after removing them: 14500 ms gives 0 minutes
            // and 14 seconds, shown as 00:14, and 75000 ms gives 01:15.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
            // mTime also holds the word shown by paging or by the answer button, so a running
            // countdown overwrites that word on its next tick.
            mTime.setText(hms);
        }
        @Override
        public void onFinish() {
            mCevap.setVisibility(View.VISIBLE);
        }

        /**
         * Builds the tracker from sAnalytics on the first call and returns the same one
         * afterwards. It is synchronized so two threads cannot both see null and build two.
         * sAnalytics must already be set in onCreate, or the call fails on null.
         */
        public synchronized Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker =
                        sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);

        mIsaretiBul = findViewById(R.id.findBtn);
        mSahne = findViewById(R.id.WebView);
        mTahmin = findViewById(R.id.findBtn1);
        mCevap = findViewById(R.id.findBtn2);
        mOnceki = findViewById(R.id.findBtn3);
        mSonraki = findViewById(R.id.findBtn4);
        mTime = findViewById(R.id.textViewTime);
        mTimeR = findViewById(R.id.textViewTimeR);
        mYeniden = findViewById(R.id.yeniden);
        mArti = findViewById(R.id.arti);
        mEksi = findViewById(R.id.eksi);
        myDialog = new Dialog(this);
        // Starts the 20-minute limit at once; when it runs out the activity finishes whatever the
        // user is doing.
        Dakka();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Giyim");
        toolbar.setTitleTextColor(0xFFFF8800);
        setSupportActionBar(toolbar);

        // Initializes Google Mobile Ads before the interstitial and banner below request ads.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(Giyim.this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest2);


        // Zooms wide pages out to the view's width instead of showing them at full size, and the
        // transparent background lets the layout show around the animation.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(Color.TRANSPARENT);

        // The opening dialog appears on each launch. Its close text dismisses it and simulates a
        // next press, which moves sayfabasi from -1 to 0 and shows the topic word and image.
        myDialog.setContentView(R.layout.acilanpencere);
        txtclose = (TextView) myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                mSonraki.performClick();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();
        // Clears mTime so it shows nothing until the first word or countdown.
        mTime.setText("");

        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guard keeps the index at 0 or above. The word, the animation and the cleared
                // status line always change together so they stay matched.
                if (sayfabasi > 0) {
                    sayfabasi--;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });

        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 66 is the last index of both arrays, so stepping stops on the last word. This
                // bound must follow the array length.
                if (sayfabasi < 66) {
                    sayfabasi++;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });

        mYeniden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(Giyim.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Restarts by finishing and relaunching with the same intent. The fresh instance
                // has sayfabasi back at -1, new timers and the opening dialog again, and the old
                // instance's onDestroy cancels its timers.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });

        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Grows the WebView by one whole step per press. The cast drops fractions, so 1
                // becomes 2, 2 becomes 3, and 1.5 would become 2.
                float x = mSahne.getScaleX();
                float y = mSahne.getScaleY();
                mSahne.setScaleX((int) (x + 1));
                mSahne.setScaleY((int) (y + 1));
            }});

        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same whole-step change downward, stopping at scale 1.
                float x = mSahne.getScaleX();
                float y = mSahne.getScaleY();
                if (x >= 2 && y >= 2) {
                    mSahne.setScaleX((int) (x - 1));
                    mSahne.setScaleY((int) (y - 1));
                }
            }});

        mSahne.setWebViewClient(new WebViewClient() {
            // On any load error, shows the bundled uzgun.html page and a connection message in
            // mTimeR. The WebView's URL then matches nothing in cevap, so the answer button finds
            // no word for it.
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                mTimeR.setText("İnternet Bağlantı Problemi");

            }
        });


        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard; mTimeR only supplies the window token.
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);
                int index = RANDOM.nextInt(cevap.length);
                mSahne.loadUrl(cevap[index]);
            }
        });

        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                // Scans cevap for the current URL, ignoring case. With no match, or a null URL
                // (which equalsIgnoreCase treats as unequal), mTime keeps its text. If a URL
                // appeared twice, the later index's word would win.
                String text = mSahne.getUrl();
                for (int i = 0; i < cevap.length; i++) {
                    if (cevap[i].equalsIgnoreCase(text))
                        mTime.setText(sozluk[i]);
                }
            }
        });

        // Runs 15000 ms, ticking every 1000 ms. It is created once and reused by each guess.
        timer = new CounterClass(15000, 1000);

        // A view keeps one click listener, so this one takes over from the listener set above.
        // Besides loading a random animation and hiding the answer button, it cancels and restarts
        // the countdown, so runs never overlap and the answer button returns only 15 seconds after
        // the latest pick.
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                int index = RANDOM.nextInt(cevap.length);
                mSahne.loadUrl(cevap[index]);
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                timer.cancel();
                timer.start();
            }
        });
    }

    private void Dakka(){
        // 1200000 ms is 20 minutes, ticking each second.
        mDakkaTimer = new CounterClass1(1200000, 1000);
        mDakkaTimer.start();
    }
    public  class CounterClass1 extends CountDownTimer {
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Same mm:ss split as CounterClass, for example 1199000 ms gives 19:59, but here it
            // only goes to standard output.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
        }
        @Override
        public void onFinish() {
            // Closes the screen when 20 minutes run out, unless onDestroy cancelled the timer
            // first.
            finish();


        }
    }

    @Override
    public void onBackPressed() {
        // Back opens the section menu and finishes this screen, so the practice screen does not
        // stay behind the menu.
        Intent intent = new Intent(this, GiyimBolum.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling both countdowns stops ticks and the finish call from reaching this activity
        // after it is destroyed.
        if (mDakkaTimer != null) {
            mDakkaTimer.cancel();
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

    /**
     * Builds a default request and starts loading the interstitial in the background.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);

    }
}
