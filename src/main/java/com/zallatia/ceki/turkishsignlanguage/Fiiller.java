/*
 * Runs a browse-and-quiz screen for verb signs. Two arrays matched by index pair each word or
 * phrase title with the web address of its sign animation: a WebView shows the sign and a TextView
 * shows the title. Closing the startup dialog presses the next button, so browsing begins at index
 * 0, and the previous and next buttons then step a shared page index between 0 and 116. The guess
 * button shows a random sign without its title, hides the answer button and restarts a 15-second
 * countdown whose finish reveals that button again; the answer button looks up the shown address
 * to recover its title. A separate 20-minute countdown, started in onCreate, closes the screen
 * when it runs out, and onDestroy cancels both timers.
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

/**
 * Activity that owns all views, both lookup arrays, the page index and both countdowns; the inner
 * timer classes read and write its fields directly.
 */
public class Fiiller extends AppCompatActivity {

    /**
     * Analytics handles; sTracker starts null and is filled on first use by getDefaultTracker.
     */
    GoogleAnalytics sAnalytics;
    Tracker sTracker;
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * mTime shows the current title and, while the quiz countdown runs, the remaining time; mTimeR
     * shows status text such as the connection error message and is cleared on every page change.
     */
    TextView mTime, mTimeR, txtclose;
    Button mCevap, mTahmin, mOnceki, mSonraki, mIsaretiBul;
    ImageButton mYeniden,mArti, mEksi;
    InterstitialAd mInterstitialAd;
    WebView mSahne;
    /**
     * Titles matched by position with the addresses in cevap. Entry 0 is the topic heading, paired
     * with the topic image, and sozluk[i] is read for any index i of cevap, so both arrays must
     * keep the same order and at least the same length.
     */
    String[] sozluk = {"Fiiller ve Deyimler",
            "Abartmak",
            "Acıkmak",
            "Acımak",
            "Açıklamak",
            "Açılmak",
            "Açmak",
            "Affetmek (2)",
            "Ağır Konuşmak",
            "Ağlamak",
            "Ağrımak",
            "Ağrıtmak",
            "Ağzı Açık Kalmak",
            "Ağzı Kurumak",
            "Ağzına Kilit Vurmak",
            "Ağzının Suyu Akmak",
            "Aklına Gelmek",
            "Akmak",
            "Aktarma",
            "Aktarmak",
            "Alay Etmek",
            "Alçalmak",
            "Aldanmak",
            "Aldatmak (2)",
            "Aldırmamak",
            "Alınmak (Bir Yerden)",
            "Alınmak (Gücenmek)",
            "Alışmak",
            "Alıştırmak",
            "Almak",
            "Anlamak",
            "Anlamamak",
            "Aramak (Telefonla)",
            "Aramak",
            "Araştırmak",
            "Artmak",
            "Arttırmak",
            "Arzu Etmek (2)",
            "Asılmak (İdam)",
            "Asmak",
            "Aşağılamak",
            "Aşık Olmak (2)",
            "Atılmak",
            "Atıştırmak",
            "Atlamak (2)",
            "Atmak",
            "Avukat Tutmak (2)",
            "Ayak Basmak",
            "Ayarlamak",
            "Ayırmak",
            "Ayırtmak",
            "Aynen İletmek",
            "Ayrılmak",
            "Azalmak",
            "Azaltmak",
            "Bağırmak",
            "Bağlamak (2)",
            "Bağlanmak",
            "Bakışmak",
            "Bakmak",
            "Baltalamak",
            "Bantlamak",
            "Barışmak",
            "Basmak (Ayakla)",
            "Basmak (Düğmeye)",
            "Basmak",
            "Başarmak",
            "Başı Ağrımak (2)",
            "Başı Dönmek",
            "Başlamak",
            "Başvurmak",
            "Batmak",
            "Bayılmak (2)",
            "Beğenmek",
            "Beklemek",
            "Benzemek",
            "Benzetmek",
            "Bıçaklamak",
            "Bıkmak",
            "Bırakmak",
            "Biçimlendirmek",
            "Bileme",
            "Bilgi Vermek",
            "Bilmek",
            "Bilmemek",
            "Binmek",
            "Biriktirmek",
            "Birleşmek",
            "Bitirmek",
            "Bitmek",
            "Boğmak (2)",
            "Boğulmak",
            "Bombalamak",
            "Borç Almak",
            "Borç vermek",
            "Borçlanmak",
            "Boş Oturmak",
            "Boş Vermek",
            "Boşanmak",
            "Boyamak",
            "Bozmak",
            "Bozulmak",
            "Bölmek",
            "Budamak",
            "Bulanmak (Görüntü)",
            "Bulanmak (Mide)",
            "Bulaşmak",
            "Bulmak",
            "Buluşmak",
            "Bunalmak",
            "Burnunu Sokmak",
            "Buruşturmak",
            "Buyurmak",
            "Bükmek",
            "Büyüme",
            "Büyümek",
            "Büyütmek"};

