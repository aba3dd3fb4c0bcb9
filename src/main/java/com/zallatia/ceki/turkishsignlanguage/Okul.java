/*
 * Runs a sign-language practice screen for school words: two parallel arrays pair each Turkish
 * word with an animation URL, and a WebView shows the animation while mTime shows the word. The
 * Önceki and Sonraki buttons step through the pairs by the index sayfabasi. The guess button loads
 * a random animation and restarts a 15-second CounterClass countdown whose end reveals the answer
 * button. The answer button maps the shown URL back to its word. A 20-minute CounterClass1 started
 * in onCreate finishes the activity, and onDestroy cancels both timers.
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

public class Okul extends AppCompatActivity {

    WebView mSahne;
    Button mIsaretiBul, mOnceki, mSonraki, mCevap, mTahmin;
    ImageButton mYeniden, mArti, mEksi;
    /**
     * mTime carries both the current word and the guess countdown text, so whichever writes last
     * is what the user sees; mTimeR carries status messages such as the connection error.
     */
    TextView mTime, mTimeR, txtclose;
    Dialog myDialog;

    InterstitialAd mInterstitialAd;
    FirebaseAnalytics mFirebaseAnalytics;
    GoogleAnalytics sAnalytics;
    Tracker sTracker;

    /**
     * Words shown in mTime; entry i names the animation at cevap[i], so both arrays hold 74
     * entries and must be edited together, along with the bound 73 in the Sonraki handler, which
     * is the last index.
     */
    String[] sozluk = {"Okul", "Beden Eğitimi (2)", "Biyoloji", "Ders", "Ders Programı", "Ders Çalışmak", "Din (2)", "Edebiyat",
            "Felsefe", "Fen Bilgisi", "Fizik", "Folklor", "Geometri", "Kimya",
            "Matematik", "Muhasebe", "Psikoloji", "Resim (2)", "Sanat (2)", "Sosyal Bilgiler (2)", "Türkçe",
            "Tarih (2)", "Hukuk", "İktisat", "İlim", "İmtihan", "İngilizce", "Arapça", "Teknoloji", "Ataş",
            "Cetvel", "Defter", "Kağıt", "Kalem (2)", "Kalemtıraş", "Mikroskop", "Matbaa",
            "Merasim", "Müzik", "Marş", "Pergel", "Silgi", "Tahta", "Tebeşir (2)", "Tükenmez Kalem",
            "Kurs", "Hazırlık Sınıfı", "Dershane", "Alfabe", "Ana Okulu 2.", "Ana Okulu", "Burs (2)",
            "Diploma", "Devamsız", "Disiplin", "Fakülte (2)", "Üniversite", "Hazırlık", "İlkokul",
            "İlköğretim", "Karne (2)", "Laboratuvar", "Lise", "Mezun", "Muaf", "Nöbet", "Okul", "Ortaokul",
            "Sınıf", "Takdir", "Teneffüs (3)", "Veli", "Toplantı", "Yurt (Öğrenci Yurdu)"};

    /**
     * Animation URLs indexed in step with sozluk; the answer button finds a word only when
     * mSahne.getUrl() equals one of these strings, ignoring case.
     */
    String[] cevap = {
            "http://media.example/konular/okul_konu.png", "http://media.example/mck/mck%20(293).gif",
            "http://media.example/mck/mck%20(357).gif", "http://media.example/mck/mck%20(590).gif",
            "http://media.example/mck/mck%20(589).gif", "http://media.example/mck/mck%20(2746).gif",
            "http://media.example/mck/mck%20(608).gif", "http://media.example/mck/mck%20(680).gif",
            "http://media.example/mck/mck%20(774).gif", "http://media.example/mck/mck%20(775).gif",
            "http://media.example/mck/mck%20(795).gif", "http://media.example/mck/mck%20(2833).gif",
            "http://media.example/mck/mck%20(2845).gif", "http://media.example/mck/mck%20(1266).gif",
            "http://media.example/mck/mck%20(1469).gif", "http://media.example/mck/mck%20(1550).gif",
            "http://media.example/mck/mck%20(3106).gif", "http://media.example/mck/mck%20(1844).gif",
            "http://media.example/mck/mck%20(1900).gif", "http://media.example/mck/mck%20(2021).gif",
            "http://media.example/mck/mck%20(2266).gif", "http://media.example/mck/mck%20(2141).gif",
            "http://media.example/mck/mck%20(971).gif", "http://media.example/mck/mck%20(1006).gif",
            "http://media.example/din/din%20(368).gif", "http://media.example/mck/mck%20(1030).gif",
            "http://media.example/mck/mck%20(2923).gif", "http://media.example/mck/mck%20(3788).gif",
            "http://media.example/mck/mck%20(3190).gif", "http://media.example/mck/mck%20(168).gif",
            "http://media.example/mck/mck%20(431).gif", "http://media.example/mck/mck%20(566).gif",
            "http://media.example/mck/mck%20(1125).gif", "http://media.example/mck/mck%20(1136).gif",
            "http://media.example/mck/mck%20(1137).gif", "http://media.example/mck/mck%20(1519).gif",
            "http://media.example/mck/mck%20(1468).gif", "http://media.example/mck/mck%20(1489).gif",
            "http://media.example/mck/mck%20(1578).gif", "http://media.example/mck/mck%20(3025).gif",
            "http://media.example/mck/mck%20(1775).gif", "http://media.example/mck/mck%20(1978).gif",
            "http://media.example/mck/mck%20(2118).gif", "http://media.example/mck/mck%20(2162).gif",
            "http://media.example/mck/mck%20(2260).gif", "http://media.example/mck/mck%20(1365).gif",
            "http://media.example/mck/mck%20(2879).gif", "http://media.example/mck/mck%20(591).gif",
            "http://media.example/mck/mck%20(2566).gif", "http://media.example/mck/mck%20(2576).gif",
            "http://media.example/mck/mck%20(107).gif", "http://media.example/mck/mck%20(401).gif",
            "http://media.example/mck/mck%20(611).gif", "http://media.example/mck/mck%20(2751).gif",
            "http://media.example/mck/mck%20(615).gif", "http://media.example/mck/mck%20(758).gif",
            "http://media.example/mck/mck%20(2308).gif", "http://media.example/mck/mck%20(2880).gif",
            "http://media.example/mck/mck%20(1022).gif", "http://media.example/mck/mck%20(2918).gif",
            "http://media.example/mck/mck%20(1184).gif", "http://media.example/mck/mck%20(1397).gif",
            "http://media.example/mck/mck%20(1416).gif", "http://media.example/mck/mck%20(1515).gif",
            "http://media.example/mck/mck%20(3039).gif", "http://media.example/mck/mck%20(1619).gif",
            "http://media.example/mck/mck%20(1638).gif", "http://media.example/mck/mck%20(1675).gif",
            "http://media.example/mck/mck%20(1985).gif", "http://media.example/mck/mck%20(2119).gif",
            "http://media.example/mck/mck%20(2187).gif", "http://media.example/mck/mck%20(2342).gif",
            "http://media.example/mck/mck%20(2231).gif", "http://media.example/mck/mck%20(2467).gif"
    };

    /**
     * Shared by the guess handler; nextInt(cevap.length) yields an index from 0 to 73.
     */
    Random RANDOM = new Random();
    /**
     * Index of the pair shown by sequential browsing; -1 means none yet, so the first Sonraki
     * press shows index 0. Random guesses do not change it, so browsing resumes from the last
     * sequential position.
     */
    int sayfabasi = -1;

    /**
     * Guess countdown, created once in onCreate and restarted on every guess press.
     */
    CounterClass timer;
    /**
     * Session countdown, created in Dakka and kept here so onDestroy can cancel it.
     */
    CounterClass1 timer2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);
        myDialog = new Dialog(this);
        // Starts the 20-minute session countdown; when it runs out, CounterClass1 closes this
        // activity.
        Dakka();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Okul");
        toolbar.setTitleTextColor(0xffff8800);
        setSupportActionBar(toolbar);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit ID has to be set before requestNewInterstitial loads an ad into
        // mInterstitialAd.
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

        // Overview mode with a wide viewport scales each image to the view's width; the
        // transparent background lets the layout show around it.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(Color.TRANSPARENT);

        // Closing the dialog also presses Sonraki, moving sayfabasi from -1 to 0, so the first
        // pair, the topic image and "Okul", appears as the dialog goes away.
        myDialog.setContentView(R.layout.acilanpencere);
        txtclose = (TextView) myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                mSonraki.performClick();
            }
        });
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();

        mTime.setText("");
        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the index at 0 or above; at 0 a press does nothing.
                if (sayfabasi > 0) {
                    sayfabasi--;
                    // The word for the new index is always written.
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    // Clears any earlier status text, such as the connection error message.
                    mTimeR.setText("");
                }
            }
        });

        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 73 is the last of 74 indexes, so a press at 73 does nothing and the index stays
                // in range for both arrays.
                if (sayfabasi < 73) {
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
                // Restarts by finishing and relaunching with the same intent; the new instance
                // starts again from sayfabasi -1 with new timers and the opening dialog, while
                // this instance's onDestroy cancels its own timers.
                Toast.makeText(Okul.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });

        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zoom in adds 1 to the scale and truncates to a whole number, e.g. 1.0 becomes 2
                // and 2.5 becomes 3.
                float x = mSahne.getScaleX();
                float y = mSahne.getScaleY();
                float x1 = x + 1;
                float y1 = y + 1;
                mSahne.setScaleX((int) x1);
                mSahne.setScaleY((int) y1);
            }
        });

        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zoom out subtracts 1, truncates and clamps at 1, e.g. 3 becomes 2 and 1 becomes
                // 0 then 1, so the view never shrinks below its natural size.
                float x = mSahne.getScaleX();
                float y = mSahne.getScaleY();
                float x1 = x - 1;
                float y1 = y - 1;
                mSahne.setScaleX(Math.max(1, (int) x1));
                mSahne.setScaleY(Math.max(1, (int) y1));
            }
        });

        mSahne.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
                // Replaces the failed page with a bundled page. Its URL matches no cevap entry, so
                // while it is shown the answer button writes nothing.
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                // The message stays until an Önceki, Sonraki or guess press clears mTimeR.
                mTimeR.setText("İnternet Bağlantı Problemi");
            }
        });

        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);
                int length = cevap.length;
                int index = RANDOM.nextInt(length);
                mSahne.loadUrl(cevap[index]);
            }
        });

        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before the word is written.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                // Before anything has loaded, getUrl can return null; equalsIgnoreCase then
                // returns false for every entry and nothing is written.
                String sayfa = mSahne.getUrl();
                // Checks every entry without stopping, writing sozluk[i] for each match; e.g. when
                // the WebView shows cevap[2], mTime becomes "Biyoloji".
                for (int i = 0; i < cevap.length; i++) {
                    if (cevap[i].equalsIgnoreCase(sayfa)) {
                        mTime.setText(sozluk[i]);
                    }
                }
            }
        });

        // Counts down 15 seconds with a tick about once a second; each tick writes the remaining
        // time into mTime.
        timer = new CounterClass(15000, 1000);

        // A guess loads a random animation with no word, hides the answer button and clears the
        // status line; the answer button comes back only when the countdown ends.
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                int length = cevap.length;
                int index = RANDOM.nextInt(length);
                mSahne.loadUrl(cevap[index]);
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                // Cancelling first removes the pending ticks of a running countdown, so a press
                // mid-count leaves a single countdown that starts again from 15 seconds.
                timer.cancel();
                timer.start();
            }
        });
    }

    /**
     * Creates the 20-minute countdown (1,200,000 ms) with 1-second ticks and starts it
     * immediately.
     */
    private void Dakka() {
        timer2 = new CounterClass1(1200000, 1000);
        timer2.start();
    }

    @Override
    protected void onDestroy() {
        // Cancels both countdowns so that after destruction CounterClass1 cannot call finish and
        // CounterClass ticks stop writing to this instance's views.
        if (timer2 != null) {
            timer2.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Goes to OkulBolum instead of the default back handling and finishes this activity.
        Intent intent = new Intent(Okul.this, OkulBolum.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Guess countdown: each tick writes the remaining time as mm:ss into mTime, and the end
     * reveals the answer button.
     */
    public class CounterClass extends CountDownTimer {
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole minutes first, then the seconds left over after removing those minutes, e.g.
            // 75000 ms gives 1 minute and 75 - 60 = 15 seconds, "01:15"; for this 15-second timer
            // the minutes are always 00.
            String hms = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            // The same text is also printed to standard output.
            System.out.println(hms);
            mTime.setText(hms);
        }

        @Override
        public void onFinish() {
            // Reveals the answer button that the guess press hid.
            mCevap.setVisibility(View.VISIBLE);
        }

        /**
         * Creates the shared sTracker from the global_tracker configuration on the first call and
         * returns the same one afterwards; synchronized on this timer object, so two calls through
         * it cannot both create a tracker.
         */
        synchronized public Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }
    }

    /**
     * Session countdown: its ticks only print, and its end closes the activity.
     */
    public class CounterClass1 extends CountDownTimer {
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Same mm:ss formatting, e.g. 1200000 ms gives "20:00"; no view is updated.
            String hms = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
        }

        @Override
        public void onFinish() {
            // Closes the screen once 20 minutes have passed since onCreate.
            finish();
        }
    }

    /**
     * Builds a default ad request and starts loading an interstitial into mInterstitialAd.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
