/*
 * Shows Turkish Sign Language signs for provinces as animated images in a WebView, with a browse
 * mode and a timed guessing mode. Two parallel 86-entry arrays drive it: sozluk holds the caption
 * and cevap the image address at the same index, and index 0 is the topic picture. Previous and
 * next move the index sayfabasi through both arrays. The guess button loads a random entry, hides
 * the answer button and restarts a 15-second countdown whose end shows that button again. The
 * answer button finds the caption by matching the WebView's current address against cevap, and a
 * separate 20-minute countdown closes the activity.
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

/**
 * All screen state lives in fields set in onCreate; the click listeners and the two countdown
 * inner classes read and write these same fields.
 */
public class iller extends AppCompatActivity {


    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * sAnalytics must be set in onCreate before getDefaultTracker runs, because sTracker starts
     * null and is built from it on first use.
     */
    GoogleAnalytics sAnalytics;
    Tracker sTracker;


    /**
     * Created and given its ad unit in onCreate before requestNewInterstitial loads it.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Caption line shared by two writers: sign names from browsing and answering, and the
     * remaining seconds from the quiz countdown, so whichever writes last is what shows.
     */
    TextView mTime;
    /**
     * Status line, cleared on each page change and guess and set to the connection warning when a
     * page fails to load.
     */
    TextView mTimeR;
    WebView mSahne;
    /**
     * Caption for each sign, parallel to cevap: entry i names the image at cevap[i]. Adding,
     * removing or reordering an entry means doing the same in cevap and updating the last-index
     * bound in the next button.
     */
    String sozluk[] = {
            "İller",
            "Adana",
            "Adıyaman",
            "Afyon",
            "Ağrı(İl)",
            "Aksaray",
            "Amasya",
            "Ankara",
            "Antalya",
            "Ardahan",
            "Artvin (2)",
            "Aydın",
            "Balıkesir",
            "Bartın",
            "Batman",
            "Bayburt (Deaf)",
            "Bilecik (2)",
            "Bingöl (2)",
            "Bitlis",
            "Bodrum",
            "Bolu",
            "Burdur",
            "Bursa",
            "Çanakkale (2)",
            "Çankırı",
            "Çorum",
            "Denizli",
            "Diyarbakır",
            "Düzce (Deaf)",
            "Düzce",
            "Edirne (3)",
            "Elazığ",
            "Erzincan",
            "Erzurum",
            "Eskişehir",
            "Gaziantep",
            "Giresun",
            "Gümüşhane (2)",
            "Hakkari (2)",
            "Hatay (2)",
            "Iğdır",
            "Isparta",
            "İçel",
            "İstanbul",
            "İzmir",
            "İzmit",
            "Kahramanmaraş",
            "Karabük",
            "Karaman (2)",
            "Kars (2)",
            "Kastamonu (2)",
            "Kayseri",
            "Kırıkkale",
            "Kırklareli",
            "Kırşehir",
            "Kilis",
            "Kocaeli",
            "Konya",
            "Kütahya",
            "Malatya",
            "Manisa",
            "Mardin",
            "Mersin",
            "Muğla",
            "Muş (2)",
            "Nevşehir",
            "Niğde",
            "Ordu (Şehir)",
            "Osmaniye",
            "Rize",
            "Sakarya",
            "Samsun",
            "Siirt",
            "Sinop",
            "Sivas",
            "Şanlıurfa",
            "Şırnak (Deaf)",
            "Tekirdağ",
            "Tokat",
            "Trabzon",
            "Tunceli",
            "Uşak",
            "Van",
            "Yalova",
            "Yozgat",
            "Zonguldak"
    };

