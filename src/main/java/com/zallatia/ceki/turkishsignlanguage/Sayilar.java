/*
 * Runs a browsing and quiz screen. Two parallel arrays pair each label in sozluk with an image URL
 * in cevap, and the WebView shows the URL at the current index. The next and previous buttons move
 * sayfabasi through both arrays. The guess button loads a random URL and starts a 15-second
 * countdown, after which the answer button appears; the answer button then finds the label by
 * looking up the shown URL in cevap. A separate 20-minute timer started in onCreate closes the
 * activity, and onDestroy cancels both timers.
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

public class Sayilar extends AppCompatActivity {

    WebView mSahne;
    Button mTahmin, mCevap, mOnceki, mSonraki, mIsaretiBul;
    ImageButton mYeniden, mArti, mEksi;
    /**
     * mTime shows either the current label or the countdown text, whichever wrote to it last;
     * mTimeR shows status text such as the connection error.
     */
    TextView mTime, mTimeR;
    Dialog myDialog;
    TextView txtclose;
    InterstitialAd mInterstitialAd;
    com.google.android.gms.analytics.Tracker sTracker;
    GoogleAnalytics sAnalytics;
    FirebaseAnalytics mFirebaseAnalytics;
        /**
         * sozluk and cevap are parallel: sozluk[i] labels the image at cevap[i]. Both hold 57
         * entries, indices 0 to 56, and index 0 pairs the heading label with a PNG rather than a
         * GIF.
         */
        String[] sozluk = {"Sayılar", "Sıfır", "Bir", "İki", "Üç", "Dört", "Beş", "Altı", "Yedi", "Sekiz", "Dokuz", "On",
                "On Bir", "On İki (2)", "On Üç", "On Dört", "On Beş", "On Altı", "On Yedi", "On Sekiz", "On Dokuz"
                , "Yirmi (20)", "Otuz (30)", "Kırk (40)", "Elli (50)", "Altmış (60)", "Yetmiş (70)", "Seksen (80)", "Doksan (90)",
               "Yüz (100)", "İkiyüz (200)", "Üç Yüz (300)", "Dört Yüz (400)","Beş Yüz (500)", "Altı Yüz (600)", "Yedi Yüz (700)",
               "Sekiz Yüz (800)", "Dokuz Yüz (900)", "Bin (1000)", "İkibin (2000)", "Üç Bin (3000)", "Dört Bin (4000)", "Beş Bin (5000)",
                "Altı Bin (6000)", "Yedi Bin (7000)", "Sekiz Bin (8000)", "Dokuz Bin (9000)", "On Bin (10000)", "Yüz Bin (100000)","Altı Yüz Bin (600000)",
                "Milyon","Milyar", "Birinci", "İkinci", "Üçüncü", "Sonuncu (2)", "Son"};

    /**
     * Adding an entry here needs a matching label at the same position in sozluk and a higher
     * upper bound in the next button's check.
     */
    String[] cevap = {"http://media.example/konular/sayilarkonu.png", "http://media.example/mck/mck%20(1967).gif", "http://media.example/mck/mck%20(343).gif",
            "http://media.example/mck/mck%20(1002).gif", "http://media.example/mck/mck%20(2301).gif", "http://media.example/mck/mck%20(645).gif",
            "http://media.example/mck/mck%20(317).gif", "http://media.example/mck/mck%20(94).gif", "http://media.example/mck/mck%20(2422).gif",
            "http://media.example/mck/mck%20(1935).gif", "http://media.example/mck/mck%20(629).gif", "http://media.example/mck/mck%20(1658).gif",
            "http://media.example/mck/mck%20(1651).gif", "http://media.example/mck/mck%20(1654).gif", "http://media.example/mck/mck%20(1656).gif",
            "http://media.example/mck/mck%20(1653).gif", "http://media.example/mck/mck%20(1650).gif", "http://media.example/mck/mck%20(1649).gif",
            "http://media.example/mck/mck%20(1657).gif", "http://media.example/mck/mck%20(1655).gif", "http://media.example/mck/mck%20(1652).gif",
            "http://media.example/mck/mck%20(2446).gif","http://media.example/mck/mck%20(1686).gif", "http://media.example/mck/mck%20(1272).gif",
            "http://media.example/mck/mck%20(705).gif","http://media.example/mck/mck%20(96).gif", "http://media.example/mck/mck%20(2438).gif",
            "http://media.example/mck/mck%20(1937).gif", "http://media.example/mck/mck%20(626).gif", "http://media.example/mck/mck%20(2473).gif",
            "http://media.example/mck/mck%20(2912).gif", "http://media.example/mck/mck%20(3766).gif","http://media.example/mck/mck%20(3622).gif",
            "http://media.example/mck/mck%20(3576).gif", "http://media.example/mck/mck%20(3545).gif", "http://media.example/mck/mck%20(3780).gif",
            "http://media.example/mck/mck%20(3736).gif", "http://media.example/mck/mck%20(3620).gif","http://media.example/mck/mck%20(338).gif",
            "http://media.example/mck/mck%20(2910).gif","http://media.example/mck/mck%20(3763).gif","http://media.example/mck/mck%20(3621).gif",
            "http://media.example/mck/mck%20(3575).gif","http://media.example/mck/mck%20(3544).gif",
            "http://media.example/mck/mck%20(3779).gif","http://media.example/mck/mck%20(3735).gif","http://media.example/mck/mck%20(3619).gif",
            "http://media.example/mck/mck%20(3709).gif","http://media.example/mck/mck%20(3787).gif","http://media.example/mck/mck%20(3546).gif",
            "http://media.example/mck/mck%20(1526).gif","http://media.example/mck/mck%20(1525).gif","http://media.example/mck/mck%20(349).gif",
            "http://media.example/mck/mck%20(1003).gif","http://media.example/mck/mck%20(2303).gif","http://media.example/mck/mck%20(2015).gif",
            "http://media.example/mck/mck%20(2012).gif"};
    Random RANDOM = new Random();
    /**
     * -1 means nothing has been shown yet; the first next click moves it to 0.
     */
    int sayfabasi = -1;
    /**
     * Session timer: it finishes the activity when it runs out and is cancelled in onDestroy.
     */
    private CountDownTimer mOturumSayaci;
    /**
     * Quiz countdown; it is created in onCreate before the guess listener that restarts it is set.
     */
    CounterClass timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);
        myDialog = new Dialog(this);
        // The session timer starts as the activity is created, so its 20 minutes count from here.
        Dakka();
        // tanımlama
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Sayılar");
        toolbar.setTitleTextColor(Color.parseColor("#FF8800"));
        setSupportActionBar(toolbar);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();
        AdView mAdView = (AdView) findViewById(R.id.adView);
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
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(Color.TRANSPARENT);
        // The popup shown on entry; closing it advances the page.
        myDialog.setContentView(R.layout.acilanpencere);
        txtclose = (TextView) myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
                // Because sayfabasi is still -1 at this point, the simulated next click loads
                // index 0 together with its label.
                mSonraki.performClick();
            }
        });
        // A transparent window background lets the popup's own layout provide the visible shape.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();
        mTime.setText("");

        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index never goes below 0 here, so once a page is shown, previous clicks at
                // index 0 do nothing.
                if( sayfabasi > 0) {
                    --sayfabasi;
                    // The label is taken from the new index.
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    // Clears any earlier status text, such as the connection error message.
                    mTimeR.setText("");
                }
            }
        });

        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 56 is the last index of both arrays; at 56 further clicks are ignored, and at 55
                // one click shows the final entry.
                if (sayfabasi < 56) {
                    ++sayfabasi;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });

        mYeniden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(Sayilar.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Restarts the screen with the same intent; the new instance starts again at
                // sayfabasi -1 with the popup, and this instance's onDestroy cancels its timers.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });

        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new scale is the old one plus 1, truncated to an int: 1.0 becomes 2 and 2.5
                // becomes 3.
                float scaleX = mSahne.getScaleX();
                float scaleY = mSahne.getScaleY();
                mSahne.setScaleX((int) (scaleX + 1));
                mSahne.setScaleY((int) (scaleY + 1));
            }
        });

        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                float scaleX = mSahne.getScaleX();
                float scaleY = mSahne.getScaleY();
                // Lowers the scale by 1 with a floor of 1: 3 becomes 2, and 1 stays 1 because
                // max(1, 0) is 1, so the view never drops below its natural size.
                mSahne.setScaleX(Math.max(1, (int) (scaleX - 1)));
                mSahne.setScaleY(Math.max(1, (int) (scaleY - 1)));
            }
        });

        // On any load error a bundled page is shown. Its URL is not in cevap, so Cevap finds no
        // match until a listed page loads again.
        mSahne.setWebViewClient(new WebViewClient() {
               @Override
               public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                   mSahne.loadUrl("file:///android_asset/uzgun.html");
                   // The error text goes to mTimeR, which the navigation and guess buttons clear
                   // again.
                   mTimeR.setText("İnternet Bağlantı Problemi");
               }
           });


        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hide the virtual keyboard
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);
                //Tahmin 2 kontrolü
                int sayi = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(sayi)]);

            }

        });

        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hide the virtual keyboard
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                // The lookup compares the WebView's current URL against every entry in cevap.
                String anlik = mSahne.getUrl();
                //Tahmin 1 kontrolü
                for (int i = 0; i < cevap.length; i++) {
                    // The comparison ignores case; every matching index writes its label, and with
                    // no match mTime keeps its previous text.
                    if (cevap[i].equalsIgnoreCase(anlik)) {
                        mTime.setText(sozluk[i]);
                    }
                }

            }
        });

        // 15000 ms with 1000 ms ticks gives a 15-second countdown that updates about once a
        // second.
        timer = new CounterClass(15000, 1000);

        // The guess button hides the answer button, loads a random entry and restarts the
        // countdown.
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hide the virtual keyboard
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                //Play kontrolü
                int sayi = cevap.length;
                // nextInt(57) yields 0 to 56, so the heading image at index 0 can also be picked.
                mSahne.loadUrl(cevap[RANDOM.nextInt(sayi)]);
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                // Cancelling before starting restarts the countdown at 15 seconds, so repeated
                // clicks leave only one countdown writing to mTime.
                timer.cancel();
                timer.start();
            }
        });

    }

    /**
     * Quiz countdown: each tick writes the remaining time into mTime, and the finish callback
     * reveals the answer button.
     */
    public class CounterClass extends CountDownTimer {
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining time into minutes and leftover seconds: 14000 ms gives "00:14",
            // and 75000 ms gives 1 minute and 75 - 60 = 15 seconds, "01:15".
            String hms = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);

            mTime.setText(hms);
        }
        @Override
        public void onFinish() {
               // The answer button becomes available only when the countdown ends; the guess
               // button hides it again.
               mCevap.setVisibility(View.VISIBLE);
        }
        /**
         * Creates the shared sTracker from sAnalytics on first use and returns the same instance
         * afterwards; synchronized so that concurrent first calls do not build two trackers.
         */
        synchronized public Tracker getDefaultTracker() {
            if(sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }
    }

    /**
     * Session timer: it formats the remaining time on each tick without updating the screen, and
     * when it ends it finishes the activity.
     */
    public class CounterClass1 extends CountDownTimer {
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            String hms = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            // The formatted session time goes only to standard output.
            System.out.println(hms);

        }
        @Override
        public void onFinish() {
            Sayilar.this.finish();
        }
    }

    private void Dakka() {
        // 1,200,000 ms at 1000 ms ticks is a 20-minute session; start() returns the timer, so the
        // field can later be cancelled.
        mOturumSayaci = new CounterClass1(1200000, 1000).start();
    }

    @Override
    protected void onDestroy() {
        // Both timers are cancelled so that neither calls back into a destroyed activity, for
        // example the countdown writing to mTime or the session timer calling finish.
        if (mOturumSayaci != null) {
            mOturumSayaci.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Starts OkulBolum and finishes this activity.
     */
    @Override
    public void onBackPressed() {
        Intent myIntent = new Intent(Sayilar.this, OkulBolum.class);
        Sayilar.this.startActivity(myIntent);
        finish();
    }

    /**
     * Returning true lets the inflated menu_main be displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Sends a default AdRequest to mInterstitialAd, which must already have its ad unit ID, as set
     * in onCreate.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

}
