/*
 * Steps through a list of verb names paired with GIF animations shown in a WebView, where sozluk
 * holds the names and cevap, at the same index, the animation address. The previous and next
 * buttons move one shared index, sayfabasi, through both arrays together. The guess button loads a
 * random animation and starts a 15-second CounterClass countdown. When that countdown ends, the
 * answer button appears, and pressing it finds the word by matching the WebView's current URL back
 * into cevap. A 20-minute CounterClass1 started in onCreate closes the screen when it runs out,
 * and onDestroy cancels both timers.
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

public class Fiil2 extends AppCompatActivity {

    Button  mIsaretiBul, mSonraki, mCevap, mTahmin, mOnceki;
    TextView mTime, mTimeR;
    WebView mSahne;
    Dialog myDialog;
    FirebaseAnalytics mFirebaseAnalytics;
    TextView txtclose;
    ImageButton mYeniden, mArti, mEksi;
    InterstitialAd mInterstitialAd;
    GoogleAnalytics sAnalytics;
    Tracker sTracker;
    /**
     * Screen-wide 20-minute timer started by Dakka; the local variable named timer inside onCreate
     * is a different, 15-second CounterClass.
     */
    CounterClass1 timer;
    /**
     * Holds the same 15-second guess timer that the guess button restarts, so onDestroy can cancel
     * it.
     */
    CounterClass mGuessTimer;

    /**
     * Word list where entry i names the animation at cevap[i], so both arrays must keep the same
     * length (101 here) and the same order. Index 0 is the section heading rather than a word.
     */
    String[] sozluk =
            {
                    "Fiiller ve Deyimler", "E\u011Filmek (2)", "E\u011Fitmek", "E\u011Flenmek",
                    "E\u011Fmek", "Ekmek (Ekin)", "El \u00d6pmek", "El Sallamak",
                    "El S\u0131kmak", "Elemek (Elek)", "Elemek", "Ellemek",
                    "Emanete H\u0131yanet Etmek", "Emmek", "Emretmek",
                    "Emzirmek", "Engellemek", "Erimek (Deaf)", "Ertelemek", "Ertelenmek",
                    "Esnemek", "E\u015Fmek", "Etkilemek", "Evlenmek", "Ezberlemek", "Ezilmek",
                    "Ezmek", "Farketmek", "Ferahlamak", "F\u0131rlamak", "Foto\u011Fraf \u00c7ekmek",
                    "Gecikmek", "Ge\u00E7mek (2)", "Ge\u00E7mek (Yol)", "Geli\u015Fmek", "Geli\u015Ftirmek", "Gelmek",
                    "Gerekmek", "Getirmek", "Gezdirmek", "Gezmek",
                    "Girmek", "Gitmek", "Giyinmek", "G\u00F6ndermek", "G\u00F6rmek", "G\u00F6r\u00FC\u015Fmek", "G\u00F6stermek", "G\u00F6stermemek", "G\u00F6t\u00FCrmek", "G\u00F6zlemek",
                    "Gururlanmak", "G\u00FCld\u00FCrmek", "G\u00FClmek", "G\u00FCl\u00FCmsemek", "G\u00FCvenmek",
                    "Haber Vermek", "Haberle\u015fmek", "Harcamak", "Hat\u0131rlamak",
                    "Hava Atmak", "Hayal Etmek", "Hayran Kalmak", "Haz\u0131rlamak",
                    "Hediye Almak", "Hediye Vermek", "Hesaplamak", "Heveslenmek", "Hissetmek", "Ho\u015flanmak",
                    "Is\u0131nmak (2)", "Is\u0131rmak", "Israr etmek", "\u0130\u00e7irmek", "\u0130\u00e7ine Atmak (2)",
                    "\u0130\u00e7ki \u0130\u00e7mek", "\u0130\u00e7mek", "\u0130dare Etmek", "\u0130fade Etmek",
                    "\u0130ftira Atmak", "\u0130\u011Fnelemek", "\u0130kna Etmek", "\u0130lerlemek", "\u0130letmek",
                    "\u0130lgilenmek (2)", "\u0130mrenmek", "\u0130mzalamak", "\u0130nanmak", "\u0130nanmamak",
                    "\u0130ndirmek", "\u0130nmek (2)", "\u0130stemek", "\u0130stememek", "\u0130\u015Faretle\u015Fmek", "\u0130\u015Femek",
                    "\u0130\u015Fitmek", "\u0130tmek (2)", "\u0130yile\u015Fmek", "\u0130zin Almak", "\u0130zin Vermek", "\u0130zlemek"
            };
    /**
     * Shared generator for the guess button; nextInt(length) returns 0 to length-1, so with 101
     * entries any index from 0 to 100 can come up, including the heading at 0.
     */
    Random RANDOM = new Random();

    /**
     * Animation addresses, parallel to sozluk. The answer button compares the WebView's reported
     * URL to these strings ignoring case, so an entry only resolves if the WebView reports the
     * address back in the same form.
     */
    String[] cevap =
            {
                    "http://media-host.example/konular/fiillereikonu.png",
                    "http://media-host.example/mck/mck%20(684).gif",
                    "http://media-host.example/mck/mck%20(2789).gif",
                    "http://media-host.example/mck/mck%20(2790).gif",
                    "http://media-host.example/mck/mck%20(2791).gif",
                    "http://media-host.example/mck/mck%20(2518).gif",
                    "http://media-host.example/mck/mck%20(2793).gif",
                    "http://media-host.example/mck/mck%20(2794).gif",
                    "http://media-host.example/mck/mck%20(2795).gif",
                    "http://media-host.example/mck/mck%20(703).gif",
                    "http://media-host.example/mck/mck%20(2797).gif",
                    "http://media-host.example/mck/mck%20(2798).gif",
                    "http://media-host.example/din/din%20(206).gif",
                    "http://media-host.example/mck/mck%20(2800).gif",
                    "http://media-host.example/mck/mck%20(2801).gif",
                    "http://media-host.example/mck/mck%20(2803).gif",
                    "http://media-host.example/mck/mck%20(2808).gif",
                    "http://media-host.example/mck/mck%20(2541).gif",
                    "http://media-host.example/mck/mck%20(722).gif",
                    "http://media-host.example/mck/mck%20(2811).gif",
                    "http://media-host.example/mck/mck%20(729).gif",
                    "http://media-host.example/mck/mck%20(736).gif",
                    "http://media-host.example/mck/mck%20(2814).gif",
                    "http://media-host.example/mck/mck%20(745).gif",
                    "http://media-host.example/mck/mck%20(749).gif",
                    "http://media-host.example/mck/mck%20(2821).gif",
                    "http://media-host.example/mck/mck%20(752).gif",
                    "http://media-host.example/mck/mck%20(2823).gif",
                    "http://media-host.example/mck/mck%20(2825).gif",
                    "http://media-host.example/mck/mck%20(2828).gif",
                    "http://media-host.example/mck/mck%20(2834).gif",
                    "http://media-host.example/mck/mck%20(819).gif",
                    "http://media-host.example/mck/mck%20(821).gif",
                    "http://media-host.example/mck/mck%20(2519).gif",
                    "http://media-host.example/mck/mck%20(2840).gif",
                    "http://media-host.example/mck/mck%20(2842).gif",
                    "http://media-host.example/mck/mck%20(2843).gif",
                    "http://media-host.example/mck/mck%20(2846).gif",
                    "http://media-host.example/mck/mck%20(834).gif",
                    "http://media-host.example/mck/mck%20(2847).gif",
                    "http://media-host.example/mck/mck%20(837).gif",
                    "http://media-host.example/mck/mck%20(841).gif",
                    "http://media-host.example/mck/mck%20(844).gif",
                    "http://media-host.example/mck/mck%20(845).gif",
                    "http://media-host.example/mck/mck%20(2853).gif",
                    "http://media-host.example/mck/mck%20(855).gif",
                    "http://media-host.example/mck/mck%20(856).gif",
                    "http://media-host.example/mck/mck%20(857).gif",
                    "http://media-host.example/mck/mck%20(3657).gif",
                    "http://media-host.example/mck/mck%20(858).gif",
                    "http://media-host.example/mck/mck%20(861).gif",
                    "http://media-host.example/mck/mck%20(2858).gif",
                    "http://media-host.example/mck/mck%20(2859).gif",
                    "http://media-host.example/mck/mck%20(875).gif",
                    "http://media-host.example/mck/mck%20(2860).gif",
                    "http://media-host.example/mck/mck%20(888).gif",
                    "http://media-host.example/mck/mck%20(2866).gif",
                    "http://media-host.example/mck/mck%20(2867).gif",
                    "http://media-host.example/mck/mck%20(918).gif",
                    "http://media-host.example/mck/mck%20(927).gif",
                    "http://media-host.example/mck/mck%20(2873).gif",
                    "http://media-host.example/mck/mck%20(2874).gif",
                    "http://media-host.example/mck/mck%20(2876).gif",
                    "http://media-host.example/mck/mck%20(939).gif",
                    "http://media-host.example/mck/mck%20(2881).gif",
                    "http://media-host.example/mck/mck%20(2882).gif",
                    "http://media-host.example/mck/mck%20(2889).gif",
                    "http://media-host.example/mck/mck%20(2890).gif",
                    "http://media-host.example/mck/mck%20(959).gif",
                    "http://media-host.example/mck/mck%20(969).gif",
                    "http://media-host.example/mck/mck%20(1052).gif",
                    "http://media-host.example/mck/mck%20(1053).gif",
                    "http://media-host.example/mck/mck%20(3667).gif",
                    "http://media-host.example/mck/mck%20(2903).gif",
                    "http://media-host.example/mck/mck%20(983).gif",
                    "http://media-host.example/mck/mck%20(2904).gif",
                    "http://media-host.example/mck/mck%20(985).gif",
                    "http://media-host.example/mck/mck%20(2906).gif",
                    "http://media-host.example/mck/mck%20(2907).gif",
                    "http://media-host.example/mck/mck%20(2908).gif",
                    "http://media-host.example/mck/mck%20(997).gif",
                    "http://media-host.example/din/din%20(362).gif",
                    "http://media-host.example/mck/mck%20(2914).gif",
                    "http://media-host.example/mck/mck%20(2915).gif",
                    "http://media-host.example/mck/mck%20(1017).gif",
                    "http://media-host.example/mck/mck%20(1029).gif",
                    "http://media-host.example/mck/mck%20(2919).gif",
                    "http://media-host.example/mck/mck%20(1032).gif",
                    "http://media-host.example/mck/mck%20(1033).gif",
                    "http://media-host.example/mck/mck%20(2922).gif",
                    "http://media-host.example/mck/mck%20(1039).gif",
                    "http://media-host.example/mck/mck%20(1063).gif",
                    "http://media-host.example/mck/mck%20(1064).gif",
                    "http://media-host.example/mck/mck%20(2929).gif",
                    "http://media-host.example/mck/mck%20(1076).gif",
                    "http://media-host.example/mck/mck%20(1080).gif",
                    "http://media-host.example/mck/mck%20(1086).gif",
                    "http://media-host.example/mck/mck%20(2933).gif",
                    "http://media-host.example/mck/mck%20(2935).gif",
                    "http://media-host.example/mck/mck%20(2936).gif",
                    "http://media-host.example/mck/mck%20(1093).gif",
            };
    /**
     * Current position in both arrays. The value -1 means nothing has been shown yet, so the first
     * next press lands on 0; the next and previous handlers keep it within 0..100.
     */
    int sayfabasi = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, which would otherwise find no
        // views.
        setContentView(R.layout.activity_main7);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);
        myDialog = new Dialog(this);
        // Starts the 20-minute close timer as soon as the screen is created, before any view is
        // looked up.
        Dakka();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Fiiller ve Deyimler E - İ");
        toolbar.setTitleTextColor(0xffff8800);
        setSupportActionBar(toolbar);

        // The interstitial needs its ad unit id before requestNewInterstitial loads it, so these
        // three steps keep this order.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads with a default request that has no targeting added.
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

        // Overview mode combined with a wide viewport scales each animation page to fit the
        // WebView width; the transparent background lets the layout show around the image.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(Color.TRANSPARENT);
        // The dialog's own layout must be set before its close text is looked up on the next line.
        myDialog.setContentView(R.layout.acilanpencere);
        txtclose = (TextView) myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                // Clicking next after dismissing moves sayfabasi from -1 to 0, so the heading
                // entry is the first thing shown after the intro.
                mSonraki.performClick();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Shown on every creation, including after the restart button rebuilds the screen.
        myDialog.show();

        mTime.setText("");
        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at 0 so the index never returns to -1 or reads before the start of the
                // arrays.
                if (sayfabasi > 0) {
                    sayfabasi--;
                    // The text set is for the new index.
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });
        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 100 is the last index of both 101-entry arrays: from 99 one press reaches 100,
                // and further presses do nothing. Adding entries requires raising this limit as
                // well.
                if (sayfabasi < 100) {
                    sayfabasi++;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    // Clears any status text, such as the connection message left by a failed
                    // load.
                    mTimeR.setText("");
                }

            }
        });
        mYeniden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Fiil2.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Finishing and starting the same intent builds a fresh instance, so sayfabasi
                // returns to -1, the intro dialog shows again and both timers restart, while the
                // old instance's onDestroy cancels its own timers.
                Intent i = getIntent();
                finish();
                startActivity(i);
            }
        });
        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float scala = mSahne.getScaleX();
                float scala1 = mSahne.getScaleY();
                // The scale is cut to a whole number after adding 1, so 1.0 becomes 2 and 1.5 also
                // becomes 2 (the int of 2.5).
                mSahne.setScaleX((int) (scala + 1));
                mSahne.setScaleY((int) (scala1 + 1));
            }
        });
        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scale never goes below 1.
                float scala = mSahne.getScaleX();
                float scala1 = mSahne.getScaleY();
                // For example, a scale of 3 drops to 2, while a scale of 1 gives max(1, 0) = 1.
                mSahne.setScaleX(Math.max(1, (int) (scala - 1)));
                mSahne.setScaleY(Math.max(1, (int) (scala1 - 1)));
            }
        });
        mSahne.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a load error the page is replaced by the bundled offline page. Its URL is not
                // in cevap, so the answer lookup fails until a listed URL loads again.
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                // This message stays until the next or previous handler, or a new guess, clears
                // mTimeR.
                mTimeR.setText("İnternet Bağlantı Problemi");
            }
        });

        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                // getUrl gives the page now in the WebView, so after a guess this is the randomly
                // chosen entry.
                String url = mSahne.getUrl();
                // Every index is checked with no early exit, so if two entries held the same
                // address the later word would win; with no match, mTime keeps its countdown text.
                for (int i = 0; i < cevap.length; i++) {
                    if (cevap[i].equalsIgnoreCase(url)) {
                        mTime.setText(sozluk[i]);
                    }
                }
            }
        });


        // 15000 ms with 1000 ms ticks gives roughly fifteen updates of mTime before onFinish shows
        // the answer button.
        final CounterClass timer = new CounterClass(15000, 1000);
        mGuessTimer = timer;
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                int length = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);
                // The answer button stays hidden until this countdown's onFinish makes it visible
                // again.
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                // Cancelling first clears a countdown still running from an earlier guess, so only
                // the fresh 15-second count goes on to reach onFinish.
                timer.cancel();
                timer.start();

            }
        });
    }

    private void Dakka() {
        // 1200000 ms is 20 minutes, ticking each second; when it ends, CounterClass1.onFinish
        // closes this screen.
        timer = new CounterClass1(1200000, 1000);
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops callbacks, such as the finish in CounterClass1.onFinish or the mTime
        // updates from the guess timer, from running after the screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        if (mGuessTimer != null) {
            mGuessTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back opens FiillerBolum and finishes this screen.
        startActivity(new Intent(Fiil2.this, FiillerBolum.class));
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
     * Session timer whose ticks only print the remaining time to standard output; its end calls
     * finish on the enclosing activity.
     */
    public class CounterClass1 extends CountDownTimer {
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long millis = millisUntilFinished;
            // Gives minutes, then the seconds left after whole minutes. For example, 1199000 ms
            // gives 19 minutes and 1199 - 1140 = 59 seconds, so the result is 19:59.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis),
                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
            System.out.println(hms);
        }

        @Override
        public void onFinish() {
            finish();

        }
    }

    /**
     * Guess countdown: each tick writes mm:ss to mTime, and the end reveals the answer button.
     */
    public class CounterClass extends CountDownTimer {
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long millis = millisUntilFinished;
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis),
                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
            System.out.println(hms);
            // With 14000 ms left this shows 00:14; pressing the answer button later overwrites
            // mTime with the word.
            mTime.setText(hms);
        }

        @Override
        public void onFinish() {
            mCevap.setVisibility(View.VISIBLE);

        }


        /**
         * Builds the analytics tracker from the global_tracker config on the first call and
         * returns that same tracker afterwards. It is synchronized on this timer object, so
         * concurrent first calls through one timer create a single tracker.
         */
        synchronized public Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }


            return sTracker;
        }
    }

    /**
     * Loads a fresh request into mInterstitialAd, relying on the ad unit id that onCreate sets
     * beforehand.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
