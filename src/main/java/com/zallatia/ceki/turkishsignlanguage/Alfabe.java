/*
 * Alphabet study screen that pages through, or quizzes on, animated letter-sign images loaded into
 * a WebView. sozluk and cevap are parallel arrays: entry i of sozluk labels the URL at entry i of
 * cevap, and index 0 is the topic image. sayfabasi holds the current page for the previous and
 * next buttons. The guess button loads a random entry and restarts a 15-second CounterClass whose
 * finish reveals the answer button, and that button finds the shown URL in cevap and writes its
 * label. A separate 5-minute CounterClass1, started by Reklam, finishes the activity when it runs
 * out.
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

public class Alfabe extends AppCompatActivity {
    /**
     * Popup shown on start; closing it advances to the first page.
     */
    Dialog myDialog;
    Button mIsaretiBul, mTahmin, mCevap, mOnceki, mSonraki;
    WebView mSahne;
    ImageButton mYeniden, mArti, mEksi;
    TextView mTime, txtclose, mTimeR;

    /**
     * -1 means nothing is shown yet, so the first next press moves to index 0, the topic image
     * labelled "Alfabe"; valid pages run from 0 to 29.
     */
    int sayfabasi = -1;

    InterstitialAd mInterstitialAd;
    com.google.android.gms.analytics.Tracker sTracker;
    com.google.android.gms.analytics.GoogleAnalytics sAnalytics;
    FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Both arrays hold 30 entries and must keep the same length and order, because sayfabasi and
     * the answer loop index both of them with one shared value.
     */
    String sozluk[] = {"Alfabe", "A", "B", "C", "Ç", "D", "E", "F", "G (2)", "Ğ (2)", "H", "I", "İ", "J", "K", "L",
            "M", "N", "O", "Ö", "P", "R", "S", "Ş", "T", "U", "Ü", "V", "Y", "Z"};

    String cevap[] = {"http://media.example/konular/alfabekonu.png", "http://media.example/mck/mck%20(1).gif", "http://media.example/mck/mck%20(209).gif",
            "http://media.example/mck/mck%20(411).gif", "http://media.example/mck/mck%20(451).gif",
            "http://media.example/mck/mck%20(528).gif", "http://media.example/mck/mck%20(677).gif",
            "http://media.example/mck/mck%20(753).gif", "http://media.example/mck/mck%20(805).gif",
            "http://media.example/mck/mck%20(891).gif", "http://media.example/mck/mck%20(892).gif",
            "http://media.example/mck/mck%20(977).gif", "http://media.example/mck/mck%20(976).gif",
            "http://media.example/mck/mck%20(1096).gif", "http://media.example/mck/mck%20(1106).gif",
            "http://media.example/mck/mck%20(1396).gif", "http://media.example/mck/mck%20(1421).gif",
            "http://media.example/mck/mck%20(1579).gif", "http://media.example/mck/mck%20(1625).gif",
            "http://media.example/mck/mck%20(1691).gif", "http://media.example/mck/mck%20(1730).gif",
            "http://media.example/mck/mck%20(1820).gif", "http://media.example/mck/mck%20(1860).gif",
            "http://media.example/mck/mck%20(2057).gif", "http://media.example/mck/mck%20(2105).gif",
            "http://media.example/mck/mck%20(2271).gif", "http://media.example/mck/mck%20(2299).gif",
            "http://media.example/mck/mck%20(2322).gif", "http://media.example/mck/mck%20(2366).gif",
            "http://media.example/mck/mck%20(2477).gif"};


    Random RANDOM = new Random();
    /**
     * timer drives the 15-second guess countdown; timer1 limits the whole screen to 5 minutes.
     */
    CounterClass timer;
    CounterClass1 timer1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = com.google.android.gms.analytics.GoogleAnalytics.getInstance(this);

        myDialog = new Dialog(this);
        // Starts timer1 at once, so this screen finishes 300000 ms, that is 5 minutes, after it
        // opens.
        Reklam();
        Toolbar toolbar= (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Alfabe");
        toolbar.setTitleTextColor(Color.rgb(255,136, 0));
        setSupportActionBar(toolbar);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        // The banner request is independent of the interstitial created just above.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mIsaretiBul = (Button) findViewById(R.id.findBtn);
        mSahne = (WebView) findViewById(R.id.WebView);
        mTahmin = (Button) findViewById(R.id.findBtn1);
        mCevap = (Button) findViewById(R.id.findBtn2);
        mOnceki = (Button) findViewById(R.id.findBtn3);
        mSonraki = (Button) findViewById(R.id.findBtn4);
        mYeniden=(ImageButton) findViewById(R.id.yeniden);
        mArti = (ImageButton)findViewById(R.id.arti);
        mEksi = (ImageButton)findViewById(R.id.eksi);
        mTime = (TextView) findViewById(R.id.textViewTime);
        mTimeR = (TextView) findViewById(R.id.textViewTimeR);

        // Overview mode with a wide viewport fits each image to the WebView's width.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(Color.TRANSPARENT);

        myDialog.setContentView(R.layout.acilanpencere);
        txtclose= (TextView) myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                // Moves sayfabasi from -1 to 0 and loads the topic image, so closing the popup
                // opens the first page.
                mSonraki.performClick();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();



        // mTime shows both the current label and, during a guess, the countdown text.
        mTime.setText("");
        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // At index 0 a press does nothing, so sayfabasi never goes below 0.
                if (sayfabasi>0) {

                    sayfabasi--;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    // Clears any error or answer text left from the previous page.
                    mTimeR.setText("");

                }


            }
        });

        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The last index is 29 ("Z"), so from 28 one press reaches it and further presses
                // do nothing.
                if (sayfabasi<29) {

                    sayfabasi++;
                    // Sets the label for the new index, so moving from "A" to "B" shows "B".
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");

                }


            }
        });

        mYeniden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(Alfabe.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();

                Intent intent = getIntent();
                // Finishing before relaunching the same intent replaces this instance; onDestroy
                // then cancels its timers, and the new instance starts them again.
                finish();
                startActivity(intent);
            }
        });
        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                float xScale = mSahne.getScaleX();
                float yScale = mSahne.getScaleY();

                // Adds one whole step; the int cast drops any fraction, so a scale of 1.0 becomes
                // 2 and then 3.
                float newScaleX = (xScale + 1);
                float newScaleY = (yScale + 1);

                mSahne.setScaleX((int) newScaleX);
                mSahne.setScaleY((int) newScaleY);
            }
        });
        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                float xScale = mSahne.getScaleX();
                float yScale = mSahne.getScaleY();

                // Subtracts one whole step, for example 3 to 2, and stops at 1.
                float newScaleX = Math.max(1, xScale - 1);
                float newScaleY = Math.max(1, yScale - 1);

                mSahne.setScaleX((int) newScaleX);
                mSahne.setScaleY((int) newScaleY);
            }
        });

        mSahne.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                //Code to execute when there's an error
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                // The fallback asset page is not in cevap, so the answer lookup finds no label
                // while it is shown.
                mTimeR.setText("İnternet Bağlantı Problemi");
            }
        });
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager)   getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);


                mTimeR.setText("");

                mCevap.setVisibility(View.GONE);
                // nextInt(30) returns 0 to 29, so the topic image can also come up as a question.
                int numberOfAnswers = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(numberOfAnswers)]);

            }
        });
        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager)   getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                // Compares the WebView's current URL with each entry, ignoring case; a match
                // writes that entry's label into mTime.
                String browsedURL= mSahne.getUrl();
                for (int i = 0; i < cevap.length; i++) {
                    if (cevap[i].equalsIgnoreCase(browsedURL)) {
                        mTime.setText(sozluk[i]);

                    }
                }



            }

        });
        // 15000 ms total with a tick every 1000 ms.
        timer = new CounterClass(15000, 1000);
        // This replaces the listener set on mTahmin above, so a tap runs this version, which also
        // restarts the countdown.
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                InputMethodManager imm = (InputMethodManager)   getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                int numberOfAnswers = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(numberOfAnswers)]);
                mCevap.setVisibility(View.GONE);

                mTimeR.setText("");
                timer.cancel();
                // cancel before start restarts the countdown from 15 seconds even if one is still
                // running.
                timer.start();
            }
        });
    }
    public class CounterClass extends CountDownTimer {
        public CounterClass(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Formats the time as MM:SS from whole minutes and the remaining seconds; for 14500 ms
            // that is 0 minutes and 14 seconds, giving "00:14".
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds((TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            System.out.println(hms);

            // The countdown text overwrites the label in mTime until the answer is requested.
            mTime.setText(hms);
        }

        @Override
        public void onFinish() {

            // The answer button, hidden when a guess starts, becomes visible only after the
            // countdown ends.
            mCevap.setVisibility(View.VISIBLE);
        }
        /**
         * Creates the tracker on the first call and returns the same one afterwards; synchronized
         * keeps concurrent first calls from creating two.
         */
        synchronized public com.google.android.gms.analytics.Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }

            return sTracker;
        }
    }
    public class CounterClass1 extends CountDownTimer {
        public CounterClass1(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Computes the same MM:SS text as CounterClass but only prints it; nothing on screen
            // shows this countdown.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds((TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));

            System.out.println(hms);

        }

        @Override
        public void onFinish() {
            // Closes the screen when the 5-minute limit runs out.
            finish();

        }
    }
    private void Reklam(){
        timer1 = new CounterClass1(300000, 1000);
        timer1.start();
    }
    @Override
    public void onBackPressed() {

        // Back opens HareketliEgitimKonular and closes this screen.
        Intent intent = new Intent(this, HareketliEgitimKonular.class);
        startActivity(intent);
        finish();
    }
    @Override
    protected void onDestroy() {
        // Cancelling both timers stops their callbacks from touching views or calling finish after
        // this activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        if (timer1 != null) {
            timer1.cancel();
        }
        super.onDestroy();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
