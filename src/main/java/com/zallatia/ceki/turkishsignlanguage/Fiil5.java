/*
 * Runs the U–Z verbs-and-idioms module: sozluk holds captions and cevap holds media URLs at the
 * same indexes, and a WebView shows the current entry. Previous and next buttons step the shared
 * index sayfabasi through both arrays. The guess button loads a random entry and starts a
 * 15-second countdown, after which the answer button reappears. The answer button finds the
 * caption by matching the WebView's current URL. A 20-minute timer started in onCreate finishes
 * the activity, and onDestroy cancels both timers.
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

public class Fiil5 extends AppCompatActivity {
    Button mOnceki;
    Button mSonraki;
    WebView mSahne;
    Button mTahmin;
    Button mCevap;
    ImageButton mYeniden;
    ImageButton mArti;
    ImageButton mEksi;
    /**
     * -1 means nothing has been paged to yet. The bounds checks in the previous and next handlers
     * keep it within 0..80 once paging starts.
     */
    int sayfabasi = -1;
    TextView mTime;
    TextView mTimeR;
    Button mIsaretiBul;
    Dialog myDialog;
    TextView txtclose;
    InterstitialAd mInterstitialAd;
    FirebaseAnalytics mFirebaseAnalytics;
    Tracker sTracker;
    GoogleAnalytics sAnalytics;
    /**
     * Countdown for one guess round, restarted by every guess press.
     */
    CounterClass timer;
    CounterClass1 timer2;

    /**
     * Captions kept in step with cevap: entry i names the sign shown by cevap[i], and entry 0 is
     * the topic title. Both arrays hold 81 entries, so valid indexes run from 0 to 80, and the
     * paging limits depend on that count.
     */
    String[] sozluk = {
            "Fiiller ve Deyimler",
            "Uçmak",
            "Uğraşmak",
            "Ulaşmak",
            "Umursamamak",
            "Unutmak",
            "Usanmak",
            "Utanmak",
            "Uyandırmak",
            "Uyanmak",
            "Uyarmak",
            "Uyumak",
            "Uyuşmak (Fikren)",
            "Uzanmak",
            "Uzatmak (Sunmak)",
            "Uzatmak (Süre)",
            "Uzun Sürmek",
            "Üflemek (2)",
            "Ürpermek",
            "Üşenmek (Deaf)",
            "Üşümek",
            "Üzülmek",
            "Varmak",
            "Vazgeçmek (2)",
            "Vermek",
            "Vermemek",
            "Vurmak",
            "Yağmak",
            "Yaka Silkmek",
            "Yakalamak",
            "Yakalanmak",
            "Yakışmak (2)",
            "Yaklaşmak",
            "Yakmak (2)",
            "Yalvarmak (2)",
            "Yanılmak",
            "Yanmak",
            "Yapışmak",
            "Yapmak",
            "Yapmamak",
            "Yaptırmak",
            "Yaratmak",
            "Yas Tutmak",
            "Yaşamak",
            "Yaşlanmak",
            "Yatmak",
            "Yavaş İtmek",
            "Yavaşlamak",
            "Yayılmak",
            "Yayınlamak",
            "Yaymak",
            "Yazışmak",
            "Yazmak",
            "Yedirmek",
            "Yenilmek",
            "Yenmek",
            "Yerleşmek",
            "Yetmek",
            "Yetmemek",
            "Yıkamak",
            "Yıkanmak",
            "Yıkılmak",
            "Yıkmak (2)",
            "Yırtmak",
            "Yitirmek",
            "Yoğurmak",
            "Yollamak",
            "Yorulmak",
            "Yönetmek",
            "Yukarı Kaldırmak",
            "Yutmak",
            "Yüklemek",
            "Yükselmek",
            "Yükseltmek",
            "Yürümek",
            "Yüzmek",
            "Zannetmek",
            "Zımparalamak",
            "Zıplamak",
            "Zorlamak",
            "Ziyaret Etmek"
    };
    /**
     * Media URLs parallel to sozluk. The answer lookup compares the WebView's reported URL against
     * these strings, so an entry only yields a caption if the reported URL equals it, ignoring
     * case.
     */
    String[] cevap = {
            "http://media.example/konular/fiilleruzkonu.png",
            "http://media.example/mck/mck%20(2274).gif",
            "http://media.example/mck/mck%20(3218).gif",
            "http://media.example/mck/mck%20(3221).gif",
            "http://media.example/mck/mck%20(3222).gif",
            "http://media.example/mck/mck%20(2285).gif",
            "http://media.example/mck/mck%20(3223).gif",
            "http://media.example/mck/mck%20(2290).gif",
            "http://media.example/mck/mck%20(3224).gif",
            "http://media.example/mck/mck%20(3225).gif",
            "http://media.example/mck/mck%20(3227).gif",
            "http://media.example/mck/mck%20(2293).gif",
            "http://media.example/mck/mck%20(3231).gif",
            "http://media.example/mck/mck%20(3233).gif",
            "http://media.example/mck/mck%20(3234).gif",
            "http://media.example/mck/mck%20(3235).gif",
            "http://media.example/mck/mck%20(3236).gif",
            "http://media.example/mck/mck%20(2304).gif",
            "http://media.example/mck/mck%20(2311).gif",
            "http://media.example/mck/mck%20(2537).gif",
            "http://media.example/mck/mck%20(2315).gif",
            "http://media.example/mck/mck%20(2320).gif",
            "http://media.example/mck/mck%20(3241).gif",
            "http://media.example/mck/mck%20(2338).gif",
            "http://media.example/mck/mck%20(2345).gif",
            "http://media.example/mck/mck%20(2347).gif",
            "http://media.example/mck/mck%20(2364).gif",
            "http://media.example/mck/mck%20(3246).gif",
            "http://media.example/mck/mck%20(2372).gif",
            "http://media.example/mck/mck%20(2374).gif",
            "http://media.example/mck/mck%20(3247).gif",
            "http://media.example/mck/mck%20(2377).gif",
            "http://media.example/mck/mck%20(3249).gif",
            "http://media.example/mck/mck%20(2378).gif",
            "http://media.example/mck/mck%20(2383).gif",
            "http://media.example/mck/mck%20(2387).gif",
            "http://media.example/mck/mck%20(3252).gif",
            "http://media.example/mck/mck%20(3254).gif",
            "http://media.example/mck/mck%20(2391).gif",
            "http://media.example/mck/mck%20(2392).gif",
            "http://media.example/mck/mck%20(3255).gif",
            "http://media.example/mck/mck%20(2397).gif",
            "http://media.example/din/din%20(773).gif",
            "http://media.example/mck/mck%20(2409).gif",
            "http://media.example/mck/mck%20(3257).gif",
            "http://media.example/mck/mck%20(3258).gif",
            "http://media.example/mck/mck%20(3509).gif",
            "http://media.example/mck/mck%20(3259).gif",
            "http://media.example/mck/mck%20(3260).gif",
            "http://media.example/mck/mck%20(3261).gif",
            "http://media.example/mck/mck%20(2416).gif",
            "http://media.example/mck/mck%20(3263).gif",
            "http://media.example/mck/mck%20(2420).gif",
            "http://media.example/mck/mck%20(3264).gif",
            "http://media.example/mck/mck%20(2430).gif",
            "http://media.example/mck/mck%20(2431).gif",
            "http://media.example/mck/mck%20(3265).gif",
            "http://media.example/mck/mck%20(3266).gif",
            "http://media.example/mck/mck%20(2437).gif",
            "http://media.example/mck/mck%20(2439).gif",
            "http://media.example/mck/mck%20(2440).gif",
            "http://media.example/mck/mck%20(3267).gif",
            "http://media.example/mck/mck%20(2441).gif",
            "http://media.example/mck/mck%20(2447).gif",
            "http://media.example/mck/mck%20(3784).gif",
            "http://media.example/mck/mck%20(3270).gif",
            "http://media.example/mck/mck%20(3273).gif",
            "http://media.example/mck/mck%20(2454).gif",
            "http://media.example/mck/mck%20(2459).gif",
            "http://media.example/mck/mck%20(3515).gif",
            "http://media.example/mck/mck%20(3279).gif",
            "http://media.example/mck/mck%20(3282).gif",
            "http://media.example/mck/mck%20(3284).gif",
            "http://media.example/mck/mck%20(3285).gif",
            "http://media.example/mck/mck%20(2472).gif",
            "http://media.example/mck/mck%20(2475).gif",
            "http://media.example/mck/mck%20(2484).gif",
            "http://media.example/mck/mck%20(2499).gif",
            "http://media.example/mck/mck%20(3519).gif",
            "http://media.example/mck/mck%20(2506).gif",
            "http://media.example/mck/mck%20(2503).gif"
    };
    /**
     * Shared random source for guesses; any index of cevap can be drawn, including 0, the topic
     * image.
     */
    Random RANDOM = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);



        myDialog = new Dialog(this);
        // Starts the 20-minute session timer before the rest of the screen is built; its onFinish
        // closes the activity.
        Dakka(); //otomatik kapama

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Fiiller ve Deyimler U - Z");
        toolbar.setTitleTextColor(0xFFFF8800);
        setSupportActionBar(toolbar);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();

        AdView mAdView = (AdView) findViewById(R.id.adView);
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
        mTime = findViewById(R.id.textViewTime);
        mTimeR = findViewById(R.id.textViewTimeR);
        // Fits the page to the view width, so a single image fills the WebView instead of showing
        // at its natural size.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(Color.TRANSPARENT);

        myDialog.setContentView(R.layout.acilanpencere);
        txtclose = (TextView) myDialog.findViewById(R.id.txtclose);
        // Closing the dialog also presses next, moving sayfabasi from -1 to 0 so the topic entry
        // appears without a separate tap.
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                mSonraki.performClick();
            }
        });

        // A transparent window background lets the dialog layout draw its own shape without the
        // default frame behind it.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();

        mTime.setText("");

        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops at index 0. Each step shows the caption in mTime, loads the matching URL
                // and clears any message left in mTimeR.
                if (sayfabasi > 0) {
                    sayfabasi = sayfabasi - 1;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });
        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 80 is the last valid index of both arrays, so from 79 a press reaches 80, and
                // from 80 it does nothing.
                if (sayfabasi < 80) {
                    sayfabasi = sayfabasi + 1;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });
        mYeniden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Fiil5.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Finishing and then starting the launching intent recreates the screen from
                // scratch. sayfabasi returns to -1, the dialog shows again and a new 20-minute
                // timer starts, while onDestroy cancels the old timers.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });
        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scale moves in whole steps and the result is truncated to int. From 1.0, plus
                // gives 2, then 3, and minus goes back by one each time down to 1. Plus has no
                // limit.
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
                if (scaleX - 1 < 1 || scaleY - 1 < 1) {
                    return;
                }
                mSahne.setScaleX((int) (scaleX - 1));
                mSahne.setScaleY((int) (scaleY - 1));
            }
        });

        // On any load error the view switches to a bundled fallback page and mTimeR reports a
        // connection problem. The next paging step or guess clears that message.
        mSahne.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                mTimeR.setText("İnternet Bağlantı Problemi");

            }
        });

        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);
                int pos = RANDOM.nextInt(cevap.length);
                String url = cevap[pos];
                mSahne.loadUrl(url);

            }
        });

        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                // The loop compares the WebView's current URL with each cevap entry, ignoring
                // case, and shows the matching caption. If nothing matches, for example while the
                // fallback page is showing or the URL is null, mTime keeps its text. If several
                // entries matched, the last one would win.
                String url = mSahne.getUrl();
                for (int i = 0; i < cevap.length; i++) {
                    if (cevap[i].equalsIgnoreCase(url)) {
                        mTime.setText(sozluk[i]);

                    }
                }
            }
        });

        // 15 * 1000 ms counted down in 1-second ticks. Each tick overwrites mTime, and on finish
        // the answer button becomes visible again.
        timer = new CounterClass(15 * 1000, 1000);

        // Hides the keyboard, loads a random entry, hides the answer button and restarts the
        // countdown. Cancelling before start makes a repeated guess begin again from 15 seconds
        // instead of running two countdowns at once.
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                int pos = RANDOM.nextInt(cevap.length);
                String url = cevap[pos];
                mSahne.loadUrl(url);
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                timer.cancel();
                timer.start();
            }
        });


    }

    private void Dakka() {
        // 20 * 60 * 1000 = 1,200,000 ms with 1-second ticks; only onFinish has a visible effect.
        timer2 = new CounterClass1(20 * 60 * 1000, 1000);
        timer2.start();
    }
    @Override
    public void onBackPressed() {
        // Back always opens FiillerBolum and finishes this screen, rather than returning to
        // whatever lies beneath it on the back stack.
        Intent intent = new Intent (Fiil5.this, FiillerBolum.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Both timers are inner classes holding a reference to this activity, so they are
        // cancelled here. Left running, the session timer would still call finish, and the
        // countdown would still update views after destruction.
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

    /**
     * Builds a default request and loads it into mInterstitialAd, which needs its ad unit id set
     * first, as onCreate does before calling this.
     */
    private void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Countdown for one guess round. Its callbacks run on the thread that created it, here the
     * main thread in onCreate, so they can change views directly.
     */
    public class CounterClass extends CountDownTimer {
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining time into whole minutes and leftover seconds. 15000 ms gives 0
            // minutes and 15 seconds, "00:15", while 9500 ms gives "00:09" because toSeconds
            // truncates.
            final String text = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(text);
            mTime.setText(text);

        }
        @Override
        public void onFinish() {
            // The answer button appears only once the full 15 seconds have run out, unless paging
            // or the answer lookup is used meanwhile.
            mCevap.setVisibility(View.VISIBLE);
        }

        public synchronized Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }

    }

    /**
     * Session timer whose ticks are only printed to standard output; when it finishes, the
     * activity ends.
     */
    public class CounterClass1 extends CountDownTimer {
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Same minutes-and-seconds split as CounterClass, so 1,199,000 ms prints "19:59": 19
            // whole minutes, and 1199 - 1140 = 59 seconds.
            final String text = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(text);
        }
        @Override
        public void onFinish() {
            // Finishing triggers onDestroy, which cancels both timers, including this one.
            Fiil5.this.finish();
        }
    }

}
