/*
 * Drills one vocabulary topic: sozluk and cevap are parallel 102-entry arrays of words and image
 * URLs, and the WebView shows the image at a chosen index. Next and previous move the shared index
 * sayfabasi within 0..101 and show word and image together. A guess loads a random URL with the
 * word hidden and runs a 15-second countdown in the word's text view. When it ends, the answer
 * button appears and recovers the word by matching the WebView's current URL back to its index. A
 * 20-minute timer closes the screen, and onDestroy cancels both timers.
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

public class Cevre extends AppCompatActivity {

    /**
     * Shows the current image; its loaded URL is also the only state the answer button reads back
     * after a random guess.
     */
    WebView mSahne;

    Button mIsaretiBul;

    Button mTahmin;

    /**
     * Hidden when a guess starts and made visible again only by the countdown's onFinish.
     */
    Button mCevap;

    Button mOnceki;

    Button mSonraki;

    /**
     * Shared by the current word and the countdown text, so whichever writes last is what the user
     * sees.
     */
    TextView mTime;

    /**
     * Status line for the connection error; navigation and guesses clear it.
     */
    TextView mTimeR;

    TextView txtclose;

    ImageButton mYeniden;

    ImageButton mArti;

    ImageButton mEksi;

    FirebaseAnalytics mFirebaseAnalytics;

    InterstitialAd mInterstitialAd;

    GoogleAnalytics sAnalytics;

    Tracker sTracker;

    Dialog myDialog;

    /**
     * The 20-minute session timer, kept in a field so onDestroy can cancel it.
     */
    CounterClass1 mDakika;

    /**
     * The 15-second guess countdown, created once in onCreate and restarted by every guess.
     */
    CounterClass timer;
    /**
     * Words in display order, 102 entries; sozluk[i] names the image at cevap[i], so both arrays
     * must keep the same length and order. "Çevre" appears at 0 and 20, so words are not unique
     * keys and lookups go by URL.
     */
    String[] sozluk = {
             "Çevre", "Adliye", "Adres (2)", "Alan", "Ahır", "Ambar", "Apartman (2)",
            "Bahçe (2)", "Balkon", "Banka", "Bankamatik", "Banyo (2)", "Bar",
            "Belediye", "Bodrum", "Bölge", "Bölüm", "Cami (2)", "Çatı", "Çeşme",
            "Çevre", "Çiftlik", "Dal", "Değirmen", "Deniz Feneri", "Depo", "Dershane",
            "Disko", "Doğal", "Duş", "Dükkan", "Eczane (2)", "Ev", "Fabrika", "Fuar",
            "Gasilhane", "Gişe", "Hamam", "Hapishane (3)", "Hastane (2)", "Havaalanı",
            "Havuz", "Heykel (Deaf)", "Heykel 2.", "İnşa", "İnşaat", "İstasyon", "Kabe",
            "Kafe", "Komşu", "Kale (Şato)", "Kantin", "Kat", "Karakol", "Kıble",
            "Kilise (2)", "Kömür", "Kule", "Liman", "Lokal", "Lokanta", "Lunapark", "Mağaza (2)",
            "Mahalle", "Market", "Mahkeme", "Meclis (2)", "Meydan (2)", "Meyhane", "Mezar (2)",
            "Mezarlık", "Minare", "Muayenehane", "Mutfak (2)", "Müze (3)", "Oda (2)",
            "Otel", "Park (2)", "Pencere (2)", "Peron", "Piknik", "Rezarvasyon", "Salon",
            "Santral", "Sergi", "Sinema (2)", "Sirk (Deaf)", "Sirk 2.", "Şato (Deaf)",
            "Şube", "Tabaka", "Taban", "Tavan", "Tiyatro", "Tur", "Tuvalet (3)", "Türbe",
            "Vakıf", "Vezne", "Yapı", "Yer", "Zemin"
    };

    /**
     * Image URL for each word in sozluk at the same index; entry 0 is a PNG and the rest are GIFs.
     * The answer lookup compares against these strings ignoring case.
     */
    String[] cevap = {
            "http://media.example/konular/cevrekonu.png",
            "http://media.example/mck/mck%20(31).gif",
            "http://media.example/mck/mck%20(32).gif",
            "http://media.example/mck/mck%20(72).gif",
            "http://media.example/mck/mck%20(51).gif",
            "http://media.example/mck/mck%20(100).gif",
            "http://media.example/mck/mck%20(124).gif",
            "http://media.example/mck/mck%20(224).gif",
            "http://media.example/mck/mck%20(238).gif",
            "http://media.example/mck/mck%20(246).gif",
            "http://media.example/mck/mck%20(248).gif",
            "http://media.example/mck/mck%20(250).gif",
            "http://media.example/mck/mck%20(2610).gif",
            "http://media.example/mck/mck%20(304).gif",
            "http://media.example/mck/mck%20(360).gif",
            "http://media.example/mck/mck%20(2661).gif",
            "http://media.example/mck/mck%20(385).gif",
            "http://media.example/mck/mck%20(416).gif",
            "http://media.example/mck/mck%20(472).gif",
            "http://media.example/mck/mck%20(486).gif",
            "http://media.example/mck/mck%20(489).gif",
            "http://media.example/mck/mck%20(2714).gif",
            "http://media.example/mck/mck%20(3605).gif",
            "http://media.example/mck/mck%20(2740).gif",
            "http://media.example/mck/mck%20(3351).gif",
            "http://media.example/mck/mck%20(583).gif",
            "http://media.example/mck/mck%20(591).gif",
            "http://media.example/mck/mck%20(2761).gif",
            "http://media.example/mck/mck%20(622).gif",
            "http://media.example/mck/mck%20(655).gif",
            "http://media.example/mck/mck%20(664).gif",
            "http://media.example/mck/mck%20(679).gif",
            "http://media.example/mck/mck%20(742).gif",
            "http://media.example/mck/mck%20(755).gif",
            "http://media.example/mck/mck%20(2836).gif",
            "http://media.example/din/din%20(253).gif",
            "http://media.example/mck/mck%20(3380).gif",
            "http://media.example/mck/mck%20(912).gif",
            "http://media.example/mck/mck%20(916).gif",
            "http://media.example/mck/mck%20(924).gif",
            "http://media.example/mck/mck%20(3386).gif",
            "http://media.example/mck/mck%20(932).gif",
            "http://media.example/mck/mck%20(2543).gif",
            "http://media.example/mck/mck%20(2893).gif",
            "http://media.example/mck/mck%20(2924).gif",
            "http://media.example/mck/mck%20(2925).gif",
            "http://media.example/mck/mck%20(3399).gif",
            "http://media.example/mck/mck%20(1111).gif",
            "http://media.example/mck/mck%20(2944).gif",
            "http://media.example/mck/mck%20(1309).gif",
            "http://media.example/mck/mck%20(2949).gif",
            "http://media.example/mck/mck%20(1157).gif",
            "http://media.example/mck/mck%20(1199).gif",
            "http://media.example/mck/mck%20(1172).gif",
            "http://media.example/mck/mck%20(1253).gif",
            "http://media.example/mck/mck%20(1261).gif",
            "http://media.example/mck/mck%20(1333).gif",
            "http://media.example/mck/mck%20(3424).gif",
            "http://media.example/mck/mck%20(1412).gif",
            "http://media.example/mck/mck%20(3021).gif",
            "http://media.example/mck/mck%20(1417).gif",
            "http://media.example/mck/mck%20(1419).gif",
            "http://media.example/mck/mck%20(1428).gif",
            "http://media.example/mck/mck%20(1430).gif",
            "http://media.example/mck/mck%20(1458).gif",
            "http://media.example/mck/mck%20(1431).gif",
            "http://media.example/mck/mck%20(1478).gif",
            "http://media.example/mck/mck%20(1510).gif",
            "http://media.example/mck/mck%20(1511).gif",
            "http://media.example/mck/mck%20(1513).gif",
            "http://media.example/din/din%20(505).gif",
            "http://media.example/mck/mck%20(1528).gif",
            "http://media.example/mck/mck%20(3040).gif",
            "http://media.example/mck/mck%20(1557).gif",
            "http://media.example/mck/mck%20(1577).gif",
            "http://media.example/mck/mck%20(1629).gif",
            "http://media.example/mck/mck%20(1681).gif",
            "http://media.example/mck/mck%20(1751).gif",
            "http://media.example/mck/mck%20(1771).gif",
            "http://media.example/mck/mck%20(3450).gif",
            "http://media.example/mck/mck%20(1784).gif",
            "http://media.example/mck/mck%20(3460).gif",
            "http://media.example/mck/mck%20(1896).gif",
            "http://media.example/mck/mck%20(1908).gif",
            "http://media.example/mck/mck%20(1949).gif",
            "http://media.example/mck/mck%20(1984).gif",
            "http://media.example/mck/mck%20(2551).gif",
            "http://media.example/mck/mck%20(3475).gif",
            "http://media.example/mck/mck%20(2545).gif",
            "http://media.example/mck/mck%20(3171).gif",
            "http://media.example/din/din%20(690).gif",
            "http://media.example/mck/mck%20(2107).gif",
            "http://media.example/mck/mck%20(2152).gif",
            "http://media.example/mck/mck%20(2222).gif",
            "http://media.example/mck/mck%20(3208).gif",
            "http://media.example/mck/mck%20(2256).gif",
            "http://media.example/mck/mck%20(2265).gif",
            "http://media.example/mck/mck%20(2328).gif",
            "http://media.example/mck/mck%20(2350).gif",
            "http://media.example/mck/mck%20(3253).gif",
            "http://media.example/mck/mck%20(2432).gif",
            "http://media.example/mck/mck%20(3537).gif"
};

    /**
     * One generator reused for every random pick.
     */
    Random RANDOM = new Random();

    /**
     * Index of the entry shown by browsing; -1 means nothing is shown yet, so the first next step,
     * also fired by closing the dialog, lands on 0. Random guesses do not change it.
     */
    int sayfabasi = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);

        //firebase analytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        //Google analytics
        sAnalytics = GoogleAnalytics.getInstance(this);

        //karşılama
        myDialog = new Dialog(this);

        // Starts the 20-minute timer before any view lookup; its ticks only print, so it needs no
        // views.
        Dakka();

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        myToolbar.setTitle("Çevre");
        myToolbar.setTitleTextColor(0xFFFF8800);
        setSupportActionBar(myToolbar);


        // The ads SDK is initialized before the interstitial is built and loaded.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        // Must follow setAdUnitId, because the load needs the unit id.
        requestNewInterstitial();

        // The layout's banner gets its own default request, separate from the interstitial.
        AdView adView = findViewById(R.id.adView);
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

        // Overview mode with a wide viewport scales each loaded image to fit the view's width.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        // Transparent so the layout background shows around images smaller than the view.
        mSahne.setBackgroundColor(Color.TRANSPARENT);

        // The dialog's layout must be set before looking up txtclose, or the lookup returns null
        // and the next line fails.
        myDialog.setContentView(R.layout.acilanpencere);
        txtclose = (TextView) myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
                // Simulating a next tap moves from -1 to entry 0, so the first word and image
                // appear as soon as the dialog closes.
                mSonraki.performClick();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Shown before the buttons get listeners; the close handler only runs on a later tap, by
        // which time mSonraki has its listener.
        myDialog.show();

        mTime.setText("");

        mOnceki.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stops at 0, so previous can never return to the -1 start value.
                if (sayfabasi > 0) {
                    sayfabasi--;
                    mTime.setText(sozluk[sayfabasi]);

                    // Word and image use the same index, which keeps them in step.
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });

        mSonraki.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Caps at 101, the last index of both 102-entry arrays: at 100 one press shows
                // 101, and further presses do nothing.
                if (sayfabasi < 101) {
                    sayfabasi++;
                    // If a guess countdown is still running, its next tick overwrites this word in
                    // mTime.
                    mTime.setText(sozluk[sayfabasi]);

                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });

        mYeniden.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Toast.makeText(Cevre.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();

                // Finishing before restarting with the same intent lets onDestroy cancel the old
                // timers. The new instance starts again from -1 with a fresh dialog and 20-minute
                // timer.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });

        mArti.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                float sayi = mSahne.getScaleX();
                float sayi2 = mSahne.getScaleY();

                // Adds one per axis and casts to int, dropping any fraction: 1.0 becomes 2.0, and
                // 1.5 would also become 2. There is no upper limit.
                mSahne.setScaleX((int) (sayi + 1));

                mSahne.setScaleY((int) (sayi2 + 1));
            }
        });

        mEksi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Truncation also applies here: 3.0 becomes 2. Below 2 the scale is left as is.
                float sayi = mSahne.getScaleX();
                float sayi2 = mSahne.getScaleY();

                // Since both axes must be at least 2 before shrinking, the lowest scale these
                // buttons reach is 1.
                if (sayi >= 2 && sayi2 >= 2) {
                    mSahne.setScaleX((int) (sayi - 1));

                    mSahne.setScaleY((int) (sayi2 - 1));
                }
            }
        });

        mSahne.setWebViewClient(new WebViewClient() {
            // Any load error replaces the page with the bundled asset. Its URL is not in cevap, so
            // the answer button shows nothing until a listed image loads again.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                // The error text stays until the next navigation step or guess clears mTimeR.
                mTimeR.setText("İnternet Bağlantı Problemi");
            }
        });

        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);

                int sayi = cevap.length;

                mSahne.loadUrl(cevap[RANDOM.nextInt(sayi)]);

            }
        });

        mCevap.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Uses mTimeR's window token to hide any soft keyboard open on this window.
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                String url = mSahne.getUrl();

                // Scans every entry without stopping, so if two URLs were equal the later word
                // would win; with no match mTime keeps its text.
                for (int i = 0; i < cevap.length; i++) {
                    if (cevap[i].equalsIgnoreCase(url))
                        mTime.setText(sozluk[i]);
                }
            }
        });

        // Counts down 15000 ms in 1000 ms steps.
        timer = new CounterClass(15000, 1000);

        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                int sayi = cevap.length;

                // nextInt(102) yields 0..101, so any entry can be drawn, including entry 0, and
                // repeats are possible.
                mSahne.loadUrl(cevap[RANDOM.nextInt(sayi)]);

                // The answer button stays hidden until the countdown's onFinish shows it again.
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                // Cancelling before starting restarts the full 15 seconds from this guess even
                // when a countdown is already running.
                timer.cancel();
                timer.start();
            }
        });
    }

    /**
     * Session timer: its ticks only print mm:ss to standard output, and finishing closes the
     * activity.
     */
    public class CounterClass1 extends CountDownTimer {
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Whole minutes, then the seconds left after them: l = 75000 gives 1 and 75 - 60 = 15,
            // printed as 01:15.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(l), TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l)));
            System.out.println(hms);
        }

        @Override
        public void onFinish() {
            // Cevre.this names the enclosing activity, since this inside the timer refers to the
            // timer.
            Cevre.this.finish();
        }
    }

    /**
     * Guess countdown: shows the remaining time in mTime and reveals the answer button when it
     * runs out.
     */
    public class CounterClass extends CountDownTimer {
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Same mm:ss formula as CounterClass1, but also written to mTime; 9000 ms shows 00:09.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(l), TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l)));
            System.out.println(hms);
            mTime.setText(hms);
        }

        @Override
        public void onFinish() {
            // Revealing the button is the only action at the end of a guess; the word appears only
            // once the user presses it.
            mCevap.setVisibility(View.VISIBLE);

        }

        /**
         * Creates the tracker from the global_tracker XML on the first call and returns that same
         * tracker afterwards. It reads sAnalytics, which onCreate sets before this timer is
         * created. It locks on the timer instance.
         */
        synchronized public Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }

            return sTracker;
        }

    }

    private void Dakka() {
        // 20 * 60000 = 1,200,000 ms, that is 20 minutes, ticking once a second.
        CounterClass1 counterClass = new CounterClass1(20 * 60000, 1000);
        mDakika = counterClass;
        counterClass.start();
    }

    @Override
    protected void onDestroy() {
        // Both timers are cancelled so their callbacks stop once the screen closes, neither
        // finishing it again nor writing to its views.
        if (mDakika != null) {
            mDakika.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Opens HareketliEgitimKonular and finishes this activity.
        Intent geridon = new Intent(this, HareketliEgitimKonular.class);
        startActivity(geridon);
        finish();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Loads an ad into mInterstitialAd with a default request; the unit id must already be set.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

}
