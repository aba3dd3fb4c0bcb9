/*
 * Runs one lesson screen that pairs the 92 words in sozluk with the 92 image URLs in cevap by
 * shared index and shows each image in a WebView. mOnceki and mSonraki step sayfabasi through both
 * arrays, and closing the intro dialog performs the first mSonraki step. mTahmin loads a random
 * image and restarts a 15-second CounterClass countdown that writes into mTime. When that
 * countdown ends, mCevap reappears; pressing it finds the loaded URL in cevap and shows the
 * matching word. A separate 20-minute CounterClass1 closes the screen, and banner and interstitial
 * ads start loading on creation.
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

public class Hayvanlar extends AppCompatActivity {

    /**
     * Words shown one per page; sozluk[i] names the image at cevap[i], so both arrays must keep
     * the same length (92) and the same order. Index 0 is the topic title, shown first.
     */
    String[] sozluk ={"Hayvanlar ve Canlılar",
            "Ağaç (2)",
            "Ahtapot",
            "Akrep (2)",
            "Arı",
            "Aslan",
            "At",
            "Ayı (2)",
            "Balık",
            "Bit (2)",
            "Bitki",
            "Boğa Güreşi",
            "Boğa",
            "Boynuz",
            "Böcek (2)",
            "Bukalemun",
            "Buzağı",
            "Canlı (2)",
            "Civciv (2)",
            "Çekirge",
            "Çiçek",
            "Çimen (2)",
            "Dana",
            "Davar",
            "Deniz anası",
            "Deniz yıldızı",
            "Denizatı",
            "Deve",
            "Diken (2)",
            "Domuz (2)",
            "Eşek",
            "Fare (2)",
            "Fil",
            "Fok (2)",
            "Geyik",
            "Gül",
            "Güvercin (2)",
            "Hamsi",
            "Hayvan Barınağı",
            "Hayvan",
            "Hayvan",
            "Hindi (2)",
            "Horoz",
            "İnek",
            "Jaguar",
            "Kalamar",
            "Kanguru",
            "Kaplan",
            "Kaplumbağa (2)",
            "Karga",
            "Karınca (2)",
            "Kartal (2)",
            "Kavak",
            "Kaz",
            "Keçi",
            "Kedi",
            "Kelebek",
            "Kirpi",
            "Koç",
            "Kovan",
            "Koyun",
            "Köpek",
            "Kuduz",
            "Kurbağa",
            "Kurt",
            "Kuş",
            "Kümes",
            "Leylek",
            "Maymun (2)",
            "Ot",
            "Öküz",
            "Ördek (2)",
            "Örümcek (2)",
            "Pamuk",
            "Papağan",
            "Papatya",
            "Pençe",
            "Penguen",
            "Pire",
            "Sinek (2)",
            "Solucan",
            "Tavşan",
            "Tavuk",
            "Tavus Kuşu",
            "Tilki (2)",
            "Timsah",
            "Tüy",
            "Vahşi",
            "Yaprak",
            "Yengeç (2)",
            "Yılan (2)",
            "Zürafa"};

    GoogleAnalytics sAnalytics;
    /**
     * Created lazily by CounterClass.getDefaultTracker from sAnalytics and then reused.
     */
    Tracker sTracker;
    FirebaseAnalytics mFirebaseAnalytics;
    InterstitialAd mInterstitialAd;

    Dialog myDialog;
    TextView txtclose;

    /**
     * Image URLs matched to sozluk by index; index 0 is the topic picture, not a word. Entries 40
     * and 41 repeat one URL, matching the two equal sozluk words, so the reverse lookup in mCevap
     * still yields a single word.
     */
    String cevap[] ={"http://signs.example/konular/hayvanlarkonu.png",
            "http://signs.example/mck/mck%20(39).gif",
            "http://signs.example/mck/mck%20(3541).gif",
            "http://signs.example/mck/mck%20(64).gif",
            "http://signs.example/mck/mck%20(136).gif",
            "http://signs.example/mck/mck%20(157).gif",
            "http://signs.example/mck/mck%20(167).gif",
            "http://signs.example/mck/mck%20(197).gif",
            "http://signs.example/mck/mck%20(236).gif",
            "http://signs.example/mck/mck%20(353).gif",
            "http://signs.example/mck/mck%20(354).gif",
            "http://signs.example/mck/mck%20(3587).gif",
            "http://signs.example/mck/mck%20(361).gif",
            "http://signs.example/mck/mck%20(2657).gif",
            "http://signs.example/mck/mck%20(383).gif",
            "http://signs.example/mck/mck%20(391).gif",
            "http://signs.example/mck/mck%20(3589).gif",
            "http://signs.example/mck/mck%20(419).gif",
            "http://signs.example/mck/mck%20(440).gif",
            "http://signs.example/mck/mck%20(477).gif",
            "http://signs.example/mck/mck%20(491).gif",
            "http://signs.example/mck/mck%20(501).gif",
            "http://signs.example/mck/mck%20(542).gif",
            "http://signs.example/mck/mck%20(552).gif",
            "http://signs.example/mck/mck%20(3614).gif",
            "http://signs.example/mck/mck%20(3615).gif",
            "http://signs.example/mck/mck%20(3616).gif",
            "http://signs.example/mck/mck%20(594).gif",
            "http://signs.example/mck/mck%20(599).gif",
            "http://signs.example/mck/mck%20(637).gif",
            "http://signs.example/mck/mck%20(734).gif",
            "http://signs.example/mck/mck%20(761).gif",
            "http://signs.example/mck/mck%20(781).gif",
            "http://signs.example/mck/mck%20(796).gif",
            "http://signs.example/mck/mck%20(836).gif",
            "http://signs.example/mck/mck%20(872).gif",
            "http://signs.example/mck/mck%20(889).gif",
            "http://signs.example/mck/mck%20(914).gif",
            "http://signs.example/mck/mck%20(3663).gif",
            "http://signs.example/mck/mck%20(937).gif",
            "http://signs.example/mck/mck%20(937).gif",
            "http://signs.example/mck/mck%20(956).gif",
            "http://signs.example/mck/mck%20(965).gif",
            "http://signs.example/mck/mck%20(1036).gif",
            "http://signs.example/mck/mck%20(1097).gif",
            "http://signs.example/mck/mck%20(3674).gif",
            "http://signs.example/mck/mck%20(1154).gif",
            "http://signs.example/mck/mck%20(1163).gif",
            "http://signs.example/mck/mck%20(1165).gif",
            "http://signs.example/mck/mck%20(1178).gif",
            "http://signs.example/mck/mck%20(1180).gif",
            "http://signs.example/mck/mck%20(1190).gif",
            "http://signs.example/mck/mck%20(1202).gif",
            "http://signs.example/mck/mck%20(1220).gif",
            "http://signs.example/mck/mck%20(1228).gif",
            "http://signs.example/mck/mck%20(1229).gif",
            "http://signs.example/mck/mck%20(1232).gif",
            "http://signs.example/mck/mck%20(1278).gif",
            "http://signs.example/mck/mck%20(1297).gif",
            "http://signs.example/mck/mck%20(1327).gif",
            "http://signs.example/mck/mck%20(1331).gif",
            "http://signs.example/mck/mck%20(1334).gif",
            "http://signs.example/mck/mck%20(1347).gif",
            "http://signs.example/mck/mck%20(1362).gif",
            "http://signs.example/mck/mck%20(1367).gif",
            "http://signs.example/mck/mck%20(1374).gif",
            "http://signs.example/mck/mck%20(1388).gif",
            "http://signs.example/mck/mck%20(1410).gif",
            "http://signs.example/mck/mck%20(1475).gif",
            "http://signs.example/mck/mck%20(1680).gif",
            "http://signs.example/mck/mck%20(1709).gif",
            "http://signs.example/mck/mck%20(1719).gif",
            "http://signs.example/mck/mck%20(1722).gif",
            "http://signs.example/mck/mck%20(1738).gif",
            "http://signs.example/mck/mck%20(1742).gif",
            "http://signs.example/mck/mck%20(1743).gif",
            "http://signs.example/mck/mck%20(3722).gif",
            "http://signs.example/mck/mck%20(1772).gif",
            "http://signs.example/mck/mck%20(1788).gif",
            "http://signs.example/mck/mck%20(1983).gif",
            "http://signs.example/mck/mck%20(2011).gif",
            "http://signs.example/mck/mck%20(2154).gif",
            "http://signs.example/mck/mck%20(2155).gif",
            "http://signs.example/mck/mck%20(2156).gif",
            "http://signs.example/mck/mck%20(2213).gif",
            "http://signs.example/mck/mck%20(2214).gif",
            "http://signs.example/mck/mck%20(3216).gif",
            "http://signs.example/mck/mck%20(3775).gif",
            "http://signs.example/mck/mck%20(2393).gif",
            "http://signs.example/mck/mck%20(2428).gif",
            "http://signs.example/mck/mck%20(2443).gif",
            "http://signs.example/mck/mck%20(2508).gif" };

    /**
     * Shared source for the random picks made by mTahmin.
     */
    Random RANDOM = new Random();

    WebView mSahne;
    Button  mTahmin, mCevap,  mOnceki, mSonraki, mIsaretiBul;
    ImageButton   mYeniden, mArti, mEksi;
    TextView mTime, mTimeR;

    /**
     * Current index into sozluk and cevap for stepping. It starts at -1, so the first mSonraki
     * step, triggered by closing the dialog, lands on index 0. The random picks from mTahmin do
     * not change it, so stepping resumes from the last browsed page.
     */
    int sayfabasi = -1;

    /**
     * Both timers are kept in fields so onDestroy can cancel them.
     */
    CounterClass mSayac;
    CounterClass1 mSayac1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);

        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        this.sAnalytics = GoogleAnalytics.getInstance(this);
        myDialog = new Dialog(this);

        // Starts the 20-minute session countdown before any views are bound; CounterClass1 only
        // prints its ticks and calls finish, so it needs no views.
        Dakka();

        Toolbar toolbar =  findViewById(R.id.toolbar);
        toolbar.setTitle("Hayvanlar ve Canlılar");
        toolbar.setTitleTextColor(0xFFFF8800);
        setSupportActionBar(toolbar);



        // The ads SDK is initialised before the interstitial is created and asked to load.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();



        AdView adView = findViewById(R.id.adView);
        AdRequest adrequest = new AdRequest.Builder().build();
        adView.loadAd(adrequest);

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





        // Overview mode with a wide viewport zooms each loaded image out to fit the view, and the
        // transparent background lets the layout show around it.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(Color.TRANSPARENT);



        //Pop up Ekranı
        myDialog.setContentView(R.layout.acilanpencere);
        txtclose =  myDialog.findViewById(R.id.txtclose);
        // Closing the dialog both dismisses it and steps sayfabasi from -1 to 0, so the topic
        // title and picture appear only after it is closed. Until then, mOnceki does nothing.
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                mSonraki.performClick();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();
        //Pop up Ekranı



        mTime.setText("");


        mOnceki.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {


                   // Stops at index 0, so sayfabasi never returns to -1 and the arrays are never
                   // read below their start.
                   if (sayfabasi > 0) {
                       sayfabasi--;

                       mTime.setText(sozluk[sayfabasi]);


                mSahne.loadUrl(cevap[sayfabasi]);
                   // Clears any earlier connection message so it does not stay beside a new page.
                   mTimeR.setText("");

               }
           }
        });

        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 91 is the last index of both 92-entry arrays, so adding or removing entries
                // means changing this bound. For example, at 90 a click moves to 91 (Zürafa); at
                // 91 nothing happens.
                if (sayfabasi < 91) {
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
                // Restarts by reusing this activity's own intent. finish runs first and onDestroy
                // cancels the old countdowns; the new instance starts its own 20-minute timer and
                // shows the dialog again.
                Toast.makeText(com.zallatia.ceki.turkishsignlanguage.Hayvanlar.this,"Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });

        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scale is read as a float, raised by 1.0 and truncated to int, so a scale of
                // 1.0 becomes 2 and then 3; no upper limit is applied.
                float scaleX=mSahne.getScaleX();
                float scaleY=mSahne.getScaleY();
                mSahne.setScaleX((int)(scaleX+1.0));
                mSahne.setScaleY((int)(scaleY+1.0));
            }
        });

        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float scaleX=mSahne.getScaleX();
                float scaleY=mSahne.getScaleY();
                // Same whole steps downward, stopping at 1.
                mSahne.setScaleX(Math.max((int)(scaleX-1.0), 1));
                mSahne.setScaleY(Math.max((int)(scaleY-1.0), 1));
            }
        });





            mSahne.setWebViewClient(new WebViewClient() {
                // Replaces a failed page with a bundled asset and shows a connection message.
                // After this, getUrl returns the asset URL, which matches no entry.
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    mSahne.loadUrl( "file:///android_asset/uzgun.html");
                    mTimeR.setText("İnternet Bağlantı Problemi");
                }
            });




        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //---hide the keyboard---
                InputMethodManager imm = (InputMethodManager)getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                mTimeR.setText("");
                mCevap.setVisibility(View.GONE); // Buttonun görünürlüğünü süreye kadar engelleyeceğiz.
                int length = cevap.length;
                String kelime = cevap[RANDOM.nextInt(length)];
                mSahne.loadUrl(kelime);
            }
        });

        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //---hide the keyboard---
                InputMethodManager imm = (InputMethodManager)getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);


                // getUrl returns whatever page is loaded, whether from stepping or from mTahmin.
                // If it is the error asset or null, equalsIgnoreCase finds no entry and mTime
                // keeps its last text.
                String guncelsayfa = mSahne.getUrl();

            // The loop has no break, so the last matching index wins; the only repeated URLs
            // (indices 40 and 41) both map to Hayvan.
            for (int sirasayfa = 0; sirasayfa < cevap.length; sirasayfa++) {
                if (cevap[sirasayfa].equalsIgnoreCase(guncelsayfa))

                {
                    // mTime also carries the countdown text, so this replaces the last shown time
                    // with the word.
                    mTime.setText(sozluk[sirasayfa]);
                }
            }
            }
        });




        // A 15,000 ms countdown in 1,000 ms steps: onTick writes mm:ss into mTime and onFinish
        // shows mCevap again. It is final so the click listener below can use it.
        final CounterClass timer = new CounterClass(15000, 1000);
        mSayac = timer;

        // Picks any index from 0 to 91, including the topic picture, and hides mCevap until the
        // countdown ends. Calling cancel before start drops pending ticks, so a repeated click
        // begins again at 15 s instead of running two countdowns into mTime.
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //---hide the keyboard---
                InputMethodManager imm = (InputMethodManager)getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                int length = cevap.length;
                String kelime = cevap[RANDOM.nextInt(length)];
                mSahne.loadUrl(kelime);
                mCevap.setVisibility(View.GONE); // Buttonun görünürlüğünü süreye kadar engelleyeceğiz.
                mTimeR.setText("");
                timer.cancel();
                timer.start();
            }
        });


    }




    /**
     * Starts a 1,200,000 ms countdown with 1 s ticks; when it ends, CounterClass1.onFinish closes
     * this screen. It is stored in mSayac1 so onDestroy can cancel it.
     */
    private void Dakka() {
        // Geri Sayım --> 20 dakika
        CounterClass1 timer1 = new CounterClass1(1200000, 1000);
        mSayac1 = timer1;
        timer1.start();
    }


    @Override
    public void onBackPressed() {

        // super is not called; the topic list opens and this screen is finished.
        Intent yenicigir = new Intent(this, HareketliEgitimKonular.class);


        startActivity(yenicigir);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, so neither timer writes to mTime, shows mCevap or calls
        // finish after the screen is gone.
        if (mSayac != null) mSayac.cancel();
        if (mSayac1 != null) mSayac1.cancel();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }


    /**
     * Builds a default request and starts an asynchronous load into mInterstitialAd; this call
     * does not show the ad.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }


    /**
     * Session countdown: each tick only prints the remaining mm:ss to standard output, and its end
     * calls the outer activity's finish.
     */
    public class CounterClass1 extends CountDownTimer {
        public CounterClass1(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);

        }
        @Override
        public void onTick(long millisUntilFinished) {

            // Minutes come from whole minutes left, and seconds from whole seconds minus those
            // minutes. For example, 125,000 ms gives 2 and 125 − 120 = 5, printed as 02:05.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

            System.out.println(hms);
        }

        @Override
        public void onFinish() {

            finish();

        }
    }

    /**
     * Guess countdown that drives the text of mTime and the visibility of mCevap.
     */
    public class CounterClass extends CountDownTimer {
        public CounterClass(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);

        }
        @Override
        public void onTick(long millisUntilFinished) {

            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

            System.out.println(hms);

            // For example, with 14,990 ms left this shows 00:14 and overwrites whatever word mTime
            // held.
            mTime.setText(hms);
        }

        @Override
        public void onFinish() {

            // Reveals the answer button only after the full countdown; the next mTahmin click
            // hides it again.
            mCevap.setVisibility(View.VISIBLE);

        }



        /**
         * Creates the tracker on the first call from the outer sAnalytics and returns the same one
         * afterwards. The lock is on this timer object and guards the check-then-create.
         */
        synchronized public  Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }

            return sTracker;
        }
    }

}
