/*
 * Runs a practice screen that shows the sign media for a list of words in a WebView. The arrays
 * sozluk (words) and cevap (media addresses) share one index: next and previous step sayfabasi
 * through them, while the guess button loads a random entry and starts a 15-second countdown,
 * after which an answer button looks the loaded URL up in cevap and shows its word. On start an
 * intro dialog is shown whose close text steps to entry 0, and a 20-minute timer closes the
 * screen; onDestroy cancels both timers.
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

public class isimler6 extends AppCompatActivity {

    /**
     * Used by the guess button; each press picks an index uniformly over all of cevap, entry 0
     * included.
     */
    Random RANDOM = new Random();
    WebView mSahne;
    TextView mTime,mTimeR,txtclose;
    Button mIsaretiBul,mCevap,mTahmin,mOnceki,mSonraki;
    ImageButton mYeniden, mArti, mEksi;
    /**
     * Index of the entry reached with the next and previous buttons; -1 means nothing has been
     * stepped to yet, so the first next press lands on 0. Random guesses do not change it.
     */
    int sayfabasi = -1;
    Tracker sTracker;
    GoogleAnalytics sAnalytics;
    InterstitialAd mInterstitialAd;
    FirebaseAnalytics mFirebaseAnalytics;
    Dialog myDialog;
    CountDownTimer mDakkaTimer;
    CounterClass timer;

    /**
     * Read with the same index as cevap, so entry i here must be the word for cevap[i]. It holds
     * 93 entries, indices 0 to 92, and the next button's bound of 92 relies on that count.
     */
    String[] sozluk = {"İsimler", "Taciz", "Taharet", "Tahliye (2)", "Takip", "Taklit", "Taksit", "Taktik", "Talih", "Tamir", "Tane", "Tanık", "Tapu", "Taraf", "Tasarım", "Tasarruf", "Tasdik", "Tatil", "Taviz", "Tazminat (2)", "Tebrik", "Tecavüz", "Tedbir", "Tehlike", "Tehtid", "Teklif", "Tekme", "Teknik", "Teknoloji", "Terbiye", "Terör (2)", "Teşvik", "Tıraş", "Tip", "Toplantı", "Toplum", "Torpil", "Toz", "Tur", "Turkcell", "Tutkal", "Twitter (Deaf)", "Uç", "Uğur", "Uyarı","Uyku","Uyuşma","Ücret", "Üçü","Üniversite", "Üretim", "Üye", "Vaat", "Vagon", "Vardiya", "Varlık", "Vasiyet", "Veda", "Veli", "Vergi","Video (2)", "Virüs (2)", "Vize (Deaf)", "Vodafone", "Volkswagen", "Whatsapp (Deaf)", "Yabancı", "Yağlı Boya", "Yahudi (3)", "Yalan","Yangın", "Yapışkan", "Yarım (2)", "Yasa", "Yaş Günü", "Yaş", "Yemin (2)", "Yetki", "Yığın", "Yorum", "Youtube", "Yönetmelik", "Yurtdışı", "Yurttaş", "Yuva", "Yük", "Zam", "Zamk", "Zar (İnce)", "Zar (Oyun)", "Zarar", "Zeka", "Ziyaret Etmek"};

    /**
     * The answer button maps a loaded URL back to its word by searching this array, so if an
     * address appeared twice, the later word would be the one shown.
     */
    String[] cevap = {"http://signlanguage.example/konular/isimlertzkonu.png","http://signlanguage.example/mck/mck%20(2112).gif","http://signlanguage.example/din/din%20(694).gif","http://signlanguage.example/mck/mck%20(2116).gif","http://signlanguage.example/mck/mck%20(2122).gif","http://signlanguage.example/mck/mck%20(2123).gif","http://signlanguage.example/mck/mck%20(2126).gif","http://signlanguage.example/mck/mck%20(3758).gif","http://signlanguage.example/mck/mck%20(2129).gif","http://signlanguage.example/mck/mck%20(2132).gif","http://signlanguage.example/mck/mck%20(3178).gif","http://signlanguage.example/mck/mck%20(2133).gif","http://signlanguage.example/mck/mck%20(2139).gif","http://signlanguage.example/mck/mck%20(3179).gif","http://signlanguage.example/mck/mck%20(3182).gif","http://signlanguage.example/mck/mck%20(2145).gif","http://signlanguage.example/mck/mck%20(2146).gif","http://signlanguage.example/mck/mck%20(2149).gif","http://signlanguage.example/mck/mck%20(2153).gif","http://signlanguage.example/mck/mck%20(2161).gif","http://signlanguage.example/mck/mck%20(2163).gif","http://signlanguage.example/mck/mck%20(2164).gif","http://signlanguage.example/mck/mck%20(2166).gif","http://signlanguage.example/mck/mck%20(2168).gif","http://signlanguage.example/mck/mck%20(2169).gif","http://signlanguage.example/mck/mck%20(2174).gif","http://signlanguage.example/mck/mck%20(3187).gif","http://signlanguage.example/mck/mck%20(3189).gif","http://signlanguage.example/mck/mck%20(3190).gif","http://signlanguage.example/mck/mck%20(2195).gif","http://signlanguage.example/mck/mck%20(2201).gif","http://signlanguage.example/mck/mck%20(2208).gif","http://signlanguage.example/mck/mck%20(2217).gif","http://signlanguage.example/mck/mck%20(3198).gif","http://signlanguage.example/mck/mck%20(2231).gif","http://signlanguage.example/mck/mck%20(3203).gif","http://signlanguage.example/mck/mck%20(2236).gif","http://signlanguage.example/mck/mck%20(3205).gif","http://signlanguage.example/mck/mck%20(3208).gif","http://signlanguage.example/mck/mck%20(2250).gif","http://signlanguage.example/mck/mck%20(2253).gif","http://signlanguage.example/mck/mck%20(2513).gif","http://signlanguage.example/mck/mck%20(3217).gif","http://signlanguage.example/mck/mck%20(3219).gif","http://signlanguage.example/mck/mck%20(3226).gif","http://signlanguage.example/mck/mck%20(3229).gif","http://signlanguage.example/mck/mck%20(3230).gif","http://signlanguage.example/mck/mck%20(2300).gif","http://signlanguage.example/mck/mck%20(3767).gif","http://signlanguage.example/mck/mck%20(2308).gif","http://signlanguage.example/mck/mck%20(3770).gif","http://signlanguage.example/mck/mck%20(2318).gif","http://signlanguage.example/mck/mck%20(2323).gif","http://signlanguage.example/mck/mck%20(2327).gif","http://signlanguage.example/mck/mck%20(2335).gif","http://signlanguage.example/mck/mck%20(3777).gif","http://signlanguage.example/din/din%20(753).gif","http://signlanguage.example/mck/mck%20(2341).gif","http://signlanguage.example/mck/mck%20(2342).gif","http://signlanguage.example/mck/mck%20(2344).gif","http://signlanguage.example/mck/mck%20(2354).gif","http://signlanguage.example/mck/mck%20(2358).gif","http://signlanguage.example/mck/mck%20(2514).gif","http://signlanguage.example/mck/mck%20(2361).gif","http://signlanguage.example/mck/mck%20(3778).gif","http://signlanguage.example/mck/mck%20(2515).gif","http://signlanguage.example/mck/mck%20(2367).gif","http://signlanguage.example/mck/mck%20(2369).gif","http://signlanguage.example/mck/mck%20(2371).gif","http://signlanguage.example/mck/mck%20(2380).gif","http://signlanguage.example/mck/mck%20(2386).gif","http://signlanguage.example/mck/mck%20(2390).gif","http://signlanguage.example/mck/mck%20(2400).gif","http://signlanguage.example/mck/mck%20(2403).gif","http://signlanguage.example/mck/mck%20(2407).gif","http://signlanguage.example/mck/mck%20(2408).gif","http://signlanguage.example/mck/mck%20(2427).gif","http://signlanguage.example/mck/mck%20(2436).gif","http://signlanguage.example/mck/mck%20(3783).gif","http://signlanguage.example/mck/mck%20(2455).gif","http://signlanguage.example/mck/mck%20(2456).gif","http://signlanguage.example/mck/mck%20(2460).gif","http://signlanguage.example/mck/mck%20(3278).gif","http://signlanguage.example/mck/mck%20(2469).gif","http://signlanguage.example/mck/mck%20(2470).gif","http://signlanguage.example/mck/mck%20(3281).gif","http://signlanguage.example/mck/mck%20(2480).gif","http://signlanguage.example/mck/mck%20(2483).gif","http://signlanguage.example/mck/mck%20(2485).gif","http://signlanguage.example/mck/mck%20(2486).gif","http://signlanguage.example/mck/mck%20(2488).gif","http://signlanguage.example/mck/mck%20(2491).gif","http://signlanguage.example/mck/mck%20(2503).gif"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);
        myDialog = new Dialog(this);
        // Starts the 20-minute auto-close timer before any view is set up, so the limit counts
        // from screen creation.
        Dakka();
        //Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("İsimler T - Z");
        toolbar.setTitleTextColor(0xffff8800);
        setSupportActionBar(toolbar);
        //reklam Yükle
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();
        //Reklamın yükle konular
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
        // Overview mode together with a wide viewport zooms the loaded page out to fit the view
        // width, and the transparent background lets the layout show around the sign.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(Color.TRANSPARENT);

        //Reklamın açılan pencere
        myDialog.setContentView(R.layout.acilanpencere);
        txtclose =(TextView) myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
                // Closing the intro steps forward once, so with sayfabasi at -1 the screen opens
                // on entry 0. This needs mSonraki, which is assigned above, before the dialog can
                // be closed.
                mSonraki.performClick();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();

        mTime.setText("");

        //Önceki Cevap
        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard keeps the index at 0 or above, so pressing previous at entry 0, or
                // before any next press (-1), does nothing.
                if (sayfabasi >0){
                    sayfabasi--;
                    // The text shown is the one for the new index.
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    // Clears any connection message left by the WebViewClient's error handler.
                    mTimeR.setText("");
                }
            }
        });
        //Sonraki Cevap
        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 92 is the last valid index of sozluk: from 91 a press moves to 92, and from 92
                // it stays put.
                if (sayfabasi < 92){
                    sayfabasi++;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });
        //Yeniden Başlat
        mYeniden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(isimler6.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Finishing and relaunching with the same intent rebuilds the screen from scratch.
                // That resets sayfabasi to -1, shows the intro dialog again and creates fresh
                // timers, while onDestroy cancels the old ones.
                Intent startIntent = getIntent();
                finish();
                startActivity(startIntent);
            }
        });
        //büyütme
        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float getScaleX = mSahne.getScaleX();
                float getScaleY = mSahne.getScaleY();

                // Adds one to the current scale and truncates it to a whole number, so 1.0 becomes
                // 2 and 2.0 becomes 3.
                mSahne.setScaleX((int) (getScaleX+1));
                mSahne.setScaleY((int) (getScaleY+1));
            }
        });
        //küçültme
        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float getScaleX = mSahne.getScaleX();
                float getScaleY = mSahne.getScaleY();

                // Subtracts one and truncates, but never goes below 1: 3 becomes 2, and 1 stays 1
                // instead of reaching 0.
                mSahne.setScaleX(Math.max(1, (int) (getScaleX-1)));
                mSahne.setScaleY(Math.max(1, (int) (getScaleY-1)));
            }
        });

        // İşaret bulunamadıysa
        mSahne.setWebViewClient(new WebViewClient(){

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any load error replaces the sign with a bundled local page and puts a connection
                // message in mTimeR. The next navigation or guess clears that message.
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                mTimeR.setText("İnternet Bağlantı Problemi");
            }
        });
        //Rastgeler Cevap
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);

                inputManager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);
                int size = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(size)]);

            }
        });

        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);

                inputManager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                // Compares the URL now in the WebView against every cevap entry, ignoring case,
                // and puts the matching word in mTime, overwriting the countdown text. If nothing
                // matches, as after the local error page, mTime keeps its last text.
                String url = mSahne.getUrl();
                for (int c = 0; c < cevap.length; c++){

                    if(cevap[c].equalsIgnoreCase(url)){
                        mTime.setText(sozluk[c]);
                    }
                }
            }
        });

        // A single 15-second countdown that ticks every second and is reused by every guess press.
        timer = new CounterClass(15000, 1000);
        // Each guess hides the keyboard, loads a random sign and clears any message. It hides the
        // answer button until the countdown ends and restarts the countdown.
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                int size = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(size)]);
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                // Calling cancel before start makes a press in the middle of a count begin again
                // from 15 seconds.
                timer.cancel();
                timer.start();
            }
        });
    }
    //20 dakika sonra modülü kapat
    private void Dakka() {
        // 1,200,000 ms is 20 minutes; CounterClass1 ticks every second and finishes the activity
        // when it runs out.
        mDakkaTimer = new CounterClass1(1200000, 1000).start();
    }
    @Override
    protected void onDestroy() {
        // Both timers are cancelled so neither calls finish, setText or setVisibility after the
        // screen is gone. The null checks cover a destroy that happens before they were created.
        if (mDakkaTimer != null) {
            mDakkaTimer.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
    //Geri tuşu
    @Override
    public void onBackPressed() {
        // Back opens isimBolum and finishes this screen.
        Intent startIntent = new Intent(isimler6.this, isimBolum.class);
        startActivity(startIntent);
        finish();
    }
    //Toolbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    /**
     * A countdown whose only visible effect is closing the activity when it ends; its ticks only
     * print the remaining time.
     */
    public class CounterClass1 extends CountDownTimer {

        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override

        public void onTick(long millisUntilFinished) {

            // Formats the time left as mm:ss: whole minutes first, then total seconds minus the
            // seconds in those minutes. For 1,199,000 ms that is 19 minutes and 1199 − 1140 = 59
            // seconds, printed as "19:59".
            String hms = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);


        }

        @Override

        public void onFinish() {
            finish();
        }
    }
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Countdown for a guess: each tick writes the remaining time into mTime, and the end makes the
     * answer button visible again.
     */
    public class CounterClass extends CountDownTimer {

        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // For 14,000 ms left this gives 0 minutes and 14 seconds, shown as "00:14". A
            // 15-second count never reaches a minute, so the minutes part stays 00.
            String hms = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
            mTime.setText(hms);
        }

        @Override

        public void onFinish() {
            mCevap.setVisibility(View.VISIBLE);
        }

        /**
         * Builds the tracker from sAnalytics, which onCreate sets, on the first call and returns
         * that same tracker afterwards. Synchronizing on this timer object stops two calls through
         * it from both creating a tracker.
         */
        synchronized public Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }
    }
}
