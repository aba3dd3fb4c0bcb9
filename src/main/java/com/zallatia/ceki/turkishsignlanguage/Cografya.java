/*
 * Runs a geography sign-language practice screen: a WebView plays sign animations from the cevap
 * URL list, and sozluk, index-aligned with it, gives each sign's word. Users either step through
 * entries in order with the previous and next buttons, tracked by sayfabasi, or press the guess
 * button to load a random entry and start a 15-second countdown. When the countdown ends, the
 * answer button appears and reveals the word by matching the WebView's current URL back to its
 * index. A separate 20-minute session timer closes the screen, both timers are cancelled in
 * onDestroy, and closing the intro dialog jumps to the first entry.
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

public class Cografya extends AppCompatActivity {
    FirebaseAnalytics mFirebaseAnalytics;
    GoogleAnalytics sAnalytics;
    /**
     * Created on first call of CounterClass.getDefaultTracker and reused afterwards; it stays null
     * until that method runs.
     */
    Tracker sTracker;

    InterstitialAd mInterstitialAd;
    Button mIsaretiBul,mTahmin,mCevap;
    WebView mSahne;
    Dialog myDialog;
    TextView txtclose;
    /**
     * mTime shows both the current word and the guess countdown; mTimeR shows a status message and
     * is cleared on every navigation step or guess.
     */
    TextView mTime,mTimeR;
    Button mOnceki, mSonraki;
    ImageButton mYeniden,mArti,mEksi;
    /**
     * Both timers are kept in fields so onDestroy can cancel them.
     */
    CounterClass1 mOturumSayaci;
    CounterClass mTahminSayaci;

    /**
     * Word labels, index-aligned with cevap: sozluk[i] names the sign at cevap[i], and index 0 is
     * the topic title paired with the topic image. Both arrays must keep the same length and
     * order, because navigation indexes sozluk with positions bounded by cevap.length and the
     * answer button maps a cevap position to a sozluk word.
     */
    String[] sozluk = {
            "Coğrafya",
            "Ada",
            "Anadolu",
            "Arsa",
            "Asya",
            "Atlas",
            "Avrupa",
            "Baraj",
            "Bölge",
            "Bulut (2)",
            "Çamur",
            "Çöl",
            "Çukur",
            "Dağ",
            "Dalga",
            "Damla",
            "Deniz",
            "Deprem",
            "Dere",
            "Derin",
            "Dünya (3)",
            "Ekvator",
            "Gökkuşağı",
            "Gökyüzü",
            "Göl (2)",
            "Güneş (2)",
            "Güney",
            "Hava",
            "Heyelan",
            "Irmak",
            "İl",
            "İlçe (2)",
            "Kanal",
            "Kaplıca",
            "Kar (Kâr)",
            "Kar Yağışı",
            "Kaya",
            "Kaynak (Çok Sıcak)",
            "Köprü",
            "Köy",
            "Kum",
            "Kuzey",
            "Mağara",
            "Manzara",
            "Meridyen",
            "Nehir",
            "Nem",
            "Okyanus",
            "Orman",
            "Ova",
            "Paralel (2)",
            "Rüzgar",
            "Sahil",
            "Sel",
            "Serin",
            "Sıcak",
            "Sis",
            "Soğuk",
            "Şelale",
            "Şimşek",
            "Tabiat (2)",
            "Taş",
            "Tepe",
            "Toprak",
            "Uçurum",
            "Ulus",
            "Uluslararası (2)",
            "Uzay",
            "Vadi",
            "Vatan",
            "Vatandaş",
            "Volkan",
            "Yağmur",
            "Yanardağ",
            "Yayla",
            "Yıldız",
            "Yurt (2)",


    };
    /**
     * A URL's position here is its only link to its word, so adding or removing an entry means
     * doing the same at the same place in sozluk.
     */
    String[] cevap = {
            "http://media.example/konular/cografya_konu.png",

            "http://media.example/mck/mck%20(20).gif",//ada
            "http://media.example/mck/mck%20(108).gif",//anadolu
            "http://media.example/mck/mck%20(145).gif",//arsa
            "http://media.example/mck/mck%20(161).gif",//asya
            "http://media.example/mck/mck%20(175).gif",//atlas
            "http://media.example/mck/mck%20(183).gif",//avrupa
            "http://media.example/mck/mck%20(251).gif",//baraj
            "http://media.example/mck/mck%20(2661).gif",//bolge
            "http://media.example/mck/mck%20(398).gif",//bulut
            "http://media.example/mck/mck%20(459).gif",//camur
            "http://media.example/mck/mck%20(521).gif",//col
            "http://media.example/mck/mck%20(525).gif",//cukur
            "http://media.example/mck/mck%20(529).gif",//dag
            "http://media.example/mck/mck%20(2731).gif",//dalga
            "http://media.example/mck/mck%20(2733).gif",//damla
            "http://media.example/mck/mck%20(581).gif",//deniz
            "http://media.example/mck/mck%20(584).gif",//deprem
            "http://media.example/mck/mck%20(585).gif",//dere
            "http://media.example/mck/mck%20(2745).gif",//derin
            "http://media.example/mck/mck%20(666).gif",//dunya
            "http://media.example/mck/mck%20(697).gif",//ekvator
            "http://media.example/mck/mck%20(850).gif",//gokkusagi
            "http://media.example/mck/mck%20(851).gif",//gokyuzu
            "http://media.example/mck/mck%20(852).gif",//gol
            "http://media.example/mck/mck%20(882).gif",//gunes
            "http://media.example/mck/mck%20(885).gif",//guney
            "http://media.example/mck/mck%20(928).gif",//hava
            "http://media.example/mck/mck%20(3530).gif",//heyelan
            "http://media.example/mck/mck%20(1050).gif",//irmak
            "http://media.example/mck/mck%20(1007).gif",//il
            "http://media.example/mck/mck%20(1011).gif",//ilce
            "http://media.example/mck/mck%20(1150).gif",//kanal
            "http://media.example/mck/mck%20(1164).gif",//kaplica
            "http://media.example/mck/mck%20(2520).gif",//kar
            "http://media.example/mck/mck%20(2959).gif",//karyagisi
            "http://media.example/mck/mck%20(1210).gif",//kaya
            "http://media.example/mck/mck%20(2973).gif",//kaynak
            "http://media.example/mck/mck%20(1335).gif",//kopru
            "http://media.example/mck/mck%20(1338).gif",//koy
            "http://media.example/mck/mck%20(1352).gif",//kum
            "http://media.example/mck/mck%20(1382).gif",//kuzey
            "http://media.example/mck/mck%20(1427).gif",//magara
            "http://media.example/mck/mck%20(1453).gif",//manzara
            "http://media.example/mck/mck%20(1495).gif",//meridyen
            "http://media.example/mck/mck%20(1600).gif",//nehir
            "http://media.example/mck/mck%20(3049).gif",//nem
            "http://media.example/mck/mck%20(1640).gif",//okyanus
            "http://media.example/mck/mck%20(1671).gif",//orman
            "http://media.example/mck/mck%20(1687).gif",//ova
            "http://media.example/mck/mck%20(1747).gif",//paralel
            "http://media.example/mck/mck%20(1859).gif",//ruzgar
            "http://media.example/mck/mck%20(1875).gif",//sahil
            "http://media.example/mck/mck%20(1938).gif",//sel
            "http://media.example/mck/mck%20(1950).gif",//serin
            "http://media.example/mck/mck%20(1965).gif",//sicak
            "http://media.example/mck/mck%20(1994).gif",//sis
            "http://media.example/mck/mck%20(2007).gif",//soguk
            "http://media.example/mck/mck%20(2079).gif",//selale
            "http://media.example/mck/mck%20(2091).gif",//simsek
            "http://media.example/mck/mck%20(2109).gif",//tabiat
            "http://media.example/mck/mck%20(2147).gif",//tas
            "http://media.example/mck/mck%20(2191).gif",//tepe
            "http://media.example/mck/mck%20(2232).gif",//toprak
            "http://media.example/mck/mck%20(2276).gif",//ucurum
            "http://media.example/mck/mck%20(2280).gif",//ulus
            "http://media.example/mck/mck%20(2281).gif",//uluslararası
            "http://media.example/mck/mck%20(2296).gif",//uzay
            "http://media.example/mck/mck%20(2326).gif",//vadi
            "http://media.example/mck/mck%20(2336).gif",//vatan
            "http://media.example/mck/mck%20(2337).gif",//vatandas
            "http://media.example/mck/mck%20(2363).gif",//volkan
            "http://media.example/mck/mck%20(2370).gif",//yagmur
            "http://media.example/mck/mck%20(2385).gif",//yanardag
            "http://media.example/mck/mck%20(2415).gif",//yayla
            "http://media.example/mck/mck%20(2445).gif",//yildiz
            "http://media.example/mck/mck%20(2468).gif",//yurt
    };

    /**
     * One generator shared by every guess press.
     */
    Random RANDOM = new Random();
    /**
     * Index of the entry shown by previous and next; -1 means none yet, so the first next press
     * lands on 0.
     */
    int sayfabasi = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);
        myDialog = new Dialog(this);
        // Starts the 20-minute session timer before any view setup, so the limit counts from
        // screen creation.
        Dakka();
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle("Coğrafya");
        toolbar.setTitleTextColor(Color.rgb(255,136,0));
        setSupportActionBar(toolbar);
        // Ad setup: the interstitial request is sent now and a banner is loaded into the layout's
        // ad view below.
        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mIsaretiBul=(Button)findViewById(R.id.findBtn);
        mSahne=(WebView)findViewById(R.id.WebView);
        mTahmin=(Button)findViewById(R.id.findBtn1);
        mCevap=(Button)findViewById(R.id.findBtn2);
        mOnceki=(Button)findViewById(R.id.findBtn3);
        mSonraki=(Button)findViewById(R.id.findBtn4);
        mYeniden=(ImageButton)findViewById(R.id.yeniden);
        mArti=(ImageButton)findViewById(R.id.arti);
        mEksi=(ImageButton)findViewById(R.id.eksi);
        mTime=(TextView)findViewById(R.id.textViewTime);
        mTimeR=(TextView)findViewById(R.id.textViewTimeR);

        // Fits the loaded page to the view width, and the transparent background lets the layout
        // show around the animation.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(0x00000000);

        myDialog.setContentView(R.layout.acilanpencere);

        txtclose =(TextView) myDialog.findViewById(R.id.txtclose);
        // Closing the intro dialog dismisses it and simulates a next press, so sayfabasi moves
        // from -1 to 0 and the topic title and image appear.
        txtclose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                myDialog.dismiss();
                mSonraki.performClick();

            }
        });

        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();
        // Empty until the first entry or a countdown fills it.
        mTime.setText("");

        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // At 0 or -1 the press does nothing, so the index never drops below 0 through this
                // button.
                if (sayfabasi > 0){
                    sayfabasi --;

                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");}
            }
        });

        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With the index at the last entry the press is ignored; the bound comes from
                // cevap, so sozluk must be at least as long.
                if (sayfabasi<cevap.length-1) {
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

                // Restarts by finishing this instance and starting the same intent again, which
                // rebuilds the timers, dialog and index from scratch; onDestroy cancels the old
                // timers.
                Toast.makeText(Cografya.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                Intent intent = getIntent();
                finish();//mevcut aktiviteyi bitir
                startActivity(intent);

            }
        });

        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Grows the view by one whole step per press; the int cast drops any fraction, so
                // a scale of 1.0 becomes 2.0 and 2.5 becomes 3.0.
                float x = mSahne.getScaleX() ;
                float y = mSahne.getScaleY() ;
                mSahne.setScaleX((int) (x+1));
                mSahne.setScaleY((int) (y+1));
            }
        });

        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Lowers the scale by one whole step per press, never below 1; the cast drops any fraction.
                float x = mSahne.getScaleX() ;
                float y = mSahne.getScaleY() ;
                mSahne.setScaleX(Math.max(1, (int) (x-1)));
                mSahne.setScaleY(Math.max(1, (int) (y-1)));
            }
        });

        mSahne.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A local page is shown on load failure. Its URL matches no cevap entry, so the
                // answer label does not update while it is shown.
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                // The message stays until the next navigation step or guess clears mTimeR.
                mTimeR.setText("İnternet Bağlantı Problemi");

            }
        });

        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);
                int listlength = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(listlength)]);

            }
        });


        //Verilen cevabı gösterdiğimiz bölüm
        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                // If the loaded page is the error page, or getUrl gives null, no entry matches
                // (equalsIgnoreCase returns false for null) and the label is left unchanged.
                String link = mSahne.getUrl();
                // The loop does not stop at a match, so if two entries shared a URL the later word
                // would be shown.
                for(int i = 0 ; i < cevap.length; i++) {
                    if(cevap[i].equalsIgnoreCase(link)){
                        mTime.setText(sozluk[i]);}
                }

            }
        });


        // 15,000 ms with 1,000 ms ticks, shown as mm:ss in mTime about once per second; the
        // reference is also kept in mTahminSayaci for onDestroy.
        final CounterClass timer = new CounterClass(15000,1000);
        mTahminSayaci = timer;

        // Loads a random entry, hides the answer button until the countdown ends and restarts the
        // timer; sayfabasi is not changed, so previous and next continue from where they were.
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                int listlength = cevap.length;
                // nextInt(length) yields 0 to length-1, so any entry, including index 0 (the topic
                // image), can be picked.
                mSahne.loadUrl(cevap[RANDOM.nextInt(listlength)]);
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                // Cancelling before starting resets the countdown to the full 15 seconds even when
                // one is already running.
                timer.cancel();
                timer.start();


            }
        });
    }

    /**
     * 1,200,000 ms is 20 minutes; its ticks only log the time, and its finish closes the screen.
     */
    private void Dakka() {
        mOturumSayaci = new CounterClass1(1200000, 1000);
        mOturumSayaci.start();// Milisaniye hesabı yaptık, başlangıç süresi ve her atladığı süre eklenir.
    }

    @Override
    protected void onDestroy() {
        // Cancelling both timers stops tick and finish callbacks from touching this activity after
        // destroy; the null checks cover timers not yet assigned.
        if (mOturumSayaci != null) mOturumSayaci.cancel();
        if (mTahminSayaci != null) mTahminSayaci.cancel();
        super.onDestroy();
    }

    /**
     * Goes to the section menu and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed Do not call to disable the return button.
        startActivity(new Intent(Cografya.this, CografyaBolum.class));
        // Finishing removes this screen so it does not stay under the section menu in the back
        // stack.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    /**
     * Guess countdown: each tick writes the remaining time into mTime, and the finish reveals the
     * answer button.
     */
    public class CounterClass extends CountDownTimer {

        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Formats remaining time as mm:ss, using minutes and then the seconds left after whole
            // minutes; for example 14,200 ms gives 0 minutes and 14 seconds, shown as 00:14.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
            mTime.setText(hms);
        }
        @Override
        public void onFinish() {
            // The answer can be revealed only after the countdown ends; the next guess press hides
            // the button again.
            mCevap.setVisibility(View.VISIBLE);
        }
        /**
         * Synchronized lazy creation: the first call builds the tracker from the global_tracker
         * configuration, and later calls return the same instance through the outer field.
         */
        public synchronized Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
        return sTracker;}

    }

    /**
     * Builds a default request and starts loading it into mInterstitialAd.
     */
    private void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);}
    /**
     * Session timer: its ticks only print the remaining time to standard output, and nothing on
     * screen shows it.
     */
    public class CounterClass1 extends CountDownTimer {

        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Same mm:ss split as the guess timer; for example 1,199,000 ms is 19 minutes and
            // 1,199 - 1,140 = 59 seconds, giving 19:59.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
        }

        @Override
        public void onFinish() {
            finish();//Süre bitince ekranı kapatır.
        }

    }
}
