/*
 * Runs a colour-sign vocabulary screen that shows sign images in a WebView, driven by two parallel
 * arrays: word titles in sozluk and image URLs in cevap. The paging buttons move sayfabasi through
 * both arrays together. The guess button loads a random image and restarts a 15-second countdown;
 * when it ends, the answer button appears, and it looks the current URL up in cevap to show the
 * matching word. A separate ten-minute timer closes the screen, onDestroy cancels both timers, and
 * failed page loads swap in a local page with a connection message.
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

public class Renk extends AppCompatActivity {

    WebView mSahne;
    Button mSonraki, mOnceki, mIsaretiBul, mTahmin, mCevap;
    ImageButton mYeniden, mArti, mEksi;
    TextView mTime, mTimeR;
    TextView txtclose;
    Dialog myDialog;
    FirebaseAnalytics mFirebaseAnalytics;
    GoogleAnalytics sAnalytics;
    Tracker sTracker;
    InterstitialAd mInterstitialAd;
    /**
     * Ten-minute session timer started by Dakka; when it finishes, the activity closes.
     */
    CountDownTimer mDakkaTimer;
    /**
     * 15-second answer timer, restarted by each guess; it writes mm:ss into mTime and makes mCevap
     * visible when it runs out.
     */
    CounterClass timer;



    /**
     * Titles shown in mTime, kept index for index with cevap: entry i names the image at cevap[i].
     * Both arrays hold 22 entries, with index 0 as the topic heading. The paging limit of 21 and
     * the answer lookup both depend on the two lengths matching.
     */
    String[] sozluk =
            {       "Renkler","Ak", "Al(Kırmızı)", "Bej", "Beyaz","Bembeyaz", "Bordo", "Gri", "Kahverengi (2)", "Kara", "Kırmızı (2)",
                    "Koyu", "Lacivert (2)", "Mavi (2)", "Mor (Deaf)", "Mor", "Pembe", "Renk (2)", "Sarı (2)", "Siyah", "Turuncu",
                    "Yeşil (2)"
            };

    /**
     * Image URL for each word, parallel to sozluk; index 0 is a topic picture and the rest are
     * sign animations.
     */
    String[] cevap =
            {
                    "http://media.example/konular/renkkonu.png","http://media.example/mck/mck%20(56).gif",
                    "http://media.example/mck/mck%20(71).gif", "http://media.example/mck/mck%20(295).gif",
                    "http://media.example/mck/mck%20(320).gif", "http://media.example/mck/mck%20(2627).gif",
                    "http://media.example/mck/mck%20(3327).gif", "http://media.example/mck/mck%20(867).gif",
                    "http://media.example/mck/mck%20(1131).gif", "http://media.example/mck/mck%20(1168).gif",
                    "http://media.example/mck/mck%20(1277).gif", "http://media.example/mck/mck%20(1330).gif",
                    "http://media.example/mck/mck%20(1398).gif", "http://media.example/mck/mck%20(1472).gif",
                    "http://media.example/mck/mck%20(2534).gif", "http://media.example/mck/mck%20(1542).gif",
                    "http://media.example/mck/mck%20(1769).gif", "http://media.example/mck/mck%20(1843).gif",
                    "http://media.example/mck/mck%20(1911).gif", "http://media.example/mck/mck%20(2001).gif",
                    "http://media.example/mck/mck%20(2252).gif", "http://media.example/mck/mck%20(2433).gif"

            };

    Random RANDOM = new Random();
    /**
     * Current page index into both arrays. It starts at -1 so that the first Next click, fired
     * when the intro dialog closes, lands on 0, the topic heading.
     */
    int sayfabasi = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);
        myDialog = new Dialog(this);
        // Started first, so the ten-minute limit counts from when the screen is created.
        Dakka();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Renkler");
        toolbar.setTitleTextColor(0xFFFF8800);
        setSupportActionBar(toolbar);

        MobileAds.initialize(this.getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd = new InterstitialAd(this);

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = (AdView) this.findViewById(R.id.adView);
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
        // Overview mode with a wide viewport fits the whole image to the WebView width, and the
        // transparent background lets the layout show around it.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(Color.TRANSPARENT);




        myDialog.setContentView(R.layout.acilanpencere);
        txtclose =(TextView) myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                // Closing the intro dialog clicks Next, which moves sayfabasi from -1 to 0 and
                // loads the topic page.
                mSonraki.performClick();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog opens over the screen at start, and mTime stays blank until a page is chosen.
        myDialog.show();
        mTime.setText("");


        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard keeps the index at 0 or above, so on page 0 Back does nothing.
                if (sayfabasi > 0) {

                    sayfabasi--;
                    // The title changes to sozluk[sayfabasi] whatever page is shown, so it also
                    // updates after the error page has loaded.
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });

        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 21 is the last valid index of the 22-entry arrays, so Next stops at the final
                // word: from 20 it goes to 21, then ignores further clicks.
                if (sayfabasi < 21) {

                    sayfabasi++;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    // Clears any connection message left over from an earlier failed load.
                    mTimeR.setText("");
                }
            }
        });

        mYeniden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Renk.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Restarts by finishing and relaunching with the same intent, which recreates both
                // timers and reopens the intro dialog; onDestroy cancels the old timers.
                final Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });

        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scale rises in whole steps because the sum is cast to int, so 1.0 becomes 2
                // and 2.0 becomes 3, with no upper limit.
                float currentX = mSahne.getScaleX();
                float currentY = mSahne.getScaleY();
                mSahne.setScaleX((int) (currentX + 1));
                mSahne.setScaleY((int) (currentY + 1));
            }
        });
        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus stops at 1, so the scale never drops below the normal size.
                float currentX = mSahne.getScaleX();
                float currentY = mSahne.getScaleY();
                mSahne.setScaleX(Math.max(1, (int) (currentX - 1)));
                mSahne.setScaleY(Math.max(1, (int) (currentY - 1)));
            }
        });


        mSahne.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView webview, int errorCode, String description, String failingUrl) {
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                mTimeR.setText("İnternet Bağlantı Problemi");
            }
        });
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard using mTimeR's window token before loading a new image.
                InputMethodManager imm = (InputMethodManager) Renk.this.getSystemService(Renk.this.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);
                // Picks from all 22 URLs, so index 0, the topic picture, can also come up.
                int index = RANDOM.nextInt(cevap.length);
                mSahne.loadUrl(cevap[index]);
            }
        });

        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) Renk.this.getSystemService(Renk.this.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                // Compares the WebView's current URL with each cevap entry, ignoring case, and
                // shows the word at the matching index. If nothing matches, as while the error
                // asset is shown, mTime keeps whatever it showed before.
                String currentUrl = mSahne.getUrl();
                for (int i = 0; i < cevap.length; i++) {
                    if (cevap[i].equalsIgnoreCase(currentUrl)) {
                        mTime.setText(sozluk[i]);
                    }
                }
            }
        });

        // 15000 ms in total with 1000 ms ticks gives about fifteen updates per guess.
        timer = new CounterClass(15000, 1000);

        // Replaces the listener above: a random sign now also starts the answer countdown
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) Renk.this.getSystemService(Renk.this.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                int index = RANDOM.nextInt(cevap.length);
                mSahne.loadUrl(cevap[index]);
                // The answer button stays hidden until this countdown finishes.
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                // Cancelling before start makes each new guess restart the countdown from 15
                // seconds.
                timer.cancel();
                timer.start();
            }
        });


    }
    private void Dakka() {

        // 10 × 60 × 1000 = 600000 ms, ticking every 1000 ms.
        long timerLength = 10 * 60 * 1000L;
        long miliseconds = 1000;

        mDakkaTimer = new CounterClass1(timerLength, miliseconds);
        mDakkaTimer.start();
    }

    @Override
    protected void onDestroy() {
        // The null checks cover a destroy before the timers exist. Cancelling stops the ten-minute
        // finish and the countdown's view updates from firing once the activity is gone.
        if (mDakkaTimer != null) {
            mDakkaTimer.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Session timer whose ticks only print the remaining time to standard output; its finish
     * closes the activity.
     */
    public class CounterClass1 extends CountDownTimer{
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            long millis = l;
            // Whole minutes, then the seconds left within that minute: 125000 ms gives 2 minutes
            // and 125 − 120 = 5 seconds, printed as 02:05.
            String hms = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millis),
                    TimeUnit.MILLISECONDS.toSeconds(millis) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
            System.out.println(hms);
        }
        @Override
        public void onFinish() { finish(); }
    }

    /**
     * Answer countdown shown in mTime; once it finishes, mCevap becomes visible so the user can
     * reveal the word.
     */
    public class CounterClass extends CountDownTimer  {
        public CounterClass(long millisInFuture, long countDownInterval){
            super(millisInFuture,countDownInterval);
        }

        @Override
        public void onTick(long l) {
            long millis = l;
            String hms  = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis),
                    TimeUnit.MILLISECONDS.toSeconds(millis) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
            System.out.println(hms);
            // Writes the countdown into the title view, so during a guess mTime shows, for
            // example, 00:14 instead of a word.
            mTime.setText(hms);
        }
        /**
         * The answer button comes back only when the countdown ends.
         */
        @Override
        public void onFinish() { mCevap.setVisibility(View.VISIBLE); }

        /**
         * Builds the tracker from global_tracker on the first call and returns the same sTracker
         * afterwards. It locks on the CounterClass instance, and sAnalytics must already be set in
         * onCreate.
         */
        synchronized public Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }
    }
    /**
     * Back opens GiyimBolum and finishes this screen.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(Renk.this, GiyimBolum.class);
        startActivity(intent);
        finish();

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu_main visible.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Loads a default request into mInterstitialAd, so it works only after onCreate has created
     * that object.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

    }
}
