/*
 * Activity for studying sign entries. sozluk holds the labels, and cevap holds the image address
 * at the same index, with index 0 being a topic title image. Browsing moves the shared index
 * sayfabasi with the previous and next buttons, showing label and image together; it starts at -1,
 * so the first step lands on index 0, and that first step is triggered when the opening popup is
 * closed. The quiz button loads a random entry, hides the answer button and restarts a 15-second
 * countdown shown in mTime; when it ends, the answer button appears and maps the WebView's current
 * URL back to its label. A separate 20-minute timer closes the screen, and onDestroy cancels both
 * timers.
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

public class Fiil1 extends AppCompatActivity {
    FirebaseAnalytics mFirebaseAnalytics;
    InterstitialAd mInterstitialAd;
    /**
     * Created on first call of getDefaultTracker from sAnalytics, which onCreate sets before any
     * timer exists.
     */
    Tracker sTracker;
    GoogleAnalytics sAnalytics;
    Button mTahmin,mSonraki,mOnceki,mIsaretiBul;
    WebView mSahne;
    /**
     * Shared display line: the entry label while browsing, the mm:ss countdown during a quiz
     * question, and the revealed label after mCevap is tapped.
     */
    TextView mTime;
    /**
     * Status line, cleared on each navigation or new question and set to the connection message
     * when a page fails to load.
     */
    TextView mTimeR;
    ImageButton mYeniden,mArti,mEksi;
    Button mCevap;
    /**
     * Opening popup built from the acilanpencere layout; closing it starts browsing at the first
     * entry.
     */
    Dialog myDialog;
    TextView txtclose;
    /**
     * Labels for each entry; sozluk[i] must describe the image at cevap[i]. Both arrays hold 86
     * entries, indices 0 to 85, and the next-button limit in onCreate relies on that count.
     */
    String[] sozluk = new String[] {
            "Fiiller ve Deyimler",
            "Canı Acımak",
            "Canı Çekmek",
            "Canı Sıkılmak",
            "Cenazeye Gitmek",
            "Cevap Vermek",
            "Cevaplamak",
            "Ceza Kesmek",
            "Ceza Vermek",
            "Çağırmak",
            "Çağrı Yapmak",
            "Çaktırmamak",
            "Çalışmak",
            "Çalmak (Enstruman)",
            "Çalmak",
            "Çarpışmak",
            "Çarpmak",
            "Çatlamak",
            "Çekilmek",
            "Çekinmek",
            "Çekmek (2)",
            "Çevirmek",
            "Çıkarmak",
            "Çıkartmak",
            "Çıkmak",
            "Çiğnemek",
            "Çizmek (Resim)",
            "Çizmek",
            "Çoğalmak",
            "Çoğaltmak",
            "Çömelmek",
            "Çöp Toplamak",
            "Çürümek",
            "Dağıtmak",
            "Dalga Geçmek (2)",
            "Dalmak",
            "Davet Etmek",
            "Dayanmak",
            "Dayılanmak",
            "Değerlendirmek",
            "Değiştirmek",
            "Demek",
            "Demlemek",
            "Denemek",
            "Denize Çıkmak",
            "Denize İnmek",
            "Desteklemek",
            "Devam",
            "Devam Etmek",
            "Devralmak",
            "Devretmek",
            "Devrilmek",
            "Dışlanmak",
            "Dikilmek",
            "Dikiş Dikmek",
            "Dikizlemek",
            "Dikkat Çekmek",
            "Dikmek (Dikiş)",
            "Dikmek",
            "Dilemek",
            "Dinlemek",
            "Dinlenmek",
            "Direnmek",
            "Dizilmek",
            "Dokunmak 2.",
            "Dokunmak",
            "Dokunmamak",
            "Dolap Çevirmek",
            "Dolaşmak (2)",
            "Doldurmak",
            "Dolmak",
            "Doymak",
            "Dökmek (2)",
            "Dönmek",
            "Dönüştürmek",
            "Dövmek",
            "Dövüşmek",
            "Durdurmak",
            "Durmak",
            "Duygulanmak",
            "Duymak",
            "Düşmek (2)",
            "Düşünmek",
            "Düzelmek",
            "Düzeltmek",
            "Düzenlemek"
    };
    /**
     * Image addresses parallel to sozluk. mCevap finds a label only when the WebView's getUrl()
     * returns one of these strings, compared ignoring case, so an address here and the one loaded
     * must match.
     */
    String[] cevap = new String[]{
            "http://signs.example/konular/fiillercdkonu.png",

            "http://signs.example/mck/mck%20(2685).gif",
            "http://signs.example/mck/mck%20(418).gif",
            "http://signs.example/mck/mck%20(2686).gif",
            "http://signs.example/mck/mck%20(427).gif",
            "http://signs.example/mck/mck%20(2688).gif",
            "http://signs.example/mck/mck%20(2689).gif",
            "http://signs.example/mck/mck%20(2690).gif",
            "http://signs.example/mck/mck%20(2691).gif",
            "http://signs.example/mck/mck%20(453).gif",
            "http://signs.example/mck/mck%20(2699).gif",
            "http://signs.example/mck/mck%20(3339).gif",
            "http://signs.example/mck/mck%20(455).gif",
            "http://signs.example/mck/mck%20(3340).gif",
            "http://signs.example/mck/mck%20(456).gif",
            "http://signs.example/mck/mck%20(466).gif",
            "http://signs.example/mck/mck%20(2706).gif",
            "http://signs.example/mck/mck%20(2707).gif",
            "http://signs.example/mck/mck%20(2709).gif",
            "http://signs.example/mck/mck%20(2711).gif",
            "http://signs.example/mck/mck%20(478).gif",
            "http://signs.example/mck/mck%20(488).gif",
            "http://signs.example/mck/mck%20(2715).gif",
            "http://signs.example/mck/mck%20(2716).gif",
            "http://signs.example/mck/mck%20(496).gif",
            "http://signs.example/mck/mck%20(494).gif",
            "http://signs.example/mck/mck%20(2720).gif",
            "http://signs.example/mck/mck%20(2721).gif",
            "http://signs.example/mck/mck%20(2722).gif",
            "http://signs.example/mck/mck%20(2723).gif",
            "http://signs.example/mck/mck%20(522).gif",
            "http://signs.example/mck/mck%20(523).gif",
            "http://signs.example/mck/mck%20(2727).gif",
            "http://signs.example/mck/mck%20(2728).gif",
            "http://signs.example/mck/mck%20(534).gif",
            "http://signs.example/mck/mck%20(536).gif",
            "http://signs.example/mck/mck%20(2735).gif",
            "http://signs.example/mck/mck%20(2737).gif",
            "http://signs.example/mck/mck%20(559).gif",
            "http://signs.example/mck/mck%20(2739).gif",
            "http://signs.example/mck/mck%20(569).gif",
            "http://signs.example/mck/mck%20(574).gif",
            "http://signs.example/mck/mck%20(577).gif",
            "http://signs.example/mck/mck%20(580).gif",
            "http://signs.example/mck/mck%20(3354).gif",
            "http://signs.example/mck/mck%20(3355).gif",
            "http://signs.example/mck/mck%20(2747).gif",
            "http://signs.example/mck/mck%20(593).gif",
            "http://signs.example/mck/mck%20(2749).gif",
            "http://signs.example/mck/mck%20(2752).gif",
            "http://signs.example/mck/mck%20(597).gif",
            "http://signs.example/mck/mck%20(2753).gif",
            "http://signs.example/mck/mck%20(3617).gif",
            "http://signs.example/mck/mck%20(2757).gif",
            "http://signs.example/mck/mck%20(2756).gif",
            "http://signs.example/mck/mck%20(600).gif",
            "http://signs.example/mck/mck%20(601).gif",
            "http://signs.example/mck/mck%20(603).gif",
            "http://signs.example/mck/mck%20(2755).gif",
            "http://signs.example/mck/mck%20(2758).gif",
            "http://signs.example/mck/mck%20(609).gif",
            "http://signs.example/mck/mck%20(610).gif",
            "http://signs.example/mck/mck%20(613).gif",
            "http://signs.example/mck/mck%20(621).gif",
            "http://signs.example/mck/mck%20(2768).gif",
            "http://signs.example/mck/mck%20(628).gif",
            "http://signs.example/mck/mck%20(3618).gif",
            "http://signs.example/mck/mck%20(631).gif",
            "http://signs.example/mck/mck%20(634).gif",
            "http://signs.example/mck/mck%20(2770).gif",
            "http://signs.example/mck/mck%20(2772).gif",
            "http://signs.example/mck/mck%20(641).gif",
            "http://signs.example/mck/mck%20(642).gif",
            "http://signs.example/mck/mck%20(2775).gif",
            "http://signs.example/mck/mck%20(2777).gif",
            "http://signs.example/mck/mck%20(648).gif",
            "http://signs.example/mck/mck%20(649).gif",
            "http://signs.example/mck/mck%20(2778).gif",
            "http://signs.example/mck/mck%20(654).gif",
            "http://signs.example/mck/mck%20(2779).gif",
            "http://signs.example/mck/mck%20(659).gif",
            "http://signs.example/mck/mck%20(671).gif",
            "http://signs.example/mck/mck%20(672).gif",
            "http://signs.example/mck/mck%20(2783).gif",
            "http://signs.example/mck/mck%20(2784).gif",
            "http://signs.example/mck/mck%20(675).gif",
    };
    /**
     * Source of quiz picks; nextInt(cevap.length) yields 0 to 85, so the topic image at index 0
     * can also come up.
     */
    Random RANDOM = new Random();
    /**
     * Index of the entry shown while browsing; -1 means nothing shown yet, so the first next step
     * lands on 0. The previous and next guards keep it within -1 to 85.
     */
    int sayfabasi=-1;
    /**
     * Kept so onDestroy can cancel the session timer started by Dakka.
     */
    private CounterClass1 oturumSayaci;
    /**
     * Kept so onDestroy can cancel the question timer.
     */
    private CounterClass soruSayaci;

    /**
     * Wires the whole screen: analytics, session timer, toolbar, ads, views, the opening popup and
     * every button listener. The findViewById calls must run before mSahne's settings are changed
     * and before any listener can fire.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main7);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);
        myDialog = new Dialog(this);
        // Starts the session countdown first, so the 20 minutes run from the moment the screen is
        // created.
        Dakka();
        Toolbar toolbar= (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Fiiller ve Deyimler C - D");
        toolbar.setTitleTextColor(0xFFFF8800);

        setSupportActionBar(toolbar);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd  = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Must come after setAdUnitId, since the load is made for that unit.
        requestNewInterstitial();
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        mIsaretiBul =(Button) findViewById(R.id.findBtn);
        mSahne =(WebView) findViewById(R.id.WebView);
        mTahmin =(Button) findViewById(R.id.findBtn1);
        mCevap =(Button) findViewById(R.id.findBtn2);
        mOnceki =(Button) findViewById(R.id.findBtn3);
        mSonraki =(Button) findViewById(R.id.findBtn4);
        mYeniden =(ImageButton) findViewById(R.id.yeniden);
        mArti =(ImageButton) findViewById(R.id.arti);
        mEksi =(ImageButton) findViewById(R.id.eksi);
        mTime =(TextView) findViewById(R.id.textViewTime);
        mTimeR= (TextView) findViewById(R.id.textViewTimeR);
        // Zoom the page out to fit its content to the view width, and make the WebView background
        // transparent so the layout behind shows through.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(0x00000000);

        myDialog.setContentView(R.layout.acilanpencere);
        txtclose = (TextView) myDialog.findViewById(R.id.txtclose);
        // Closing the popup also simulates a next tap, which moves sayfabasi from -1 to 0 and
        // shows the topic title with its image.
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                mSonraki.performClick();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Shown before mSonraki has its listener; this works because the close tap can only be
        // handled on the main thread after onCreate returns, by which time every listener is set.
        myDialog.show();
        mTime.setText("");


        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back only while above 0, so browsing never goes below the topic entry; at
                // -1, while the popup is still open, it does nothing.
                if (sayfabasi > 0 ) {
                    sayfabasi--;
                    mTime.setText(sozluk[sayfabasi]);
                    // Label and image come from the same index, keeping them in step, and any old
                    // connection message is cleared.
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }

            }
        });
        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the last index: at 84 a tap moves to 85, and at 85 nothing happens.
                // This 85 must equal the arrays' length minus one.
                if (sayfabasi < 85) {
                    sayfabasi++;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });
        // Restarts the module by relaunching this activity with its own intent. The new instance
        // shows the popup again, starts from -1 and begins a fresh 20-minute session, while the
        // old instance's onDestroy cancels its timers.
        mYeniden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Fiil1.this,"Modül Yeniden Başlatıldı",Toast.LENGTH_SHORT).show();
                Intent I=getIntent();
                finish();
                startActivity(I);
            }
        });

        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zoom in by one whole step: the current scale plus 1, truncated to an int, so 1.0
                // becomes 2 and 2.0 becomes 3.
                float artiX = mSahne.getScaleX();
                float artiY = mSahne.getScaleY();
                mSahne.setScaleX((int)(artiX+1));
                mSahne.setScaleY((int)(artiY+1));

            }
        });
        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float scaleX = mSahne.getScaleX();
                float scaleY = mSahne.getScaleY();
                // Same whole-unit step downwards, stopping at the default 1.0.
                mSahne.setScaleX(Math.max(1, (int)(scaleX-1)));
                mSahne.setScaleY(Math.max(1, (int)(scaleY-1)));
            }
        });

        mSahne.setWebViewClient(new WebViewClient() {
            // Swaps in a local page and shows a connection message. That page's URL is not in
            // cevap, so the answer lookup finds nothing while it is shown.
            public void onReceivedError(WebView webview, int ErrorCode, String Description, String failingurl) {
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
                int random = RANDOM.nextInt(cevap.length);
                mSahne.loadUrl((cevap[random]));
            }
        });
        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                // Maps the shown image back to its label. It scans every cevap entry for the
                // WebView's current URL, ignoring case, and writes the label at the matching index
                // to mTime, replacing the countdown text. With no match, mTime keeps what it
                // showed.
                String url = mSahne.getUrl();
                for(int i=0;i<cevap.length;i++) {
                    if((cevap[i]).equalsIgnoreCase(url))
                    {
                        mTime.setText(sozluk[i]);
                    }
                }
            }
        });

        // One 15-second question timer ticking each second, shared by every quiz tap; it is final
        // so the listener below can capture it.
        final CounterClass timer = new CounterClass(15000,1000);
        soruSayaci = timer;

        // Each tap loads a random entry, hides the answer button, clears the status line and
        // restarts the countdown.
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                int random = RANDOM.nextInt(cevap.length);
                mSahne.loadUrl((cevap[random]));
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                // Cancelling before start drops any running count, so the answer button reappears
                // only 15 seconds after the latest tap, not after an earlier one.
                timer.cancel();
                timer.start();
            }

        });

    }

    /**
     * Starts the 20-minute (1,200,000 ms) session timer, ticking every second, and keeps it in
     * oturumSayaci for onDestroy.
     */
    private void Dakka() {
        CounterClass1 timer = new CounterClass1(1200000, 1000);
        oturumSayaci = timer;
        timer.start();
    }

    /**
     * Session timer: each tick only prints the remaining mm:ss to standard output, and when the
     * time runs out it closes this activity.
     */
    public class CounterClass1 extends CountDownTimer {
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole minutes, then the seconds left over after those minutes: at 754,000 ms that is
            // 12 minutes and 754 - 720 = 34 seconds, printed as 12:34.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);

        }

        @Override
        public void onFinish() {
            // Ends the screen once the session time is up, from whichever state it is in.
            finish();
        }

    }

    /**
     * Question timer: each tick shows the remaining time in mTime, and when it finishes it reveals
     * the answer button.
     */
    public class CounterClass extends CountDownTimer {
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Same minute and second split as the session timer; at 14,000 ms it gives 00:14, and
            // it overwrites whatever label mTime held.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
            mTime.setText(hms);
        }

        @Override
        public void onFinish() {
            // Lets the user check the answer only after the 15 seconds are up; mCevap then
            // replaces the last countdown text with the label.
            mCevap.setVisibility(View.VISIBLE);

        }
        /**
         * Creates the tracker from sAnalytics on the first call and returns that same one
         * afterwards; being synchronized on this timer object, concurrent calls on it create at
         * most one.
         */
        synchronized public Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels both timers, which would otherwise keep delivering callbacks after the activity
        // is gone: the session timer would call finish and the question timer would write to
        // mTime. The null checks cover an onCreate that stopped before setting them.
        if (oturumSayaci != null) {
            oturumSayaci.cancel();
        }
        if (soruSayaci != null) {
            soruSayaci.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back opens FiillerBolum and closes this screen.
        Intent intent = new Intent(this, FiillerBolum.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    /**
     * Loads a fresh interstitial with a default request; mInterstitialAd must already exist and
     * have its unit id set.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }




}