    /**
     * Image address for each caption in sozluk, indexed 0 to 85. The answer button maps the
     * WebView's address back to a caption by comparing against these strings, ignoring case, so
     * each entry's position must match its caption.
     */
    String cevap[] =
            {
                    "http://media.example/konular/iller_konu.png",
                    "http://media.example/mck/mck%20(24).gif",
                    "http://media.example/mck/mck%20(30).gif",
                    "http://media.example/mck/mck%20(38).gif",
                    "http://media.example/mck/mck%20(44).gif",
                    "http://media.example/mck/mck%20(65).gif",
                    "http://media.example/mck/mck%20(98).gif",
                    "http://media.example/mck/mck%20(115).gif",
                    "http://media.example/mck/mck%20(120).gif",
                    "http://media.example/mck/mck%20(134).gif",
                    "http://media.example/mck/mck%20(148).gif",
                    "http://media.example/mck/mck%20(195).gif",
                    "http://media.example/mck/mck%20(237).gif",
                    "http://media.example/mck/mck%20(255).gif",
                    "http://media.example/mck/mck%20(280).gif",
                    "http://media.example/mck/mck%20(2530).gif",
                    "http://media.example/mck/mck%20(330).gif",
                    "http://media.example/mck/mck%20(340).gif",
                    "http://media.example/mck/mck%20(3586).gif",
                    "http://media.example/mck/mck%20(360).gif",
                    "http://media.example/mck/mck%20(366).gif",
                    "http://media.example/mck/mck%20(400).gif",
                    "http://media.example/mck/mck%20(402).gif",
                    "http://media.example/mck/mck%20(460).gif",
                    "http://media.example/mck/mck%20(461).gif",
                    "http://media.example/mck/mck%20(520).gif",
                    "http://media.example/mck/mck%20(582).gif",
                    "http://media.example/mck/mck%20(618).gif",
                    "http://media.example/mck/mck%20(2532).gif",
                    "http://media.example/mck/mck%20(674).gif",
                    "http://media.example/mck/mck%20(681).gif",
                    "http://media.example/mck/mck%20(699).gif",
                    "http://media.example/mck/mck%20(723).gif",
                    "http://media.example/mck/mck%20(724).gif",
                    "http://media.example/mck/mck%20(727).gif",
                    "http://media.example/mck/mck%20(3528).gif",
                    "http://media.example/mck/mck%20(840).gif",
                    "http://media.example/mck/mck%20(877).gif",
                    "http://media.example/mck/mck%20(905).gif",
                    "http://media.example/mck/mck%20(925).gif",
                    "http://media.example/mck/mck%20(995).gif",
                    "http://media.example/mck/mck%20(1059).gif",
                    "http://media.example/mck/mck%20(980).gif",
                    "http://media.example/mck/mck%20(1062).gif",
                    "http://media.example/mck/mck%20(1094).gif",
                    "http://media.example/mck/mck%20(1095).gif",
                    "http://media.example/mck/mck%20(1128).gif",
                    "http://media.example/mck/mck%20(1170).gif",
                    "http://media.example/mck/mck%20(1173).gif",
                    "http://media.example/mck/mck%20(1186).gif",
                    "http://media.example/mck/mck%20(1194).gif",
                    "http://media.example/mck/mck%20(1219).gif",
                    "http://media.example/mck/mck%20(1271).gif",
                    "http://media.example/mck/mck%20(1273).gif",
                    "http://media.example/mck/mck%20(1280).gif",
                    "http://media.example/mck/mck%20(1260).gif",
                    "http://media.example/mck/mck%20(1295).gif",
                    "http://media.example/mck/mck%20(1318).gif",
                    "http://media.example/mck/mck%20(1394).gif",
                    "http://media.example/mck/mck%20(1443).gif",
                    "http://media.example/mck/mck%20(1448).gif",
                    "http://media.example/mck/mck%20(1455).gif",
                    "http://media.example/mck/mck%20(1498).gif",
                    "http://media.example/mck/mck%20(1549).gif",
                    "http://media.example/mck/mck%20(1555).gif",
                    "http://media.example/mck/mck%20(1604).gif",
                    "http://media.example/mck/mck%20(1607).gif",
                    "http://media.example/mck/mck%20(1668).gif",
                    "http://media.example/mck/mck%20(1678).gif",
                    "http://media.example/mck/mck%20(1848).gif",
                    "http://media.example/mck/mck%20(1880).gif",
                    "http://media.example/mck/mck%20(1897).gif",
                    "http://media.example/mck/mck%20(1972).gif",
                    "http://media.example/mck/mck%20(1988).gif",
                    "http://media.example/mck/mck%20(1996).gif",
                    "http://media.example/mck/mck%20(2068).gif",
                    "http://media.example/mck/mck%20(2536).gif",
                    "http://media.example/mck/mck%20(2173).gif",
                    "http://media.example/mck/mck%20(2226).gif",
                    "http://media.example/mck/mck%20(2240).gif",
                    "http://media.example/mck/mck%20(2247).gif",
                    "http://media.example/mck/mck%20(2289).gif",
                    "http://media.example/mck/mck%20(2331).gif",
                    "http://media.example/mck/mck%20(2382).gif",
                    "http://media.example/mck/mck%20(2457).gif",
                    "http://media.example/mck/mck%20(2504).gif"

            };

