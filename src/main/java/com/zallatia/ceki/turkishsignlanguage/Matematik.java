/*
 * Presents a math sign vocabulary in two modes that share one WebView. Browsing steps through the
 * parallel arrays sozluk and cevap with sayfabasi, showing the word in mTime and loading the
 * matching animation. Guessing loads a random entry and runs a 15-second CounterClass countdown in
 * mTime, and the answer button appears only when the countdown ends. The answer button maps the
 * loaded URL back to its word. A separate 20-minute CounterClass1 runs from creation, and
 * onDestroy cancels both timers. The zoom buttons scale the WebView, and the restart button
 * relaunches the activity.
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

public class Matematik extends AppCompatActivity {

    GoogleAnalytics sAnalytics;
    Tracker sTracker;
    FirebaseAnalytics mFirebaseAnalytics;

    InterstitialAd mInterstitialAd;
    Dialog myDialog;
    TextView txtclose;

    WebView mSahne;

    ImageButton mArti,mEksi,mYeniden;

    Button mIsaretiBul,mTahmin,mCevap,mOnceki,mSonraki;

    TextView mTime,mTimeR;

    /**
     * Parallel to cevap: both arrays hold 37 entries, and the word at index i names what cevap[i]
     * loads. An entry added to one array must be added to the other at the same position.
     */
    String sozluk[] = {
            "Matematik","Matematik","Adet", "Artı","Bölme","Çarpı","Çarpım","Çarpma","Çıkarma","Çözüm","Dikdörtgen (2)","Eksik (2)","Eksi","Eşittir",
            "Gram","Geniş","Hafif","Hesap","Hesaplamak","Hesap Makinesi","Kare","Kilo (2)","Çeyrek","Metre (2)","Numara","Noksan","Ortalama","Oran","Ölçü","Santimetre",
            "Sayı (2)","Tablo (İşlem)","Ton","Toplam","Toplamak (Sayıları)","Üçgen","Yüzde",
    };

    /**
     * Index 0 is the one .png among .gif files, and it is the first page browsing shows. If two
     * entries were equal, the answer lookup would show the word of the later one.
     */
    String cevap[] = {
            "http://media.example/konular/matematikkonu.png",//0
            "http://media.example/mck/mck%20(1469).gif",//1
            "http://media.example/mck/mck%20(27).gif",//2
            "http://media.example/mck/mck%20(146).gif",//3
            "http://media.example/mck/mck%20(384).gif",//4
            "http://media.example/mck/mck%20(465).gif",//5
            "http://media.example/mck/mck%20(2704).gif",//6
            "http://media.example/mck/mck%20(467).gif",//7
            "http://media.example/mck/mck%20(495).gif",//8
            "http://media.example/mck/mck%20(2724).gif",//9
            "http://media.example/mck/mck%20(598).gif",//10
            "http://media.example/mck/mck%20(695).gif",//11
            "http://media.example/mck/mck%20(694).gif",//12
            "http://media.example/mck/mck%20(735).gif",//13
            "http://media.example/mck/mck%20(864).gif",//14
            "http://media.example/mck/mck%20(830).gif",//15
            "http://media.example/mck/mck%20(899).gif",
            "http://media.example/mck/mck%20(952).gif",//17
            "http://media.example/mck/mck%20(2889).gif",//18
            "http://media.example/mck/mck%20(2888).gif",//19
            "http://media.example/mck/mck%20(1177).gif",//20
            "http://media.example/mck/mck%20(1264).gif",//21
            "http://media.example/mck/mck%20(3527).gif",//22
            "http://media.example/mck/mck%20(1505).gif",//23
            "http://media.example/mck/mck%20(1621).gif",//24
            "http://media.example/mck/mck%20(1613).gif",//25
            "http://media.example/mck/mck%20(3073).gif",
            "http://media.example/mck/mck%20(1667).gif",//27
            "http://media.example/mck/mck%20(3080).gif",//28
            "http://media.example/mck/mck%20(1907).gif",//29
            "http://media.example/mck/mck%20(1926).gif",//30
            "http://media.example/mck/mck%20(3177).gif",//31
            "http://media.example/mck/mck%20(2227).gif",//32
            "http://media.example/mck/mck%20(3201).gif",//33
            "http://media.example/mck/mck%20(2524).gif",//34
            "http://media.example/mck/mck%20(2302).gif",//35
            "http://media.example/mck/mck%20(3286).gif",//36
    };

    Random RANDOM = new Random();

    CounterClass1 dakkatime;
    CounterClass timer;

    /**
     * Browse position. It starts one before the first entry, the intro dialog's close action moves
     * it to 0, and the previous and next buttons keep it within 0 to 36 after that.
     */
    int sayfabasi = - 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);
        myDialog = new Dialog(this);

        // Started before any view setup, so the 20 minutes run from creation whether or not the
        // screen is used.
        Dakka();

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle("Matematik");
        toolbar.setTitleTextColor(0xFFFF8800);
        setSupportActionBar(toolbar);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        requestNewInterstitial();

        AdView adView = (AdView)findViewById(R.id.adView);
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


        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(Color.TRANSPARENT);

        // Closing this intro dialog dismisses it and simulates a tap on the next button. That
        // moves sayfabasi from -1 to 0, showing "Matematik" and cevap[0].
        myDialog.setContentView(R.layout.acilanpencere);

        txtclose =(TextView) myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                mSonraki.performClick();
            }
        });


        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();

        mTime.setText("");

        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens at index 0, or at -1 before the intro dialog is closed. Clearing
                // mTimeR removes any connection message left by the previous page.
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
                // 36 is the last index of both arrays. For example, at 35 a tap moves to 36,
                // "Yüzde", and further taps do nothing. This bound is written out by hand, so it
                // must change if entries are added.
                if (sayfabasi < 36){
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
                Toast.makeText(Matematik.this,"Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Finishing and then starting the launching intent gives a fresh instance with
                // sayfabasi, zoom and timers reset. The old instance's timers are cancelled in its
                // onDestroy.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });

        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // One is added to each axis and the result is truncated to a whole number, so 1.0
                // becomes 2 and 2.5 becomes 3. There is no upper limit.
                float a = mSahne.getScaleX();
                float b = mSahne.getScaleY();

                mSahne.setScaleX((int) (a+1));
                mSahne.setScaleY((int) (b+1));



            }});

        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Zoom out one whole unit per tap, the mirror of mArti, down to the default of 1.
                float a = mSahne.getScaleX();
                float b = mSahne.getScaleY();

                // Both axes must stay at 1 or above after subtracting. For example, from 3 a tap
                // gives 2, the next tap gives 1, and after that the check fails.
                if ((int) (a-1) >= 1 && (int) (b-1) >= 1) {
                    mSahne.setScaleX((int) (a-1));
                    mSahne.setScaleY((int) (b-1));
                }

            }});

        mSahne.setWebViewClient(new WebViewClient() {
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                // Any load error swaps in the local uzgun.html page and puts a connection message
                // in mTimeR. The navigation and guess buttons clear that message again.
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

                int length = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);

            }
        });


        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hides the soft keyboard, if it is showing, using the window token of mTimeR.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);


                // Every entry is compared case-insensitively and the last match wins. For
                // uzgun.html or any URL not in cevap, nothing matches and mTime keeps its current
                // text.
                String url = mSahne.getUrl();

                for (int r = 0; r < cevap.length; r++) {

                    if (cevap[r].equalsIgnoreCase(url)) {

                        // For example, a loaded cevap[13] URL puts "Eşittir" in mTime, replacing
                        // the last countdown text.
                        mTime.setText(sozluk[r]);
                    }

                }


            }
        });

        // The guess countdown lasts 15 seconds and ticks once a second. It is created once here
        // and restarted by the guess button.
        timer = new CounterClass(15000, 1000);

        mTahmin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                // Any of the 37 entries can be drawn, including index 0 and the entry already
                // shown.
                int length = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);
                // The answer button stays hidden until CounterClass.onFinish shows it, so the
                // answer can be revealed only after the countdown ends.
                mCevap.setVisibility(View.GONE);

                mTimeR.setText("");

                // cancel stops the pending ticks of a countdown still in progress, so start begins
                // a single new 15-second run when the button is tapped mid-countdown.
                timer.cancel();
                timer.start();

            }
        });

    }

    // Closes the module after 20 minutes
    private void Dakka() {
        dakkatime = new CounterClass1(1200000,1000);
        dakkatime.start();
    }


    /**
     * Each tick only logs the remaining time as mm:ss to standard output, with no view update. For
     * example, with 1199000 ms left the log shows "19:59".
     */
    public class CounterClass1 extends CountDownTimer {
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Whole minutes come first, then total seconds minus those minutes in seconds. For
            // example, 75000 ms gives 1 and 75 - 60 = 15, so "01:15".
            String hms = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(l) ,
                    TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l)));
            System.out.println(hms);


        }

        @Override
        public void onFinish() {

            finish();
        }
    }

    /**
     * Guess countdown. Each tick writes the remaining time into mTime, for example "00:09" with
     * 9000 ms left, and onFinish shows the answer button that the guess button hid.
     */
    public class CounterClass extends CountDownTimer {
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            String hms = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(l) ,
                    TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l)));
            System.out.println(hms);

            mTime.setText(hms);

        }

        @Override
        public void onFinish() {
            mCevap.setVisibility(View.VISIBLE);
        }

        synchronized public Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker =sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }
    }

    @Override
    protected void onDestroy() {
        // A CountDownTimer keeps delivering callbacks until it is cancelled. Cancelling both here
        // stops CounterClass1 from calling finish and CounterClass from writing to views after
        // this activity is destroyed.
        if (dakkatime != null) {
            dakkatime.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called; OkulBolum opens and this activity is finished.
        Intent a =new Intent(Matematik.this,OkulBolum.class);
        startActivity(a);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Builds a default AdRequest and loads it into mInterstitialAd, relying on onCreate having set
     * the ad unit id first.
     */
    private void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder()
                .build();



        mInterstitialAd.loadAd(adRequest);

    }

}
