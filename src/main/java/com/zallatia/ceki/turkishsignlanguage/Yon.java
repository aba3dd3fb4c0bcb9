/*
 * A timed study screen for sign-language words about directions: sozluk holds the words, and cevap
 * holds the animated sign images at the same indices, which are shown in the WebView. The user
 * either steps through the list with previous and next, or asks for a random sign, which starts a
 * 15-second countdown shown in mTime. When the countdown ends, the reveal button appears; it finds
 * the word for the shown image by matching the WebView's current URL. A separate 20-minute timer
 * started in onCreate closes the screen, and onDestroy cancels both timers. Banner and
 * interstitial ads are requested at startup.
 */
package com.zallatia.ceki.turkishsignlanguage;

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

public class Yon extends AppCompatActivity {

    Button mIsaretiBul, mTahmin, mCevap, mOnceki, mSonraki;
    WebView mSahne;
    TextView mTime, mTimeR, txtclose;
    ImageButton mYeniden, mArti, mEksi;
    Dialog myDialog;
    FirebaseAnalytics mFirebaseAnalytics;
    InterstitialAd mInterstitialAd;
    GoogleAnalytics sAnalytics;
    Tracker sTracker;
    CountDownTimer mSayac, mDakkaSayac;
    /**
     * Word list parallel to cevap: sozluk[i] names the sign shown by cevap[i], so both arrays must
     * keep the same 50 entries in the same order. Index 0 is the topic title rather than a sign.
     */
    String[] sozluk = {"Yönler", "Alt", "Altında", "Arka", "Arkada", "Arkadan", "Arkaya dönmek", "Aşağı", "Batı",
            "Batı 2.", "Çapraz", "Çıkış", "Dış", "Dışarı (Deaf)", "Dikey", "Doğu", "Doğu 2.", "Dönüş", "Düz",
            "Etraf", "Geri", "Giriş", "İç", "İçinde", "İleri", "İstikamet", "Karşı", "Ora", "Orada", "Oraya",
            "Orta", "Ön", "Sağ", "Sol", "Şura", "Şuradaki", "Ters 2.", "Ters Yöne Gitmek", "Ters", "Uzak", "Üst",
            "Üstünde", "Üzerine", "Yakın (2)", "Yan", "Yanında", "Yatay", "Yön", "Yukarı", "Zıt"};
    /**
     * Image URLs indexed like sozluk. The reveal button finds a word by comparing the WebView's
     * current URL with these strings, so an entry only matches if it is exactly the URL the
     * WebView reports.
     */
    String[] cevap = {"http://media.example/konular/yonkonu.png",
            "http://media.example/mck/mck%20(93).gif",
            "http://media.example/mck/mck%20(2528).gif",
            "http://media.example/mck/mck%20(139).gif",
            "http://media.example/mck/mck%20(3555).gif",
            "http://media.example/mck/mck%20(3556).gif",
            "http://media.example/mck/mck%20(3557).gif",
            "http://media.example/mck/mck%20(3558).gif",
            "http://media.example/mck/mck%20(278).gif",
            "http://media.example/mck/mck%20(2623).gif",
            "http://media.example/mck/mck%20(463).gif",
            "http://media.example/mck/mck%20(3345).gif",
            "http://media.example/mck/mck%20(2762).gif",
            "http://media.example/mck/mck%20(2539).gif",
            "http://media.example/mck/mck%20(3356).gif",
            "http://media.example/mck/mck%20(624).gif",
            "http://media.example/mck/mck%20(2766).gif",
            "http://media.example/mck/mck%20(2776).gif",
            "http://media.example/mck/mck%20(673).gif",
            "http://media.example/mck/mck%20(2815).gif",
            "http://media.example/mck/mck%20(833).gif",
            "http://media.example/mck/mck%20(2849).gif",
            "http://media.example/mck/mck%20(2902).gif",
            "http://media.example/mck/mck%20(982).gif",
            "http://media.example/mck/mck%20(1013).gif",
            "http://media.example/mck/mck%20(3400).gif",
            "http://media.example/mck/mck%20(1187).gif",
            "http://media.example/mck/mck%20(3067).gif",
            "http://media.example/mck/mck%20(3068).gif",
            "http://media.example/mck/mck%20(3069).gif",
            "http://media.example/mck/mck%20(1673).gif",
            "http://media.example/mck/mck%20(1712).gif",
            "http://media.example/mck/mck%20(1870).gif",
            "http://media.example/mck/mck%20(2010).gif",
            "http://media.example/mck/mck%20(3755).gif",
            "http://media.example/mck/mck%20(3756).gif",
            "http://media.example/mck/mck%20(3196).gif",
            "http://media.example/mck/mck%20(3496).gif",
            "http://media.example/mck/mck%20(2202).gif",
            "http://media.example/mck/mck%20(2295).gif",
            "http://media.example/mck/mck%20(2313).gif",
            "http://media.example/mck/mck%20(2314).gif",
            "http://media.example/mck/mck%20(3773).gif",
            "http://media.example/mck/mck%20(2375).gif",
            "http://media.example/mck/mck%20(3250).gif",
            "http://media.example/mck/mck%20(2388).gif",
            "http://media.example/mck/mck%20(3508).gif",
            "http://media.example/mck/mck%20(3276).gif",
            "http://media.example/mck/mck%20(2462).gif",
            "http://media.example/mck/mck%20(2502).gif"};

