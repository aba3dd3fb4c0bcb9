/*
 * Runs a sign-language flashcard and guessing screen for household-object words. sozluk holds 101
 * word labels and cevap holds the image or GIF address at the same index, so both arrays must keep
 * the same length and order. The previous and next buttons move the shared index sayfabasi through
 * that pair and load the address into the WebView. The guess button loads a random address and
 * restarts a 15-second countdown whose ticks overwrite the word label. When that countdown ends,
 * the answer button appears and finds the word by matching the WebView's current address back to
 * its index. A separate 20-minute timer closes the activity, and onDestroy cancels both timers.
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

public class Esyalar1 extends AppCompatActivity {

    /**
     * Loaded by requestNewInterstitial once onCreate has set its ad unit ID.
     */
    InterstitialAd mInterstitialAd;
    ImageButton mEksi, mYeniden, mArti;
    WebView mSahne;
    /**
     * mTime is both the word label and the countdown display, so the guess timer's ticks hide the
     * current word until the answer button writes it back; mTimeR carries status text such as the
     * connection error and is cleared on each navigation step.
     */
    TextView mTimeR, mTime, txtclose;
    Button mIsaretiBul, mCevap, mOnceki, mSonraki, mTahmin;
    Dialog myDialog;

    FirebaseAnalytics mFirebaseAnalytics;
    GoogleAnalytics sAnalytics;
    Tracker sTracker;
    /**
     * The 15-second guess countdown, created once in onCreate and restarted by every guess.
     */
    CounterClass timer;
    /**
     * The 20-minute session limit, started once by Dakka at the beginning of onCreate.
     */
    CounterClass1 counter1;

    /**
     * Word labels indexed in step with cevap; entry 0 is the topic title paired with the topic
     * image, and the 101 entries give indices 0 to 100, which the next button's bound depends on.
     */
    String[] sozluk = new String[]{"Eşyalar", "Haç", "Halı (2)", "Havlu", "Hoperlör", "Hortum",
            "İğne (2)", "İp", "İşitme Cihazı", "Jeneratör", "Jilet", "Jöle", "Kalorifer", "Kamera (2)",
            "Kanca", "Kantar", "Kapak", "Kapı Kilidi", "Kart", "Karton", "Karyola", "Kaset",
            "Kaşık", "Katalog", "Kaval", "Kavanoz", "Kazma", "Kelepçe", "Keman", "Kemençe", "Kemer",
            "Kepçe", "Kereste", "Keser", "Kılavuz", "Kılıç (2)", "Kibrit", "Kilim", "Kilit",
            "Kiremit", "Klavye", "Klima", "Klozet", "Kolonya", "Koltuk", "Kolye", "Kova", "Kulaklık",
            "Kumanda", "Kumbara (2)", "Kupa", "Kupon", "Kurşun", "Kutu", "Kül Tablası", "Küpe",
            "Kürdan", "Kürek", "Küvet", "Lamba (2)", "Laptop", "Lastik", "Lavabo", "Makara", "Makas",
            "Makbuz (2)", "Makine", "Mala", "Mandal (2)", "Mangal", "Masa", "Maske", "Maşa", "Matkap (2)",
            "Materyal", "Mayın", "Mendil", "Mengene", "Menteşe", "Merdiven (2)", "Mermi", "Mikrofon",
            "Mikser", "Minder", "Misket", "Mobilya", "Monitör", "Motor", "Mouse", "Mum", "Muska", "Musluk",
            "Muşamba", "Naylon", "Ocak", "Oje", "Okey", "Olta (2)", "Orak", "Oturak", "Örtü"};
    /**
     * Media addresses matched by position to sozluk; the answer button compares the WebView's
     * address against these strings to recover the index, so each address must appear only once to
     * map to a single word.
     */
    String[] cevap = new String[]{"http://media.example/konular/esyalarhokonu.png",
            "http://media.example/mck/mck%20(897).gif", "http://media.example/mck/mck%20(908).gif",
            "http://media.example/mck/mck%20(930).gif", "http://media.example/mck/mck%20(2899).gif",
            "http://media.example/mck/mck%20(966).gif", "http://media.example/mck/mck%20(996).gif",
            "http://media.example/mck/mck%20(1045).gif", "http://media.example/mck/mck%20(1078).gif"
            , "http://media.example/mck/mck%20(1101).gif", "http://media.example/mck/mck%20(1102).gif"
            , "http://media.example/mck/mck%20(1103).gif", "http://media.example/mck/mck%20(1141).gif"
            , "http://media.example/mck/mck%20(1144).gif", "http://media.example/mck/mck%20(1151).gif"
            , "http://media.example/mck/mck%20(1156).gif", "http://media.example/mck/mck%20(2952).gif"
            , "http://media.example/mck/mck%20(1160).gif", "http://media.example/mck/mck%20(1189).gif"
            , "http://media.example/mck/mck%20(1191).gif", "http://media.example/mck/mck%20(2966).gif"
            , "http://media.example/mck/mck%20(3413).gif", "http://media.example/mck/mck%20(1197).gif"
            , "http://media.example/mck/mck%20(3414).gif", "http://media.example/mck/mck%20(1203).gif"
            , "http://media.example/mck/mck%20(1204).gif", "http://media.example/mck/mck%20(1225).gif"
            , "http://media.example/mck/mck%20(1233).gif", "http://media.example/mck/mck%20(1235).gif"
            , "http://media.example/mck/mck%20(1236).gif", "http://media.example/mck/mck%20(2976).gif"
            , "http://media.example/mck/mck%20(1242).gif", "http://media.example/mck/mck%20(1244).gif"
            , "http://media.example/mck/mck%20(1245).gif", "http://media.example/mck/mck%20(3416).gif"
            , "http://media.example/mck/mck%20(1258).gif", "http://media.example/mck/mck%20(1255).gif"
            , "http://media.example/mck/mck%20(1259).gif", "http://media.example/mck/mck%20(1262).gif"
            , "http://media.example/mck/mck%20(1270).gif", "http://media.example/mck/mck%20(1293).gif"
            , "http://media.example/mck/mck%20(2988).gif", "http://media.example/mck/mck%20(3417).gif"
            , "http://media.example/mck/mck%20(1305).gif", "http://media.example/mck/mck%20(1306).gif"
            , "http://media.example/mck/mck%20(1307).gif", "http://media.example/mck/mck%20(1326).gif"
            , "http://media.example/mck/mck%20(3004).gif", "http://media.example/mck/mck%20(3005).gif"
            , "http://media.example/mck/mck%20(1356).gif", "http://media.example/mck/mck%20(1357).gif"
            , "http://media.example/mck/mck%20(1358).gif", "http://media.example/mck/mck%20(1366).gif"
            , "http://media.example/mck/mck%20(1376).gif", "http://media.example/mck/mck%20(3426).gif"
            , "http://media.example/mck/mck%20(1389).gif", "http://media.example/mck/mck%20(1390).gif"
            , "http://media.example/mck/mck%20(1391).gif", "http://media.example/mck/mck%20(1395).gif"
            , "http://media.example/mck/mck%20(1403).gif", "http://media.example/mck/mck%20(3017).gif"
            , "http://media.example/mck/mck%20(1405).gif", "http://media.example/mck/mck%20(1406).gif"
            , "http://media.example/mck/mck%20(1434).gif", "http://media.example/mck/mck%20(1437).gif"
            , "http://media.example/mck/mck%20(1438).gif", "http://media.example/mck/mck%20(3024).gif"
            , "http://media.example/mck/mck%20(1442).gif", "http://media.example/mck/mck%20(1445).gif"
            , "http://media.example/mck/mck%20(1447).gif", "http://media.example/mck/mck%20(1462).gif"
            , "http://media.example/mck/mck%20(1464).gif", "http://media.example/mck/mck%20(1466).gif"
            , "http://media.example/mck/mck%20(1471).gif", "http://media.example/mck/mck%20(1470).gif"
            , "http://media.example/mck/mck%20(2521).gif", "http://media.example/mck/mck%20(1485).gif"
            , "http://media.example/mck/mck%20(1486).gif", "http://media.example/mck/mck%20(1487).gif"
            , "http://media.example/mck/mck%20(1491).gif", "http://media.example/mck/mck%20(1497).gif"
            , "http://media.example/mck/mck%20(3033).gif", "http://media.example/mck/mck%20(1520).gif"
            , "http://media.example/mck/mck%20(1529).gif", "http://media.example/mck/mck%20(1534).gif"
            , "http://media.example/mck/mck%20(1536).gif", "http://media.example/mck/mck%20(1540).gif"
            , "http://media.example/mck/mck%20(1544).gif", "http://media.example/mck/mck%20(3038).gif"
            , "http://media.example/mck/mck%20(1552).gif", "http://media.example/mck/mck%20(1553).gif"
            , "http://media.example/mck/mck%20(1554).gif", "http://media.example/mck/mck%20(1556).gif"
            , "http://media.example/mck/mck%20(1591).gif", "http://media.example/mck/mck%20(1628).gif"
            , "http://media.example/mck/mck%20(3062).gif", "http://media.example/mck/mck%20(1635).gif"
            , "http://media.example/mck/mck%20(1646).gif", "http://media.example/mck/mck%20(1665).gif"
            , "http://media.example/mck/mck%20(3716).gif", "http://media.example/mck/mck%20(3088).gif"};
    /**
     * Picks the index for each guess; nextInt(len) returns 0 to len - 1, so the topic image at
     * index 0 can also come up.
     */
    Random RANDOM = new Random();
    /**
     * Current index into both arrays; -1 means nothing is shown yet, and the first next click,
     * fired when the intro dialog closes, moves it to 0.
     */
    int sayfabasi = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = com.google.android.gms.analytics.GoogleAnalytics.getInstance(this);

        myDialog = new Dialog(this);

        // Starts the session countdown; its ticks only print, so it does not need the views bound
        // below.
        Dakka();


        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Eşyalar H - Ö");
        toolbar.setTitleTextColor(0xFFFF8800);

        setSupportActionBar(toolbar);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The ad unit ID must be set before an ad is loaded, so this call has to come after
        // setAdUnitId.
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

        // Overview mode with a wide viewport scales each image to fit the WebView's width, and the
        // transparent background lets the layout show around it.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(Color.TRANSPARENT);

        // The dialog's content must be set before findViewById is called on it, otherwise txtclose
        // would not be found.
        myDialog.setContentView(R.layout.acilanpencere);
        txtclose = myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                // Closing the intro dialog also advances the index from -1 to 0, so the topic
                // title and image appear without a separate load.
                mSonraki.performClick();

            }
        });
        // A transparent window background leaves only the dialog layout's own drawing visible.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();

        mTime.setText("");
        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at index 0 so the index never goes negative; each step also clears any
                // earlier status message.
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
                // 100 is the last index of the 101-entry arrays: at 99 a click moves to 100, and
                // at 100 nothing happens, which keeps sozluk[sayfabasi] in range.
                if (sayfabasi < 100) {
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
                Toast.makeText(Esyalar1.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Reuses the launching intent, so finishing and restarting rebuilds the screen
                // with fresh state: index -1, the intro dialog and a new 20-minute timer.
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
                // Each click adds one to the scale and truncates it to an int, so 1.0 becomes 2.0
                // and 2.0 becomes 3.0, with no upper limit.
                mSahne.setScaleX((int) (scaleX + 1.0F));
                mSahne.setScaleY((int) (scaleY + 1.0F));
            }
        });
        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From 3.0 a click gives 2.0, and from 2.0 or 1.0 it gives 1.0.
                float scaleX = mSahne.getScaleX();
                float scaleY = mSahne.getScaleY();
                // The scale never goes below 1.
                mSahne.setScaleX(Math.max(1, (int) (scaleX - 1.0F)));
                mSahne.setScaleY(Math.max(1, (int) (scaleY - 1.0F)));
            }
        });

        // Set once here, so it applies to every later loadUrl from the navigation, guess and error
        // paths.
        mSahne.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Shows a bundled page and a message instead of the failed image. getUrl() then
                // returns the asset path, so the answer lookup leaves the word label unchanged.
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                mTimeR.setText("İnternet Bağlantı Problemi");
            }
        });

        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);
                int len = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(len)]);
            }
        });
        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                // getUrl gives the address last loaded, so after a guess it is the random entry.
                // The case-insensitive scan maps it back to an index and writes that word into
                // mTime, replacing the countdown text. The loop does not stop at a match, so with
                // duplicate addresses the last one would win.
                String currentUrl = mSahne.getUrl();
                for (int i = 0; i < cevap.length; i++) {
                    if (cevap[i].equalsIgnoreCase(currentUrl)){
                        mTime.setText(sozluk[i]);
                }
            }
        }
        });
        // 15000 ms with a 1000 ms interval gives roughly one tick per second for 15 seconds; the
        // same object is reused for every guess.
        timer = new CounterClass(15000, 1000);
        // Each guess loads a random card, hides the answer button and restarts the countdown from
        // the full 15 seconds.
        mTahmin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                int len = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(len)]);
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                // Cancelling before start makes a guess made mid-countdown restart cleanly instead
                // of leaving the old run ticking.
                timer.cancel();
                timer.start();
            }
        });
    }

    /**
     * Guess countdown bound to this activity's views: ticks write the remaining time into mTime,
     * and the end reveals the answer button.
     */
    public class CounterClass extends CountDownTimer {
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Minutes are the whole minutes left and seconds are the remainder: 75000 ms gives 1
            // minute and 75 - 60 = 15 seconds, shown as 01:15, while 9000 ms gives 00:09.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
            mTime.setText(hms);
        }

        @Override
        public void onFinish() {
            // Only now can the learner reveal the word; the next guess hides the button again.
            mCevap.setVisibility(View.VISIBLE);
        }

        /**
         * Creates the analytics tracker on the first call from the global_tracker configuration
         * and stores it in the activity's sTracker field, returning that same object on later
         * calls. It is synchronized on this timer instance, so callers that go through it create
         * only one tracker.
         */
        synchronized public com.google.android.gms.analytics.Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }
    }

    /**
     * 1200000 ms is 20 minutes, after which CounterClass1 finishes the activity.
     */
    private void Dakka(){
        counter1 = new CounterClass1(1200000, 1000);
        counter1.start();
    }

    @Override
    protected void onDestroy() {
        // CountDownTimer callbacks keep arriving after the activity is gone unless cancelled, so
        // both timers are stopped here; the null checks cover a destroy that happens before
        // onCreate has assigned them.
        if (counter1 != null) {
            counter1.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Session limit: ticks only print the remaining mm:ss to standard output, and the end closes
     * the activity.
     */
    public class CounterClass1 extends CountDownTimer {
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
        }
        @Override
        public void onFinish() {
            // Finishing leads to onDestroy, which also stops the guess timer.
            finish();
        }
    }
    @Override
    public void onBackPressed() {
        // Opens EsyaBolum and finishes this activity.
        Intent in = new Intent(this, EsyaBolum.class);
        // Because this activity is finished, going back from EsyaBolum does not return to this
        // screen.
        startActivity(in);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * The load runs asynchronously, so the ad is not ready when this method returns.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
}
