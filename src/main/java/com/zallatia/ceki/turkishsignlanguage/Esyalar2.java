/*
 * Runs a word-and-picture practice screen. sozluk and cevap are parallel arrays, and sayfabasi is
 * the shared index that the next and previous buttons step through, loading one word into mTime
 * and its picture into the WebView. The guess button loads a random picture, hides the answer
 * button and restarts a 15-second CounterClass. That timer's ticks write the countdown into mTime,
 * and when it finishes the answer button shows again. The answer button maps the WebView's current
 * URL back to its word. A 20-minute CounterClass1 closes the screen, and onDestroy cancels both
 * timers.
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

public class Esyalar2 extends AppCompatActivity {
    WebView mSahne;
    GoogleAnalytics sAnalytics;
    Tracker sTracker;
    FirebaseAnalytics mFirebaseAnalytics;
    InterstitialAd mInterstitialAd;
    Button mOnceki;
    Button mSonraki;
    Button mCevap;
    Button mIsaretiBul;
    Button mTahmin;
    /**
     * Words in the same order as cevap: index i of each array is one entry, and index 0 holds the
     * topic heading. Both arrays have 107 items, so valid indexes run 0 to 106, the bound the next
     * button checks.
     */
    String[] sozluk = {"Eşyalar", "Paraşüt", "Paspas", "Pense", "Perde", "Pervane", "Pil (3)", "Piyango", "Plaket",
            "Pompa", "Posta", "Poşet", "Priz", "Pul", "Pusula", "Radyo", "Raf", "Ranza", "Raptiye", "Rende",
            "Rozet", "Ruj", "Sabun", "Salata Tabağı", "Saksı", "Salıncak", "Sandalye", "Sandık", "Satır", "Saz",
            "Sepet", "Seramik", "Silah", "Sinek İlacı", "Soba", "Sofra", "Sopa (2)", "Sünger", "Süpürge (2)", "Sürahi (2)",
            "Süs", "Süzgeç (2)", "Şamdan", "Şampuan (2)", "Şarj", "Şemsiye", "Şiş", "Şişe (2)", "Tabak", "Tabanca", "Tabela",
            "Tablet (Kimyasal)", "Tablet (Pc)", "Tablo (2)", "Tabure", "Tabut (2)", "Taç", "Tahta", "Takı", "Tarak", "Tas",
            "Tatlı Kaşığı", "Tatlı Tabağı", "Tava", "Tel", "Telefon", "Televizyon", "Telsiz", "Tencere", "Teneke",
            "Tepsi", "Terazi", "Terlik (2)", "Termometre (2)", "Tesbih", "Testere (2)", "Tırpan", "Tiner (2)", "Top(Silah)",
            "Torba (2)", "Torna (2)", "Tornavida", "Tuğla (2)", "Tuş", "Tuval", "Tuzluk", "Tüfek", "Tül", "Tüp (2)",
            "Uçurtma", "Ustura (2)", "Uydu", "Uzaktan Kumanda", "Ütü", "Valiz", "Vana", "Vazo", "Vida", "Walkman", "Yastık",
            "Yatak", "Yorgan", "Yüzük", "Zarf (2)", "Zil", "Zincir", "Zurna"};
    /**
     * mTime shows either the current word or the guess countdown; mTimeR carries status text such
     * as the connection error.
     */
    TextView mTime;
    TextView mTimeR;
    Dialog myDialog;
    ImageButton mYeniden;
    ImageButton mArti;
    ImageButton mEksi;


    /**
     * The picture URL for each entry of sozluk, at the same index; reordering one array without
     * the other pairs words with the wrong pictures.
     */
    String[] cevap = {"http://media.example/konular/esyalarpzkonu.png", "http://media.example/mck/mck%20(1749).gif", "http://media.example/mck/mck%20(1756).gif", "http://media.example/mck/mck%20(1773).gif", "http://media.example/mck/mck%20(1774).gif", "http://media.example/mck/mck%20(3098).gif", "http://media.example/mck/mck%20(1785).gif", "http://media.example/mck/mck%20(1794).gif", "http://media.example/mck/mck%20(1799).gif", "http://media.example/mck/mck%20(1804).gif", "http://media.example/mck/mck%20(1807).gif", "http://media.example/mck/mck%20(3101).gif", "http://media.example/mck/mck%20(1809).gif", "http://media.example/mck/mck%20(1817).gif", "http://media.example/mck/mck%20(1818).gif", "http://media.example/mck/mck%20(1822).gif", "http://media.example/mck/mck%20(1823).gif", "http://media.example/mck/mck%20(1832).gif", "http://media.example/mck/mck%20(1834).gif", "http://media.example/mck/mck%20(1842).gif", "http://media.example/mck/mck%20(1852).gif", "http://media.example/mck/mck%20(1855).gif", "http://media.example/mck/mck%20(1865).gif", "http://media.example/mck/mck%20(3466).gif", "http://media.example/mck/mck%20(1886).gif", "http://media.example/mck/mck%20(1894).gif", "http://media.example/mck/mck%20(1902).gif", "http://media.example/mck/mck%20(1903).gif", "http://media.example/mck/mck%20(1917).gif", "http://media.example/mck/mck%20(1928).gif", "http://media.example/mck/mck%20(1947).gif", "http://media.example/mck/mck%20(3133).gif", "http://media.example/mck/mck%20(1976).gif", "http://media.example/mck/mck%20(1982).gif", "http://media.example/mck/mck%20(2004).gif", "http://media.example/mck/mck%20(3147).gif", "http://media.example/mck/mck%20(2016).gif", "http://media.example/mck/mck%20(2043).gif", "http://media.example/mck/mck%20(2047).gif", "http://media.example/mck/mck%20(2048).gif", "http://media.example/mck/mck%20(2054).gif", "http://media.example/mck/mck%20(2056).gif", "http://media.example/mck/mck%20(2064).gif", "http://media.example/mck/mck%20(2067).gif", "http://media.example/mck/mck%20(2072).gif", "http://media.example/mck/mck%20(2080).gif", "http://media.example/mck/mck%20(2093).gif", "http://media.example/mck/mck%20(2094).gif", "http://media.example/mck/mck%20(2106).gif", "http://media.example/mck/mck%20(2108).gif", "http://media.example/mck/mck%20(3173).gif", "http://media.example/mck/mck%20(3175).gif", "http://media.example/mck/mck%20(3176).gif", "http://media.example/mck/mck%20(2110).gif", "http://media.example/mck/mck%20(3757).gif", "http://media.example/mck/mck%20(2111).gif", "http://media.example/mck/mck%20(2114).gif", "http://media.example/mck/mck%20(2118).gif", "http://media.example/mck/mck%20(2120).gif", "http://media.example/mck/mck%20(2140).gif", "http://media.example/mck/mck%20(2144).gif", "http://media.example/mck/mck%20(3494).gif", "http://media.example/mck/mck%20(3495).gif", "http://media.example/mck/mck%20(2151).gif", "http://media.example/mck/mck%20(2176).gif", "http://media.example/mck/mck%20(2179).gif", "http://media.example/mck/mck%20(2180).gif", "http://media.example/mck/mck%20(2181).gif", "http://media.example/mck/mck%20(2185).gif", "http://media.example/mck/mck%20(2188).gif", "http://media.example/mck/mck%20(2192).gif", "http://media.example/mck/mck%20(2194).gif", "http://media.example/mck/mck%20(2199).gif", "http://media.example/mck/mck%20(2200).gif", "http://media.example/mck/mck%20(2204).gif", "http://media.example/mck/mck%20(2206).gif", "http://media.example/mck/mck%20(2219).gif", "http://media.example/mck/mck%20(2215).gif", "http://media.example/mck/mck%20(2228).gif", "http://media.example/mck/mck%20(2233).gif", "http://media.example/mck/mck%20(2234).gif", "http://media.example/mck/mck%20(2235).gif", "http://media.example/mck/mck%20(2245).gif", "http://media.example/mck/mck%20(3210).gif", "http://media.example/mck/mck%20(3499).gif", "http://media.example/mck/mck%20(2258).gif", "http://media.example/mck/mck%20(2259).gif", "http://media.example/mck/mck%20(2262).gif", "http://media.example/mck/mck%20(2264).gif", "http://media.example/mck/mck%20(2275).gif", "http://media.example/mck/mck%20(2288).gif", "http://media.example/mck/mck%20(3228).gif", "http://media.example/mck/mck%20(3232).gif", "http://media.example/mck/mck%20(2316).gif", "http://media.example/mck/mck%20(2330).gif", "http://media.example/mck/mck%20(2332).gif", "http://media.example/mck/mck%20(2339).gif", "http://media.example/mck/mck%20(2353).gif", "http://media.example/mck/mck%20(3244).gif", "http://media.example/mck/mck%20(2405).gif", "http://media.example/mck/mck%20(2411).gif", "http://media.example/mck/mck%20(3274).gif", "http://media.example/mck/mck%20(2476).gif", "http://media.example/mck/mck%20(2489).gif", "http://media.example/mck/mck%20(2498).gif", "http://media.example/mck/mck%20(2501).gif", "http://media.example/mck/mck%20(2507).gif"};
    Random RANDOM = new Random();
    /**
     * Index of the entry shown by next and previous; -1 means nothing has been stepped to yet, and
     * previous never takes it back below 0.
     */
    int sayfabasi;
    TextView txtclose;
    /**
     * Both timer fields are checked for null in onDestroy because they are only assigned during
     * onCreate.
     */
    CounterClass1 mDakka;
    CounterClass timer;


    /**
     * Starting at -1 makes the first next click, fired when the opening dialog is closed, land on
     * index 0.
     */
    public Esyalar2() {
        this.sayfabasi = -1;
    }

    private void Dakka() {
        // 1,200,000 ms is 20 minutes with one tick per second; CounterClass1.onFinish closes the
        // activity when it runs out.
        mDakka = new CounterClass1(1200000, 1000);
        mDakka.start();
    }

    @Override
    protected void onDestroy() {
        // CountDownTimer keeps posting callbacks until cancelled, so both timers are stopped here
        // to keep them from touching views or finishing the activity after it is destroyed.
        if (mDakka != null) {
            mDakka.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Opens EsyaBolum and finishes this activity.
        Intent intent = new Intent(this, EsyaBolum.class);
        startActivity(intent);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);

        myDialog = new Dialog(this);
        // The 20-minute limit counts from here, so each new instance, including one started by the
        // restart button, gets a full limit.
        Dakka();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Eşyalar P - Z");
        toolbar.setTitleTextColor(0xffff8800);
        setSupportActionBar(toolbar);

        //this code for showing ads...
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();

        // The banner request is independent of the interstitial and of the practice controls.
        AdView adView = (AdView) findViewById(R.id.adView);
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

        // The page is laid out at its wide viewport width and then zoomed out to fit the WebView,
        // so a whole picture is visible.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(Color.TRANSPARENT);

        myDialog.setContentView(R.layout.acilanpencere);
        txtclose = (TextView) myDialog.findViewById(R.id.txtclose);
        // Closing the dialog also clicks next, which at sayfabasi -1 shows entry 0, the heading
        // and the topic picture.
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                mSonraki.performClick();
            }
        });

        // A transparent window background means only the dialog's own layout is drawn over the
        // screen.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();

        // mTime starts empty and gets its first word when the dialog's close handler clicks next.
        mTime.setText("");
        mOnceki.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stops at 0: from 1 it goes to entry 0, while at 0, or at -1 before any entry is
                // shown, the click does nothing.
                if (sayfabasi > 0) {
                    sayfabasi--;
                    // The new entry's word goes to mTime.
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    // Clearing mTimeR removes any earlier error message once a new picture is
                    // requested.
                    mTimeR.setText("");
                }
            }
        });

        mSonraki.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 106 is the last index of both 107-item arrays: from 105 the click shows entry
                // 106 (Zurna), and further clicks do nothing.
                if (sayfabasi < 106) {
                    sayfabasi++;
                    // Word and picture always come from the same index, which keeps them paired.
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });

        mYeniden.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Toast.makeText(Esyalar2.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Relaunches with the same intent: finish lets onDestroy cancel this instance's
                // timers, and the new instance starts again at -1 with the dialog and a fresh
                // 20-minute limit.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });

        mArti.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Zoom acts on the view's scale, not on the web page zoom. The cast truncates the
                // sum, so 1.0 becomes 2 and 1.5 also becomes 2.
                float currentXScale = mSahne.getScaleX();
                float currentYScale = mSahne.getScaleY();
                mSahne.setScaleX((int) (currentXScale + 1f));
                mSahne.setScaleY((int) (currentYScale + 1f));
            }
        });

        mEksi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                float currentXScale = mSahne.getScaleX();
                float currentYScale = mSahne.getScaleY();
                // Subtracts 1 with the same truncation, but only while the result stays above 0,
                // so the scale never drops below 1.
                if ((int) (currentXScale - 1f) > 0 && (int) (currentYScale - 1f) > 0) {
                    // For example, scale 3 becomes 2 and then 1; at 1 the test yields 0 and the
                    // scale stays.
                    mSahne.setScaleX((int) (currentXScale - 1f));
                    mSahne.setScaleY((int) (currentYScale - 1f));
                }
            }
        });
        mSahne.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any load error swaps in the bundled sad page. Its URL matches no entry in cevap,
                // so the answer button shows nothing until a listed page loads again.
                String page = "file:///android_asset/uzgun.html";
                mSahne.loadUrl(page);
                // The message stays in mTimeR until next, previous or a guess clears it.
                mTimeR.setText("İnternet Bağlantı Problemi");
            }
        });
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);

                inputManager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);
                int length = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);

            }
        });
        // Finds the entry whose URL equals the WebView's current URL, ignoring case, and puts its
        // word in mTime; with cevap[5] loaded, mTime shows Pervane. If no entry matches, such as
        // on the error page or before any page loads, mTime keeps its text.
        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                String str = mSahne.getUrl();
                for (int i = 0; i < cevap.length; i++) {
                    if (cevap[i].equalsIgnoreCase(str)) {
                        mTime.setText(sozluk[i]);
                    }
                }
            }
        });
        // One 15,000 ms timer, ticking each second, is created here and reused by every guess.
        timer = new CounterClass(15000, 1000);
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                int length = cevap.length;
                // nextInt(length) picks an index from 0 to length - 1, so the topic picture at index 0
                // can also be drawn. sayfabasi is left unchanged, so next and previous carry on
                // from the last stepped entry, not from the random one.
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);
                // The answer button stays hidden until CounterClass.onFinish shows it 15 seconds
                // later.
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                // Cancelling first and then starting makes each tap restart the countdown from the
                // full 15 seconds.
                timer.cancel();
                timer.start();

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }


    /**
     * Counts down a guess: each tick writes the time left into mTime, and the end reveals the
     * answer button.
     */
    public class CounterClass extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Formats minutes and the seconds left over; for 14,500 ms, toMinutes gives 0 and
            // toSeconds 14, so the text is 00:14.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
            // The countdown replaces the word in mTime; the word returns only when next, previous
            // or the answer button sets it.
            mTime.setText(hms);

        }

        @Override

        public void onFinish() {
            // After the last tick nothing else changes mTime, so the answer button is how the word
            // for the random picture is shown.
            mCevap.setVisibility(View.VISIBLE);

        }
        /**
         * Creates the tracker from sAnalytics on the first call and returns that same one
         * afterwards; synchronized keeps two callers from each creating one, and sAnalytics must
         * already be set by onCreate.
         */
        public synchronized Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }

    }

    /**
     * Limits how long the screen stays open; its ticks only print, so mTime keeps showing the
     * guess countdown or the word.
     */
    public class CounterClass1 extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // For 1,199,000 ms, toMinutes gives 19 and toSeconds 1199, minus 1140, leaves 59, so
            // the printed text is 19:59.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);

        }

        @Override
        public void onFinish() {
            // Runs once the 20 minutes pass, closing the screen; onDestroy then cancels the guess
            // timer.
            Esyalar2.this.finish();
        }
    }
}
