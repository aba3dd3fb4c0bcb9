/*
 * Runs a study-and-quiz screen for a set of sign-language nouns, pairing each label in sozluk with
 * the media at the same index in cevap. Önceki and Sonraki step through the pairs in order using
 * sayfabasi. The guess button loads a random entry, hides the answer button and restarts a
 * 15-second CounterClass countdown whose finish reveals that button. The answer button then looks
 * up the shown URL to print its label. A 20-minute CounterClass1 closes the screen when it runs
 * out, and onDestroy cancels both timers.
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

public class isimler3 extends AppCompatActivity {
    InterstitialAd mInterstitialAd;
    FirebaseAnalytics mFirebaseAnalytics;
    GoogleAnalytics sAnalytics;
    Tracker sTracker;
    ImageButton mYeniden, mArti, mEksi;
    Button mIsaretiBul, mSonraki, mOnceki, mTahmin, mCevap;
    TextView mTime, mTimeR;
    Dialog myDialog;
    TextView txtclose;
    /**
     * Labels shown to the learner, where index i names the media at cevap[i]. Both arrays hold 81
     * entries, so valid indices run from 0 to 80, and index 0 pairs the section title with a PNG
     * rather than a GIF.
     */
    String[] sozluk = {"İsimler", "Japon", "Kabahat (2)", "Kabiliyet", "Kablo", "Kablosuz", "Kabuk", "Kaçak", "Kader", "Kahkaha 2.", "Kahkaha", "Kaide", "Kamara", "Kamp", "Kampanya", "Kamu", "Kandil", "Kanun", "Kapı", "Kapkaç (2)", "Kar", "Karar", "Karikatür", "Kat", "Kavga", "Kayak", "Kayıt", "Kaynak (Kitap)", "Kaynak", "Kaza", "Keder", "Kefil", "Kenar", "Kına (2)", "Kira", "Kişi (2)", "Koalisyon", "Koku", "Komedi", "Komik Film", "Komşu", "Konferans", "Kongre", "Konser", "Kontör", "Kontrol Kalemi", "Kontrol", "Konu (2)", "Konuk", "Konum (WhatsApp)", "Konvoy", "Kopya", "Korkuluk", "Köşe (Deaf)", "Kredi Kartı", "Kredi", "Krem", "Kriz", "Kudret", "Kulüp", "Kumar", "Kura", "Kural", "Kurs", "Kurum", "Kusur", "Kuvvet", "Küfür", "Kültür", "Kürt", "Lades (2)", "Laf", "Lakap (Deaf)", "Lanet", "Lazımlık", "Leğen", "Leke", "Lezzet", "Limit", "Lira (2)", "Logo"};
    /**
     * Kept in the same order as sozluk, and both browsing and the answer lookup rely on matching
     * indices. Inserting or removing an entry in one array without the other shifts every later
     * label.
     */
    String[] cevap = {"http://media.example/konular/isimlerjlkonu.png", "http://media.example/mck/mck%20(2937).gif", "http://media.example/mck/mck%20(1108).gif", "http://media.example/mck/mck%20(3672).gif", "http://media.example/mck/mck%20(1112).gif", "http://media.example/mck/mck%20(3673).gif", "http://media.example/mck/mck%20(1113).gif", "http://media.example/mck/mck%20(2939).gif", "http://media.example/mck/mck%20(1118).gif", "http://media.example/mck/mck%20(1126).gif", "http://media.example/mck/mck%20(2945).gif", "http://media.example/mck/mck%20(3531).gif", "http://media.example/mck/mck%20(3675).gif", "http://media.example/mck/mck%20(2951).gif", "http://media.example/mck/mck%20(1145).gif", "http://media.example/mck/mck%20(1146).gif", "http://media.example/mck/mck%20(1152).gif", "http://media.example/mck/mck%20(1158).gif", "http://media.example/mck/mck%20(1161).gif", "http://media.example/mck/mck%20(1162).gif", "http://media.example/mck/mck%20(1167).gif", "http://media.example/mck/mck%20(1175).gif", "http://media.example/mck/mck%20(3409).gif", "http://media.example/mck/mck%20(1199).gif", "http://media.example/mck/mck%20(1205).gif", "http://media.example/mck/mck%20(1211).gif", "http://media.example/mck/mck%20(1216).gif", "http://media.example/mck/mck%20(3680).gif", "http://media.example/mck/mck%20(1218).gif", "http://media.example/mck/mck%20(1221).gif", "http://media.example/mck/mck%20(3681).gif", "http://media.example/mck/mck%20(1230).gif", "http://media.example/mck/mck%20(1238).gif", "http://media.example/mck/mck%20(1267).gif", "http://media.example/mck/mck%20(1268).gif", "http://media.example/mck/mck%20(1285).gif", "http://media.example/mck/mck%20(2989).gif", "http://media.example/mck/mck%20(1301).gif", "http://media.example/mck/mck%20(2992).gif", "http://media.example/mck/mck%20(3419).gif", "http://media.example/mck/mck%20(1309).gif", "http://media.example/mck/mck%20(1311).gif", "http://media.example/mck/mck%20(1312).gif", "http://media.example/mck/mck%20(3420).gif", "http://media.example/mck/mck%20(1313).gif", "http://media.example/mck/mck%20(3684).gif", "http://media.example/mck/mck%20(1314).gif", "http://media.example/mck/mck%20(1315).gif", "http://media.example/mck/mck%20(1316).gif", "http://media.example/mck/mck%20(3685).gif", "http://media.example/mck/mck%20(2996).gif", "http://media.example/mck/mck%20(1320).gif", "http://media.example/mck/mck%20(3689).gif", "http://media.example/mck/mck%20(2546).gif", "http://media.example/mck/mck%20(3001).gif", "http://media.example/mck/mck%20(3002).gif", "http://media.example/mck/mck%20(1342).gif", "http://media.example/mck/mck%20(1344).gif", "http://media.example/din/din%20(441).gif", "http://media.example/mck/mck%20(3692).gif", "http://media.example/mck/mck%20(1354).gif", "http://media.example/mck/mck%20(3007).gif", "http://media.example/mck/mck%20(1360).gif", "http://media.example/mck/mck%20(1365).gif", "http://media.example/mck/mck%20(3012).gif", "http://media.example/mck/mck%20(3013).gif", "http://media.example/mck/mck%20(1378).gif", "http://media.example/mck/mck%20(1385).gif", "http://media.example/mck/mck%20(1387).gif", "http://media.example/mck/mck%20(1392).gif", "http://media.example/mck/mck%20(1399).gif", "http://media.example/mck/mck%20(1400).gif", "http://media.example/mck/mck%20(2512).gif", "http://media.example/din/din%20(461).gif", "http://media.example/mck/mck%20(3697).gif", "http://media.example/mck/mck%20(3698).gif", "http://media.example/mck/mck%20(1409).gif", "http://media.example/mck/mck%20(3018).gif", "http://media.example/mck/mck%20(1413).gif", "http://media.example/mck/mck%20(1415).gif", "http://media.example/mck/mck%20(3020).gif"};
    /**
     * Used to choose the random index for a guess.
     */
    Random RANDOM = new Random();
    /**
     * Browse position, starting at -1 so that the first Sonraki press lands on index 0. Only
     * Önceki and Sonraki change it.
     */
    int sayfabasi = -1;
    WebView mSahne;
    /**
     * Session limit timer, created and started by Dakka.
     */
    CounterClass1 mDakkaTimer;
    /**
     * Guess countdown, created once in onCreate and restarted on every guess.
     */
    CounterClass timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        // Obtain the FirebaseAnalytics instance.

       mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Obtain the GoogleAnalytics instance.
        sAnalytics = GoogleAnalytics.getInstance(this);
        myDialog = new Dialog(this);
        // Starts the 20-minute session timer before the rest of the screen is set up. It keeps
        // running through browsing and guessing until it finishes or onDestroy cancels it.
        Dakka();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("İsimler J - L");
        toolbar.setTitleTextColor(0xffff8800);
        setSupportActionBar(toolbar);
        // The unit id has to be set before requestNewInterstitial, which loads into this instance.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();
        // The banner needs an adView in activity_main7, otherwise findViewById returns null and
        // loadAd throws.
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
        // Fits each loaded page to the view width and lets the layout show through behind the
        // media.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(Color.TRANSPARENT);
        // The dialog content must be set first, because txtclose is looked up inside it on the
        // next line.
        myDialog.setContentView(R.layout.acilanpencere);
        txtclose = (TextView) myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                // Closing the intro dialog also advances sayfabasi from -1 to 0, so the first
                // entry appears without a separate press.
                mSonraki.performClick();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The intro dialog is shown on every creation, including after the restart button.
        myDialog.show();
        mTime.setText("");
        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at 0, so the -1 start value is never reached again. For example, from
                // index 1 one press shows sozluk[0] and a second press does nothing.
                if (sayfabasi > 0) {
                    sayfabasi--;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });
        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound of 80 is the last index of both 81-entry arrays, so at 80 further
                // presses do nothing. A guess countdown that is still running keeps writing to
                // mTime and replaces this label on its next tick.
                if (sayfabasi < 80) {
                    sayfabasi++;
                    // The label of the new index is written.
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });
        mYeniden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(isimler3.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Restart reuses this activity's intent. Finishing leads to onDestroy, which
                // cancels both timers, and the new instance starts again at -1 with a fresh
                // 20-minute timer and the intro dialog.
                Intent intent = getIntent();
                finish();
                startActivity(intent);


            }
        });
        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zooms in whole steps, because the scale is raised by 1 and truncated to int. For
                // example, 1.0 becomes 2, and 1.5 would also become 2.
                float scaleX = mSahne.getScaleX();
                float scaleY = mSahne.getScaleY();
                scaleX = scaleX + 1;
                scaleY = scaleY + 1;
                mSahne.setScaleX((int) scaleX);
                mSahne.setScaleY((int) scaleY);
            }
        });
        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float scaleX = mSahne.getScaleX();
                float scaleY = mSahne.getScaleY();
                // Keeps the scale at 1 or more. From 3, two presses reach 1, and further presses
                // return here.
                if (scaleX <= 1 || scaleY <= 1) {
                    return;
                }
                scaleX = scaleX - 1;
                scaleY = scaleY - 1;
                mSahne.setScaleX((int) scaleX);
                mSahne.setScaleY((int) scaleY);
            }
        });
        mSahne.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                // Any load error swaps in a bundled page. Its URL matches no cevap entry, so the
                // answer button finds no label while it is shown.
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                // The status line keeps this message until the next navigation or guess clears it.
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
                // Compares the URL the WebView reports with every cevap entry, ignoring case, and
                // writes the matching label into mTime over the countdown text. If nothing
                // matches, as on the error page, mTime keeps its current text. If a URL appeared
                // twice, the last match would win.
                String url = mSahne.getUrl();
                for (int b = 0; b < cevap.length; b++) {
                    if (cevap[b].equalsIgnoreCase(url)) {
                        mTime.setText(sozluk[b]);
                    }
                }
            }
        });
        // 15000 ms in total with 1000 ms ticks, a 15-second countdown.
        timer = new CounterClass(15000, 1000);
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                // nextInt(81) yields 0 to 80, so any entry can be picked, including the index-0
                // title, and repeats are possible. sayfabasi is left unchanged, so browsing
                // resumes where it was.
                int length = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);
                // The answer stays hidden until CounterClass.onFinish shows it again.
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                // Cancelling before start makes a press during a running countdown begin again
                // from the full 15 seconds.
                timer.cancel();
                timer.start();
            }
        });
    }
    private void Dakka() {

        // 1,200,000 ms is 20 minutes, ticking once per second.
        mDakkaTimer = new CounterClass1(1200000, 1000);
        mDakkaTimer.start();
    }

    public class CounterClass1 extends CountDownTimer
    {

        public CounterClass1(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished)
        {

            long millis = millisUntilFinished;
            // Formats the remaining time as mm:ss, using the whole minutes and then the seconds
            // minus those minutes. For example, 754,000 ms gives 12 minutes and 754 - 720 = 34
            // seconds, so "12:34". The value only goes to standard output.
            String hms = String.format("%02d:%02d"
                    , TimeUnit.MILLISECONDS.toMinutes(millis)
                    , TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds
                            (TimeUnit.MILLISECONDS.toMinutes(millis)));

            System.out.println(hms);


        }
        @Override
        public void onFinish() {
            // When the 20 minutes run out, the screen closes itself.
            finish();
        }
    }
    public class CounterClass extends CountDownTimer
    {

        public CounterClass(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished)
        {

            long millis = millisUntilFinished;
            // Same mm:ss formatting as the session timer. Because the countdown starts at 15000
            // ms, the minutes are always 0, so for example 9,400 ms shows "00:09".
            String hms = String.format("%02d:%02d"
                    , TimeUnit.MILLISECONDS.toMinutes(millis)
                    , TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds
                            (TimeUnit.MILLISECONDS.toMinutes(millis)));

            System.out.println(hms);
            // Overwrites whatever label mTime showed, so during a guess the label area holds the
            // countdown.
            mTime.setText(hms);


        }
        @Override
        public void onFinish() {
            // The answer becomes available only once the countdown has finished.
            mCevap.setVisibility(View.VISIBLE);
        }

        /**
         * Creates the tracker on first use and caches it in the activity's sTracker field,
         * synchronized on this CounterClass instance. It depends on sAnalytics having been set in
         * onCreate.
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
        // Cancelling keeps the 20-minute timer from calling finish, and keeps the countdown from
        // writing to views, after the screen is gone.
        if (mDakkaTimer != null) {
            mDakkaTimer.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        // Back opens isimBolum as a new activity and finishes this one.
        Intent intent = new Intent(this, isimBolum.class);
        startActivity(intent);
        finish();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    /**
     * Loads into mInterstitialAd, which needs its unit id set before this runs.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

}