    /**
     * Picks the entry for each guess; any index from 0 to 85 can come up, including the topic
     * picture at 0.
     */
    Random RANDOM = new Random();
    /**
     * Current browse index. It starts at -1, meaning nothing shown yet, so the first next click
     * lands on 0; previous stops at 0 and next stops at 85.
     */
    int sayfabasi = -1;
    Button mIsaretiBul;
    Button mTahmin;
    Button mCevap;
    Button mOnceki;
    Button mSonraki;
    ImageButton mYeniden;
    ImageButton mArti;
    ImageButton mEksi;
    Dialog myDialog;
    TextView txtclose;
    /**
     * Both timers are kept in fields so onDestroy can cancel them.
     */
    CounterClass1 mDakkaTimer;
    CounterClass mTahminTimer;

    /**
     * Builds the screen in one pass: starts the 20-minute limit, sets up toolbar and ads, binds
     * views, shows the start dialog and wires every button. Closing the start dialog is what first
     * advances to index 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);

        myDialog = new Dialog(this);

        // Started before any view setup, so the 20-minute limit counts from activity creation.
        Dakka();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("İller");//ACTİVİTY İSMİNİ BURAYA YAZMALISINIZ
        toolbar.setTitleTextColor(Color.rgb(255, 136, 0));//ÜST BARIN YAZI RENGİNİ BELİRLEDİK
        setSupportActionBar(toolbar);

        // Initialises the Mobile Ads SDK before any ad below is built or loaded.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Must follow the two lines above, since it loads into mInterstitialAd and needs its unit
        // id already set.
        requestNewInterstitial();

        AdView mAdView = (AdView) findViewById(R.id.adView);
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
        // These two settings make the WebView fit the whole page to its width instead of showing
        // it at full size.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        // Transparent so the layout behind shows around the image.
        mSahne.setBackgroundColor(Color.TRANSPARENT);

        myDialog.setContentView(R.layout.acilanpencere);
        // The close link lives in the dialog's layout, so it is looked up on the dialog, not on
        // the activity.
        txtclose = (TextView) myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
                // With sayfabasi at -1, this simulated next click shows the topic picture and
                // caption at index 0.
                mSonraki.performClick();

            }
        });

        // Clears the default dialog window background so only the dialog layout's own drawing
        // appears.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Shown on every creation, including after the restart button recreates the activity.
        myDialog.show();
        /**
         * CEVAPLARI BULUNDUĞUNUZ ALAN
         */
        mTime.setText("");
        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /**
                 * ÖNCEKİ SAYFA GİDİYORUZ
                 */
                if (sayfabasi > 0) {
                    // The guard above keeps the index from reaching -1. Example: at index 1, a
                    // click moves to 0 and shows sozluk[0] with cevap[0].
                    sayfabasi--;
                    mTime.setText(sozluk[sayfabasi]);

                    mSahne.loadUrl(cevap[sayfabasi]);
                    // Clears any earlier status, such as the connection warning.
                    mTimeR.setText("");
                }
            }
        });

        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 85 is the last valid index of both 86-entry arrays, so the index tops out at 85;
                // changing the array length means changing this number.
                if (sayfabasi < 85) { //SON İŞARETİN İNDEKSİ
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
                // Finishing and restarting the same intent gives a fresh instance: sayfabasi back
                // to -1, new timers and the start dialog again, while onDestroy cancels the old
                // timers.
                Toast.makeText(iller.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });

        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                float degeri1 = mSahne.getScaleX();
                float degeri2 = mSahne.getScaleY();

                // Zooms in one whole step: scale 1 becomes 2. The int cast drops any fraction, so
                // 1.5 plus 1 gives 2, not 2.5.
                mSahne.setScaleX((int) (degeri1 + 1));
                mSahne.setScaleY((int) (degeri2 + 1));

            }
        });
        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                float degeri1 = mSahne.getScaleX();
                float degeri2 = mSahne.getScaleY();

                // The scale minus 1 is cut toward zero, and it does not go below the normal scale
                // of 1.
                if (degeri1 > 1 && degeri2 > 1) {
                    mSahne.setScaleX((int) (degeri1 - 1));
                    mSahne.setScaleY((int) (degeri2 - 1));
                }
            }
        });
        /**
         * İNTERNET HATASINDA UYARI SAYFASI GÖSTERİLİYOR
         */
        mSahne.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView webView, int i, String description, String url) {
                // On a load error the local warning page replaces the sign. Its address is not in
                // cevap, so the answer lookup finds no match until a listed page loads again.
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                // Shown below the warning page so the learner sees why the sign did not appear.
                mTimeR.setText("İnternet Bağlantı Problemi");
            }
        });

        // İşaretlerin ayarlanması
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
                // A null address matches nothing in the loop, since equalsIgnoreCase returns false
                // for null, and the caption stays as it was.
                String url = mSahne.getUrl();

                // The scan does not stop at a match, so if two entries shared an address the later
                // caption would be shown.
                for (int i = 0; i < cevap.length; i++) {
                    if (cevap[i].equalsIgnoreCase(url)) {
                        mTime.setText(sozluk[i]);
                    }
                }
            }
        });
        /**
         * SÜRE ALANI BELİRLENDİ 15 SANİYE GİRMELİSİNİZ
         */
        final CounterClass timer = new CounterClass(15000, 1000);
        // 15000 ms ticking every 1000 ms gives a 15-second countdown shown in mTime.
        mTahminTimer = timer;


        // Guess action: random sign with no caption, answer hidden, countdown restarted.
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                int length = cevap.length;
                // nextInt(86) yields 0 to 85, so every entry, including the topic picture, can be
                // drawn; mTime is not set to its name, leaving the sign for the learner to guess.
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);

                // Stays hidden until CounterClass.onFinish makes it visible when the countdown
                // ends.
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                // Cancelling before starting makes each guess restart the countdown from the full
                // 15 seconds.
                timer.cancel();
                timer.start();
            }
        });


    }

    /**
     * Keeps the timer in mDakkaTimer so onDestroy can cancel it; when it runs out,
     * CounterClass1.onFinish closes the activity.
     */
    private void Dakka() {
        // 1200000 ms = 20 dakika
        CounterClass1 timer1 = new CounterClass1(1200000, 1000);
        mDakkaTimer = timer1;
        timer1.start();
    }

    public class CounterClass1 extends CountDownTimer { //20 dakika sonra aktivite kapatılıyor
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {   //yazılması şart
            // Splits the remaining time into whole minutes and leftover seconds: 61500 ms gives 1
            // minute and 61 minus 60 = 1 second, formatted as 01:01.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            // This countdown goes only to standard output; nothing on screen shows it.
            System.out.println(hms);
        }

        @Override
        public void onFinish() { //Bitiş saati
            // Runs only if onDestroy has not cancelled this timer first.
            finish();
        }

    }


