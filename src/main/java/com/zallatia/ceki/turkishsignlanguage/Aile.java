/*
 * Runs a flashcard and quiz screen for family-related sign-language words, where two parallel
 * arrays give a label (sozluk) and an image URL (cevap) for each index, and a WebView shows the
 * image at the chosen index. The previous and next buttons move the shared index sayfabasi. The
 * quiz button loads a random image and starts a 15 second countdown, after which an answer button
 * shows the label by matching the loaded URL back to its index. A 20-minute session timer started
 * in onCreate returns to the topics screen when it runs out, and onDestroy cancels both timers.
 * The screen also loads ads and handles zoom, restart and load-error display.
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

/**
 * All quiz state lives in this activity's fields, so a restart through mYeniden builds a new
 * instance with sayfabasi back at -1 and fresh timers.
 */
public class Aile extends AppCompatActivity {
    WebView mSahne;
    FirebaseAnalytics mFirebaseAnalytics;
    Button mIsaretiBul, mTahmin, mCevap, mOnceki, mSonraki;
    ImageButton mYeniden, mArti, mEksi;
    TextView mTime, mTimeR;
    InterstitialAd mInterstitialAd;
    /**
     * Index-aligned with cevap: both arrays hold 82 entries, so sozluk[i] labels the image at
     * cevap[i], and index 0 pairs the topic title with the topic image. Inserting or removing an
     * entry in only one array shifts every later label out of step.
     */
    String[] sozluk = {"Aile ve Akrabalar", "İşitme Engelli", "Ad", "İsim", "Abi", "Abla (2)", "Adam (2)", "Aile", "Akraba (2)",
            "Amca (2)", "Anne", "Anneanne (2)", "Baba (2)", "Babaanne", "Bacanak", "Bayan", "Bebek (2)", "Bekar", "Boşanmak", "Coda/Koda",
            "Çeyiz", "Çocuk", "Damat (2)", "Dayı", "Dede", "Düğün (2)", "Enişte", "Erkek", "Eş (2)", "Evlenmek", "Evli", "Evlilik",
            "Gelenek", "Gelin", "Genetik", "Hala", "Irz", "İkiz", "İşaret", "Kadın", "Kardeş", "Kayınvalide", "Kaynana", "Kına (2)",
            "Kız", "Koca", "Kuma", "Kuzen", "Miras", "Misafir", "Nafaka", "Namus", "Nesil", "Nikah (2)", "Nine", "Nişan", "Nişanlanmak",
            "Oğul", "Öksüz", "Ömür", "Öz", "Soyadı", "Sülale", "Süt Anne", "Süt Kardeş", "Tazminat (2)", "Tebrik", "Teklif", "Terbiye",
            "Teyze", "Torun", "Üçüz", "Üvey", "Vasiyet", "Vekalet", "Vekil", "Yaş Günü", "Yaş", "Yeğen", "Yetim", "Yuva", "Ziyaret"};
    /**
     * The answer button finds a label by comparing the WebView's current URL with these strings,
     * so each entry must equal the URL the WebView reports after loading it.
     */
    String[] cevap = {"http://signs.example/konular/ailekonu.png", "http://signs.example/mck/mck%20(1079).gif", "http://signs.example/mck/mck%20(19).gif", "http://signs.example/mck/mck%20(1051).gif",
            "http://signs.example/mck/mck%20(4).gif", "http://signs.example/mck/mck%20(6).gif", "http://signs.example/mck/mck%20(23).gif", "http://signs.example/mck/mck%20(2558).gif",
            "http://signs.example/mck/mck%20(63).gif", "http://signs.example/mck/mck%20(101).gif", "http://signs.example/mck/mck%20(118).gif",
            "http://signs.example/mck/mck%20(119).gif", "http://signs.example/mck/mck%20(210).gif", "http://signs.example/mck/mck%20(211).gif",
            "http://signs.example/mck/mck%20(214).gif", "http://signs.example/mck/mck%20(284).gif", "http://signs.example/mck/mck%20(291).gif",
            "http://signs.example/mck/mck%20(296).gif", "http://signs.example/mck/mck%20(376).gif", "http://signs.example/mck/mck%20(2990).gif",
            "http://signs.example/mck/mck%20(490).gif", "http://signs.example/mck/mck%20(515).gif", "http://signs.example/mck/mck%20(540).gif",
            "http://signs.example/mck/mck%20(558).gif", "http://signs.example/mck/mck%20(560).gif", "http://signs.example/mck/mck%20(663).gif",
            "http://signs.example/mck/mck%20(717).gif", "http://signs.example/mck/mck%20(720).gif", "http://signs.example/mck/mck%20(733).gif",
            "http://signs.example/mck/mck%20(745).gif", "http://signs.example/mck/mck%20(2816).gif", "http://signs.example/mck/mck%20(2817).gif",
            "http://signs.example/din/din%20(263).gif", "http://signs.example/mck/mck%20(823).gif", "http://signs.example/mck/mck%20(2844).gif",
            "http://signs.example/mck/mck%20(906).gif", "http://signs.example/din/din%20(338).gif", "http://signs.example/mck/mck%20(1005).gif",
            "http://signs.example/mck/mck%20(1074).gif", "http://signs.example/mck/mck%20(1120).gif", "http://signs.example/mck/mck%20(1176).gif",
            "http://signs.example/mck/mck%20(1213).gif", "http://signs.example/mck/mck%20(2974).gif", "http://signs.example/mck/mck%20(1267).gif",
            "http://signs.example/mck/mck%20(1290).gif", "http://signs.example/mck/mck%20(1294).gif", "http://signs.example/mck/mck%20(1353).gif",
            "http://signs.example/mck/mck%20(1380).gif", "http://signs.example/mck/mck%20(1531).gif", "http://signs.example/mck/mck%20(1532).gif",
            "http://signs.example/mck/mck%20(1581).gif", "http://signs.example/mck/mck%20(1585).gif", "http://signs.example/mck/mck%20(3051).gif",
            "http://signs.example/mck/mck%20(1608).gif", "http://signs.example/mck/mck%20(1609).gif", "http://signs.example/mck/mck%20(1611).gif",
            "http://signs.example/mck/mck%20(3054).gif", "http://signs.example/mck/mck%20(1631).gif", "http://signs.example/mck/mck%20(1708).gif",
            "http://signs.example/din/din%20(578).gif", "http://signs.example/mck/mck%20(1724).gif", "http://signs.example/mck/mck%20(2022).gif",
            "http://signs.example/mck/mck%20(3160).gif", "http://signs.example/din/din%20(664).gif", "http://signs.example/din/din%20(665).gif",
            "http://signs.example/mck/mck%20(2161).gif", "http://signs.example/mck/mck%20(2163).gif", "http://signs.example/mck/mck%20(2174).gif",
            "http://signs.example/mck/mck%20(2195).gif", "http://signs.example/mck/mck%20(2211).gif", "http://signs.example/mck/mck%20(2237).gif",
            "http://signs.example/mck/mck%20(3768).gif", "http://signs.example/mck/mck%20(2317).gif", "http://signs.example/din/din%20(753).gif",
            "http://signs.example/din/din%20(760).gif", "http://signs.example/din/din%20(761).gif", "http://signs.example/mck/mck%20(2407).gif",
            "http://signs.example/mck/mck%20(2408).gif", "http://signs.example/mck/mck%20(2423).gif", "http://signs.example/din/din%20(778).gif",
            "http://signs.example/mck/mck%20(2470).gif", "http://signs.example/mck/mck%20(2503).gif", };
    Random RANDOM = new Random();
    /**
     * -1 means nothing shown yet, so the first next press (fired when the intro dialog closes)
     * moves to index 0. Browsing keeps it within 0 to 81.
     */
    int sayfabasi = -1;
    Dialog myDialog;
    TextView txtclose;
    GoogleAnalytics sAnalytics;
    Tracker sTracker;
    /**
     * Session limit timer, started by Dakka in onCreate.
     */
    CounterClass1 timer2;
    /**
     * Quiz countdown, restarted on every quiz press.
     */
    CounterClass timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);
        myDialog = new Dialog(this);
        // Starts the 20-minute session clock as soon as the activity is created, before the dialog
        // or any button is used.
        Dakka();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Aile ve Akrabalar");
        toolbar.setTitleTextColor(0xffff8800);
        setSupportActionBar(toolbar);
        // Ads are initialized before the interstitial is built and the banner is loaded below.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();
        AdView ad = (AdView) findViewById(R.id.adView);
        AdRequest adre = new AdRequest.Builder().build();
        ad.loadAd(adre);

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

        // Fit the loaded image to the view width instead of showing it at full pixel size.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(Color.TRANSPARENT);

        myDialog.setContentView(R.layout.acilanpencere);
        txtclose = (TextView) myDialog.findViewById(R.id.txtclose);

        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                myDialog.dismiss();
                // Closing the intro dialog acts as a first "next" press, so the topic image at
                // index 0 loads right away with its label.
                mSonraki.performClick();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Dialog is shown on entry; nothing is in the WebView until it is closed.
        myDialog.show();

        mTime.setText("");


        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops at 0 so the index never goes below the first entry; while sayfabasi is
                // still -1 the press does nothing.
                if (sayfabasi > 0) {
                    sayfabasi--;
                    // Shows the label of the page about to load, sozluk[sayfabasi].
                    mTime.setText(sozluk[sayfabasi]);

                    mSahne.loadUrl(cevap[sayfabasi]);
                    // Clears any connection-error text left from an earlier failed load.
                    mTimeR.setText("");
                }
            }
        });
        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 81 is the last index of both 82-entry arrays; checking before the increment caps
                // sayfabasi at 81, so from 80 one press reaches 81 and further presses do nothing.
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
            public void onClick(View view) {
                Toast.makeText(Aile.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Restarts by finishing and relaunching with the same intent; onDestroy cancels
                // the old timers and the new instance starts a full 20-minute session again.
                final Intent intent = getIntent();
                finish();
                startActivity(intent);

            }
        });
        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                float ix = mSahne.getScaleX();
                float iy = mSahne.getScaleY();
                // The int cast steps the scale in whole units: 1 becomes 2, and a scale of 1.5
                // also becomes 2 because (int) 2.5 is 2.
                mSahne.setScaleX((int) (ix + 1));
                mSahne.setScaleY((int) (iy + 1));
            }
        });

        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                float ix = mSahne.getScaleX();
                float iy = mSahne.getScaleY();
                // Math.max keeps the scale at 1 or more, so from 3 it goes to 2, then 1, then
                // stays at 1.
                mSahne.setScaleX(Math.max(1, (int) (ix - 1)));
                mSahne.setScaleY(Math.max(1, (int) (iy - 1)));
            }
        });
        mSahne.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On any load error, a bundled local page replaces the failed image and mTimeR
                // shows the connection message until the next browse or quiz press clears it.
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                mTimeR.setText("İnternet Bağlantı Problemi");
            }
        });


        mTahmin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);
                int count = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(count)]);
            }
        });
        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                // Match is by exact URL ignoring case; if the WebView shows something not in
                // cevap, such as the error page, no index matches and mTime keeps the countdown
                // text. The loop does not stop at a match, so if two entries were equal the later
                // label would win.
                String webPageUrl = mSahne.getUrl();
                for (int i = 0; i < cevap.length; i++) {
                    if (cevap[i].equalsIgnoreCase(webPageUrl)) {
                        mTime.setText(sozluk[i]);
                    }
                }

            }
        });
        // 15000 ms in total, ticking once per 1000 ms.
        timer = new CounterClass(15000, 1000);
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the soft keyboard using mTimeR's window token before loading the next quiz
                // image.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                int count = cevap.length;
                // nextInt(82) picks 0 to 81, which can include the topic image at index 0;
                // sayfabasi is untouched, so browsing resumes where it was.
                mSahne.loadUrl(cevap[RANDOM.nextInt(count)]);
                // Hidden until CounterClass.onFinish shows it again, so the answer can only be
                // revealed once the countdown ends.
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                // Cancel then start restarts the countdown from 15 seconds even if one is running,
                // so pressing again mid-count gives a full new round.
                timer.cancel();
                timer.start();
            }
        });

    }

    private void Dakka() {
        // 1,200,000 ms is 20 minutes, ticking once per second.
        timer2 = new CounterClass1(1200000, 1000);
        timer2.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a pending onFinish from relaunching the topics screen or touching
        // views after this activity is gone.
        if (timer2 != null) {
            timer2.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back always opens the topics screen explicitly and closes this one, instead of returning
        // to whatever was on the back stack.
        Intent intent1 = new Intent(this, HareketliEgitimKonular.class);
        startActivity(intent1);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Quiz countdown that shows the remaining time in mTime and reveals the answer button at the
     * end.
     */
    public class CounterClass extends CountDownTimer {
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Minutes, then the seconds left over after whole minutes; 14000 ms gives 0 and 14,
            // printed "00:14", and 75000 ms would give "01:15".
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
            // Shares mTime with the word label, so the countdown overwrites any label shown; the
            // answer button writes the label back into it.
            mTime.setText(hms);
        }

        @Override
        public void onFinish() {
            mCevap.setVisibility(View.VISIBLE);
        }

        /**
         * Creates the shared sTracker field on first call and returns the same tracker afterwards;
         * the lock is this timer instance.
         */
        public synchronized Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }
    }

    /**
     * Session timer: its ticks only print, and when it runs out it leaves this screen.
     */
    public class CounterClass1 extends CountDownTimer {
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
        }

        @Override
        public void onFinish() {
            // Closes this screen and opens the topics list, the same destination as the back
            // button.
            finish();
            Intent intent = new Intent(Aile.this, HareketliEgitimKonular.class);
            startActivity(intent);
        }


    }
    /**
     * Builds a default ad request and loads it into the interstitial.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
