/*
 * Runs a country-name flashcard screen for sign language. sozluk holds the names and cevap holds
 * the matching image or GIF URLs in the same order, so one index picks both. The previous and next
 * buttons step sayfabasi through the pair and load each card into the WebView. The guess button
 * loads a random card, hides the answer button and starts a 15-second CounterClass countdown that
 * shows the button again when it ends, and the answer button maps the WebView's current URL back
 * to its name. A CounterClass1 timer started in onCreate ends the activity after 20 minutes, and
 * onDestroy cancels both timers.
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

public class Ulkeler extends AppCompatActivity {

    InterstitialAd mInterstitialAd;
    Button mIsaretiBul;
    WebView mSahne;
    Button mTahmin, mCevap, mOnceki, mSonraki;
    TextView mTime, mTimeR;
    ImageButton mYeniden, mArti, mEksi;
    Dialog myDialog;
    TextView txtclose;
    Tracker sTracker;
    GoogleAnalytics sAnalytics;
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Session timer created by Dakka; its onFinish closes the activity.
     */
    CounterClass1 timer1;
    /**
     * Countdown restarted by each guess; it is assigned near the end of onCreate and is null until
     * then.
     */
    CounterClass timer;

    /* Bu bölümde sözcükler listsindeki sıralama ile cevaplar
    sıralaması aynı olmalıdır. Sağlıklı çalışma için*/

    String sozluk[] =
            {
                    "Ülkeler",
                    "Afrika",
                    "Almanya",
                    "Amerika",
                    "Arabistan",
                    "Arjantin (2)",
                    "Arnavutluk",
                    "Avustralya",
                    "Avusturya",
                    "Azerbaycan",
                    "Belçika (2)",
                    "Bosna Hersek",
                    "Brezilya",
                    "Bulgaristan",
                    "Cezayir",
                    "Çekoslovakya",
                    "Çin (2)",
                    "Danimarka (2)",
                    "Endonezya",
                    "Ermenistan",
                    "Estonya",
                    "Fas",
                    "Finlandiya",
                    "Fransa",
                    "Güney Afrika",
                    "Güney Amerika",
                    "Güney Kore",
                    "Gürcistan",
                    "Hindistan (2)",
                    "Hollanda (2)",
                    "Irak (3)",
                    "İngiltere",
                    "İran (2)",
                    "İspanya",
                    "İsrail (2)",
                    "İsveç (2)",
                    "İsviçre",
                    "İtalya",
                    "Japonya",
                    "Kanada (2)",
                    "Kenya",
                    "Kıbrıs",
                    "Kuveyt",
                    "Kuzey Afrika",
                    "Kuzey Amerika",
                    "Kuzey Kore",
                    "Macaristan",
                    "Meksika",
                    "Mısır",
                    "Norveç (2)",
                    "Pakistan",
                    "Peru",
                    "Polonya (2)",
                    "Portekiz (3)",
                    "Romanya",
                    "Rusya",
                    "Suriye (2)",
                    "Tayland",
                    "Tayvan",
                    "Türkiye",
                    "Ukrayna",
                    "Yunanistan"
            };

    /* Bu bölümde sözcüklerin gifleri URL olarak oluşturuluyor.*/

    String cevap[] =
            {
                    "http://cdn.example/konular/ulkekonu.png",
                    "http://cdn.example/mck/mck%20(37).gif",
                    "http://cdn.example/mck/mck%20(92).gif",
                    "http://cdn.example/mck/mck%20(104).gif",
                    "http://cdn.example/mck/mck%20(127).gif",
                    "http://cdn.example/mck/mck%20(138).gif",
                    "http://cdn.example/mck/mck%20(143).gif",
                    "http://cdn.example/mck/mck%20(187).gif",
                    "http://cdn.example/mck/mck%20(188).gif",
                    "http://cdn.example/mck/mck%20(207).gif",
                    "http://cdn.example/mck/mck%20(301).gif",
                    "http://cdn.example/mck/mck%20(373).gif",
                    "http://cdn.example/mck/mck%20(387).gif",
                    "http://cdn.example/mck/mck%20(393).gif",
                    "http://cdn.example/mck/mck%20(435).gif",
                    "http://cdn.example/mck/mck%20(479).gif",
                    "http://cdn.example/mck/mck%20(503).gif",
                    "http://cdn.example/mck/mck%20(543).gif",
                    "http://cdn.example/mck/mck%20(714).gif",
                    "http://cdn.example/mck/mck%20(721).gif",
                    "http://cdn.example/mck/mck%20(732).gif",
                    "http://cdn.example/mck/mck%20(765).gif",
                    "http://cdn.example/mck/mck%20(786).gif",
                    "http://cdn.example/mck/mck%20(802).gif",
                    "http://cdn.example/mck/mck%20(883).gif",
                    "http://cdn.example/mck/mck%20(3658).gif",
                    "http://cdn.example/mck/mck%20(884).gif",
                    "http://cdn.example/mck/mck%20(886).gif",
                    "http://cdn.example/mck/mck%20(957).gif",
                    "http://cdn.example/mck/mck%20(964).gif",
                    "http://cdn.example/mck/mck%20(1047).gif",
                    "http://cdn.example/mck/mck%20(1037).gif",
                    "http://cdn.example/mck/mck%20(1048).gif",
                    "http://cdn.example/mck/mck%20(1058).gif",
                    "http://cdn.example/mck/mck%20(1061).gif",
                    "http://cdn.example/mck/mck%20(1068).gif",
                    "http://cdn.example/mck/mck%20(1069).gif",
                    "http://cdn.example/mck/mck%20(1083).gif",
                    "http://cdn.example/mck/mck%20(1100).gif",
                    "http://cdn.example/mck/mck%20(1149).gif",
                    "http://cdn.example/mck/mck%20(1241).gif",
                    "http://cdn.example/mck/mck%20(1254).gif",
                    "http://cdn.example/mck/mck%20(1377).gif",
                    "http://cdn.example/mck/mck%20(3694).gif",
                    "http://cdn.example/mck/mck%20(3695).gif",
                    "http://cdn.example/mck/mck%20(1381).gif",
                    "http://cdn.example/mck/mck%20(1423).gif",
                    "http://cdn.example/mck/mck%20(3533).gif",
                    "http://cdn.example/mck/mck%20(3035).gif",
                    "http://cdn.example/mck/mck%20(1616).gif",
                    "http://cdn.example/mck/mck%20(1735).gif",
                    "http://cdn.example/mck/mck%20(1777).gif",
                    "http://cdn.example/mck/mck%20(1803).gif",
                    "http://cdn.example/mck/mck%20(1806).gif",
                    "http://cdn.example/mck/mck%20(1851).gif",
                    "http://cdn.example/mck/mck%20(1856).gif",
                    "http://cdn.example/mck/mck%20(2039).gif",
                    "http://cdn.example/mck/mck%20(2158).gif",
                    "http://cdn.example/mck/mck%20(2159).gif",
                    "http://cdn.example/mck/mck%20(2267).gif",
                    "http://cdn.example/mck/mck%20(2279).gif",
                    "http://cdn.example/mck/mck%20(2466).gif"

            };

    Random RANDOM = new Random();    /*  url değerini rastgele seçiyor...*/

    /**
     * -1 means no card has been shown yet; the buttons keep it within 0..61, the indexes of the
     * two 62-entry arrays.
     */
    int sayfabasi = -1;    /* önceki ve sonraki butonlarının kartlar arasında dolaşmasını sağlıyor*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);
        myDialog = new Dialog(this);
        // Starts the 20-minute session limit before the toolbar, ads and views are set up.
        Dakka();

        //Burada ToolBar yapılandırılıyor.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Ülkeler");
        toolbar.setTitleTextColor(0xFFFF8800);
        setSupportActionBar(toolbar);

        //Admob uygulama tanımlama kodu
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        //TAm Sayfa Reklam Sistemi
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The load is requested right after the ad unit id is set, which AdMob requires before
        // loadAd.
        requestNewInterstitial();

        //Sayfada reklam görünsün mü?
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Butonların nesne değerlerini belleğe tanımlama ve ID ile init. yapmak
        mIsaretiBul = (Button) findViewById(R.id.findBtn);
        // Every card change, and the error page, goes through loadUrl on this WebView.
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

        /* WebView ile ilgili kodlar*/

        //Ekranı sabitle ortala ve sola veya sağa kaydır
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);

        //Arka plan rengi saydam
        mSahne.setBackgroundColor(Color.TRANSPARENT);

        //Açılan Pencere
        myDialog.setContentView(R.layout.acilanpencere);
        txtclose = (TextView) myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
                // Clicking next from here moves sayfabasi from -1 to 0, so closing the dialog
                // shows the first card, the topic image titled "Ülkeler".
                mSonraki.performClick();
            }
        });

        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog opens on every start, including after mYeniden restarts the activity.
        myDialog.show();
        mTime.setText("");

        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back stops at index 0, and while sayfabasi is still -1 the button does
                // nothing.
                if (sayfabasi > 0) {
                    sayfabasi = sayfabasi - 1;

                    // The label shows the name of the card being moved to.
                    mTime.setText(sozluk[sayfabasi]);

                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });

        mSonraki.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 61 is the last shared index: at 60 (Ukrayna) one click shows Yunanistan, and
                // further clicks are ignored.
                if (sayfabasi < 61) {
                    sayfabasi = sayfabasi + 1;

                    mTime.setText(sozluk[sayfabasi]);

                    mSahne.loadUrl(cevap[sayfabasi]);
                    // Clears any connection message that onReceivedError left on the previous
                    // card.
                    mTimeR.setText("");
                }
            }
        });

        mYeniden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Ulkeler.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Restarts by reusing the launching intent. onDestroy of the old instance cancels
                // its timers, and the new instance begins again with sayfabasi -1, the dialog and
                // a fresh 20-minute limit.
                Intent yeniden = getIntent();
                finish();
                startActivity(yeniden);
            }
        });

        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float x = mSahne.getScaleX();
                float y = mSahne.getScaleY();
                // Adds 1 to each scale and truncates to int, so 1.0 becomes 2 and 2.0 becomes 3.
                mSahne.setScaleX((int) (x + 1));
                mSahne.setScaleY((int) (y + 1));
            }
        });

        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, a scale of 3 becomes 2, while 1 stays 1 because (int)(1 - 1) = 0 is
                // raised back to 1.
                float x = mSahne.getScaleX();
                float y = mSahne.getScaleY();
                // The scale does not go below 1, the default size.
                mSahne.setScaleX(Math.max(1, (int) (x - 1)));
                mSahne.setScaleY(Math.max(1, (int) (y - 1)));
            }
        });

        //İnterneti kontrol eden kod
        mSahne.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a load error the bundled uzgun.html page replaces the card and mTimeR
                // explains why.
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                mTimeR.setText("İnternet Bağlantı Problemi");
            }
        });


        //Ne Bu İşaret Butonu aktif
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);
                int length = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);
            }
        });


        //Cevap Göster Butonu aktif
        mCevap.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                // Compares the WebView's URL with all 62 entries, ignoring case, and on a match
                // writes that card's name into mTime in place of the countdown. With no match,
                // such as the error page, the label keeps its text; a null URL also simply fails
                // equalsIgnoreCase.
                String URL = mSahne.getUrl();
                for (int i = 0; i < cevap.length; i++) {
                    if (cevap[i].equalsIgnoreCase(URL)) {
                        mTime.setText(sozluk[i]);
                    }
                }
            }
        });

        // Tahmin butonu tetiklendiğinde ekranda geri sayım başlıyor..
        timer = new CounterClass(15000, 1000);
        // Guess: hides the keyboard, loads a random card, hides the answer button until the
        // countdown ends and clears the message line.
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                int length = cevap.length;
                // nextInt(62) returns 0..61, so the random pick can also land on index 0, the
                // topic image.
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                // Cancelling first means a guess made while a countdown is running restarts it
                // from 15 seconds instead of running two at once.
                timer.cancel();
                timer.start(); // START TIMER

            }
        });

    }

    /**
     * Counts down without showing anything: onTick only prints the remaining time, and onFinish
     * closes the activity.
     */
    public class CounterClass1 extends CountDownTimer {
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining milliseconds into mm:ss; for example, 1,199,000 ms gives 19
            // minutes and 1199 − 1140 = 59 seconds, so "19:59".
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
        }

        @Override
        public void onFinish() {
            finish();
        }
    }

    //20 dakika sonra modül kapanıyor.
    private void Dakka() {
        timer1 = new CounterClass1(20 * 60000, 1000);
        timer1.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops any later onTick or onFinish, so finish is not called on an activity
        // that is already destroyed.
        timer1.cancel();
        // timer is assigned late in onCreate, so it may still be null here.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Opens illerBolum and finishes this activity.
        Intent backAnaBolum = new Intent(this, illerBolum.class);
        startActivity(backAnaBolum);
        finish();
    }

    //Toolbar menüsü
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    //Admob reklam isteği geldiğinde
    private void requestNewInterstitial() {
        // Builds a default request and loads it into the interstitial configured in onCreate.
        AdRequest ad = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(ad);
    }

    //GEri Sayım Classı
    public class CounterClass extends CountDownTimer {

        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Same mm:ss split; for example, 9,000 ms gives 0 minutes and 9 seconds, so mTime
            // shows "00:09".
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
            mTime.setText(hms);

        }

        @Override
        public void onFinish() {

            // When the countdown ends, the answer button comes back so the user can reveal the
            // card's name.
            mCevap.setVisibility(View.VISIBLE);
        }

        /**
         * Creates sTracker from the global_tracker configuration on the first call and returns
         * that same instance afterwards; synchronized keeps two threads on one timer object from
         * both creating it.
         */
        synchronized public Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }

            return sTracker;
        }

    }

}