    /**
     * Used by the random-sign button. nextInt(cevap.length) yields 0 to 49, so the title image at
     * index 0 can also be picked.
     */
    Random RANDOM = new Random();
    /**
     * Current position when browsing with previous and next. The value -1 means nothing is shown
     * yet, so the first next press moves to 0, the title entry.
     */
    int sayfabasi = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main7);

        mFirebaseAnalytics= FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);
        myDialog = new Dialog(this);

        // Starts the 20-minute session timer before any view is bound; it only needs the activity
        // so it can call finish when it ends.
        Dakka();

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Yönler");
        toolbar.setTitleTextColor(Color.parseColor("#FF8800"));
        setSupportActionBar(toolbar);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        requestNewInterstitial();

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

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

        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(Color.TRANSPARENT);

        // A welcome dialog is shown over the screen every time the activity is created.
        myDialog.setContentView(R.layout.acilanpencere);
        txtclose = myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                // Closing the dialog simulates a next press, which moves sayfabasi from -1 to 0
                // and loads the title entry.
                mSonraki.performClick();
            }
        });
        // The transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();

        mTime.setText("");

        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Browsing stops at index 0, and further previous presses do nothing. Clearing
                // mTimeR removes any earlier connection message from under the new sign.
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
                // 49 is the last index of both arrays. If entries are added or removed, this bound
                // must change with them, or a next press goes past the end and the array access
                // throws.
                if (sayfabasi < 49) {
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
                Toast.makeText(Yon.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Finishing and relaunching with the same intent gives a fresh activity: sayfabasi
                // is back at -1, new timers start and the dialog shows again, while onDestroy
                // cancels the old timers.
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
                // The cast truncates, so each press adds one whole step: a scale of 1.0 becomes 2,
                // then 3.
                mSahne.setScaleX((int) (x + 1));
                mSahne.setScaleY((int) (y + 1));
            }
        });

        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float x = mSahne.getScaleX();
                float y = mSahne.getScaleY();
                // Shrinking only happens above 1, so the scale never drops below normal size: 3
                // goes to 2, then 1, and after that presses do nothing.
                if (x > 1 && y > 1) {
                    mSahne.setScaleX((int) (x - 1));
                    mSahne.setScaleY((int) (y - 1));
                }
            }
        });

        mSahne.setWebViewClient(new WebViewClient() {
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a load error, the local asset page replaces the sign and mTimeR tells the
                // user about the connection problem.
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                mTimeR.setText("İnternet Bağlantı Problemi");
            }
        });


        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);
                int length = cevap.length;
                int sayi = RANDOM.nextInt(length);
                mSahne.loadUrl(cevap[sayi]);
            }
        });

        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                // If the error page or any URL not in cevap is showing, nothing matches and mTime
                // keeps its current text.
                String url = mSahne.getUrl();

                // Scans all entries, and each match overwrites mTime, so if URLs were duplicated
                // the last match would win.
                for (int i = 0; i < cevap.length; i++) {
                    if (cevap[i].equalsIgnoreCase(url)) {
                        mTime.setText(sozluk[i]);
                    }
                }
            }
        });

        // Runs for 15000 ms in total with a tick every 1000 ms. Each tick writes the remaining
        // time to mTime, and the finish shows the reveal button.
        final CounterClass timer = new CounterClass(15000, 1000); //15 saniye
        // Kept in a field so onDestroy can cancel it.
        mSayac = timer;

        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                //rasgele dosya gönderme
                int length = cevap.length;
                // Picks a random sign without changing sayfabasi, so previous and next still
                // continue from the last browsed position.
                int sayi = RANDOM.nextInt(length);
                mSahne.loadUrl(cevap[sayi]);
                // The reveal button stays hidden until the countdown finishes, so the answer
                // cannot be checked early.
                mCevap.setVisibility(View.GONE);


                mTimeR.setText("");

                // Cancelling before starting resets the countdown to a full 15 seconds when a new
                // random sign is requested mid-count.
                timer.cancel();
                timer.start();
            }
        });
    }

    private void Dakka() {

        // 1,200,000 ms is 20 minutes. The ticks only print, and the finish closes the screen.
        mDakkaSayac = new CounterClass1(1200000, 1000).start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks from writing to this screen's views, and stops the session
        // timer from calling finish, after the activity is destroyed.
        if (mSayac != null) {
            mSayac.cancel();
        }
        if (mDakkaSayac != null) {
            mDakkaSayac.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Back always leads to CografyaBolum: it starts that screen and finishes this one, instead
        // of returning to whatever lies below.
        Intent intent = new Intent(this, CografyaBolum.class);

        startActivity(intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Countdown for one random sign; mTime shows the remaining time while it runs.
     */
    public class CounterClass extends CountDownTimer {
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Formats whole minutes, then the seconds left after those minutes: 14000 ms gives 0
            // minutes and 14 seconds, so "00:14"; 75000 ms would give "01:15".
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

            System.out.println(hms);
            mTime.setText(hms);
        }

        @Override
        public void onFinish() {
            // Shows the reveal button when time is up; the random-sign press had hidden it.
            mCevap.setVisibility(View.VISIBLE);
        }


        /**
         * Creates the tracker from the global_tracker XML on first use and returns the same
         * instance afterwards. The method is synchronized on this timer instance, so two calls on
         * it cannot both create a tracker.
         */
        synchronized public Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }

    }

    /**
     * Session timer. Its ticks go only to standard output and are not shown on screen.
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

            // Closes the activity when the 20 minutes run out, which also leads to onDestroy.
            finish();
        }
    }
}
