/*
 * Runs a sign-language vocabulary screen for one verb topic: two parallel arrays pair each word in
 * sozluk with the page URL at the same index in cevap, and a WebView shows the current entry.
 * Previous and next buttons step a shared index, sayfabasi, through both arrays. A guess button
 * loads a random URL, hides the answer button and restarts a 15-second countdown whose end shows
 * that button again; the answer button then looks up the loaded URL in cevap to print its word. A
 * 20-minute timer started in onCreate closes the screen when it runs out, and onDestroy cancels
 * both timers. A banner and an interstitial ad are requested on creation, and back navigation goes
 * to FiillerBolum.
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

public class Fiil4 extends AppCompatActivity {

    Button mCevap, mIsaretiBul,mOnceki,mSonraki,mTahmin;
    WebView mSahne;
    /**
     * mTime shows the current word and, during a guess, the countdown; mTimeR shows status text
     * and is cleared on each page change.
     */
    TextView mTime,mTimeR;
    ImageButton mYeniden,mArti,mEksi;
    FirebaseAnalytics mFirebaseAnalytics;
    InterstitialAd mInterstitialAd;
    Dialog myDialog;
    TextView txtclose;

    /**
     * Word labels, index-aligned with cevap: sozluk[i] names what cevap[i] shows, and entry 0 is
     * the topic title, paired with a topic image rather than a sign.
     */
    String sozluk[]={"Fiiller ve Deyimler", "Paketlemek", "Para Bozdurmak", "Park Etmek",
            "Patlamak", "Paylaşmak", "Pes Etmek","Pişirmek", "Planlamak", "Rahatlamak",
            "Rastlamak", "Refakat Etmek", "Resim Yapmak", "Rica Etmek",
            "Sabretmek", "Saçmak", "Saçmalamak", "Saklamak", "Saklanmak",
            "Saldırmak", "Sallamak", "Sallanmak", "Sanmak", "Saplamak",
            "Sarılmak", "Satmak", "Seçmek", "Serbest Bırakmak", "Sevinmek",
            "Sevmek", "Seyretmek", "Sezmek (2)", "Sıfırlamak", "Sıkılmak",
            "Sıkışmak", "Sıkmak (Birşeyi)", "Sıkmak (Meyve)", "Sıkmak",
            "Sıra Olmak", "Sıralamak", "Sigara İçmek", "Silmek", "Sinirlenmek",
            "Sokmak", "Sorgulamak", "Sormak", "Soymak (Kıyafet)",
            "Soymak (Meyve Vb)", "Soyunmak", "Söndürmek", "Sönmek",
            "Söylemek", "Söylememek", "Söz Vermek", "Suçlamak", "Susamak", "Susmak",
            "Susturmak", "Susup Kalmak", "Sürekli Çalışmak (2)", "Sürmek (Araba)", "Sürmek (Üstüne)",
            "Süzmek", "Şakalaşma", "Şaşırmak (2)", "Şaşmak", "Şişirmek",
            "Şişmek", "Şüphelenmek", "Takmak", "Tanımak", "Tanımamak (2)",
            "Tanışmak", "Tapmak", "Taramak (Saç)", "Taramak (Silah)", "Tartışmak",
            "Tartmak", "Taşımak", "Taşınmak", "Taviz vermek", "Tayin Olmak",
            "Tebrik Etmek", "Temizlemek", "Tercih Etmek", "Terketmek", "Terlemek",
            "Ters Yöne Gitmek", "Teslim Olmak", "Teşekkür Etmek (2)", "Titremek", "Tokalaşmak",
            "Tokmak", "Toplamak", "Toplu Gelmek", "Tuşlamak", "Tutmak", "Tutulmak",
            "Tükenmek", "Tükürmek", "Tütmek"};

    /**
     * Page URLs loaded into mSahne; the answer lookup compares the WebView's current URL with
     * these strings ignoring case, so an entry is only found when it equals what the WebView
     * reports.
     */
    String cevap[]={"http://signs.example/konular/fiillerptkonu.png", "http://signs.example/mck/mck%20(1734).gif", "http://signs.example/mck/mck%20(1745).gif", "http://signs.example/mck/mck%20(1750).gif", "http://signs.example/mck/mck%20(3094).gif",
            "http://signs.example/mck/mck%20(3096).gif", "http://signs.example/mck/mck%20(3099).gif", "http://signs.example/mck/mck%20(1792).gif", "http://signs.example/mck/mck%20(3100).gif", "http://signs.example/mck/mck%20(3109).gif",
            "http://signs.example/mck/mck%20(1835).gif", "http://signs.example/mck/mck%20(3112).gif", "http://signs.example/mck/mck%20(3113).gif", "http://signs.example/mck/mck%20(1847).gif",
            "http://signs.example/mck/mck%20(3119).gif", "http://signs.example/mck/mck%20(3728).gif", "http://signs.example/mck/mck%20(3120).gif", "http://signs.example/mck/mck%20(1885).gif",
            "http://signs.example/mck/mck%20(3125).gif", "http://signs.example/mck/mck%20(1891).gif", "http://signs.example/mck/mck%20(1895).gif", "http://signs.example/mck/mck%20(3126).gif",
            "http://signs.example/mck/mck%20(1906).gif", "http://signs.example/mck/mck%20(3128).gif", "http://signs.example/mck/mck%20(1912).gif", "http://signs.example/mck/mck%20(1918).gif",
            "http://signs.example/mck/mck%20(3131).gif", "http://signs.example/mck/mck%20(3739).gif", "http://signs.example/mck/mck%20(3138).gif", "http://signs.example/mck/mck%20(1962).gif",
            "http://signs.example/mck/mck%20(1963).gif", "http://signs.example/mck/mck%20(1964).gif", "http://signs.example/mck/mck%20(3139).gif", "http://signs.example/mck/mck%20(1973).gif",
            "http://signs.example/mck/mck%20(3142).gif", "http://signs.example/mck/mck%20(3143).gif", "http://signs.example/mck/mck%20(3144).gif", "http://signs.example/mck/mck%20(1975).gif",
            "http://signs.example/mck/mck%20(1991).gif", "http://signs.example/mck/mck%20(3146).gif", "http://signs.example/mck/mck%20(3140).gif", "http://signs.example/mck/mck%20(1979).gif",
            "http://signs.example/mck/mck%20(1987).gif", "http://signs.example/mck/mck%20(3148).gif", "http://signs.example/mck/mck%20(3149).gif", "http://signs.example/mck/mck%20(3150).gif",
            "http://signs.example/mck/mck%20(3154).gif", "http://signs.example/mck/mck%20(3155).gif", "http://signs.example/mck/mck%20(2023).gif", "http://signs.example/mck/mck%20(2024).gif",
            "http://signs.example/mck/mck%20(3156).gif", "http://signs.example/mck/mck%20(2025).gif", "http://signs.example/mck/mck%20(2026).gif", "http://signs.example/mck/mck%20(2030).gif",
            "http://signs.example/mck/mck%20(3158).gif", "http://signs.example/mck/mck%20(2040).gif", "http://signs.example/mck/mck%20(2041).gif", "http://signs.example/mck/mck%20(3159).gif",
            "http://signs.example/mck/mck%20(2042).gif", "http://signs.example/mck/mck%20(2051).gif", "http://signs.example/mck/mck%20(3749).gif", "http://signs.example/mck/mck%20(3750).gif",
            "http://signs.example/mck/mck%20(3163).gif", "http://signs.example/mck/mck%20(3164).gif", "http://signs.example/mck/mck%20(2074).gif", "http://signs.example/mck/mck%20(3166).gif",
            "http://signs.example/mck/mck%20(2095).gif", "http://signs.example/mck/mck%20(3168).gif", "http://signs.example/mck/mck%20(3172).gif", "http://signs.example/mck/mck%20(2124).gif",
            "http://signs.example/mck/mck%20(2134).gif", "http://signs.example/mck/mck%20(2135).gif", "http://signs.example/mck/mck%20(2136).gif", "http://signs.example/mck/mck%20(2138).gif",
            "http://signs.example/mck/mck%20(3180).gif", "http://signs.example/mck/mck%20(3181).gif", "http://signs.example/mck/mck%20(2142).gif", "http://signs.example/mck/mck%20(2143).gif",
            "http://signs.example/mck/mck%20(2148).gif", "http://signs.example/mck/mck%20(2523).gif", "http://signs.example/mck/mck%20(2153).gif", "http://signs.example/mck/mck%20(2157).gif",
            "http://signs.example/mck/mck%20(3185).gif", "http://signs.example/mck/mck%20(3191).gif", "http://signs.example/mck/mck%20(2196).gif", "http://signs.example/mck/mck%20(3194).gif",
            "http://signs.example/mck/mck%20(2198).gif", "http://signs.example/mck/mck%20(3496).gif", "http://signs.example/mck/mck%20(2205).gif", "http://signs.example/mck/mck%20(2207).gif",
            "http://signs.example/mck/mck%20(3199).gif", "http://signs.example/mck/mck%20(2225).gif", "http://signs.example/mck/mck%20(3200).gif", "http://signs.example/mck/mck%20(2230).gif",
            "http://signs.example/mck/mck%20(3202).gif", "http://signs.example/mck/mck%20(3211).gif", "http://signs.example/mck/mck%20(2254).gif", "http://signs.example/mck/mck%20(3212).gif",
            "http://signs.example/mck/mck%20(3760).gif", "http://signs.example/mck/mck%20(2261).gif", "http://signs.example/mck/mck%20(2268).gif"};

    /**
     * Shared source of the random indices picked by the guess button.
     */
    Random RANDOM=new Random();
    /**
     * Current position in sozluk and cevap. Starting at -1 means nothing is shown until the first
     * next press, which the dialog's close handler triggers to show index 0.
     */
    int sayfabasi=-1;

    /**
     * The two timers are kept in fields so onDestroy can cancel them.
     */
    CounterClass1 mDakkaTimer;
    CounterClass mGuessTimer;

    GoogleAnalytics sAnalytics;
    /**
     * Created lazily by getDefaultTracker and reused after that.
     */
    Tracker sTracker;

    /**
     * Builds the screen in order: session timer, toolbar, ads, view lookups, intro dialog, button
     * handlers, and last the guess timer, which the guess handler captures.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        sAnalytics = GoogleAnalytics.getInstance(this);
        myDialog=new Dialog(this);

        // Starting the session timer first makes the 20-minute limit run from screen creation,
        // even while the intro dialog is still open.
        Dakka();

        Toolbar toolbar=(Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Fiiller ve Deyimler P - T");
        // Opaque ARGB colour value (alpha FF).
        toolbar.setTitleTextColor(0xFFFF8800);
        setSupportActionBar(toolbar);

        // The SDK is initialized before any interstitial or banner load below.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mIsaretiBul = findViewById(R.id.findBtn);
        mSahne = findViewById(R.id.WebView);
        mTahmin=findViewById(R.id.findBtn1);
        mCevap=findViewById(R.id.findBtn2);
        mOnceki=findViewById(R.id.findBtn3);
        mSonraki=findViewById(R.id.findBtn4);
        mYeniden=findViewById(R.id.yeniden);
        mArti=findViewById(R.id.arti);
        mEksi=findViewById(R.id.eksi);
        mTime=findViewById(R.id.textViewTime);
        mTimeR=findViewById(R.id.textViewTimeR);

        // Together with the wide viewport, this zooms a page out so its full width fits the
        // WebView.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        // A transparent background lets the layout behind show through around the image.
        mSahne.setBackgroundColor(Color.TRANSPARENT);

        myDialog.setContentView(R.layout.acilanpencere);
        txtclose=(TextView) myDialog.findViewById(R.id.txtclose);
        // Closing the dialog dismisses it and simulates a next press: sayfabasi goes from -1 to 0,
        // so the topic title and topic image appear.
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                mSonraki.performClick();
            }
        });
        // A transparent window background leaves only the dialog's own layout visible.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();

        mTime.setText("");

        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops at index 0, so after the first page sayfabasi never returns to -1; the
                // status line is cleared so an old error message does not stay under the new page.
                if (sayfabasi > 0) {
                    sayfabasi = sayfabasi - 1;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });

        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each press moves one entry forward, e.g. 4 → 5 loads cevap[5] and shows
                // sozluk[5]; it only advances while sayfabasi is below 100, so 100 is the largest
                // index it can reach.
                if (sayfabasi < 100) {
                    sayfabasi = sayfabasi + 1;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });

        mYeniden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(Fiil4.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Restarts the module by relaunching this activity with its own intent: the new
                // instance reruns onCreate, so the intro dialog, the page index and the 20-minute
                // timer all start over, while this instance's onDestroy cancels its timers.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });

        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The int casts drop any fraction, so scale moves in whole steps (1 → 2 → 3).
                // The minus button stops at 1, so the scale never reaches 0 or negative
                // values.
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
                // Shrinks only while both axes are above 1, e.g. 3 → 2 → 1, after which further
                // presses do nothing; the int casts match the plus button's whole steps.
                if (scaleX > 1 && scaleY > 1) {
                    mSahne.setScaleX((int) (scaleX - 1));
                    mSahne.setScaleY((int) (scaleY - 1));
                }
            }
        });

        // On a load error the page is replaced with the bundled asset page. That URL is not in
        // cevap, so mCevap finds no match until a cevap page loads again.
        mSahne.setWebViewClient(new WebViewClient() {
            public void onReceivedError(WebView mWebView, int errorCode, String description, String failingUrl) {
                mSahne.loadUrl("file:///android_asset/uzgun.html");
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
                // Reverse lookup: scans every cevap entry for the URL the WebView now reports and
                // writes the matching word into mTime, replacing the countdown text. With no
                // match, such as on the error page, mTime is left unchanged, and if a URL occurs
                // more than once the last match wins.
                String girilen = mSahne.getUrl();
                for (int i = 0; i < cevap.length; i++) {
                    if (cevap[i].equalsIgnoreCase(girilen)) {
                        mTime.setText(sozluk[i]);
                    }
                }
            }
        });
        // One 15-second countdown with one-second ticks, reused for every guess.
        final CounterClass timer = new CounterClass(15000, 1000);
        mGuessTimer = timer;

        // Guess flow: hides the keyboard, loads a URL from a random index in 0..length-1 (index 0,
        // the topic image, included), hides the answer button until the countdown ends, clears the
        // status line and restarts the timer. Cancelling before start makes a repeated press count
        // again from 15 seconds.
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                int length = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                timer.cancel();
                timer.start();
            }
        });

    }

    /**
     * Starts the 20-minute (1,200,000 ms) session timer with one-second ticks and keeps it in
     * mDakkaTimer for onDestroy.
     */
    private void Dakka() {
        CounterClass1 timer1 = new CounterClass1(1200000, 1000);
        timer1.start();
        mDakkaTimer = timer1;
    }
    /**
     * Session timer: its ticks only print the remaining mm:ss to standard output, and when it runs
     * out the activity finishes.
     */
    public class CounterClass1 extends CountDownTimer {

        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining time into whole minutes and leftover seconds, e.g. 65,000 ms →
            // 1 minute and 65 − 60 = 5 s → "01:05".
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
     * Back goes to FiillerBolum and finishes this screen, instead of returning to whatever screen
     * launched it.
     */
    @Override
    public void onBackPressed() {
        Intent myIntent = new Intent(this, FiillerBolum.class);
        startActivity(myIntent);
        finish();
    }

    /**
     * Cancels both timers so their callbacks cannot finish the activity or write to its views once
     * it is gone, e.g. after a restart or a back press.
     */
    @Override
    protected void onDestroy() {
        if (mDakkaTimer != null) {
            mDakkaTimer.cancel();
        }
        if (mGuessTimer != null) {
            mGuessTimer.cancel();
        }
        super.onDestroy();
    }
    /**
     * Guess countdown: each tick writes mm:ss into mTime, and on finish the answer button becomes
     * visible, so the answer cannot be revealed before time is up.
     */
    public class CounterClass  extends CountDownTimer {

        public CounterClass (long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Same mm:ss split as the session timer, e.g. 14,000 ms → 0 minutes and 14 s →
            // "00:14".
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
            mTime.setText(hms);
        }

        @Override
        public void onFinish() {
            mCevap.setVisibility(View.VISIBLE);
        }

        /**
         * Lazily creates the Analytics tracker from the global_tracker XML on the first call and
         * returns that same tracker afterwards; the lock is this timer object, and the result
         * lives in the activity's sTracker field.
         */
        synchronized public Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Builds a default ad request and starts loading the interstitial into mInterstitialAd.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
