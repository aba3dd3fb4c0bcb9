/*
 * Teaches and quizzes sign-language terms. Each sozluk caption pairs with the cevap image URL at
 * the same index, and the image is shown in a WebView. sayfabasi is the shared position that the
 * previous and next buttons move. The guess button loads a random entry and starts a 15-second
 * countdown in mTime; when it ends, the answer button appears, and pressing it finds the caption
 * by matching the WebView's current URL back into cevap. A popup shown at launch leads to the
 * first entry when it is closed, and a separate twenty-minute timer ends the screen; onDestroy
 * cancels both timers.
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

public class Diyanet1 extends AppCompatActivity {
    InterstitialAd mInterstitialAd;
    /**
     * Shared by three writers: the caption set by navigation, the countdown text written every
     * second by CounterClass, and the caption revealed by the answer button. The last one to write
     * wins.
     */
    TextView mTime;
    /**
     * Status line, cleared on each navigation or guess and filled with a connection message when a
     * page fails to load.
     */
    TextView mTimeR;
    Button mIsaretiBul;
    Button mTahmin;
    Button mCevap;
    Button mOnceki;
    Button mSonraki;
    ImageButton mYeniden;
    ImageButton mArti;
    ImageButton mEksi;
    WebView mSahne;
    Dialog myDialog;
    TextView txtclose;
    Tracker sTracker;
    GoogleAnalytics sAnalytics;
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * The guess countdown, created once in onCreate and restarted on each guess.
     */
    CounterClass timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);
        // Created before the layout so that it can be filled and shown further down in onCreate.
        myDialog = new Dialog(this);

        // Starts the twenty-minute session timer before any view is looked up; its callbacks only
        // print and finish, so they touch no views.
        Dakka();

        Toolbar mtoolbar = (Toolbar)findViewById(R.id.toolbar);
        mtoolbar.setTitle("Diyanet A");
        mtoolbar.setTitleTextColor(0xFFFF8800);
        setSupportActionBar(mtoolbar);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // The ad unit id is set before requestNewInterstitial because the load uses it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();
        // The banner loads its own request, separate from the interstitial.
        AdView mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        mIsaretiBul = (Button) findViewById(R.id.findBtn);
        mSahne = (WebView) findViewById(R.id.WebView);
        mTahmin=(Button)findViewById(R.id.findBtn1);
        mCevap=(Button)findViewById(R.id.findBtn2);
        mOnceki = (Button) findViewById(R.id.findBtn3);
        mSonraki = (Button) findViewById(R.id.findBtn4);
        mYeniden = (ImageButton) findViewById(R.id.yeniden);
        mArti = (ImageButton) findViewById(R.id.arti);
        mEksi = (ImageButton) findViewById(R.id.eksi);
        mTime = (TextView) findViewById(R.id.textViewTime);
        mTimeR = (TextView) findViewById(R.id.textViewTimeR);
        // Overview mode with a wide viewport scales each image page to fit the view's width, and
        // the transparent background lets the layout show around it.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(Color.TRANSPARENT);


        // The popup gets its own layout, so the close label is looked up through the dialog, not
        // the activity.
        myDialog.setContentView(R.layout.acilanpencere);
        txtclose = (TextView)myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                myDialog.dismiss();
                // Closing the popup steps forward once. Because sayfabasi starts at -1, the first
                // close shows index 0, the topic image with the caption "Diyanet".
                mSonraki.performClick();

            }

        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog window background is made transparent before showing, so only the layout's
        // own shapes are drawn.
        myDialog.show();

        // The caption starts empty.
        mTime.setText("");
        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at index 0, so going back never reaches -1 or an out-of-range index.
                if (sayfabasi > 0) {
                    sayfabasi = sayfabasi - 1;
                    mTime.setText(sozluk[sayfabasi]);

                    // The caption and image come from the same index, which keeps sozluk and cevap
                    // in step; mTimeR is cleared so an old error message does not stay.
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");


                }
            }
        });


        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upper bound 103 is the last index of cevap. For example, from 102 one press
                // shows 103, and further presses do nothing.
                if (sayfabasi < 103) {
                    sayfabasi = sayfabasi + 1;
                    mTime.setText(sozluk[sayfabasi]);

                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");


                }

            }

        });


        // Restarts the module by finishing this instance and relaunching its own intent. The new
        // instance starts again with sayfabasi at -1, a fresh popup and new timers, and the old
        // instance's timers are cancelled in its onDestroy.
        mYeniden.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Toast.makeText(Diyanet1.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                Intent intent = getIntent();
                finish();
                startActivity(intent);


            }
        });

        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Enlarges by one whole step and truncates to an int. For example, a scale of 1.0
                // becomes 2, and 2.5 becomes 3.
                float x = mSahne.getScaleX();
                float y = mSahne.getScaleY();
                mSahne.setScaleX((int) (x + 1));
                mSahne.setScaleY((int) (y + 1));
            }
        });

        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In whole steps downward, never below a scale of 1.
                float x = mSahne.getScaleX();
                float y = mSahne.getScaleY();
                if (x >= 2 && y >= 2) {
                    mSahne.setScaleX((int) (x - 1));
                    mSahne.setScaleY((int) (y - 1));
                }
            }
        });



        mSahne.setWebViewClient(new WebViewClient() {
            // On a load error the local offline page is shown. Its URL matches no cevap entry, so
            // Answer sets no caption from it.
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                mTimeR.setText("İnternet Bağlantı Problemi");

            }
        });



        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides any open soft keyboard, using the window token of mTimeR's window.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);

                int NoOfElements = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(NoOfElements)]);

            }
        });

        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                // The answer is found by reverse lookup: the WebView's current URL is compared,
                // ignoring case, with every cevap entry, and the matching index selects the
                // caption. If the URL matches nothing, mTime keeps its current text.
                String currentUrl = mSahne.getUrl();
                for(int i = 0; i < cevap.length; i++){
                    if(cevap[i].equalsIgnoreCase(currentUrl)){
                        mTime.setText(sozluk[i]);
                    }

                }


            }
        });
        // 15,000 ms with a tick every 1,000 ms, so the countdown shows about fifteen one-second
        // steps before onFinish.
        timer = new CounterClass(15000, 1000);
        mTahmin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The window token only identifies the window; the call has no effect if no
                // keyboard is shown.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                int NoOfElements = cevap.length;
                // nextInt(length) gives an index from 0 up to the last cevap index, so the topic
                // image at index 0 can also come up. sayfabasi is left unchanged, so previous and
                // next still move from the last browsed position.
                mSahne.loadUrl(cevap[RANDOM.nextInt(NoOfElements)]);
                // The answer button stays hidden until the countdown finishes.
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");


                // Cancelling first makes every guess restart the countdown from the full 15
                // seconds, even if a previous one is still running.
                timer.cancel();
                timer.start();
            }
        });

    }

    @Override
    public void onBackPressed()
    {
        // Back opens DiyanetBolum and closes this screen.
        Intent intent = new Intent(Diyanet1.this,DiyanetBolum.class);
        startActivity(intent);
        finish();
    }

    // Closes the module after twenty minutes.
    CounterClass1 timer2;

    /**
     * Twenty minutes is 1,200,000 ms. Each tick only logs the remaining time, and onFinish closes
     * the activity.
     */
    private void Dakka() {
        timer2 = new CounterClass1(1200000, 1000);
        timer2.start();
    }

    /**
     * Cancelling both timers keeps their callbacks from finishing the activity or writing to views
     * after it is destroyed. The null checks cover a destroy that comes before they are assigned.
     */
    @Override
    protected void onDestroy() {
        if (timer2 != null) {
            timer2.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Session-length timer. Unlike CounterClass, it updates no view.
     */
    public class CounterClass1 extends CountDownTimer {
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void onTick(long millisUntilFinished) {
            // Formats the remaining time as minutes and leftover seconds. For example, 75,000 ms
            // gives 1 minute and 75 − 60 = 15 seconds, so "01:15".
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);

        }

        /**
         * Ends the activity without opening DiyanetBolum, unlike the back button.
         */
        public void onFinish() {
            finish();
        }

    }

    /**
     * Captions indexed in parallel with cevap. Entry i names the sign whose image is cevap[i], and
     * index 0 is the module title that goes with the topic image.
     */
    String sozluk[]={"Diyanet", "Abdest", "Abid", "Acımak", "Aciz", "Açgözlülük",
                     "Adak", "Adalet", "Adem (a.s.)", "Ademoğlu", "Adil", "Af", "Affetmek", "Ahiret Gününe İnanmak",
                     "Ahiret", "Ahlak", "Aile", "Akabe", "Akaid", "Akıl", "Akıllı", "Akılsız", "Akide", "Akika",
                     "Akl-ı Selim", "Akraba", "Akşam Namazı", "Alay Etmek", "Alçak Gönüllü", "Aldanmak", "Aldatmak",
                     "Aldırmamak", "Alevi", "Aleyhisselam", "Aleykümselam", "Alışkanlık", "Alim", "Alkol", "Allah Akıl Versin",
                     "Allah Bereket Versin",  "Allah Bilir",  "Allah Hayırlısını Versin", "Allah Huzur Versin", "Allah İmanını Artırsın",
                     "Allah İyiliğini Versin", "Allah İzin Verirse", "Allah Kolaylık Versin", "Allah Korkusu", "Allah Korusun",
                     "Allah Rahatlık Versin", "Allah Rahmet Etsin", "Allah Razı Olsun", "Allah Rızası İçin", "Allah Sabır Versin",
                     "Allah Sağlık Versin", "Allah Seni Affetsin", "Allah Sıhhat ve Afiyet Versin", "Allah Şİfa Versin", "Allah",
                     "Allaha Hamdolsun","Allaha İnanmak","Allaha Şükürler Olsun", "Allahın Elçisi", "Allahu Ekber",
                     "Allahu Teala", "Altın", "Aman Allahım", "Amel Defteri", "Amel", "Amentü Esasları (imanın Şartları)", "Amin",
                     "Anayasa", "Ancak", "Anlamak","Arabistan", "Araf", "Arafat", "Arap", "Arapça", "Arefe Günü",
                     "Arkadaş", "Arş", "Arz", "Asfiya", "Ashab", "Ashab-ı Kehf", "Asr", "Asr-ı Saadet", "Aşere-i Mübeşşere",
                     "Aşure Orucu", "Aşure", "Ateist", "Ateş","Ay", "Ayet", "Ayetel Kürsi", "Ayıp (2)", "Ayıp", "Ayrılmak", "Azab", "Azat Etmek",
                     "Azimet", "Aziz", "Azrail"};



    /**
     * Image URLs, one per caption. Besides loading, these strings are the keys for the answer
     * lookup, so an entry changed here must still equal what the WebView reports as its URL.
     */
    String cevap[]={"http://media.example/konular/diniakonu.png","http://media.example/din/din%20(1).gif","http://media.example/din/din%20(2).gif"
            ,"http://media.example/din/din%20(3).gif","http://media.example/din/din%20(4).gif","http://media.example/din/din%20(5).gif",
            "http://media.example/din/din%20(6).gif","http://media.example/din/din%20(7).gif","http://media.example/din/din%20(8).gif",
            "http://media.example/din/din%20(9).gif","http://media.example/din/din%20(10).gif","http://media.example/din/din%20(11).gif",
            "http://media.example/din/din%20(12).gif","http://media.example/din/din%20(13).gif","http://media.example/din/din%20(14).gif",
            "http://media.example/din/din%20(15).gif","http://media.example/din/din%20(16).gif","http://media.example/din/din%20(17).gif",
            "http://media.example/din/din%20(18).gif","http://media.example/din/din%20(19).gif","http://media.example/din/din%20(20).gif",
            "http://media.example/din/din%20(21).gif","http://media.example/din/din%20(22).gif","http://media.example/din/din%20(23).gif",
            "http://media.example/din/din%20(24).gif","http://media.example/din/din%20(25).gif","http://media.example/din/din%20(26).gif",
            "http://media.example/din/din%20(27).gif","http://media.example/din/din%20(28).gif","http://media.example/din/din%20(29).gif",
            "http://media.example/din/din%20(30).gif","http://media.example/din/din%20(31).gif","http://media.example/din/din%20(32).gif",
            "http://media.example/din/din%20(33).gif","http://media.example/din/din%20(34).gif","http://media.example/din/din%20(35).gif",
            "http://media.example/din/din%20(36).gif","http://media.example/din/din%20(37).gif","http://media.example/din/din%20(38).gif",
            "http://media.example/din/din%20(39).gif","http://media.example/din/din%20(40).gif","http://media.example/din/din%20(41).gif",
            "http://media.example/din/din%20(42).gif","http://media.example/din/din%20(43).gif","http://media.example/din/din%20(44).gif",
            "http://media.example/din/din%20(45).gif","http://media.example/din/din%20(46).gif","http://media.example/din/din%20(47).gif",
            "http://media.example/din/din%20(48).gif","http://media.example/din/din%20(49).gif","http://media.example/din/din%20(50).gif",
            "http://media.example/din/din%20(51).gif","http://media.example/din/din%20(52).gif","http://media.example/din/din%20(53).gif",
            "http://media.example/din/din%20(54).gif","http://media.example/din/din%20(55).gif","http://media.example/din/din%20(56).gif",
            "http://media.example/din/din%20(57).gif","http://media.example/din/din%20(58).gif","http://media.example/din/din%20(59).gif",
            "http://media.example/din/din%20(60).gif","http://media.example/din/din%20(61).gif","http://media.example/din/din%20(62).gif",
            "http://media.example/din/din%20(63).gif","http://media.example/din/din%20(64).gif","http://media.example/din/din%20(65).gif",
            "http://media.example/din/din%20(66).gif","http://media.example/din/din%20(67).gif","http://media.example/din/din%20(68).gif",
            "http://media.example/din/din%20(69).gif","http://media.example/din/din%20(70).gif","http://media.example/din/din%20(71).gif",
            "http://media.example/din/din%20(72).gif","http://media.example/din/din%20(73).gif","http://media.example/din/din%20(74).gif",
            "http://media.example/din/din%20(75).gif","http://media.example/din/din%20(76).gif","http://media.example/din/din%20(77).gif",
            "http://media.example/din/din%20(78).gif","http://media.example/din/din%20(79).gif","http://media.example/din/din%20(80).gif",
            "http://media.example/din/din%20(81).gif","http://media.example/din/din%20(82).gif","http://media.example/din/din%20(83).gif",
            "http://media.example/din/din%20(84).gif","http://media.example/din/din%20(85).gif","http://media.example/din/din%20(86).gif",
            "http://media.example/din/din%20(87).gif","http://media.example/din/din%20(88).gif","http://media.example/din/din%20(89).gif",
            "http://media.example/din/din%20(90).gif","http://media.example/din/din%20(91).gif","http://media.example/din/din%20(92).gif",
            "http://media.example/din/din%20(93).gif","http://media.example/din/din%20(94).gif","http://media.example/din/din%20(95).gif",
            "http://media.example/din/din%20(96).gif","http://media.example/din/din%20(97).gif","http://media.example/din/din%20(98).gif",
            "http://media.example/din/din%20(99).gif","http://media.example/din/din%20(100).gif","http://media.example/din/din%20(101).gif",
            "http://media.example/din/din%20(102).gif","http://media.example/din/din%20(103).gif"};

    /**
     * One generator per activity, shared by the guess handlers.
     */
    Random RANDOM = new Random();

    /**
     * Starts before the first entry, so that the first forward step from the popup lands on 0.
     */
    int sayfabasi =-1;

    /**
     * Builds a fresh ad request and starts loading it into mInterstitialAd, which must already
     * have its unit id.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest= new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    // Shows the remaining guess time and reveals the answer button when it runs out.
    public class CounterClass extends CountDownTimer {
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Uses the same minutes:seconds format as CounterClass1. Here the text also goes to mTime,
         * which overwrites any caption each second while a guess is timed; 14,000 ms shows
         * "00:14".
         */
        public void onTick(long millisUntilFinished) {
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
            mTime.setText(hms);

        }

        /**
         * Reveals the answer button once time runs out; the next guess hides it again.
         */
        public void onFinish() {
            mCevap.setVisibility(View.VISIBLE);
        }
        /**
         * Creates the analytics tracker from the global_tracker configuration on the first call
         * and returns the same one afterwards; synchronized keeps concurrent first calls from
         * making two.
         */
        synchronized public Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }

            return sTracker;
        }
    }

    /**
     * Returning true shows the inflated menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

}
