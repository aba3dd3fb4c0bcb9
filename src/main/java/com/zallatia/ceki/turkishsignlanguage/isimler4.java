/*
 * Browses and quizzes sign-language clips for names from M to Ö, shown as GIFs in a WebView.
 * sozluk and cevap are parallel arrays, and index i labels and locates the same sign. Previous and
 * next step the shared index sayfabasi. The quiz button loads a random clip, hides the answer
 * button and restarts a 15-second countdown that writes into mTime and reveals the answer button
 * when it ends. The answer button maps the loaded URL back to its label. A 20-minute session timer
 * finishes the activity, and onDestroy cancels both timers.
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

public class isimler4 extends AppCompatActivity {
    Button mIsaretiBul, mCevap, mOnceki, mSonraki,mTahmin;
    WebView mSahne;
    TextView mTime, mTimeR,txtclose;
    Dialog myDialog;
    ImageButton mYeniden, mArti, mEksi;
    InterstitialAd mInterstitialAd;
    FirebaseAnalytics mFirebaseAnalytics;
    GoogleAnalytics sAnalytics;
    Tracker sTracker;
    /**
     * Labels shown in mTime; entry i names the clip at cevap[i], so both arrays must keep the same
     * length and order. Entry 0 is the section title that goes with the topic image.
     */
    String[] sozluk = {"İsimler","Maaş", "Macera Filmi", "Madde", "Mahkeme", "Mal (2)", "Mal", "Marifet", "Marka", "Marş",
            "Masaj", "Masal", "Masraf", "Matbaa", "Materyal", "Melek", "Memleket", "Menfaat","Merak", "Merasim", "Mesafe (2)", "Mesai"
            , "Mesaj", "Mesele", "Metal", "MHP", "Millet (2)", "Miras", "Misafir", "Miting", "Modern Müzik", "Msn", "Mucize",
            "Muhacir", "Musevi", "Müdafaa (2)", "Mühür", "Mükellef", "Müşteri", "Müzik", "Nafaka", "Nakış", "Namus", "Nazar",
            "Nesil", "Niyet", "Noksan", "Nöbet", "Nüfus", "Objektif (Foto)", "Olay", "Olimpiyat", "Onur", "Operasyon", "Organizasyon (2)",
            "Osmanlı (2)", "Oy", "Oyun", "Oyuncak", "Öç", "Ödül", "Ömür", "Önem", "Önerge", "Öpücük", "Örgü", "Örgüt", "Örnek", "Özellik"};
    /**
     * Clip addresses loaded into mSahne. The answer button also uses them as lookup keys,
     * comparing each entry to the WebView's current URL while ignoring case.
     */
    String[] cevap = {"http://media.example/konular/isimlermokonu.png","http://media.example/mck/mck%20(1422).gif", "http://media.example/mck/mck%20(3701).gif", "http://media.example/mck/mck%20(3023).gif", "http://media.example/mck/mck%20(1431).gif", "http://media.example/mck/mck%20(1440).gif", "http://media.example/mck/mck%20(1441).gif", "http://media.example/mck/mck%20(3702).gif", "http://media.example/mck/mck%20(1457).gif",
            "http://media.example/mck/mck%20(3025).gif", "http://media.example/mck/mck%20(3026).gif", "http://media.example/mck/mck%20(1463).gif", "http://media.example/mck/mck%20(1465).gif", "http://media.example/mck/mck%20(1468).gif", "http://media.example/mck/mck%20(1470).gif", "http://media.example/mck/mck%20(1480).gif",
            "http://media.example/mck/mck%20(1482).gif", "http://media.example/din/din%20(490).gif","http://media.example/mck/mck%20(1488).gif", "http://media.example/mck/mck%20(1489).gif", "http://media.example/mck/mck%20(1499).gif", "http://media.example/mck/mck%20(1500).gif", "http://media.example/mck/mck%20(1501).gif",
            "http://media.example/mck/mck%20(3705).gif", "http://media.example/mck/mck%20(3032).gif", "http://media.example/mck/mck%20(3706).gif", "http://media.example/mck/mck%20(1521).gif", "http://media.example/mck/mck%20(1531).gif", "http://media.example/mck/mck%20(1532).gif",
            "http://media.example/mck/mck%20(1535).gif", "http://media.example/mck/mck%20(3437).gif", "http://media.example/mck/mck%20(1546).gif", "http://media.example/mck/mck%20(1548).gif", "http://media.example/din/din%20(519).gif", "http://media.example/din/din%20(526).gif",
            "http://media.example/mck/mck%20(1562).gif","http://media.example/mck/mck%20(1567).gif", "http://media.example/din/din%20(539).gif", "http://media.example/mck/mck%20(1576).gif", "http://media.example/mck/mck%20(1578).gif", "http://media.example/mck/mck%20(1581).gif", "http://media.example/mck/mck%20(1583).gif",
            "http://media.example/mck/mck%20(1585).gif", "http://media.example/mck/mck%20(3046).gif", "http://media.example/mck/mck%20(3051).gif", "http://media.example/din/din%20(568).gif", "http://media.example/mck/mck%20(1613).gif", "http://media.example/mck/mck%20(1619).gif",
            "http://media.example/mck/mck%20(3055).gif", "http://media.example/mck/mck%20(3059).gif", "http://media.example/mck/mck%20(1642).gif", "http://media.example/mck/mck%20(1643).gif", "http://media.example/mck/mck%20(3714).gif", "http://media.example/mck/mck%20(1664).gif","http://media.example/mck/mck%20(1670).gif",
            "http://media.example/mck/mck%20(1679).gif", "http://media.example/mck/mck%20(1688).gif", "http://media.example/mck/mck%20(1690).gif", "http://media.example/mck/mck%20(3078).gif", "http://media.example/mck/mck%20(1693).gif", "http://media.example/mck/mck%20(1697).gif",
            "http://media.example/din/din%20(578).gif", "http://media.example/mck/mck%20(3083).gif", "http://media.example/mck/mck%20(1715).gif", "http://media.example/mck/mck%20(3085).gif", "http://media.example/mck/mck%20(3086).gif", "http://media.example/mck/mck%20(1720).gif", "http://media.example/mck/mck%20(1721).gif",
            "http://media.example/mck/mck%20(1726).gif"};

    Random RANDOM = new Random();
    /**
     * Starts at -1, meaning nothing has been browsed yet; the first next press moves it to 0, the
     * topic image.
     */
    int sayfabasi = -1;
    /**
     * Both timers are kept in fields so onDestroy can cancel them.
     */
    CounterClass1 mOturumSayaci;
    CounterClass mTahminSayaci;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);
        myDialog  = new Dialog(this);
        // The session countdown starts before any view is set up, so the 20 minutes run from
        // activity creation.
        Dakka();
        //Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("İsimler M - Ö");
        // Title colour is given as an ARGB int with full alpha.
        toolbar.setTitleTextColor(0xFFFF8800);
        setSupportActionBar(toolbar);

        //AdMob
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        requestNewInterstitial();
        AdView av = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        av.loadAd(adRequest);

        //Layout
        mIsaretiBul = findViewById(R.id.findBtn);
        mSahne = findViewById(R.id.WebView);
        mTahmin = findViewById(R.id.findBtn1);
        mCevap = findViewById(R.id.findBtn2);
        mOnceki = findViewById(R.id.findBtn3);
        mSonraki = findViewById(R.id.findBtn4);
        mYeniden = findViewById(R.id.yeniden);
        mArti = findViewById(R.id.arti);
        mEksi = findViewById(R.id.eksi);
        mTime = findViewById(R.id.textViewTime);
        mTimeR = findViewById(R.id.textViewTimeR);
        // Overview mode together with a wide viewport scales each GIF page to the view width.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(Color.TRANSPARENT);

        myDialog.setContentView(R.layout.acilanpencere);
        txtclose = (TextView) myDialog.findViewById(R.id.txtclose);

        // Closing the welcome dialog presses next, so sayfabasi goes from -1 to 0 and the topic
        // image and its title appear.
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                myDialog.dismiss();
                mSonraki.performClick();}
        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();

        mTime.setText("");

        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guard keeps the index at 0 or above; at 0 the press does nothing. The error
                // line in mTimeR is cleared with each move.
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
                // The guard stops at the last index of cevap, so next can never read past either
                // array.
                if (sayfabasi < (cevap.length - 1)) {
                    sayfabasi++;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });

        // The restart finishes this instance and relaunches the same intent. The new instance
        // starts sayfabasi at -1 again and starts a fresh 20-minute session, while onDestroy stops
        // the old timers.
        mYeniden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                Toast.makeText(isimler4.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });
        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The int cast drops any fraction, so zoom moves in whole steps. For example, 1.0
                // becomes 2.0 on zoom in, and zoom out does not go below 1.
                float scaleX = mSahne.getScaleX();
                float scaleY = mSahne.getScaleY();
                mSahne.setScaleX((int) (scaleX + 1));
                mSahne.setScaleY((int) (scaleY + 1));
            }
        });
        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float scaleX = mSahne.getScaleX();
                float scaleY = mSahne.getScaleY();
                // For example, a scale of 3.0 becomes 2.0, and 1.0 gives max(1, 0) = 1.
                mSahne.setScaleX(Math.max(1, (int) (scaleX - 1)));
                mSahne.setScaleY(Math.max(1, (int) (scaleY - 1)));
            }
        });

        // Any load error swaps in a bundled local page and a connection message. That URL is not
        // in cevap, so the answer lookup finds no match while it is shown.
        mSahne.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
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
                    int length = cevap.length;
                    mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);
            }
        });


        // The answer is a linear scan of cevap against the loaded URL. With no match, for example
        // while the error page is shown, mTime keeps whatever the countdown last wrote. sayfabasi
        // is not touched, so browsing continues from its own position.
        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                String url = mSahne.getUrl();
                for (int i = 0; i < cevap.length; i++) {
                    // The loop does not stop at a hit, so if two entries held the same URL the
                    // later label would win.
                    if (cevap[i].equalsIgnoreCase(url)) {
                        mTime.setText(sozluk[i]);
                    }
                }
            }
        });

        // 15000 ms in 1000 ms steps gives a countdown of about 15 seconds. The timer is final so
        // the click listener below can capture it.
        final CounterClass timer = new CounterClass(15000, 1000);
        mTahminSayaci = timer;
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                    int length = cevap.length;
                    // nextInt(length) returns 0 to length - 1, so any entry can come up, including
                    // the topic image at 0, and the same clip can repeat.
                    mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);
                    mCevap.setVisibility(View.GONE);
                    mTimeR.setText("");
                    // Cancelling before starting restarts the countdown from the full 15 seconds,
                    // so repeated presses never run two countdowns at once.
                    timer.cancel();
                    timer.start();
            }
        });
    }
    private void Dakka () {
        // 20 * 60000 = 1,200,000 ms, which is 20 minutes, ticking once a second.
        CounterClass1 timer = new CounterClass1(20*60000, 1000);
        mOturumSayaci = timer;
        timer.start();
    }

 // Aktivite Bitirme

    public class CounterClass1 extends CountDownTimer {
        /**
         * Session countdown whose ticks are only printed and whose end finishes the activity.
         */
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining time into whole minutes and leftover seconds; for example,
            // 75,000 ms gives 1 minute and 75 - 60 = 15 seconds, printed as "01:15".
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
        }
        @Override
        public void onFinish() {
            // When the 20 minutes run out, the activity closes whatever the user is doing.
            finish();

        }
    }

    public class CounterClass extends CountDownTimer {
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
            // mTime is also the label area, so each tick overwrites the current label with the
            // time left.
            mTime.setText(hms);
        }
        @Override
        public void onFinish() {
            // Only when the countdown ends does the answer button become visible again, after the
            // quiz press hid it.
            mCevap.setVisibility(View.VISIBLE);

        }
        /**
         * Creates the tracker from the global_tracker config on first call and returns the same
         * one after that. The lock is on this timer instance, while sTracker belongs to the
         * activity.
         */
        public synchronized Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker =  sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens isimBolum and finishes this activity.
        Intent intent = new Intent(isimler4.this, isimBolum.class);
        startActivity(intent);
        finish();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    protected void onDestroy() {
        // The null checks guard the fields, and cancelling stops callbacks from finishing or
        // writing to views after the activity is gone.
        if (mOturumSayaci != null) {
            mOturumSayaci.cancel();
        }
        if (mTahminSayaci != null) {
            mTahminSayaci.cancel();
        }
        super.onDestroy();
    }
    /**
     * Sends a new load request on the single interstitial created in onCreate, which must already
     * have its ad unit id.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

}
