/*
 * Runs a practice screen for time-related signs. Two parallel arrays pair each word in sozluk with
 * the animation URL at the same index in cevap, and a WebView shows those URLs. Closing the
 * opening dialog presses the next button, so browsing starts at index 0. Previous and next step
 * through the pairs in order, while the guess button loads a random animation and starts a
 * 15-second countdown whose end reveals the answer button. A 20-minute timer started in onCreate
 * finishes the screen, and onDestroy cancels both timers.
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

public class Zaman extends AppCompatActivity {


    /**
     * mTahmin draws a random sign, mCevap reveals its word, and mOnceki and mSonraki step through
     * the list in order.
     */
    Button mIsaretiBul,mTahmin,mCevap,mOnceki,mSonraki;
    ImageButton mYeniden,mArti,mEksi;
    WebView mSahne;
    /**
     * mTime shows the current word, the guess countdown or the revealed answer; mTimeR shows the
     * connection error message and is cleared on each navigation or guess.
     */
    TextView mTime,mTimeR;
    Dialog myDialog;
    TextView txtclose;
    InterstitialAd mInterstitialAd;
    GoogleAnalytics sAnalytics;
    Tracker sTracker;
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Both timers are kept in fields so onDestroy can cancel them; otherwise their callbacks could
     * still fire after the activity is gone.
     */
    CounterClass1 mOturumSayaci;
    CounterClass mTahminSayaci;
    /**
     * Words shown to the learner; entry i names the sign whose animation is cevap[i]. Both arrays
     * hold 66 entries and must stay the same length, because navigation bounds are checked against
     * cevap.length while sozluk is indexed with the same value.
     */
    String[] sozluk = {
            "Zaman",
            "Zaman",
            "An",
            "Şimdi",
            "Saniye",
            "Dakika",
            "Saat",
            "Buçuk",
            "Çeyrek Geçe",
            "Çeyrek Kala",
            "Gün",
            "Bugün",
            "Dün",
            "Akşam",
            "Gece",
            "Geç",
            "Hafta",
            "Geçen hafta",
            "Gelecek hafta",
            "Bir Hafta Önce",
            "Bir Hafta Sonra",
            "İki Hafta Önce",
            "İki Hafta Sonra",
            "Yıl",
            "Acele",
            "Acil Servis",
            "Antik Çağ",
            "Asır",
            "Aylık",
            "Birden",
            "Çabuk",
            "Çağ",
            "Çağında",
            "Daima",
            "Dakik",
            "Dönem",
            "Erken (Deaf)",
            "Eski (2)",
            "Evvel",
            "Gelecek",
            "Gündüz",
            "Günlük",
            "Hafta Sonu",
            "Her",
            "Öğle",
            "Öğleden Sonra",
            "Önce",
            "Sabah",
            "Sene",
            "Senelerce",
            "Son hafta",
            "Sonra",
            "Süre",
            "Süreğen",
            "Sürekli",
            "Takvim (2)",
            "Tarih (2)",
            "Üç Hafta Önce",
            "Üç Hafta Sonra",
            "Vade",
            "Yakında",
            "Yarın",
            "Yılbaşı (2)",
            "Yıllarca",
            "Zaman Zaman",
            "Zamanla"

    };
    /**
     * Animation URLs, parallel to sozluk. Index 0 is an image rather than a GIF, so the first page
     * shown after the dialog is that image paired with sozluk[0].
     */
    String[] cevap = {
            "http://media.example/konular/zamankonu.png",
            "http://media.example/mck/mck%20(2482).gif",
            "http://media.example/mck/mck%20(2575).gif",
            "http://media.example/mck/mck%20(2090).gif",
            "http://media.example/mck/mck%20(1905).gif",
            "http://media.example/mck/mck%20(531).gif",
            "http://media.example/mck/mck%20(1861).gif",
            "http://media.example/mck/mck%20(2666).gif",
            "http://media.example/mck/mck%20(3597).gif",
            "http://media.example/mck/mck%20(3598).gif",
            "http://media.example/mck/mck%20(878).gif",
            "http://media.example/mck/mck%20(389).gif",
            "http://media.example/mck/mck%20(665).gif",
            "http://media.example/mck/mck%20(66).gif",
            "http://media.example/mck/mck%20(818).gif",
            "http://media.example/mck/mck%20(820).gif",
            "http://media.example/mck/mck%20(900).gif",
            "http://media.example/mck/mck%20(3643).gif",
            "http://media.example/mck/mck%20(3634).gif",
            "http://media.example/mck/mck%20(3584).gif",
            "http://media.example/mck/mck%20(3585).gif",
            "http://media.example/mck/mck%20(3664).gif",
            "http://media.example/mck/mck%20(3665).gif",
            "http://media.example/mck/mck%20(2442).gif",
            "http://media.example/mck/mck%20(9).gif",
            "http://media.example/mck/mck%20(3292).gif",
            "http://media.example/mck/mck%20(3554).gif",
            "http://media.example/mck/mck%20(152).gif",
            "http://media.example/mck/mck%20(2594).gif",
            "http://media.example/mck/mck%20(2637).gif",
            "http://media.example/mck/mck%20(452).gif",
            "http://media.example/mck/mck%20(3594).gif",
            "http://media.example/mck/mck%20(3595).gif",
            "http://media.example/mck/mck%20(3603).gif",
            "http://media.example/mck/mck%20(3604).gif",
            "http://media.example/mck/mck%20(643).gif",
            "http://media.example/mck/mck%20(2542).gif",
            "http://media.example/mck/mck%20(726).gif",
            "http://media.example/mck/mck%20(746).gif",
            "http://media.example/mck/mck%20(2839).gif",
            "http://media.example/mck/mck%20(881).gif",
            "http://media.example/mck/mck%20(2862).gif",
            "http://media.example/mck/mck%20(3660).gif",
            "http://media.example/mck/mck%20(2886).gif",
            "http://media.example/mck/mck%20(1701).gif",
            "http://media.example/mck/mck%20(3717).gif",
            "http://media.example/mck/mck%20(1713).gif",
            "http://media.example/mck/mck%20(1862).gif",
            "http://media.example/mck/mck%20(1943).gif",
            "http://media.example/mck/mck%20(3132).gif",
            "http://media.example/mck/mck%20(3745).gif",
            "http://media.example/mck/mck%20(2014).gif",
            "http://media.example/mck/mck%20(2049).gif",
            "http://media.example/mck/mck%20(2050).gif",
            "http://media.example/mck/mck%20(3161).gif",
            "http://media.example/mck/mck%20(2127).gif",
            "http://media.example/mck/mck%20(2141).gif",
            "http://media.example/mck/mck%20(3764).gif",
            "http://media.example/mck/mck%20(3765).gif",
            "http://media.example/mck/mck%20(2325).gif",
            "http://media.example/mck/mck%20(3248).gif",
            "http://media.example/mck/mck%20(2401).gif",
            "http://media.example/mck/mck%20(2444).gif",
            "http://media.example/mck/mck%20(3268).gif",
            "http://media.example/mck/mck%20(2481).gif",
            "http://media.example/mck/mck%20(3288).gif",

    };
    Random RANDOM = new Random();
    /**
     * Current position in the parallel arrays. A value of -1 means nothing has been shown yet, so
     * the first next press lands on 0.
     */
    int sayfabasi = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);
        myDialog = new Dialog(this);
        // Starts the 20-minute session timer before the UI is built; when it runs out it finishes
        // this activity.
        Dakka();
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Zaman");
        toolbar.setTitleTextColor(Color.rgb(255,136,0));
        setSupportActionBar(toolbar);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();
        AdView mAdView = findViewById(R.id.adView);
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
        // Fits the page to the WebView's width, so a large GIF is scaled to the view rather than
        // cropped.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(Color.TRANSPARENT);
        myDialog.setContentView(R.layout.acilanpencere);
        txtclose = myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                // Advances sayfabasi from -1 to 0, which loads the first word and its picture as
                // soon as the dialog closes.
                mSonraki.performClick();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();
        mTime.setText("");
        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops at 0, so the -1 start state is never reached again and index 0 is the
                // lowest page.
                if(sayfabasi>0){
                    sayfabasi--;
                    // The word for the new index is always written.
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });

        mSonraki.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The upper bound is the last index of cevap; with 66 entries, sayfabasi stops at
                // 65 and further presses do nothing.
                if(sayfabasi < cevap.length -1){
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
                Toast.makeText(Zaman.this, "Modül Yeniden Başlatıldı" , Toast.LENGTH_SHORT).show();
                // Restarts the screen by finishing it and relaunching the same intent. This
                // rebuilds all state, including a new session timer and the opening dialog.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });
        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                float scaleX = mSahne.getScaleX();
                float scaleY = mSahne.getScaleY();
                // The cast drops any fraction, so the scale moves in whole steps (1.0 becomes 2,
                // then 3), with no upper limit here.
                mSahne.setScaleX((int) (scaleX + 1));
                mSahne.setScaleY((int) (scaleY + 1));

            }
        });
        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whole steps downward, stopping at 1 so the WebView stays visible and unmirrored.
                float scaleX = mSahne.getScaleX();
                float scaleY = mSahne.getScaleY();
                if (scaleX > 1 && scaleY > 1) {
                    mSahne.setScaleX((int) (scaleX - 1));
                    mSahne.setScaleY((int) (scaleY - 1));
                }

            }
        });

        mSahne.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
            {
                // On a load error, shows a bundled page and a connection message. Both are
                // replaced by the next navigation or guess, which also clears mTimeR.
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                mTimeR.setText("İnternet Bağlantı Problemi");

            }
        });
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);
                int limit = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(limit)]);
            }
        });
        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                // Finds the word by matching the WebView's current URL against each cevap entry,
                // ignoring case. If nothing matches, as when the error page is loaded, mTime keeps
                // its last text.
                String sahneURL = mSahne.getUrl();
                for (int a = 0; a < cevap.length; a++){
                    boolean sonuc = cevap[a].equalsIgnoreCase(sahneURL);
                    if (sonuc) {
                        mTime.setText(sozluk[a]);
                    }

                }

            }
        });

        // A single 15-second timer ticking each second, shared by every guess press.
        final CounterClass timer = new CounterClass(15000, 1000);
        mTahminSayaci = timer;


        // A guess hides the keyboard, loads a random animation from any index 0 to 65, hides the
        // answer button and restarts the countdown. Calling cancel before start resets it to the
        // full 15 seconds if a previous countdown is still running.
        mTahmin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                int limit = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(limit)]);
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                timer.cancel();
                timer.start();

            }
        });

    }

    /**
     * Creates and starts a 1,200,000 ms (20-minute) timer ticking every second, and stores it so
     * onDestroy can cancel it.
     */
    private void Dakka() {
        CounterClass1 timer = new CounterClass1(1200000, 1000);// yirmi dakka toplam oynanma
        mOturumSayaci = timer;
        timer.start();
    }

    /**
     * Session timer: each tick formats the remaining time as mm:ss for standard output only, and
     * the end finishes the activity.
     */
    public class CounterClass1 extends CountDownTimer {

        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long millis = millisUntilFinished;
            // Seconds are the total seconds minus the whole minutes; for example, 65,000 ms gives
            // 1 minute and 65 - 60 = 5 seconds, printed as 01:05.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis),
                    TimeUnit.MILLISECONDS.toSeconds(millis) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));


            System.out.println(hms);

        }

        @Override
        public void onFinish() {
            finish();

        }
    }

    /**
     * Guess countdown: each tick writes mm:ss into mTime, and the end makes the answer button
     * visible.
     */
    public class CounterClass extends CountDownTimer {

        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            long millis = millisUntilFinished;
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis),
                    TimeUnit.MILLISECONDS.toSeconds(millis) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));


            System.out.println(hms);

            // Overwrites the word shown in mTime, so the word only reappears when mCevap is
            // pressed after the countdown ends.
            mTime.setText(hms);

        }



        @Override
        public void onFinish() {
           // The answer can only be revealed after a full countdown, because every guess hides
           // this button again.
           mCevap.setVisibility(View.VISIBLE);
        }



        public synchronized Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover destruction before a timer field was assigned.
        if (mOturumSayaci != null) {
            mOturumSayaci.cancel();
        }
        if (mTahminSayaci != null) {
            mTahminSayaci.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        // Opens the section menu instead of going back, and finishes this screen.
        Intent intent = new Intent(this,ZamanBolum.class);
        startActivity(intent);
        finish();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


     /**
      * Builds a default request and starts loading into mInterstitialAd, which must already have
      * its ad unit id set.
      */
     private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }


}
