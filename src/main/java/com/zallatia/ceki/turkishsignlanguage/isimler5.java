/*
 * Steps through a list of name labels and loads each one's animated clip URL into a WebView, with
 * a quiz mode that loads a random clip and reveals its label on request. The two parallel arrays
 * sozluk and cevap are indexed together by sayfabasi, which the previous and next buttons move,
 * and closing the intro dialog advances to the first entry. The quiz button loads a random clip,
 * hides the answer button and restarts a 15-second CounterClass that writes the countdown into
 * mTime. When the countdown ends, the answer button is shown again. The answer button maps the
 * loaded URL back to its label. A separate 20-minute CounterClass1 closes the screen, and
 * onDestroy cancels both timers.
 */
package com.zallatia.ceki.turkishsignlanguage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

public class isimler5 extends AppCompatActivity {

    FirebaseAnalytics mFirebaseAnalytics;
    Tracker sTracker;
    com.google.android.gms.analytics.GoogleAnalytics sAnalytics;
    Button mSonraki,mCevap,mIsaretiBul,mOnceki,mTahmin;
    InterstitialAd mInterstitialAd;
    WebView mSahne;
    TextView mTime,mTimeR;
    ImageButton mYeniden,mArti,mEksi;
    Dialog myDialog;
    TextView txtclose;

