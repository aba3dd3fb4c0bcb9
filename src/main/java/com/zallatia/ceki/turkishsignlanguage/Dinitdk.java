/*
 * Runs a study-and-quiz module for religious signs: each word in sozluk is paired by index with a
 * sign image URL in cevap, shown in the mSahne WebView. Browsing uses the shared index sayfabasi,
 * moved by the previous and next buttons. The quiz button loads a random image, hides the answer
 * button and starts a 15-second CounterClass countdown whose finish shows it again; the answer
 * button maps the current URL back to its word. mTime is shared by the word display and the
 * countdown text, and a 20-minute CounterClass1 started from onCreate closes the screen, with
 * onDestroy cancelling both timers.
 */
package com.zallatia.ceki.turkishsignlanguage;

import android.app.Dialog;
import android.content.Context;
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

public class Dinitdk extends AppCompatActivity {
    WebView mSahne;
    Button mIsaretiBul, mTahmin, mCevap, mOnceki, mSonraki;
    ImageButton mYeniden, mArti, mEksi;
    TextView mTime;
    TextView mTimeR;

    /**
     * sozluk and cevap are parallel: the word at index i names the image at cevap[i], and index 0
     * pairs the topic title with a topic image. Every lookup uses one index for both, so an entry
     * added to one array needs its partner at the same position in the other.
     */
    String[] sozluk = {"Dini", "Allah", "Allaha Şükür", "Allah Korusun (2)", "Allah Sabır Versin", "Allah Şifa Versin", "Allaha Emanet Ol (2)", "Abdest (2)", "Adak", "Ahiret", "Amin", "Ayet", "Azrail (2)", "Besmele", "Beş Vakit", "Bismillah", "Cehennem", "Cemaat", "Cennet (2)", "Dinci", "Dua (2)", "Ezan", "Fatiha", "Günah", "Hac", "Hacı (2)", "Haram", "Helal Olsun", "Helal", "Hutbe", "İbadet", "İftar", "İmam", "İman", "İmansız", "İslam (2)", "Kafir", "Kıyamet", "Kuran", "Kurban", "Mahşer", "Mescit", "Mevla", "Mevlit", "Mezhep", "Mümin", "Müslüman", "Namaz", "Oruç", "Peygamber", "Rahmet", "Ramazan", "Sahur", "Seccade", "Secde (2)", "Sure", "Sünnet (Peygamberin...)", "Şeytan", "Şükür", "Teyemmüm", "Tövbe (2)", "Umre (3)", "Vaaz", "Vallahi", "Zina"};
    String[] cevap = {"http://signs.example/konular/dinitdkkonu.png", "http://signs.example/mck/mck%20(89).gif", "http://signs.example/mck/mck%20(2570).gif", "http://signs.example/mck/mck%20(86).gif", "http://signs.example/mck/mck%20(87).gif", "http://signs.example/mck/mck%20(88).gif", "http://signs.example/mck/mck%20(90).gif", "http://signs.example/mck/mck%20(3).gif", "http://signs.example/mck/mck%20(21).gif", "http://signs.example/mck/mck%20(52).gif", "http://signs.example/mck/mck%20(105).gif", "http://signs.example/mck/mck%20(196).gif", "http://signs.example/mck/mck%20(208).gif", "http://signs.example/mck/mck%20(316).gif", "http://signs.example/mck/mck%20(2633).gif", "http://signs.example/mck/mck%20(352).gif", "http://signs.example/mck/mck%20(423).gif", "http://signs.example/mck/mck%20(425).gif", "http://signs.example/mck/mck%20(428).gif", "http://signs.example/mck/mck%20(2759).gif", "http://signs.example/mck/mck%20(650).gif", "http://signs.example/mck/mck%20(748).gif", "http://signs.example/mck/mck%20(767).gif", "http://signs.example/mck/mck%20(879).gif", "http://signs.example/mck/mck%20(894).gif", "http://signs.example/mck/mck%20(895).gif", "http://signs.example/mck/mck%20(917).gif", "http://signs.example/mck/mck%20(942).gif", "http://signs.example/mck/mck%20(943).gif", "http://signs.example/mck/mck%20(972).gif", "http://signs.example/mck/mck%20(978).gif", "http://signs.example/mck/mck%20(993).gif", "http://signs.example/mck/mck%20(1024).gif", "http://signs.example/mck/mck%20(1025).gif", "http://signs.example/mck/mck%20(1026).gif", "http://signs.example/mck/mck%20(1056).gif", "http://signs.example/mck/mck%20(1124).gif", "http://signs.example/mck/mck%20(1288).gif", "http://signs.example/mck/mck%20(1361).gif", "http://signs.example/mck/mck%20(1363).gif", "http://signs.example/mck/mck%20(1433).gif", "http://signs.example/mck/mck%20(1502).gif", "http://signs.example/mck/mck%20(3534).gif", "http://signs.example/mck/mck%20(1508).gif", "http://signs.example/mck/mck%20(1514).gif", "http://signs.example/mck/mck%20(1570).gif", "http://signs.example/mck/mck%20(1574).gif", "http://signs.example/mck/mck%20(1584).gif", "http://signs.example/mck/mck%20(1677).gif", "http://signs.example/mck/mck%20(1780).gif", "http://signs.example/mck/mck%20(1825).gif", "http://signs.example/mck/mck%20(1829).gif", "http://signs.example/mck/mck%20(1878).gif", "http://signs.example/mck/mck%20(1931).gif", "http://signs.example/mck/mck%20(1932).gif", "http://signs.example/mck/mck%20(2038).gif", "http://signs.example/mck/mck%20(2045).gif", "http://signs.example/mck/mck%20(2082).gif", "http://signs.example/mck/mck%20(2103).gif", "http://signs.example/mck/mck%20(2210).gif", "http://signs.example/mck/mck%20(2239).gif", "http://signs.example/mck/mck%20(2282).gif", "http://signs.example/mck/mck%20(2324).gif", "http://signs.example/mck/mck%20(3240).gif", "http://signs.example/mck/mck%20(2500).gif"};
    Random RANDOM = new Random();
    /**
     * Starts at -1, one before the first entry, so the first forward step lands on index 0; the
     * previous button, which needs a value above 0, does nothing until later steps.
     */
    int sayfabasi = -1;
    TextView txtclose;
    Dialog myDialog;
    FirebaseAnalytics mFirebaseAnalytics;
    InterstitialAd mInterstitialAd;
    GoogleAnalytics sAnalytics;
    Tracker sTracker;
    /**
     * Both timers are kept in fields so onDestroy can cancel them.
     */
    CounterClass mTahminSayaci;
    CounterClass1 mOturumSayaci;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        sAnalytics = GoogleAnalytics.getInstance(this);

