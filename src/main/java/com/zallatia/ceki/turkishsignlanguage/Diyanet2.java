/*
 * A flashcard screen for religious signs from B to D: sozluk holds the words and cevap the
 * matching sign image URLs, paired by index, and a WebView shows the images. The next and previous
 * buttons move the shared index sayfabasi and show word and image together. The quiz button loads
 * a random image without its word and starts a 15-second countdown; after the countdown the answer
 * button appears and looks the word up from the WebView's current URL. A 20-minute session timer
 * closes the screen, onDestroy cancels both timers, and Back returns to DiyanetBolum.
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

public class Diyanet2 extends AppCompatActivity {
    /**
     * Intro dialog shown on start; closing it shows the first entry.
     */
    Dialog myDialog;
    TextView txtclose;
    /**
     * mTahmin starts a quiz question, mCevap reveals its word, and mOnceki and mSonraki browse the
     * entries.
     */
    Button mIsaretiBul, mOnceki, mSonraki, mTahmin,mCevap;
    /**
     * mYeniden restarts the screen; mArti and mEksi zoom the WebView in whole steps.
     */
    ImageButton mYeniden, mArti, mEksi;
    WebView mSahne;
    InterstitialAd mInterstitialAd;
    /**
     * mTime shows the current word while browsing and the countdown while quizzing; mTimeR shows
     * error text and is cleared on each navigation.
     */
    TextView mTime,mTimeR;
    FirebaseAnalytics mFirebaseAnalytics;
    GoogleAnalytics sAnalytics;
    Tracker sTracker;
    /**
     * Kept so onDestroy can cancel them: mDakkaSayaci is the session limit and mSoruSayaci the
     * per-question countdown.
     */
    CountDownTimer mDakkaSayaci, mSoruSayaci;

    /**
     * Index i here names the sign whose image is cevap[i]. Both arrays hold 88 entries, indices 0
     * to 87, and the next button's upper bound depends on that count. Entry 0 pairs with the topic
     * image, and index 80 repeats the same word.
     */
    String[] sozluk = {"Diyanet", "Bağnaz", "Barışmak", "Basar", "Basiret", "Başın Sağolsun", "Batıl Din", "Batıl",
            "Bayram", "Beddua", "Bedir Savaşı", "Bela", "Bencil", "Berat Gecesi - Kandili", "Bereket",
            "Besmele", "Beşer", "Beytullah", "Bidat", "Bismillah (2)", "Bismillah", "Boşanmak", "Boy Abdesti",
            "Bozmak", "Buğz", "Buluğ Çağı", "Buyurmak", "Büyü", "Büyük Günahlar", "Cahil", "Cahiliye Dönemi",
            "Caiz", "Cami", "Can", "Canlı", "Cebrail", "Cehalet", "Cehennem", "Celle Celaluh", "Cemaat",
            "Cemaatle Namaz", "Cenabı Hak", "Cenaze Namazı", "Cenaze", "Cennet", "Ceza", "Cihad",
            "Cima", "Cimri (2)", "Cimri", "Cin Mescidi", "Cin", "Cömert", "Cuma Mescidi", "Cuma Namazı",
            "Cuma", "Cübbe", "Cünüp", "Cürüm", "Çağrı", "Çile", "Dalalet", "Dargın", "Davet",
            "Davranış", "Davut (a.s)", "Dayanışma", "Deccal", "Dedikodu", "Defin", "Delil", "Dergah",
            "Derviş", "Dırar Mescidi", "Dilenci", "Din Günü", "Din Kültürü", "Din", "Diriliş",
            "Diyanet İşleri Başkanlığı", "Diyanet", "Diyet", "Doğru", "Dost", "Dövme", "Dua", "Dünyevi",
            "Dürüst",};
    /**
     * URLs are matched against WebView.getUrl by exact string, ignoring case, when the answer is
     * revealed, so each entry must stay identical to the URL the view reports after loading.
     */
    String[] cevap = {
            "http://signs.example/konular/dinibdkonu.png",
            "http://signs.example/din/din%20(104).gif",
            "http://signs.example/din/din%20(105).gif",
            "http://signs.example/din/din%20(106).gif",
            "http://signs.example/din/din%20(107).gif",
            "http://signs.example/din/din%20(108).gif",
            "http://signs.example/din/din%20(109).gif",
            "http://signs.example/din/din%20(110).gif",
            "http://signs.example/din/din%20(111).gif",
            "http://signs.example/din/din%20(112).gif",
            "http://signs.example/din/din%20(113).gif",
            "http://signs.example/din/din%20(114).gif",
            "http://signs.example/din/din%20(115).gif",
            "http://signs.example/din/din%20(116).gif",
            "http://signs.example/din/din%20(117).gif",
            "http://signs.example/din/din%20(118).gif",
            "http://signs.example/din/din%20(119).gif",
            "http://signs.example/din/din%20(120).gif",
            "http://signs.example/din/din%20(121).gif",
            "http://signs.example/din/din%20(122).gif",
            "http://signs.example/din/din%20(123).gif",
            "http://signs.example/din/din%20(124).gif",
            "http://signs.example/din/din%20(125).gif",
            "http://signs.example/din/din%20(126).gif",
            "http://signs.example/din/din%20(127).gif",
            "http://signs.example/din/din%20(128).gif",
            "http://signs.example/din/din%20(129).gif",
            "http://signs.example/din/din%20(130).gif",
            "http://signs.example/din/din%20(131).gif",
            "http://signs.example/din/din%20(132).gif",
            "http://signs.example/din/din%20(133).gif",
            "http://signs.example/din/din%20(134).gif",
            "http://signs.example/din/din%20(135).gif",
            "http://signs.example/din/din%20(136).gif",
            "http://signs.example/din/din%20(137).gif",
            "http://signs.example/din/din%20(138).gif",
            "http://signs.example/din/din%20(139).gif",
            "http://signs.example/din/din%20(140).gif",
            "http://signs.example/din/din%20(141).gif",
            "http://signs.example/din/din%20(142).gif",
            "http://signs.example/din/din%20(143).gif",
            "http://signs.example/din/din%20(144).gif",
            "http://signs.example/din/din%20(145).gif",
            "http://signs.example/din/din%20(146).gif",
            "http://signs.example/din/din%20(147).gif",
            "http://signs.example/din/din%20(148).gif",
            "http://signs.example/din/din%20(149).gif",
            "http://signs.example/din/din%20(150).gif",
            "http://signs.example/din/din%20(151).gif",
            "http://signs.example/din/din%20(152).gif",
            "http://signs.example/din/din%20(153).gif",
            "http://signs.example/din/din%20(154).gif",
            "http://signs.example/din/din%20(155).gif",
            "http://signs.example/din/din%20(156).gif",
            "http://signs.example/din/din%20(157).gif",
            "http://signs.example/din/din%20(158).gif",
            "http://signs.example/din/din%20(159).gif",
            "http://signs.example/din/din%20(160).gif",
            "http://signs.example/din/din%20(161).gif",
            "http://signs.example/din/din%20(162).gif",
            "http://signs.example/din/din%20(163).gif",
            "http://signs.example/din/din%20(164).gif",
            "http://signs.example/din/din%20(165).gif",
            "http://signs.example/din/din%20(166).gif",
            "http://signs.example/din/din%20(167).gif",
            "http://signs.example/din/din%20(168).gif",
            "http://signs.example/din/din%20(169).gif",
            "http://signs.example/din/din%20(170).gif",
            "http://signs.example/din/din%20(171).gif",
            "http://signs.example/din/din%20(172).gif",
            "http://signs.example/din/din%20(173).gif",
            "http://signs.example/din/din%20(174).gif",
            "http://signs.example/din/din%20(175).gif",
            "http://signs.example/din/din%20(176).gif",
            "http://signs.example/din/din%20(177).gif",
            "http://signs.example/din/din%20(178).gif",
            "http://signs.example/din/din%20(179).gif",
            "http://signs.example/din/din%20(180).gif",
            "http://signs.example/din/din%20(181).gif",
            "http://signs.example/din/din%20(182).gif",
            "http://signs.example/din/din%20(183).gif",
            "http://signs.example/din/din%20(184).gif",
            "http://signs.example/din/din%20(185).gif",
            "http://signs.example/din/din%20(186).gif",
            "http://signs.example/din/din%20(187).gif",
            "http://signs.example/din/din%20(188).gif",
            "http://signs.example/din/din%20(189).gif",
            "http://signs.example/din/din%20(190).gif",
    };
    /**
     * Shared by the quiz listeners; nextInt(cevap.length) returns 0 to 87, so the topic image at
     * index 0 can also come up.
     */
    Random RANDOM = new Random();
    /**
     * Index of the entry being browsed; -1 means none yet, so the first next press lands on 0.
     */
    int sayfabasi = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);
        // The dialog is built before the views are looked up, but it is shown only after its close
        // listener is set.
        myDialog = new Dialog(this);
        // Starts the 20-minute session timer before the views are looked up; its ticks only print,
        // so it does not need them.
        Dakka();
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Diyanet B - D");
        toolbar.setTitleTextColor(0xFFFF8800);
        setSupportActionBar(toolbar);

        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        requestNewInterstitial();
        AdView mAdViev = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdViev.loadAd(adRequest);

        mIsaretiBul = (Button) findViewById(R.id.findBtn);
        mSahne = (WebView) findViewById(R.id.WebView);
        mTahmin = findViewById(R.id.findBtn1);
        mCevap = findViewById(R.id.findBtn2);
        mOnceki = findViewById(R.id.findBtn3);
        mSonraki = findViewById(R.id.findBtn4);
        mYeniden = (ImageButton) findViewById(R.id.yeniden);
        mArti = findViewById(R.id.arti);
        mEksi = findViewById(R.id.eksi);
        mTime = (TextView) findViewById(R.id.textViewTime);
        mTimeR = findViewById(R.id.textViewTimeR);
        // Scales the page to the view width so that a whole sign image fits without the user
        // zooming.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        // A transparent background lets the layout behind show through around the images.
        mSahne.setBackgroundColor(0x00000000);
        myDialog.setContentView(R.layout.acilanpencere);
        txtclose = (TextView) myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                // Closing the dialog simulates a next press, which moves sayfabasi from -1 to 0
                // and shows the first word and image.
                mSonraki.performClick();

            }
        });
        // A transparent window means only the dialog layout's own drawing is visible.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();
     mTime.setText("");


        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at 0, so index -1 is never used; before the dialog is closed, sayfabasi is
                // -1 and this does nothing.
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
                // The bound 87 is the last index of both arrays: at 86 one press shows entry 87,
                // and at 87 further presses do nothing.
                if (sayfabasi < 87) {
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
                Toast.makeText(Diyanet2.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();


                // Restarting with the same intent rebuilds the screen: sayfabasi returns to -1,
                // the intro dialog reappears, and the old timers are cancelled through onDestroy.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });

        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each press adds 1 to the scale and truncates it to a whole number, so 1.0
                // becomes 2 and then 3; no upper limit is applied.
                float px = mSahne.getScaleX();
                float py = mSahne.getScaleY();
                mSahne.setScaleX((int) (px + 1));
                mSahne.setScaleY((int) (py + 1));
            }

        });
        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                float scaleX = mSahne.getScaleX();
                float scaleY = mSahne.getScaleY();
                // Shrinks only while both axes are at least 2, so the scale never drops below 1: 3
                // goes to 2, then 1, and then stays there.
                if (scaleX >= 2 && scaleY >= 2) {
                    mSahne.setScaleX((int) (scaleX - 1));
                    mSahne.setScaleY((int) (scaleY - 1));
                }
            }

        });

        // On an error a local page replaces the entry. Its URL is not in cevap, so the answer
        // lookup finds no word until an entry loads again.
        mSahne.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                //load Offline HTML
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                // Set after the offline page starts loading; cleared again by the next navigation
                // or quiz press.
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
        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                // If nothing matches, mTime keeps its current text, such as the last countdown
                // value.
                String url = mSahne.getUrl();
                // The loop does not stop at a match, but every URL in cevap is distinct, so at
                // most one word is written.
                for (int i = 0; i < cevap.length; i++) {
                    if (cevap[i].equalsIgnoreCase(url)) {
                        mTime.setText(sozluk[i]);
                    }
                }
            }
        });
        // Counts 15 000 ms with 1 000 ms ticks, so one question lasts 15 seconds; for example, 14
        // 600 ms left is shown as 00:14.
        final Diyanet2.CounterClass timer = new Diyanet2.CounterClass(15000, 1000);
        mSoruSayaci = timer;
        // Each quiz press loads a random image, hides the answer button until the countdown ends,
        // and restarts the countdown, so pressing early resets the wait to a full 15 seconds.
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                int size = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(size)]);
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");

                // The same timer object is restarted on every press.
                timer.cancel();
                timer.start();

            }

        });
    }
    private void Dakka() {
        // 1 200 000 ms is 20 minutes; CounterClass1 finishes the activity when it runs out.
        mDakkaSayaci = new Diyanet2.CounterClass1(1200000, 1000).start();
    }
    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks, so after the screen is gone the session timer cannot
        // call finish and the quiz timer cannot touch views.
        if (mDakkaSayaci != null) {
            mDakkaSayaci.cancel();
        }
        if (mSoruSayaci != null) {
            mSoruSayaci.cancel();
        }
        super.onDestroy();
    }
    /**
     * Back starts DiyanetBolum and finishes this activity.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, DiyanetBolum.class);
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
     * Per-question countdown: each tick writes the remaining mm:ss into mTime, and the finish
     * reveals the answer button.
     */
    public class CounterClass extends CountDownTimer {


        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Splits the time into minutes plus the remaining seconds: 75 500 ms gives 1 minute
            // and 75 - 60 = 15 seconds, formatted as 01:15.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
            mTime.setText(hms);

        }

        @Override
        public void onFinish() {

            // Reveals the answer button only now, so the word can be checked once the 15 seconds
            // have passed.
            mCevap.setVisibility(View.VISIBLE);


        }

        /**
         * Creates the tracker on the first call and reuses the shared sTracker afterwards; the
         * lock is this timer object.
         */
        synchronized public Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }

            return sTracker;
        }

    }

    /**
     * Session limit timer: its ticks only print the remaining time, and when it expires it closes
     * the screen.
     */
    public class CounterClass1 extends CountDownTimer {


        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Uses the same mm:ss split as the question timer, so 1 199 000 ms gives 19:59; the
            // text goes to standard output only.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);

        }

        @Override
        public void onFinish() {
            // Ends the screen after 20 minutes, whatever the user is doing on it.
            finish();

        }
    }
}
