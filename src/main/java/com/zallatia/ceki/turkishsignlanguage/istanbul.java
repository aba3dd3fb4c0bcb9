/*
 * Shows the signs for Istanbul and its districts, one animated image per name, with a browse mode
 * and a timed quiz mode. Two parallel arrays hold the names and the image addresses, and one
 * index, sayfabasi, ties them together. The previous and next buttons move that index and show the
 * name in mTime and the image in the WebView. The quiz button loads a random image and starts a
 * 15-second countdown in mTime; when it ends, the answer button appears and looks up the name by
 * the WebView's current address. A separate ten-minute timer closes the screen, and the back key
 * returns to illerBolum.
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

public class istanbul extends AppCompatActivity {

    //-----------------Obje olude edilme----------------
    Button mIsaretiBul;
    ImageButton mArti, mYeniden, mEksi;
    Button mTahmin, mCevap, mOnceki, mSonraki;
    /**
     * mTime holds the current name in browse mode and the countdown during a quiz round; mTimeR
     * holds status text such as the connection-error message and is cleared on each navigation.
     */
    TextView mTime, mTimeR;
    WebView mSahne;
    InterstitialAd mInterstitialAd;
    //--------- Firebase analytics-----------------
    FirebaseAnalytics mFirebaseAnalytics;
    GoogleAnalytics sAnalytics;
    Tracker sTracker;

    Dialog myDialog;
    TextView txtclose;
    /**
     * mDakka caps how long the screen stays open, while timer is the per-round quiz countdown;
     * onDestroy cancels both.
     */
    CounterClass1 mDakka;
    CounterClass timer;

    //------------SORU VE CEVAP--------------------------
    String[] sozluk = {

            "İstanbul",
            "Adalar  ( İst - ilçe )",
            "Aksaray  ( İst - ilçe )",
            "Alibeyköy  ( İst - ilçe )",
            "Ataköy  ( İst - ilçe )",
            "Ataşehir  ( İst - ilçe )",
            "Avcılar  ( İst - ilçe )",
            "Bağcılar  ( İst - ilçe )",
            "Bahçelievler   ( İst - ilçe )",
            "Bakırköy  ( İst - ilçe )",
            "Bayrampaşa  ( İst - ilçe )",
            "Beşiktaş  ( İst - ilçe )",
            "Beyazıt  ( İst - ilçe )",
            "Beykoz  ( İst - ilçe )",
            "Beyoğlu  ( İst - ilçe )",
            "Bostancı  ( İst - ilçe )",
            "Büyükçekmece  ( İst - ilçe )",
            "Çapa  ( İst - ilçe )",
            "Çatalca  ( İst - ilçe )",
            "Çekmeköy  ( İst - ilçe )",
            "Eminönü  ( İst - ilçe )",
            "Esenler  ( İst - ilçe )",
            "Eyüp  ( İst - ilçe )",
            "Fatih  ( İst - ilçe )",
            "Florya  ( İst - ilçe )",
            "Gaziosmanpaşa  ( İst - ilçe )",
            "Güngören  ( İst - ilçe )",
            "Kadıköy  ( İst - ilçe )",
            "Kağıthane  ( İst - ilçe )",
            "Kartal (2)",
            "Küçükçekmece  ( İst - ilçe )",
            "Levent  ( İst - ilçe )",
            "Maltepe  ( İst - ilçe )",
            "Mecidiyeköy  ( İst - ilçe )",
            "Merter  ( İst - ilçe )",
            "Nişantaşı  ( İst - ilçe )",
            "Ortaköy  ( İst - ilçe )",
            "Otogar  ( İst - ilçe )",
            "Sarıyer  ( İst - ilçe )",
            "Şişli  ( İst - ilçe )",
            "Topkapı  ( İst - ilçe )",
            "Tuzla  ( İst - ilçe )",
            "Ümraniye  ( İst - ilçe )",
            "Üsküdar  ( İst - ilçe )",
            "Yedikule  ( İst - ilçe )",
            "Yenikapı  ( İst - ilçe )",
            "Zeytinburnu  ( İst - ilçe )",
    };


    /**
     * cevap runs parallel to sozluk: entry i is the image for name i, so both arrays must keep the
     * same length and order, 47 entries each with indices 0 to 46; the answer lookup and the next
     * button's bound both depend on this.
     */
    String[] cevap = {

            "http://media.example/konular/istkonu.png",
            "http://media.example/mck/mck%20(3293).gif",
            "http://media.example/mck/mck%20(3298).gif",
            "http://media.example/mck/mck%20(3299).gif",
            "http://media.example/mck/mck%20(3302).gif",
            "http://media.example/mck/mck%20(3303).gif",
            "http://media.example/mck/mck%20(3305).gif",
            "http://media.example/mck/mck%20(3309).gif",
            "http://media.example/mck/mck%20(3310).gif",
            "http://media.example/mck/mck%20(3311).gif",
            "http://media.example/mck/mck%20(3316).gif",
            "http://media.example/mck/mck%20(3320).gif",
            "http://media.example/mck/mck%20(3321).gif",
            "http://media.example/mck/mck%20(3323).gif",
            "http://media.example/mck/mck%20(3324).gif",
            "http://media.example/mck/mck%20(3328).gif",
            "http://media.example/mck/mck%20(3334).gif",
            "http://media.example/mck/mck%20(3341).gif",
            "http://media.example/mck/mck%20(3342).gif",
            "http://media.example/mck/mck%20(3344).gif",
            "http://media.example/mck/mck%20(3362).gif",
            "http://media.example/mck/mck%20(3364).gif",
            "http://media.example/mck/mck%20(3365).gif",
            "http://media.example/mck/mck%20(3367).gif",
            "http://media.example/mck/mck%20(3371).gif",
            "http://media.example/mck/mck%20(3377).gif",
            "http://media.example/mck/mck%20(3384).gif",
            "http://media.example/mck/mck%20(3402).gif",
            "http://media.example/mck/mck%20(3404).gif",
            "http://media.example/mck/mck%20(1190).gif",
            "http://media.example/mck/mck%20(3425).gif",
            "http://media.example/mck/mck%20(3428).gif",
            "http://media.example/mck/mck%20(3432).gif",
            "http://media.example/mck/mck%20(3433).gif",
            "http://media.example/mck/mck%20(3435).gif",
            "http://media.example/mck/mck%20(3440).gif",
            "http://media.example/mck/mck%20(3443).gif",
            "http://media.example/mck/mck%20(3445).gif",
            "http://media.example/mck/mck%20(3468).gif",
            "http://media.example/mck/mck%20(3487).gif",
            "http://media.example/mck/mck%20(3498).gif",
            "http://media.example/mck/mck%20(3500).gif",
            "http://media.example/mck/mck%20(3502).gif",
            "http://media.example/mck/mck%20(3504).gif",
            "http://media.example/mck/mck%20(3512).gif",
            "http://media.example/mck/mck%20(3513).gif",
            "http://media.example/mck/mck%20(3517).gif",
    };
    //-----------RASTGELE SORU-----------------------------------------
    Random RANDOM = new Random();
    //-----------TANIMLAMALAR---------------------------------
    int sayfabasi = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);
        myDialog = new Dialog(this);
        // The ten-minute limit starts counting as soon as the screen is created, before any view
        // is set up.
        Dakka();
        //------------TOOLBAR-------------------
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("İstanbul'un İlçeleri");
        toolbar.setTitleTextColor(Color.rgb(255, 136, 0));
        setSupportActionBar(toolbar);

        //----ADMOB İLE GEÇİŞ REKLAMI--------------
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();

        //-----ADMOB İLE BANNER REKLAMI--------------------
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        //------------Objelerin oluşturulması----------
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

        // Together these two settings make the WebView zoom out so a wide image fits its width;
        // the transparent background lets the layout show behind the image.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(0x00000000);


        myDialog.setContentView(R.layout.acilanpencere);
        txtclose = myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                // Closing the intro dialog clicks next programmatically; since sayfabasi starts at
                // -1, this moves it to 0 and shows the first name and its image.
                mSonraki.performClick();
            }
        });

        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is shown on every creation, including after the restart button recreates the
        // screen.
        myDialog.show();


        mTime.setText("");


        //---------------- ONCEKI Btn-----------------
        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previous stops at index 0; while sayfabasi is still -1, before the dialog is
                // closed, it does nothing.
                if (sayfabasi > 0) {
                    sayfabasi--;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");

                }
            }
        });

        //----------------SONRAKI Btn-------------------
        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 46 is the last index of the 47-entry arrays, so next stops at the final
                // district: at 45 it moves to 46, and at 46 it does nothing.
                if (sayfabasi < 46) {
                    sayfabasi++;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");

                }
            }
        });

        //----------------Yeniden Baslat Btn-------------------
        mYeniden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(istanbul.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Finishing and starting the same intent builds a fresh instance, which resets
                // sayfabasi, both timers and the zoom and shows the intro dialog again.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });

        //----------------Buyut Btn-------------------
        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                float scaleX = mSahne.getScaleX();
                float scaleY = mSahne.getScaleY();
                // Adds one to the current scale and truncates to a whole number, so 1.0 becomes
                // 2.0 and 2.0 becomes 3.0, on both axes together.
                mSahne.setScaleX((int) (scaleX + 1));
                mSahne.setScaleY((int) (scaleY + 1));
            }
        });

        //----------------Kucult Btn-------------------
        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                float scaleX = mSahne.getScaleX();
                float scaleY = mSahne.getScaleY();
                // Shrinks by one whole step, for example 2.0 to 1.0, but never below 1.0.
                if (scaleX >= 2 && scaleY >= 2) {
                    // Shrinking needs both axes at 2 or more, so the smallest scale this button
                    // reaches is 1.0.
                    mSahne.setScaleX((int) (scaleX - 1));
                    mSahne.setScaleY((int) (scaleY - 1));
                }
            }
        });

        //---------------INTERNET BAGLANTI CALISMIYOR FONKSIYONU-------------------------
        mSahne.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a load failure the WebView switches to a bundled asset page and mTimeR shows
                // a connection message; the next previous, next or quiz step clears that text.
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                mTimeR.setText("İnternet Bağlantı Problemi");

            }

        });

        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager inputmanager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);

                int length = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);
            }
        });

        mCevap.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                InputMethodManager inputmanager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                // The answer is found by comparing the WebView's current URL with each cevap
                // entry, ignoring case, and the name at the matching index goes into mTime; if
                // nothing matches, for example while the error page is shown, mTime keeps its
                // text.
                String imageurl = mSahne.getUrl();
                for (int i = 0; i < cevap.length; i++) {
                    if (cevap[i].equalsIgnoreCase(imageurl)) {
                        mTime.setText(sozluk[i]);
                    }
                }
            }
        });

        // Each quiz round lasts 15000 ms and ticks every 1000 ms; the same timer object is reused
        // for every round.
        timer = new CounterClass(15000, 1000);
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager inputmanager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard, if shown, through the window that holds mTimeR.
                inputmanager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                int length = cevap.length;
                // A random index from 0 to cevap.length - 1 picks the image, so the first entry,
                // the city itself, can come up too, and repeats are possible since earlier picks
                // are not recorded.
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);

                // The answer button stays hidden until the countdown reaches its end.
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");

                // Cancelling before starting makes a press in the middle of a round begin again
                // from 15 seconds instead of keeping the old countdown running.
                timer.cancel();
                timer.start();

            }
        });

    }

    //----ACTIVITY FINISH-------
    private void Dakka() {
        // 600000 ms is ten minutes, ticking each second; when it runs out, CounterClass1 finishes
        // the activity.
        mDakka = new CounterClass1(600000, 1000);
        mDakka.start();
    }

    @Override
    protected void onDestroy() {
        // Both timers are cancelled before destruction so their callbacks do not run against a
        // finished activity.
        if (mDakka != null) {
            mDakka.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    public class CounterClass1 extends CountDownTimer {
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Formats the remaining time as minutes and leftover seconds: 125000 ms gives 2
            // minutes and 125 - 120 = 5 seconds, so "02:05"; this timer only prints it to standard
            // output.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    , TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
        }

        @Override
        public void onFinish() {
            finish();
        }
    }

    //---TIMER-----
    public class CounterClass extends CountDownTimer {

        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Same minutes and seconds format; with at most 15000 ms left the minutes are always
            // 00, so 14000 ms shows "00:14".
            String hms = String.format("%02d:%02d"
                    , TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    , TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
            // Writing to mTime replaces the name shown in browse mode for the length of the round.
            mTime.setText(hms);//set text

        }

        /**
         * When the countdown ends, the answer button becomes visible so the user can reveal the
         * name of the shown sign.
         */
        @Override
        public void onFinish() {
            //----------TIME FINISH COMPLETE
            mCevap.setVisibility(View.VISIBLE);

        }

        public synchronized Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }
    }

    //----GERI TUSUNA BAS ONCEKİ SAYFAYA GITSİN-------------------
    @Override
    public void onBackPressed() {
        // super is not called; this screen opens illerBolum and finishes.
        Intent amacIntent = new Intent(this, illerBolum.class);
        startActivity(amacIntent);
        finish();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main,menu);
        return true;
    }
    /**
     * Builds a fresh request and loads it into mInterstitialAd; it needs the ad unit id to be set
     * first, as onCreate does just before calling it.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

}