    /**
     * Display labels: sozluk[i] is the name for the clip at cevap[i], and index 0 is the section
     * title paired with the topic image.
     */
    String[] sozluk={"İsimler","Paket","Para",
            "Park (2)", "Park (Otopark)","Parti",
            "Pas","Pasaport","Paso",
            "Paydos","Piyasa","Plan",
            "Plastik","Polisiye Film","Politika",
            "Pozitif","Pratik","Prensip",
            "Problem","Program","Proje",
            "Projeksiyon","Propaganda","Prova (2)",
            "Put","Ranza","Raptiye",
            "Rehin","Reklam","Rezervasyon",
            "Risk","Rol","Roman",
            "Rötar","Rüşvet","Rüya (2)",
            "Saat Tarifesi","Sabıka","Sadakat",
            "Sadık","Sağcı","Sahip",
            "Saklambaç","Savaş","Savunma (2)",
            "Savunma (Yazılı/Sözlü)","Saygı (2)","Seçim",
            "Sek Sek","Seminer (2)","Senaryo",
            "Sendika","Senet","Sermaye",
            "Servis (Tamir)","Servis","Ses",
            "Seviye","Sınır (2)","Sır",
            "Sıva","Sicil","Sihir",
            "Sima","Sinyal","Siyaset",
            "Solcu","Sorumluluk","Sorun",
            "Söz","Sözleşme","Strateji",
            "Suç (2)","Şahit","Şaka",
            "Şans","Şarkı (2)","Şart",
            "Şekil","Şeref","Şifre",
            "Şikayet"};
    /**
     * Clip URLs parallel to sozluk. Both arrays hold 82 entries (indices 0 to 81) and must keep
     * the same order, because navigation reads both at sayfabasi and the answer button maps a URL
     * back to a label by position. Each trailing comment names the URL just above it.
     */
    String[] cevap={"http://media.example/konular/isimlerpskonu.png",
            "http://media.example/mck/mck%20(1733).gif",
            //Paket
            "http://media.example/mck/mck%20(1746).gif",
            //Para
            "http://media.example/mck/mck%20(1751).gif",
            //Park (2)
            "http://media.example/mck/mck%20(3091).gif",
            //Park (Otopark)
            "http://media.example/mck/mck%20(3093).gif",
            //Parti
            "http://media.example/mck/mck%20(1753).gif",
            //Pas
            "http://media.example/mck/mck%20(1754).gif",
            //Pasaport
            "http://media.example/mck/mck%20(1755).gif",
            //Paso
            "http://media.example/mck/mck%20(3095).gif",
            //Paydos
            "http://media.example/mck/mck%20(1795).gif",
            //Piyasa
            "http://media.example/mck/mck%20(1800).gif",
            //Plan
            "http://media.example/mck/mck%20(3724).gif",
            //Plastik
            "http://media.example/mck/mck%20(3453).gif",
            //Polisiye Film
            "http://media.example/mck/mck%20(1802).gif",
            //Politika
            "http://media.example/mck/mck%20(3102).gif",
            //Pozitif
            "http://media.example/mck/mck%20(3103).gif",
            //Pratik
            "http://media.example/mck/mck%20(1808).gif",
            //Prensip
            "http://media.example/mck/mck%20(1810).gif",
            //Problem
            "http://media.example/mck/mck%20(1812).gif",
            //Program
            "http://media.example/mck/mck%20(1813).gif",
            //Proje
            "http://media.example/mck/mck%20(1814).gif",
            //Projeksiyon
            "http://media.example/mck/mck%20(3105).gif",
            //Propaganda
            "http://media.example/mck/mck%20(1815).gif",
            //Prova (2)
            "http://media.example/din/din%20(587).gif",
            //Put
            "http://media.example/mck/mck%20(1832).gif",
            //Ranza
            "http://media.example/mck/mck%20(1834).gif",
            //Raptiye
            "http://media.example/din/din%20(599).gif",
            //Rehin
            "http://media.example/mck/mck%20(1840).gif",
            //Reklam
            "http://media.example/mck/mck%20(3460).gif",
            //Rezervasyon
            "http://media.example/mck/mck%20(3725).gif",
            //Risk
            "http://media.example/mck/mck%20(3115).gif",
            //Rol
            "http://media.example/mck/mck%20(1850).gif",
            //Roman
            "http://media.example/mck/mck%20(3463).gif",
            //Rötar
            "http://media.example/mck/mck%20(1857).gif",
            //Rüşvet
            "http://media.example/mck/mck%20(1858).gif",
            //Rüya (2)
            "http://media.example/mck/mck%20(3464).gif",
            //Saat Tarifesi
            "http://media.example/mck/mck%20(1863).gif",
            //Sabıka
            "http://media.example/mck/mck%20(3729).gif",
            //Sadakat
            "http://media.example/mck/mck%20(3731).gif",
            //Sadık
            "http://media.example/mck/mck%20(3732).gif",
            //Sağcı
            "http://media.example/mck/mck%20(1876).gif",
            //Sahip
            "http://media.example/mck/mck%20(3124).gif",
            //Saklambaç
            "http://media.example/mck/mck%20(1920).gif",
            //Savaş
            "http://media.example/mck/mck%20(1923).gif",
            //Savunma (2)
            "http://media.example/mck/mck%20(1922).gif",
            //Savunma (Yazılı/Sözlü)
            "http://media.example/mck/mck%20(1925).gif",
            //Saygı (2)
            "http://media.example/mck/mck%20(3130).gif",
            //Seçim
            "http://media.example/mck/mck%20(3734).gif",
            //Sek Sek
            "http://media.example/mck/mck%20(1940).gif",
            //Seminer (2)
            "http://media.example/mck/mck%20(3470).gif",
            //Senaryo
            "http://media.example/mck/mck%20(1942).gif",
            //Sendika
            "http://media.example/mck/mck%20(1944).gif",
            //Senet
            "http://media.example/mck/mck%20(1951).gif",
            //Sermaye
            "http://media.example/mck/mck%20(3137).gif",
            //Servis (Tamir)
            "http://media.example/mck/mck%20(1955).gif",
            //Servis
            "http://media.example/mck/mck%20(1956).gif",
            //Ses
            "http://media.example/mck/mck%20(1961).gif",
            //Seviye
            "http://media.example/mck/mck%20(1986).gif",
            //Sınır (2)
            "http://media.example/mck/mck%20(1990).gif",
            //Sır
            "http://media.example/mck/mck%20(1995).gif",
            //Sıva
            "http://media.example/mck/mck%20(1966).gif",
            //Sicil
            "http://media.example/mck/mck%20(1970).gif",
            //Sihir
            "http://media.example/mck/mck%20(3741).gif",
            //Sima
            "http://media.example/mck/mck%20(1989).gif",
            //Sinyal
            "http://media.example/mck/mck%20(2002).gif",
            //Siyaset
            "http://media.example/mck/mck%20(3744).gif",
            //Solcu
            "http://media.example/mck/mck%20(2019).gif",
            //Sorumluluk
            "http://media.example/mck/mck%20(3152).gif",
            //Sorun
            "http://media.example/mck/mck%20(2027).gif",
            //Söz
            "http://media.example/mck/mck%20(2028).gif",
            //Sözleşme
            "http://media.example/mck/mck%20(3748).gif",
            //Strateji
            "http://media.example/mck/mck%20(2036).gif",
            //Suç (2)
            "http://media.example/mck/mck%20(2058).gif",
            //Şahit
            "http://media.example/mck/mck%20(2060).gif",
            //Şaka
            "http://media.example/mck/mck%20(2069).gif",
            //Şans
            "http://media.example/mck/mck%20(2073).gif",
            //Şarkı (2)
            "http://media.example/mck/mck%20(3165).gif",
            //Şart
            "http://media.example/mck/mck%20(3752).gif",
            //Şekil
            "http://media.example/mck/mck%20(3167).gif",
            //Şeref
            "http://media.example/mck/mck%20(2085).gif",
            //Şifre
            "http://media.example/mck/mck%20(2088).gif"
            //Şikayet
            };
    /**
     * Used only by the quiz, which may pick any index from 0 to 81, including the topic image at
     * 0.
     */
    Random RANDOM = new Random();
    /**
     * Holds the 20-minute session timer started by Dakka; kept so onDestroy can cancel it.
     */
    CountDownTimer mDakka;
    /**
     * The 15-second quiz countdown, created once in onCreate and restarted on each quiz press.
     */
    CounterClass timer;
    /**
     * Current position in both arrays. -1 means nothing is shown yet, so the first next press, or
     * closing the intro dialog, lands on index 0.
     */
    int sayfabasi=-1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);

        myDialog = new Dialog(this);

        // The session clock starts when the screen is created, independent of any user action.
        Dakka();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("İsimler P - Ş");
        toolbar.setTitleTextColor(0xFFFF8800);
        setSupportActionBar(toolbar);


        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");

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
        mTimeR  =(TextView) findViewById(R.id.textViewTimeR);

        // Overview mode together with a wide viewport makes the WebView fit each image to its
        // width instead of showing it at native pixel size.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        // A transparent background lets the layout show through around the clip.
        mSahne.setBackgroundColor(android.graphics.Color.TRANSPARENT);



        // The intro dialog is shown on entry. Its close link dismisses it and clicks next, which
        // moves sayfabasi from -1 to 0 and loads the topic image.
        myDialog.setContentView(R.layout.acilanpencere);
        txtclose = (TextView) myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                mSonraki.performClick();
            }
        });
        // Transparent window background so only the dialog layout's own drawing is visible.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable
                (android.graphics.Color.TRANSPARENT));
        myDialog.show();

        // The label starts empty until the first entry is loaded.
        mTime.setText("");

        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guard keeps the index at 0 or above, so a press at index 0 does nothing.
                if(sayfabasi>0){
                    sayfabasi--;
                    // The label shows the name for the new index, which is loaded just below.
                    mTime.setText(sozluk[sayfabasi]);

                    mSahne.loadUrl(cevap[sayfabasi]);
                    // Clears any connection-error message left by an earlier failed load.
                    mTimeR.setText("");
                }
            }
        });

        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 81 is the last valid index of both 82-entry arrays, so a press at 81 does
                // nothing. The bound is a literal and must be changed if entries are added or
                // removed.
                if(sayfabasi<81){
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
                // Restarts by finishing and relaunching with the same intent. onDestroy cancels
                // the old instance's timers, and the new instance starts a fresh 20-minute clock
                // and shows the intro dialog again.
                Toast.makeText(isimler5.this,"Modül Yeniden Başlatıldı",Toast.LENGTH_SHORT).show();
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });
        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Zoom in adds 1 to the current scale and truncates to a whole number, for example
                // 1.0 becomes 2 and 2.0 becomes 3. There is no upper limit.
                float scaleX =  mSahne.getScaleX();
                float scaleY = mSahne.getScaleY();

                mSahne.setScaleX((int) (scaleX+1));
                mSahne.setScaleY((int) (scaleY+1));

            }
        });
        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                float scaleX =  mSahne.getScaleX();
                float scaleY = mSahne.getScaleY();

                // Zoom out only runs while both scales are at least 2, so the view never goes
                // below scale 1. For example, 3 becomes 2 and 2 becomes 1, and further presses at
                // 1 do nothing.
                if (scaleX >= 2 && scaleY >= 2) {
                    mSahne.setScaleX((int) (scaleX -1));
                    mSahne.setScaleY((int) (scaleY -1));
                }
            }
        });
        mSahne.setWebViewClient(new WebViewClient() {
            // Any load failure swaps in the bundled offline page. Its URL matches no entry, so the
            // answer lookup leaves the label unchanged.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                mTimeR.setText("İnternet Bağlantı Problemi");
            }
        });

        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager)getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);
                int size = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(size)]);

            }
        });
        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mTimeR only supplies the window token for hiding the soft keyboard.
                InputMethodManager imm = (InputMethodManager)getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                // Reverse lookup compares every entry with the loaded URL, ignoring case. The loop
                // does not stop at a match, so if two entries were equal the later label would
                // win. A match overwrites whatever countdown text mTime holds.
                String url = mSahne.getUrl();
                for (int b=0; b<cevap.length; b++){
                    if (cevap[b].equalsIgnoreCase(url)){
                        mTime.setText(sozluk[b]);

                    }
                }
            }

        });
        // 15 000 ms in total with 1 000 ms ticks gives a 15-second countdown refreshed about once
        // a second.
        timer = new CounterClass(15000, 1000);

        // One quiz round: load a random clip, hide the answer button until the countdown ends, and
        // clear the status line. cancel before start resets a running countdown, so a press
        // mid-round begins a full 15 seconds again.
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager)getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                int size = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(size)]);
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                timer.cancel();
                timer.start();
            }
        });



    }
    private void Dakka() {

        // 1 200 000 ms is 20 minutes; when it runs out, CounterClass1.onFinish closes the
        // activity.
        mDakka = new CounterClass1(1200000,1000).start();

    }
    /**
     * Session timer: each one-second tick only prints the remaining mm:ss to standard output, and
     * the activity is finished when time is up.
     */
    public class CounterClass1 extends CountDownTimer{
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Minutes are the whole minutes remaining, and seconds are the total seconds minus
            // those minutes. For example, 75 000 ms gives 1 and 75 − 60 = 15, printed as 01:15.
            String hms = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes
                                    (millisUntilFinished)));
            System.out.println(hms);
        }
        @Override
        public void onFinish() {
            finish();
        }
    }

    @Override
    public void onBackPressed() {

        // Back opens isimBolum and finishes this screen, so it is not left on the stack beneath
        // it.
        Intent intent = new Intent(this, isimBolum.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Both timers are cancelled so their callbacks do not run after destruction; otherwise
        // CounterClass1 would call finish and CounterClass would keep writing to mTime and
        // changing mCevap.
        if (mDakka != null) {
            mDakka.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    /**
     * Quiz countdown: each tick writes the remaining mm:ss into mTime, replacing the word label,
     * and finishing makes the answer button visible again.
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
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes
                                    (millisUntilFinished)));
            System.out.println(hms);
            mTime.setText(hms);
        }

        @Override
        public void onFinish() {
            // Only the end of a round shows the answer button again, so during a quiz the label
            // can be revealed only after the 15 seconds have passed.
            mCevap.setVisibility(View.VISIBLE);

        }
        /**
         * Creates the analytics tracker on the first call and returns the same one afterwards. The
         * method is synchronized on this CounterClass instance, so concurrent callers on it cannot
         * both create one.
         */
        synchronized public Tracker getDefaultTracker() {
            if  (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()

                .build();

        mInterstitialAd.loadAd(adRequest);
    }

}