/**
 * BELİRLENEN SÜRENİN DOLMASI DURUMUNDA
 */

    public class CounterClass extends CountDownTimer {
        /**
         * Quiz countdown, built once in onCreate with 15000 ms and 1000 ms ticks and restarted on
         * each guess.
         */
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Same minute and second split as CounterClass1: 14000 ms gives 00:14.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
            // Overwrites the caption line each second, so a sign name set while the countdown runs
            // is replaced at the next tick.
            mTime.setText(hms);
        }

        /**
         * The guess button hid the answer button, so it reappears only once the full 15 seconds
         * have passed.
         */
        @Override
        public void onFinish() {
            /**
             * CEVABI GÖRMEK İSTEDİĞİNİZDE BUTONU GÖRÜNÜR DURUMA GETİRDİK
             */
            mCevap.setVisibility(View.VISIBLE);
        }

        /**
         * Builds the tracker from sAnalytics on the first call and returns the same one
         * afterwards; synchronized on this timer object, so two threads calling it on the same
         * timer cannot both build one.
         */
        synchronized public Tracker getDefaultTracker() {
            if (sTracker == null) {

                sTracker = sAnalytics.newTracker(R.xml.global_tracker);

            }
            return sTracker;


        }


    }

    /**
     * GERİ TUŞUNDA BÖLÜM SAYFASINA DÖNÜLÜYOR
     */

    @Override
    public void onBackPressed() {
        // Back opens the section menu in place of the default back action and finishes this
        // activity.
        Intent intent = new Intent(this, illerBolum.class);
        startActivity(intent);
        finish();
    }


    /**
     * Cancels both countdowns so no tick writes to views and the 20-minute finish does not fire
     * after the activity is gone; the null checks cover a destroy before they are assigned.
     */
    @Override
    protected void onDestroy() {
        if (mDakkaTimer != null) {
            mDakkaTimer.cancel();
        }
        if (mTahminTimer != null) {
            mTahminTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu appear.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    /**
     * Builds a default request and loads it into mInterstitialAd, which must already exist with
     * its ad unit id set.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }


}