    /**
     * Sign addresses, one per title in sozluk at the same index. The answer button finds a title
     * by comparing the WebView's current URL with these strings, ignoring case, so an edited entry
     * must still equal the address the WebView reports for it.
     */
    String[] cevap = {"http://signs.example/konular/fiillerabkonu.png",
            "http://signs.example/mck/mck%20(2).gif",
            "http://signs.example/mck/mck%20(12).gif",
            "http://signs.example/mck/mck%20(13).gif",
            "http://signs.example/mck/mck%20(17).gif",
            "http://signs.example/mck/mck%20(2554).gif",
            "http://signs.example/mck/mck%20(18).gif",
            "http://signs.example/mck/mck%20(34).gif",
            "http://signs.example/mck/mck%20(2555).gif",
            "http://signs.example/mck/mck%20(43).gif",
            "http://signs.example/mck/mck%20(45).gif",
            "http://signs.example/mck/mck%20(2556).gif",
            "http://signs.example/mck/mck%20(2557).gif",
            "http://signs.example/mck/mck%20(47).gif",
            "http://signs.example/mck/mck%20(48).gif",
            "http://signs.example/mck/mck%20(49).gif",
            "http://signs.example/mck/mck%20(62).gif",
            "http://signs.example/mck/mck%20(2561).gif",
            "http://signs.example/mck/mck%20(67).gif",
            "http://signs.example/mck/mck%20(2562).gif",
            "http://signs.example/din/din%20(27).gif",
            "http://signs.example/mck/mck%20(2564).gif",
            "http://signs.example/din/din%20(29).gif",
            "http://signs.example/mck/mck%20(76).gif",
            "http://signs.example/mck/mck%20(77).gif",
            "http://signs.example/mck/mck%20(2567).gif",
            "http://signs.example/mck/mck%20(2568).gif",
            "http://signs.example/mck/mck%20(82).gif",
            "http://signs.example/mck/mck%20(2569).gif",
            "http://signs.example/mck/mck%20(91).gif",
            "http://signs.example/mck/mck%20(2579).gif",
            "http://signs.example/mck/mck%20(3553).gif",
            "http://signs.example/mck/mck%20(2583).gif",
            "http://signs.example/mck/mck%20(130).gif",
            "http://signs.example/mck/mck%20(133).gif",
            "http://signs.example/mck/mck%20(2584).gif",
            "http://signs.example/mck/mck%20(2585).gif",
            "http://signs.example/mck/mck%20(149).gif",
            "http://signs.example/mck/mck%20(2587).gif",
            "http://signs.example/mck/mck%20(158).gif",
            "http://signs.example/mck/mck%20(2588).gif",
            "http://signs.example/mck/mck%20(164).gif",
            "http://signs.example/mck/mck%20(2589).gif",
            "http://signs.example/mck/mck%20(2590).gif",
            "http://signs.example/mck/mck%20(174).gif",
            "http://signs.example/mck/mck%20(178).gif",
            "http://signs.example/mck/mck%20(185).gif",
            "http://signs.example/mck/mck%20(2592).gif",
            "http://signs.example/mck/mck%20(2593).gif",
            "http://signs.example/mck/mck%20(199).gif",
            "http://signs.example/mck/mck%20(200).gif",
            "http://signs.example/mck/mck%20(2595).gif",
            "http://signs.example/mck/mck%20(204).gif",
            "http://signs.example/mck/mck%20(2600).gif",
            "http://signs.example/mck/mck%20(2601).gif",
            "http://signs.example/mck/mck%20(218).gif",
            "http://signs.example/mck/mck%20(220).gif",
            "http://signs.example/mck/mck%20(2603).gif",
            "http://signs.example/mck/mck%20(229).gif",
            "http://signs.example/mck/mck%20(233).gif",
            "http://signs.example/mck/mck%20(2607).gif",
            "http://signs.example/mck/mck%20(2609).gif",
            "http://signs.example/mck/mck%20(254).gif",
            "http://signs.example/mck/mck%20(2614).gif",
            "http://signs.example/mck/mck%20(2615).gif",
            "http://signs.example/mck/mck%20(261).gif",
            "http://signs.example/mck/mck%20(2618).gif",
            "http://signs.example/mck/mck%20(268).gif",
            "http://signs.example/mck/mck%20(269).gif",
            "http://signs.example/mck/mck%20(274).gif",
            "http://signs.example/mck/mck%20(2622).gif",
            "http://signs.example/mck/mck%20(279).gif",
            "http://signs.example/mck/mck%20(286).gif",
            "http://signs.example/mck/mck%20(2624).gif",
            "http://signs.example/mck/mck%20(298).gif",
            "http://signs.example/mck/mck%20(311).gif",
            "http://signs.example/mck/mck%20(2629).gif",
            "http://signs.example/mck/mck%20(2634).gif",
            "http://signs.example/mck/mck%20(328).gif",
            "http://signs.example/mck/mck%20(345).gif",
            "http://signs.example/mck/mck%20(3577).gif",
            "http://signs.example/mck/mck%20(2635).gif",
            "http://signs.example/mck/mck%20(333).gif",
            "http://signs.example/mck/mck%20(337).gif",
            "http://signs.example/mck/mck%20(3524).gif",
            "http://signs.example/mck/mck%20(341).gif",
            "http://signs.example/mck/mck%20(348).gif",
            "http://signs.example/mck/mck%20(2640).gif",
            "http://signs.example/mck/mck%20(2644).gif",
            "http://signs.example/mck/mck%20(355).gif",
            "http://signs.example/mck/mck%20(363).gif",
            "http://signs.example/mck/mck%20(2646).gif",
            "http://signs.example/mck/mck%20(2650).gif",
            "http://signs.example/mck/mck%20(369).gif",
            "http://signs.example/mck/mck%20(3526).gif",
            "http://signs.example/mck/mck%20(2651).gif",
            "http://signs.example/mck/mck%20(2652).gif",
            "http://signs.example/mck/mck%20(374).gif",
            "http://signs.example/mck/mck%20(376).gif",
            "http://signs.example/mck/mck%20(2656).gif",
            "http://signs.example/mck/mck%20(381).gif",
            "http://signs.example/mck/mck%20(2659).gif",
            "http://signs.example/mck/mck%20(2662).gif",
            "http://signs.example/mck/mck%20(388).gif",
            "http://signs.example/mck/mck%20(2669).gif",
            "http://signs.example/mck/mck%20(2670).gif",
            "http://signs.example/mck/mck%20(2672).gif",
            "http://signs.example/mck/mck%20(396).gif",
            "http://signs.example/mck/mck%20(397).gif",
            "http://signs.example/mck/mck%20(399).gif",
            "http://signs.example/mck/mck%20(2675).gif",
            "http://signs.example/mck/mck%20(404).gif",
            "http://signs.example/mck/mck%20(2678).gif",
            "http://signs.example/mck/mck%20(407).gif",
            "http://signs.example/mck/mck%20(2681).gif",
            "http://signs.example/mck/mck%20(2682).gif",
            "http://signs.example/mck/mck%20(2683).gif"
    };

