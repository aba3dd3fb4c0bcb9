/*
 * A study screen for a list of sign-language words (nouns A to C) plays each word's sign animation
 * in a WebView, with step-through browsing and a guessing mode. The parallel arrays sozluk and
 * cevap link each word label to its media URL by shared index, and sayfabasi holds the browsing
 * position. Prev and Next move that index and load the matching URL. Tahmin loads a random URL and
 * starts a 15-second CounterClass; when it finishes the Cevap button reappears, and Cevap finds
 * the loaded URL's index and shows its word. A separate 20-minute CounterClass1 closes the screen,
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

public class isimler extends AppCompatActivity {

    /**
     * The WebView that shows each sign; its current URL is what Cevap matches back to a word.
     */
    WebView mSahne;
    Button mTahmin,mCevap,mOnceki,mSonraki,mIsaretiBul;
    ImageButton mYeniden,mArti,mEksi;
    Dialog myDialog ;
    /**
     * mTime shows two things: the word label and the guess countdown text that CounterClass writes
     * each second. mTimeR holds status messages and is cleared before each new load.
     */
    TextView txtclose,mTimeR,mTime;
    FirebaseAnalytics mFirebaseAnalytics;

    InterstitialAd mInterstitialAd;

    // Words; the sign animation for each word is at the same index in cevap
    String[] sozluk = {"İsimler","Abone","Açık","Ad","Adalet","Aday","Af",
            "Afiş","Ağda","Ahbap","Ahlak","Ajans","Akıl","Akım",
            "Alaka","Alan","Alay","Alçı","Alevi","Alışkanlık","Alışveriş (2)",
            "Alim","Altyazı","Amaç","Anayasa (2)","Anı","Ani (2)",
            "Anlam","Anlaşma","Antlaşma","Ara (Mola)","Aralık","Arap (2)",
            "Arapça","Argo","Arıza","Arkadaş","Arz","Asgari",
            "Asla","Atasözü","Ateist","Ateş","Avans","Avantaj (Deaf)",
            "Avea","Avro(Euro)","Ayar","Ayrımcılık","Baca (2)","Badana (2)",
            "Bağlantı","Bahane","Bahis (2)","Bahşiş","Bakım","Bakır (2)",
            "Barınak","Barış","Basın","Basınç","Baskı","Başarı",
            "Başkent","Başvuru","Bataklık","Bay","Bayan","Bayram",
            "Beceri","Bela","Belgesel","Bilge","Bilinç","Birlik",
            "Bok 2.","Bok","Borç","Boyama (Resim)","Boynuz","Bölge",
            "Bölme","Bölüm","Buhar","Bulaşık","Bulmaca","Büyü",
            "Cadı","Can","Canavar","Cehalet","Ceset","Cevap",
            "Ceza","CHP","Cinayet","Cinsel İlişki (Deaf)","Cumhuriyet"};
    /**
     * Both arrays hold 98 entries, so index i is valid in either. Entry 0 is a heading image
     * paired with "İsimler", and the Next bound of 97 depends on this length.
     */
    String[] cevap = {"http://media.example/konular/isimlerackonu.png","http://media.example/mck/mck%20(7).gif",
            "http://media.example/mck/mck%20(16).gif","http://media.example/mck/mck%20(19).gif",
            "http://media.example/din/din%20(7).gif","http://media.example/mck/mck%20(25).gif",
            "http://media.example/mck/mck%20(3539).gif","http://media.example/mck/mck%20(35).gif",
            "http://media.example/mck/mck%20(40).gif","http://media.example/mck/mck%20(50).gif",
            "http://media.example/mck/mck%20(53).gif","http://media.example/mck/mck%20(3542).gif",
            "http://media.example/mck/mck%20(58).gif","http://media.example/mck/mck%20(61).gif",
            "http://media.example/mck/mck%20(2563).gif","http://media.example/mck/mck%20(72).gif",
            "http://media.example/mck/mck%20(73).gif","http://media.example/mck/mck%20(2565).gif",
            "http://media.example/mck/mck%20(80).gif","http://media.example/din/din%20(35).gif",
            "http://media.example/mck/mck%20(83).gif","http://media.example/din/din%20(36).gif",
            "http://media.example/mck/mck%20(2571).gif","http://media.example/mck/mck%20(3547).gif",
            "http://media.example/mck/mck%20(110).gif","http://media.example/mck/mck%20(113).gif",
            "http://media.example/mck/mck%20(112).gif","http://media.example/mck/mck%20(2578).gif",
            "http://media.example/mck/mck%20(117).gif","http://media.example/mck/mck%20(2580).gif",
            "http://media.example/mck/mck%20(2582).gif","http://media.example/mck/mck%20(129).gif",
            "http://media.example/mck/mck%20(131).gif","http://media.example/din/din%20(78).gif",
            "http://media.example/mck/mck%20(135).gif","http://media.example/mck/mck%20(137).gif",
            "http://media.example/mck/mck%20(140).gif","http://media.example/din/din%20(82).gif",
            "http://media.example/mck/mck%20(2586).gif","http://media.example/mck/mck%20(156).gif",
            "http://media.example/mck/mck%20(3559).gif","http://media.example/din/din%20(91).gif",
            "http://media.example/mck/mck%20(171).gif","http://media.example/mck/mck%20(180).gif",
            "http://media.example/mck/mck%20(2529).gif","http://media.example/mck/mck%20(181).gif",
            "http://media.example/mck/mck%20(182).gif","http://media.example/mck/mck%20(194).gif",
            "http://media.example/mck/mck%20(2599).gif","http://media.example/mck/mck%20(212).gif",
            "http://media.example/mck/mck%20(215).gif","http://media.example/mck/mck%20(3561).gif",
            "http://media.example/mck/mck%20(221).gif","http://media.example/mck/mck%20(225).gif",
            "http://media.example/mck/mck%20(226).gif","http://media.example/mck/mck%20(2605).gif",
            "http://media.example/mck/mck%20(228).gif","http://media.example/mck/mck%20(3564).gif",
            "http://media.example/mck/mck%20(2611).gif","http://media.example/mck/mck%20(257).gif",
            "http://media.example/mck/mck%20(3565).gif","http://media.example/mck/mck%20(259).gif",
            "http://media.example/mck/mck%20(2617).gif","http://media.example/mck/mck%20(273).gif",
            "http://media.example/mck/mck%20(275).gif","http://media.example/mck/mck%20(3566).gif",
             "http://media.example/mck/mck%20(3522).gif","http://media.example/mck/mck%20(284).gif",
            "http://media.example/mck/mck%20(288).gif","http://media.example/mck/mck%20(3568).gif",
            "http://media.example/mck/mck%20(300).gif","http://media.example/mck/mck%20(2625).gif",
            "http://media.example/mck/mck%20(3579).gif","http://media.example/mck/mck%20(3580).gif",
            "http://media.example/mck/mck%20(2641).gif","http://media.example/mck/mck%20(2647).gif",
            "http://media.example/mck/mck%20(364).gif","http://media.example/mck/mck%20(370).gif",
            "http://media.example/mck/mck%20(2655).gif","http://media.example/mck/mck%20(2657).gif",
            "http://media.example/mck/mck%20(2661).gif","http://media.example/mck/mck%20(384).gif",
            "http://media.example/mck/mck%20(385).gif","http://media.example/mck/mck%20(2667).gif",
            "http://media.example/mck/mck%20(392).gif","http://media.example/mck/mck%20(395).gif",
            "http://media.example/mck/mck%20(409).gif","http://media.example/mck/mck%20(413).gif",
            "http://media.example/mck/mck%20(417).gif","http://media.example/mck/mck%20(2684).gif",
            "http://media.example/din/din%20(139).gif","http://media.example/mck/mck%20(3590).gif",
            "http://media.example/mck/mck%20(432).gif","http://media.example/mck/mck%20(434).gif",
            "http://media.example/mck/mck%20(3591).gif","http://media.example/mck/mck%20(439).gif",
            "http://media.example/mck/mck%20(2516).gif","http://media.example/mck/mck%20(447).gif"};



    /**
     * One shared generator, so repeated guesses draw from a single random sequence.
     */
    Random RANDOM = new Random();
    /**
     * -1 means no entry shown yet. Closing the start dialog presses Next once, which moves it to
     * 0, the heading entry.
     */
    int sayfabasi=-1;


    GoogleAnalytics sAnalytics;
    Tracker sTracker;
    /**
     * The guess countdown, created once in onCreate and restarted on each Tahmin press.
     */
    CounterClass timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);
        myDialog = new Dialog(this);

        // The 20-minute close timer starts before any view is bound, so its clock counts from
        // screen creation.
        Dakka();



        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("İsimler A - C");
        toolbar.setTitleTextColor(0xFFFF8800);
        setSupportActionBar(toolbar);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd = new InterstitialAd( this);

        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        requestNewInterstitial();

        AdView adView = findViewById(R.id.adView);

        AdRequest ad = new AdRequest.Builder().build();

        adView.loadAd(ad);

        mIsaretiBul =findViewById(R.id.findBtn);
        mSahne= findViewById(R.id.WebView);
        mTahmin= findViewById(R.id.findBtn1);
        mCevap= findViewById(R.id.findBtn2);
        mOnceki= findViewById(R.id.findBtn3);
        mSonraki= findViewById(R.id.findBtn4);
        mYeniden= findViewById(R.id.yeniden);
        mArti= findViewById(R.id.arti);
        mEksi= findViewById(R.id.eksi);
        mTime =findViewById(R.id.textViewTime);
        mTimeR= findViewById(R.id.textViewTimeR);



        // Overview mode with a wide viewport fits each animation to the view width instead of
        // showing it at native pixel size.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(Color.TRANSPARENT);


        // The dialog's layout must be set before txtclose can be found inside it.
        myDialog.setContentView(R.layout.acilanpencere);
        txtclose = myDialog.findViewById(R.id.txtclose);

        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                // Closing the intro dialog simulates a Next press, so the first thing shown is
                // index 0 rather than an empty WebView.
                mSonraki.performClick();

            }
        });

        // A transparent window background lets the dialog layout's own shape show instead of the
        // default dialog frame.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();

        mTime.setText("");


        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The >0 guard keeps the index at 0 or above; Prev at index 0 does nothing.
                if (sayfabasi>0 ) {

                    sayfabasi--;
                    // The label shows sozluk[sayfabasi], the word about to load.
                    mTime.setText(sozluk[sayfabasi]);

                    mSahne.loadUrl(cevap[sayfabasi]);
                    // Any connection message left from an earlier failed load is cleared once a
                    // new URL is requested.
                    mTimeR.setText("");
                }
            }
        });

        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 97 is the last valid index of both 98-entry arrays, so Next stops at the final
                // word instead of overflowing.
                if(sayfabasi<97){
                    sayfabasi++;

                    mTime.setText(sozluk[sayfabasi]);

                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");}
            }
        });


        mYeniden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(isimler.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Relaunching the same intent after finish() rebuilds the screen from scratch, so
                // sayfabasi returns to -1 and the intro dialog shows again. onDestroy cancels the
                // old timers.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });

        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Scale goes up in whole steps and any fraction is dropped by the int cast. For
                // example, 1.0 becomes 2 and 1.5 also becomes 2.
                float x = mSahne.getScaleX();
                float y = mSahne.getScaleY();
                mSahne.setScaleX((int) (x+1));
                mSahne.setScaleY((int) (y+1));

            }
        });

        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                float x = mSahne.getScaleX();
                float y = mSahne.getScaleY();
                // Same whole-step rule downwards: 2.0 becomes 1, and 1.0 stays 1.
                mSahne.setScaleX(Math.max(1, (int) (x - 1)));
                mSahne.setScaleY(Math.max(1, (int) (y - 1)));

            }
        });

        mSahne.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This asset URL is not in cevap, so while it is shown, Cevap finds no match.
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                // The failure text goes to mTimeR so the word label in mTime is left as it was.
                mTimeR.setText("İnternet Bağlantı Problemi");

            }
        });




        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The keyboard is hidden using mTimeR's window token, which works because every
                // view in the activity shares one window.
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);


                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);



                // Using cevap.length as the bound gives indexes 0 to 97, so the heading image at
                // index 0 can also be drawn.
                int maxdeger=cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(maxdeger)]);


            }
        });

        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);



                // Cevap reverses a guess by looking up the URL the WebView currently reports
                // instead of keeping the drawn index.
                String url = mSahne.getUrl();

                // The loop has no break, so if a URL were listed twice, the later word would be
                // the one left on screen.
                for(int i=0; i<cevap.length; i++)
                {
                    // equalsIgnoreCase returns false for a null argument, so a WebView with no URL
                    // yet matches nothing and the label stays unchanged.
                    if (cevap[i].equalsIgnoreCase(url))
                    {
                        mTime.setText(sozluk[i]);
                    }
                }


            }
        });

        // 15000 ms total with a 1000 ms tick gives roughly one countdown update per second for 15
        // seconds.
        timer = new CounterClass(15000,1000);


        // Each guess loads a random sign, hides the answer button, clears the status line, then
        // restarts the countdown. Because CounterClass.onFinish shows Cevap again, the answer can
        // only be revealed once the 15 seconds have run out.
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                int maxdeger=cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(maxdeger)]);

                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                // Calling cancel before start drops any countdown still running from an earlier
                // guess, so repeated presses restart from 15 seconds instead of leaving two timers
                // writing into mTime.
                timer.cancel();
                timer.start();
            }
        });
    }


    CounterClass1 t1;

    // Closes the screen after 20 minutes
    private void Dakka()
    {
        // 1,200,000 ms is 20 minutes. A tick every 1000 ms only logs the remaining time, and
        // finishing the countdown closes the screen.
        t1 = new CounterClass1(1200000,1000);
        t1.start();

    }

    @Override
    protected void onDestroy() {
        // Both timers are cancelled here so that neither tick handler nor onFinish runs against
        // views of an activity that is gone. The null checks cover a destroy that happens before
        // the fields were set.
        if (t1 != null) {
            t1.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Session limit timer: each tick logs the remaining time as mm:ss, and onFinish ends the
     * activity.
     */
    public class CounterClass1 extends CountDownTimer
    {

        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onTick(long millisUntilFinished) {

            // Minutes come from whole minutes in the remainder, and seconds are total seconds
            // minus those minutes. For example, 74000 ms gives 1 minute and 74 − 60 = 14 seconds,
            // so the result is "01:14".
            String Sonuc = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
            );

            System.out.println(Sonuc);

        }

        @Override
        public void onFinish() {

            // finish() here belongs to the outer activity, which the inner class can reach because
            // it is non-static.
            finish();

        }

    }

    /**
     * Guess countdown: each tick writes mm:ss into the word label, and finishing shows the Cevap
     * button.
     */
    public class CounterClass extends CountDownTimer
    {

        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onTick(long millisUntilFinished) {


            String Sonuc = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))

            );

            System.out.println(Sonuc);
            // This overwrites the word label during a guess, so the word for the shown sign is
            // hidden until Cevap writes it back.
            mTime.setText(Sonuc);
        }

        @Override
        public void onFinish() {


            mCevap.setVisibility(View.VISIBLE);

        }

        /**
         * Creates the analytics tracker on first call and returns the same instance after that.
         * The synchronized keyword locks on this CounterClass instance, and the tracker itself is
         * kept in the activity's sTracker field.
         */
        public synchronized Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }
    }


    @Override
    public void onBackPressed() {
        // Back does not call super; it starts isimBolum and finishes this screen.
        startActivity(new Intent(isimler.this, isimBolum.class));
        // Finishing after starting isimBolum removes this screen from the back stack, and
        // onDestroy then stops both timers.
        finish();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;

    }


    /**
     * Builds a default ad request and starts loading the interstitial. onCreate calls this once,
     * after the ad unit ID has been set.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd( adRequest);
    }




}