        myDialog = new Dialog(this);

        Dakka();

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);

        myToolbar.setTitle("TDK ve MEB Dini");
        myToolbar.setTitleTextColor(Color.rgb(255, 136, 0));
        setSupportActionBar(myToolbar);

        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        requestNewInterstitial();

        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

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
        // These two settings make the WebView lay pages out at their wide viewport and zoom out to
        // fit, so a whole sign image fits the screen width.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(Color.TRANSPARENT);

        myDialog.setContentView(R.layout.acilanpencere);
        txtclose = (TextView) myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myDialog.dismiss();
                // Closing the intro dialog also simulates a next-tap, which moves sayfabasi from
                // -1 to 0 and loads the first entry.
                mSonraki.performClick();
            }
        });

        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        myDialog.show();
        mTime.setText("");


        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at index 0; each step back shows the word and image at the new index and
                // clears the status line.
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
            public void onClick(View v) {
                // The upper bound comes from cevap.length, so sozluk must be at least as long as
                // cevap for sozluk[sayfabasi] to stay in range; at the last index, further taps do
                // nothing.
                if(sayfabasi < ((cevap.length)-1)) {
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
                Toast.makeText(Dinitdk.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Restarts the module by finishing this instance and starting a new one with the
                // same intent, so all state is rebuilt from onCreate; the old instance's timers
                // are cancelled in its onDestroy.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });
        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float x = mSahne.getScaleX();
                float y = mSahne.getScaleY();
                // The scale is cast to int after adding 1, so zoom goes in whole steps: 1 becomes
                // 2, then 3.
                mSahne.setScaleX((int) (x + 1F));
                mSahne.setScaleY((int) (y + 1F));
            }
        });
        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float x = mSahne.getScaleX();
                float y = mSahne.getScaleY();
                // Zoom-out floors at 1: from a scale of 3, taps give 2, then 1, and further taps
                // keep it at 1.
                mSahne.setScaleX((int) Math.max(1F, x - 1F));
                mSahne.setScaleY((int) Math.max(1F, y - 1F));
            }
        });

        mSahne.setWebViewClient(new WebViewClient() {
            // On a load error the WebView shows the bundled uzgun.html asset and the status line
            // reports a connection problem; the answer lookup then finds no match for that URL.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                mTimeR.setText("İnternet Bağlantı Problemi");

            }
        });
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);

                int max = cevap.length;
                String secilen = cevap[RANDOM.nextInt(max)];
                mSahne.loadUrl((secilen));

            }
        });

        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                // Finds the word by comparing the WebView's current URL with each cevap entry,
                // ignoring case, and writes the matching sozluk word into mTime. If nothing
                // matches, for example after the error page replaced the image or when getUrl
                // returns null, mTime is left unchanged.
                String url = mSahne.getUrl();
                for (int i = 0; i < cevap.length; i++) {
                    if (cevap[i].equalsIgnoreCase(url)) {
                        mTime.setText(sozluk[i]);
                    }
                }

            }
        });

        // One countdown of 15,000 ms with a tick every 1,000 ms is created once and reused by
        // every quiz tap.
        final CounterClass timer = new CounterClass(15000, 1000);
        mTahminSayaci = timer;
        // RANDOM.nextInt(max) returns 0 to cevap.length - 1, so the topic image at index 0 can
        // also be drawn. sayfabasi is not changed, so browsing resumes from the same entry
        // afterwards.
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                int max = cevap.length;
                String secilen = cevap[RANDOM.nextInt(max)];
                mSahne.loadUrl((secilen));
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");

                // Cancelling before start makes a tap in the middle of a countdown begin again
                // from 15 seconds.
                timer.cancel();
                timer.start();
            }
        });

    }

    public class CounterClass extends CountDownTimer {
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Formats the remaining time as mm:ss, taking minutes from the milliseconds and
            // seconds as total seconds minus the whole minutes. For 14,500 ms this gives 0 minutes
            // and 14 seconds, "00:14"; the value is also printed to standard output.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);

            // The countdown overwrites mTime, which otherwise shows the current word, so the word
            // is hidden while a quiz round runs.
            mTime.setText(hms);


        }

        @Override
        public void onFinish() {
            // The quiz tap hides the answer button; it becomes visible again here, once the 15
            // seconds are up.
            mCevap.setVisibility(View.VISIBLE);
        }

        /**
         * Creates the analytics Tracker from the global_tracker XML config on the first call and
         * returns the same instance afterwards. It is synchronized on this timer instance so
         * concurrent first calls through it do not build two.
         */
        synchronized public Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }

            return sTracker;
        }

    }
    // Closes the module after 20 minutes
    private void Dakka() {
        // 1,200,000 ms is 20 × 60 × 1000; the one-second ticks only print the remaining time and
        // touch no view.
        final CounterClass1 timer = new CounterClass1(1200000, 1000);
        mOturumSayaci = timer;
        timer.start();

    }
    public class CounterClass1 extends CountDownTimer {
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);


        }

        @Override
        public void onFinish() {
            // When the session timer runs out the activity closes itself, and its onDestroy then
            // cancels both timers.
            finish();
        }



    }

    /**
     * Back opens DiniBolum as a new screen and finishes this one.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, DiniBolum.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Both timers are cancelled here because a CountDownTimer keeps firing after its activity
        // is gone. Otherwise the quiz countdown could update views of a destroyed screen, and the
        // session timer could call finish() on it later. The null checks cover a destroy before
        // the timers were assigned.
        if (mTahminSayaci != null) {
            mTahminSayaci.cancel();
        }
        if (mOturumSayaci != null) {
            mOturumSayaci.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