    /**
     * Used by the guess button to pick a random index.
     */
    Random RANDOM = new Random();
    /**
     * Current page index; -1 means nothing is shown yet, so the first next press lands on index 0.
     * The guess button never changes it, so browsing resumes where it stopped.
     */
    int sayfabasi = -1;
    /**
     * Startup dialog; its close label also advances to the first page.
     */
    Dialog myDialog;
    /**
     * countDownTimer is the 20-minute session limit and timer the 15-second quiz countdown; both
     * are kept in fields so onDestroy can cancel them.
     */
    CounterClass1 countDownTimer;
    CounterClass timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);
        myDialog = new Dialog(this);
        // Starts the 20-minute limit as soon as the screen is created, before any view is set up;
        // its finish closes the activity.
        Dakka();

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        myToolbar.setTitle("Fiiller ve Deyimler A - B");
        myToolbar.setTitleTextColor(0xFFFF8800);
        setSupportActionBar(myToolbar);

        // Initializes the Mobile Ads SDK with the app id before the interstitial and banner below
        // are loaded.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // The ad unit id is set on the line above before this load, so the request is made for
        // that unit.
        requestNewInterstitial();


        // Loads the banner with a default request that has no extra targeting.
        AdView adView = (AdView) this.findViewById(R.id.adView);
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

        // Overview mode together with a wide viewport makes the WebView zoom out so a whole image
        // fits its width; the transparent background lets the layout show behind the sign.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(Color.TRANSPARENT);

        // The dialog's layout must be set before findViewById is called on the dialog, otherwise
        // txtclose would be null and setting its listener would throw.
        myDialog.setContentView(R.layout.acilanpencere);

        txtclose = (TextView) myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                // Simulating a next press moves sayfabasi from -1 to 0, so closing the dialog
                // loads the topic heading and image instead of leaving the scene empty.
                mSonraki.performClick();
            }
        });

        // A transparent window background removes the default dialog backdrop, leaving only the
        // inflated layout visible.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();

        // The title stays blank until the first page is loaded.
        mTime.setText("");

        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard keeps the index at 0 or above; at 0, or at -1 before the dialog is
                // closed, the press does nothing.
                if (sayfabasi > 0) {
                    sayfabasi--;

                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    // Clears any earlier status, such as the connection error text, for the new
                    // page.
                    mTimeR.setText("");
                }
            }
        });

        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cap keeps the index at most 116, the highest page reached; from -1 the first
                // press shows index 0. For example, at 115 a press shows 116, and any further
                // press is ignored.
                if (sayfabasi < 116) {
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
                Toast.makeText(Fiiller.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Finishing and then starting the same intent builds a fresh instance: the index
                // returns to -1, the dialog shows again, onDestroy cancels the old timers and a
                // new 20-minute limit starts.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });

        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current scale plus one is truncated to an int, so each press grows the scene
                // by a whole step: 1 becomes 2, 2 becomes 3, with no upper limit.
                float scaleX = mSahne.getScaleX();
                int newScaleX = (int) (scaleX + 1.0);
                float scaleY = mSahne.getScaleY();
                int newScaleY = (int) (scaleY + 1.0);
                mSahne.setScaleX(newScaleX);
                mSahne.setScaleY(newScaleY);
            }
        });

        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float scaleX = mSahne.getScaleX();
                // Math.max keeps the scale at 1 or more, so the scene never shrinks below normal
                // size: 3 becomes 2, and 1 stays 1.
                int newScaleX = Math.max(1, (int) (scaleX - 1.0));
                float scaleY = mSahne.getScaleY();
                int newScaleY = Math.max(1, (int) (scaleY - 1.0));
                mSahne.setScaleX(newScaleX);
                mSahne.setScaleY(newScaleY);
            }
        });

        mSahne.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView WebView, int errorCode, String description, String failingUrl) {
                mSahne.loadUrl("file:///android_asset/uzgun.html");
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
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);
            }
        });

        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                // getUrl gives the address the WebView is showing. The loop compares it
                // case-insensitively with every entry, and if several match, the last match's
                // title wins. If none match, as with the bundled error page, mTime keeps whatever
                // it showed before.
                String url = mSahne.getUrl();
                for (int i = 0; i < cevap.length; i++) {
                    if (cevap[i].equalsIgnoreCase(url)) {
                        mTime.setText(sozluk[i]);
                    }
                }
            }
        });


        // Quiz countdown of 15 seconds that ticks once per second; it is created once and
        // restarted by the guess button.
        timer = new CounterClass(15000, 1000);

        // Loads a random entry: nextInt(length) yields 0 to length-1, so the topic image at index
        // 0 can be drawn too. The answer button stays hidden until the countdown finishes.
        // Cancelling before start clears any pending ticks, so a repeated press restarts one full
        // 15-second count instead of running two at once.
        mTahmin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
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
     * Starts the session limit of 20*60*1000 = 1,200,000 ms, ticking every second; the timer is
     * stored so onDestroy can cancel it.
     */
    private void Dakka(){
        long delayMillis = 20*60*1000;

        countDownTimer = new CounterClass1(delayMillis, 1000);
        countDownTimer.start();
    }

    /**
     * Session-limit countdown; its ticks only print the remaining time to standard output, and its
     * finish closes the activity.
     */
    public class CounterClass1 extends CountDownTimer {
        public CounterClass1(long startTime, long interval){
            super(startTime,interval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Minutes are the whole minutes left and seconds are the remainder: at 65,000 ms,
            // toMinutes gives 1 and 65 - 60 leaves 5, producing "01:05".
            String hms = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
        }

        @Override
        public void onFinish() {
            // Ends this screen once 20 minutes have passed, whatever the user is doing.
            finish();
        }

    }

    /**
     * Quiz countdown that writes the remaining time into the title view and reveals the answer
     * button when done.
     */
    public class CounterClass extends CountDownTimer {
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            String hms = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
            // The countdown overwrites the title view, so no title is visible during a guess; for
            // example, 14,000 ms left shows "00:14".
            mTime.setText(hms);
        }

        @Override
        public void onFinish() {
            // Only this finish makes the answer button reachable again after a guess hid it; the
            // last tick's time stays in mTime until the answer is shown.
            mCevap.setVisibility(View.VISIBLE);
        }

        /**
         * Builds the tracker from the global_tracker XML on the first call and returns that same
         * tracker afterwards, storing it in the activity's sTracker field; synchronized on this
         * timer object so two concurrent first calls cannot both create one.
         */
        public synchronized Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }

            return sTracker;
        }
    }


    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks from writing to views of a destroyed activity and stops the
        // session limit from calling finish later, for example after the restart button has
        // started a new instance.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called; Back opens FiillerBolum and finishes this activity.
        Intent i = new Intent(this, FiillerBolum.class);
        startActivity(i);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    /**
     * Builds a default request and starts loading the interstitial into mInterstitialAd; onCreate
     * calls it only after the ad unit id is set.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
