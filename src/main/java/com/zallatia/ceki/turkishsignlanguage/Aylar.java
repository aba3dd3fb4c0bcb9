/*
 * Shows sign-language clips for the months of the year in a WebView, using sozluk and cevap as
 * parallel arrays: index i of one gives the label and index i of the other gives the clip URL. The
 * Previous and Next buttons move sayfabasi through 0..13 and load the matching pair. The guess
 * button loads a random clip and starts a 15-second countdown; when it ends, the answer button
 * appears. The answer button finds the loaded URL in cevap and shows its label. A five-minute
 * timer started in onCreate closes the activity, and onDestroy cancels both timers.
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

public class Aylar extends AppCompatActivity {
    Button mOnceki,mSonraki,mTahmin,mIsaretiBul,mCevap;
    ImageButton mYeniden,mArti,mEksi;
    WebView mSahne;
    TextView mTime,mTimeR;
    GoogleAnalytics sAnalytics;
    Tracker sTracker;
    InterstitialAd mInterstitialAd;
    FirebaseAnalytics mFirebaseAnalytics;
    Dialog myDialog;
    TextView txtclose;

    /**
     * Labels shown in mTime. There are 14 entries, so valid indices are 0..13, and the Next bound
     * hard-codes that last index.
     */
    String[] sozluk = {"Aylar","Ay","Ocak(Ay)",
            "Şubat (3)","Mart (2)","Nisan","Mayıs",
            "Haziran (2)","Temmuz","Ağustos","Eylül (2)",
            "Ekim (2)","Kasım (2)","Aralık(Ay)"};
    /**
     * Clip URLs matching sozluk by index. The answer button also searches this array by URL, so if
     * two entries were equal the later index would win, because that loop never breaks.
     */
    String[] cevap = {"http://media.example/konular/aylarkonu.png" ,
            "http://media.example/mck/mck%20(190).gif" ,
            "http://media.example/mck/mck%20(1627).gif" ,
            "http://media.example/mck/mck%20(2100).gif" ,
            "http://media.example/mck/mck%20(1459).gif" ,
            "http://media.example/mck/mck%20(1610).gif" ,
            "http://media.example/mck/mck%20(1474).gif" ,
            "http://media.example/mck/mck%20(938).gif" ,
            "http://media.example/mck/mck%20(2184).gif" ,
            "http://media.example/mck/mck%20(46).gif" ,
            "http://media.example/mck/mck%20(747).gif" ,
            "http://media.example/mck/mck%20(690).gif" ,
            "http://media.example/mck/mck%20(1193).gif" ,
            "http://media.example/mck/mck%20(128).gif"};

    Random RANDOM = new Random();

    /**
     * -1 means no entry is shown yet. The first Next press, or closing the opening dialog, moves
     * it to 0.
     */
    int sayfabasi = -1;

    /**
     * Kept so onDestroy can cancel it; otherwise onFinish could still call finish after the
     * activity is gone.
     */
    private CountDownTimer mDakkaTimer;
    /**
     * The guess countdown, reused for every guess: cancel followed by start restarts it from 15
     * seconds.
     */
    CounterClass timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);

        myDialog = new Dialog(this);

        // The five-minute limit starts counting here, so time spent with the opening dialog open
        // counts toward it.
        Dakka();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Aylar");
        toolbar.setTitleTextColor(0xFFFF8800); // Menü Sayı Başlık Rengi
        setSupportActionBar(toolbar);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");


        mInterstitialAd = new InterstitialAd(this);

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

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

        // Overview mode together with a wide viewport scales each loaded page or image to fit the
        // view width.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        //Sayfa İlklemeleri Ayarı Sonu
        //Şeffaf YapmaQ
        mSahne.setBackgroundColor(Color.TRANSPARENT);
        // The content must be set before findViewById is called on the dialog, or txtclose would
        // not be found.
        myDialog.setContentView(R.layout.acilanpencere);

        txtclose = (TextView) myDialog.findViewById(R.id.txtclose);
        // Closing the dialog clicks Next, so on first launch sayfabasi goes from -1 to 0 and the
        // topic image at index 0 appears.
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                myDialog.dismiss();
                mSonraki.performClick();
            }
        });

        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();

        mTime.setText("");

        //Önceki Metodu
        mOnceki.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                // At index 0 nothing happens, so the index never goes back to -1.
                if (sayfabasi > 0) {




                    --sayfabasi;

                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    // Clears any connection-error text that onReceivedError left in mTimeR.
                    mTimeR.setText("");
                }
            }
        });
        //Önceki Metodu Sonu
        //Sonraki Metodu
        mSonraki.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                // 13 is the last index of the 14-entry arrays, so at 13 the press does nothing;
                // this bound must change if the arrays grow or shrink.
                if (sayfabasi < 13) {




                    ++sayfabasi;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });
        //Sonraki Metodu Sonu
        // Yeniden Metodu
        mYeniden.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Toast.makeText(Aylar.this, "Modül Yeniden Başlatıldı",
                        Toast.LENGTH_SHORT).show();
                // Finishing and then restarting with the same intent gives a fresh instance:
                // sayfabasi goes back to -1, the dialog shows again and the five-minute timer
                // restarts. onDestroy cancels the old timers.
                Intent intent = getIntent();
                finish();
                startActivity(intent);


            }
        });
        // Yeniden Metodu Sonu
        //Arttır Metodu
        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The scale goes up by 1 and is then cast to int, so any fraction is dropped: 1.0
                // becomes 2, and 2.5 becomes 3.
                float arti1 = mSahne.getScaleX();
                float arti2 = mSahne.getScaleY();

                mSahne.setScaleX((int) (arti1 + 1.0f));
                mSahne.setScaleY((int) (arti2 + 1.0f));
            }
        });
        // Arttır Metodu Sonu
        //Azalt Metodu
        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same truncation here. The scale does not go below 1.
                float scaleX = mSahne.getScaleX();
                float scaleY = mSahne.getScaleY();

                // From 3.0 one press gives 2 and the next gives 1; at 1.0, (int) 0.0 is 0, and
                // Math.max lifts it back to 1.
                mSahne.setScaleX(Math.max(1, (int) (scaleX - 1.0f)));
                mSahne.setScaleY(Math.max(1, (int) (scaleY - 1.0f)));
            }
        });
        // Azalt Metodu Sonu
        //Hata Ekranı Metodu

        // WebView İçeriği Ayarları
        mSahne.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A failed load replaces the page with a bundled asset and shows a message. The
                // next page move or guess clears the message.
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                mTimeR.setText("İnternet Bağlantı Problemi");
            }
        });


        // WebView İçeriği Son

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
            public void onClick(View v) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                // The match ignores case. If the error page or any URL not in cevap is showing,
                // nothing matches and mTime keeps its current text.
                String url = mSahne.getUrl();
                int count = cevap.length;
                for(int i = 0; i < count; i++)
                {


                    if(cevap[i].equalsIgnoreCase(url))
                    {


                        mTime.setText(sozluk[i]);
                    }
                }

            }
        });

        // 15000 ms counted down in 1000 ms ticks, so onTick runs about once a second.
        timer = new CounterClass(15000, 1000);
        //Arama Butonu Metodu
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                int count = cevap.length;
                // nextInt(count) gives 0..13, so any entry can be drawn, including the topic image
                // at 0. sayfabasi does not change, so Previous and Next carry on from the last
                // paged entry.
                mSahne.loadUrl(cevap[RANDOM.nextInt(count)]);
                // The answer stays hidden until CounterClass.onFinish makes it visible again.
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                // Cancelling first means a guess made during a running countdown starts it again
                // from 15 seconds.
                timer.cancel();
                timer.start();

            }
        });


    }

    private void Dakka() {
        // 5 * 60 * 1000 = 300000 ms, with a tick every second.
        CountDownTimer cv = new CountDownTimer(5 * 60 * 1000, 1000) { //300000

            public void onTick(long millisUntilFinished) {
                // Formats mm:ss. For 125000 ms: minutes = 2, seconds = 125 - 120 = 5, giving
                // "02:05".
                String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                System.out.println(hms);
            }

            public void onFinish() {
                // When five minutes are up, the activity closes on its own.
                Aylar.this.finish();
            }
        };
        cv.start();
        mDakkaTimer = cv;
    }

    /**
     * A non-static inner class, so it can write to the activity's mTime and mCevap.
     */
    public class CounterClass extends CountDownTimer {

        public CounterClass(long millisInFuture, long countDownInterval){
            super(millisInFuture, countDownInterval);
        }
        public void onTick(long millisUntilFinished) {
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

            System.out.println(hms);

            // The countdown overwrites the label in mTime; Previous, Next or the answer button
            // puts a label back.
            mTime.setText(hms);
        }

        @Override
        public void onFinish() {
            mCevap.setVisibility(View.VISIBLE);
        }

        /**
         * Creates the tracker on the first call only and stores it in the activity's sTracker;
         * synchronized, so callers running at the same time get the same instance.
         */
        synchronized public Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }

            return sTracker;
        }
    }

    @Override
    protected void onDestroy() {
        if (mDakkaTimer != null) {
            mDakkaTimer.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Opens ZamanBolum and finishes this activity.
        startActivity(new Intent(Aylar.this,ZamanBolum.class));
        // Finishing removes this screen, so Back from ZamanBolum does not return to it.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    private void requestNewInterstitial() {


        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Loads a new default request into mInterstitialAd.
        mInterstitialAd.loadAd(adRequest);
    }



}
