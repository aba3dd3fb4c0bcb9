/*
 * Shows a fixed set of word labels and their animated-image URLs, kept as two parallel arrays, in
 * a WebView. Previous and Next step through them in order, moving the shared index sayfabasi. A
 * quiz button instead loads a random image and starts a 15-second countdown in the label view;
 * when it ends, the answer button appears and looks the loaded URL up to show its label. A
 * separate 20-minute countdown finishes the screen, and onDestroy cancels both countdowns. Since
 * sayfabasi starts at -1, closing the startup dialog presses Next to bring up entry 0.
 */
package com.zallatia.ceki.turkishsignlanguage;

import android.app.Activity;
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

public class Esyalar extends AppCompatActivity {

    Button mIsaretiBul,mTahmin, mCevap, mOnceki, mSonraki;
    WebView mSahne;
    ImageButton mYeniden, mArti, mEksi;
    /**
     * mTime shows both the current label and the quiz countdown, so whichever writes last wins;
     * mTimeR holds status text such as the connection message and is cleared on each navigation or
     * quiz click.
     */
    TextView mTime;


    Dialog myDialog;
    TextView txtclose;
    TextView mTimeR;



    Tracker sTracker;


    GoogleAnalytics sAnalytics;

    /**
     * Parallel to cevap: the label at each index names the image at the same index, so both arrays
     * must keep the same order and length, 101 entries (indices 0 to 100). Entry 0 is the topic
     * heading, not an item.
     */
    String[] sozluk = {"Eşyalar","Açacak (2)","Akvaryum","Albüm (2)","Alet (2)","Altın","Ampül","Anahtar","Anten","Armağan","Askı (2)","Atari","Ayna","Balon","Balta","Balyoz","Bandaj","Bank","Bant","Bardak","Barut","Baskül","Baston","Batarya","Bateri","Battaniye","Bavul","Belge (2)","Belgeç (Faks)","Beşik (2)","Bıçak","Biber Gazı","Bilet","Bilezik","Bilgisayar","Boncuk","Boru","Boya","Broşür","Buzdolabı","Cam","Cankurtaran Yeleği","Cd","Ceket (2)","Cep Telofonu","Cezve","Cımbız","Cop","Cüzdan","Çadır","Çağrı Cihazı","Çakı","Çakmak","Çamaşır Makinesi","Çanta","Çarşaf (2)","Çatal","Çaydanlık (2)","Çay Bardağı","Çekiç","Çekyat","Çelenk","Çengel","Çimento (2)","Çivi (2)","Çöp","Çubuk","Çuval","Daktilo","Dantel","Darbuka","Davetiye","Davul","Demir","Demlik (2)","Dergi","Dizüstü Bilgisayar","Dolap (2)","Dosya","Döşek","Duvar Saati","Düdük","Dürbün","Eğe","Elmas (2)","Emzik","Eşya","Evrak","Faks","Fırın","File","Fincan","Fiş","Flüt","Füze","Gazete (2)","Gitar","Gizli kamera","Gözlük","Gümüş","Gümüş 2."};
    /**
     * Entries 28 and 88 hold the same URL, so looking a URL up cannot separate them; the answer
     * lookup ends on index 88.
     */
    String[] cevap = {"http://signdict.example/konular/esyalaragkonu.png","http://signdict.example/mck/mck%20(14).gif","http://signdict.example/mck/mck%20(70).gif","http://signdict.example/mck/mck%20(74).gif","http://signdict.example/mck/mck%20(79).gif","http://signdict.example/mck/mck%20(95).gif","http://signdict.example/mck/mck%20(106).gif","http://signdict.example/mck/mck%20(109).gif","http://signdict.example/mck/mck%20(121).gif","http://signdict.example/mck/mck%20(141).gif","http://signdict.example/mck/mck%20(155).gif","http://signdict.example/mck/mck%20(169).gif","http://signdict.example/mck/mck%20(201).gif","http://signdict.example/mck/mck%20(239).gif","http://signdict.example/mck/mck%20(240).gif","http://signdict.example/mck/mck%20(241).gif","http://signdict.example/mck/mck%20(245).gif","http://signdict.example/mck/mck%20(2608).gif","http://signdict.example/mck/mck%20(249).gif","http://signdict.example/mck/mck%20(253).gif","http://signdict.example/mck/mck%20(256).gif","http://signdict.example/mck/mck%20(260).gif","http://signdict.example/mck/mck%20(262).gif","http://signdict.example/mck/mck%20(276).gif","http://signdict.example/mck/mck%20(277).gif","http://signdict.example/mck/mck%20(281).gif","http://signdict.example/mck/mck%20(282).gif","http://signdict.example/mck/mck%20(305).gif","http://signdict.example/mck/mck%20(306).gif","http://signdict.example/mck/mck%20(318).gif","http://signdict.example/mck/mck%20(326).gif","http://signdict.example/mck/mck%20(324).gif","http://signdict.example/mck/mck%20(331).gif","http://signdict.example/mck/mck%20(332).gif","http://signdict.example/mck/mck%20(335).gif","http://signdict.example/mck/mck%20(368).gif","http://signdict.example/mck/mck%20(372).gif","http://signdict.example/mck/mck%20(378).gif","http://signdict.example/mck/mck%20(2664).gif","http://signdict.example/mck/mck%20(406).gif","http://signdict.example/mck/mck%20(415).gif","http://signdict.example/mck/mck%20(3336).gif","http://signdict.example/mck/mck%20(422).gif","http://signdict.example/mck/mck%20(424).gif","http://signdict.example/mck/mck%20(2687).gif","http://signdict.example/mck/mck%20(436).gif","http://signdict.example/mck/mck%20(2694).gif","http://signdict.example/mck/mck%20(442).gif","http://signdict.example/mck/mck%20(450).gif","http://signdict.example/mck/mck%20(2697).gif","http://signdict.example/mck/mck%20(2698).gif","http://signdict.example/mck/mck%20(454).gif","http://signdict.example/mck/mck%20(3338).gif","http://signdict.example/mck/mck%20(457).gif","http://signdict.example/mck/mck%20(462).gif","http://signdict.example/mck/mck%20(468).gif","http://signdict.example/mck/mck%20(471).gif","http://signdict.example/mck/mck%20(475).gif","http://signdict.example/mck/mck%20(3343).gif","http://signdict.example/mck/mck%20(476).gif","http://signdict.example/mck/mck%20(480).gif","http://signdict.example/mck/mck%20(481).gif","http://signdict.example/mck/mck%20(484).gif","http://signdict.example/mck/mck%20(502).gif","http://signdict.example/mck/mck%20(510).gif","http://signdict.example/mck/mck%20(524).gif","http://signdict.example/mck/mck%20(2725).gif","http://signdict.example/mck/mck%20(526).gif","http://signdict.example/mck/mck%20(532).gif","http://signdict.example/mck/mck%20(546).gif","http://signdict.example/mck/mck%20(548).gif","http://signdict.example/mck/mck%20(2736).gif","http://signdict.example/mck/mck%20(555).gif","http://signdict.example/mck/mck%20(575).gif","http://signdict.example/mck/mck%20(578).gif","http://signdict.example/mck/mck%20(2744).gif","http://signdict.example/mck/mck%20(2763).gif","http://signdict.example/mck/mck%20(632).gif","http://signdict.example/mck/mck%20(640).gif","http://signdict.example/mck/mck%20(646).gif","http://signdict.example/mck/mck%20(3360).gif","http://signdict.example/mck/mck%20(660).gif","http://signdict.example/mck/mck%20(667).gif","http://signdict.example/mck/mck%20(683).gif","http://signdict.example/mck/mck%20(707).gif","http://signdict.example/mck/mck%20(2802).gif","http://signdict.example/mck/mck%20(738).gif","http://signdict.example/mck/mck%20(2818).gif","http://signdict.example/mck/mck%20(306).gif","http://signdict.example/mck/mck%20(788).gif","http://signdict.example/mck/mck%20(3368).gif","http://signdict.example/mck/mck%20(784).gif","http://signdict.example/mck/mck%20(792).gif","http://signdict.example/mck/mck%20(2832).gif","http://signdict.example/mck/mck%20(804).gif","http://signdict.example/mck/mck%20(814).gif","http://signdict.example/mck/mck%20(843).gif","http://signdict.example/mck/mck%20(3529).gif","http://signdict.example/mck/mck%20(862).gif","http://signdict.example/mck/mck%20(876).gif","http://signdict.example/mck/mck%20(2861).gif"};

    Random RANDOM =
            new Random();

    /**
     * Current position in the arrays: -1 means nothing shown yet, and once moved Next and Previous
     * keep it within 0 to 100. Quiz clicks never change it, so after a random pick Next continues
     * from the last browsed entry.
     */
    int sayfabasi =(-1);



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main7);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);
        myDialog = new Dialog(this);

        // Started during creation, so the 20-minute limit also counts the time the startup dialog
        // is open.
        Dakka();


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Eşyalar A - G");
        toolbar.setTitleTextColor(0xFFFF8800);
        setSupportActionBar(toolbar);

        MobileAds.initialize(getApplicationContext(),
                "YOUR_ADMOB_APP_ID");

        // Create an ad.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");


        // Create ad request.
        requestNewInterstitial();

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        mIsaretiBul = (Button)findViewById(R.id.findBtn);

        mSahne = (WebView) findViewById(R.id.WebView);

        mTahmin = (Button)findViewById(R.id.findBtn1);


        mCevap = (Button) findViewById(R.id.findBtn2);

        mOnceki = (Button) findViewById(R.id.findBtn3);

        mSonraki = (Button) findViewById(R.id.findBtn4);

        mYeniden = (ImageButton) findViewById(R.id.yeniden);

        mArti = (ImageButton) findViewById(R.id.arti);

        mEksi = (ImageButton) findViewById(R.id.eksi);

        mTime = (TextView) findViewById(R.id.textViewTime);

        mTimeR = (TextView) findViewById(R.id.textViewTimeR);


        //Sahne


        mSahne.getSettings().setLoadWithOverviewMode(true);
        // A wide viewport with overview mode makes the WebView zoom a page out to fit its width,
        // so a large image fits the view instead of being cropped.
        mSahne.getSettings().setUseWideViewPort(true);

        // Transparent so the activity layout shows around images that do not fill the view.
        mSahne.setBackgroundColor(Color.TRANSPARENT);

        // Must come before the findViewById below, which searches this dialog's content and would
        // find nothing before the layout is set.
        myDialog.setContentView(R.layout.acilanpencere);
        txtclose = (TextView) myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                // Runs Next's listener, moving sayfabasi from -1 to 0 so the heading label and
                // topic image appear once the dialog closes. That listener is attached further
                // down in onCreate, long before the user can tap here.
                mSonraki.performClick();

            }
        });
        // A transparent window background lets only the layout's own drawing show, without the
        // default dialog frame.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Shown on every creation, including after the restart button relaunches this activity.
        myDialog.show();

        mTime.setText("");


        mOnceki.setOnClickListener(new Button.OnClickListener() {

            @Override
            public void onClick(View v) {
                // At 0, or at the initial -1, nothing happens, so the index never goes below 0 and
                // no negative array index is read.
                if (sayfabasi > 0) {
                    sayfabasi -= 1;








                    // The label is taken from the index already moved back.
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    // Clears any connection message left by an earlier failed load.
                    mTimeR.setText("");


                }


            }
        });



        mSonraki.setOnClickListener(new Button.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 100 is the last index of both 101-entry arrays: from 99 a tap shows "Gümüş 2.",
                // and a further tap does nothing. This literal must follow the array length.
                if (sayfabasi < 100) {

                    sayfabasi += 1;


                    // The label uses the new index.
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");

                }

            }
        });

        mYeniden.setOnClickListener(new Button.OnClickListener() {


            @Override
            public void onClick(View v) {

                Toast.makeText(Esyalar.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Finishing and starting the same intent gives a fresh instance with sayfabasi at
                // -1, new timers and the startup dialog again; this instance's onDestroy cancels
                // its countdowns.
                Intent intent = getIntent();
                finish();
                startActivity(intent);

            }
        });

        mArti.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Scales the whole WebView view, not the page zoom inside it.
                float m=mSahne.getScaleX();
                float n=mSahne.getScaleY();
                // Adds one and truncates to a whole number: 1.0 becomes 2.0, 2.0 becomes 3.0, and
                // a scale of 1.5 would become 2.0.
                mSahne.setScaleX((int) (m + 1));
                mSahne.setScaleY((int) (n + 1));


            }
        });

        mEksi.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                float m=mSahne.getScaleX();
                float n=mSahne.getScaleY();
                // The same truncation applies going down, never below 1.0: 2.0 becomes 1.0 and 1.0 stays 1.0.
                mSahne.setScaleX(Math.max(1, (int) (m - 1)));
                mSahne.setScaleY(Math.max(1, (int) (n - 1)));


            }
        });


        mSahne.setWebViewClient(new WebViewClient(){
            // When a load fails, replaces the page with a bundled asset file and shows a
            // connection message; the next navigation or quiz click clears that text.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                mTimeR.setText("İnternet Bağlantı Problemi");




            }
        });


        mTahmin.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                mTimeR.setText("");

                mCevap.setVisibility(View.GONE);
                int len = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(len)]);
            }
        });


        mCevap.setOnClickListener(new Button.OnClickListener() {


            public void onClick(View v) {

                InputMethodManager imm = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);




                // Compares the loaded URL against every entry, ignoring case. The loop does not
                // stop at the first hit, so the last match wins: the image shared by entries 28
                // and 88 shows sozluk[88]. With the asset error page or any other URL loaded,
                // nothing matches and mTime keeps its current text.
                String curURL = mSahne.getUrl();
                for (int i = 0; i < cevap.length; i++) {
                    if (cevap[i].equalsIgnoreCase(curURL)) {
                        mTime.setText(sozluk[i]);

                    }

                }

            }
        });

        // 15,000 ms with 1,000 ms ticks: roughly one mTime update per second, then onFinish shows
        // the answer button. Built here, before the quiz listener below that starts it.
        timer = new CounterClass(15000, 1000);

        mTahmin.setOnClickListener(new Button.OnClickListener() {


            @Override
            public void onClick(View v) {

                // Any view's window token closes the soft keyboard for this window; mTimeR only
                // supplies that token.
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                int len = cevap.length;
                // nextInt(len) returns 0 to len - 1, so any entry, the heading at 0 included, can
                // be chosen, and the same one can come up twice in a row.
                mSahne.loadUrl(cevap[RANDOM.nextInt(len)]);
                // Hidden until the countdown ends, so the answer cannot be asked for early.
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                // Cancelling first stops a countdown still running from an earlier quiz click, so
                // only one countdown writes to mTime and each new pick gets the full 15 seconds.
                timer.cancel();
                timer.start();


            }
        });
    }

    FirebaseAnalytics mFirebaseAnalytics ;

    /**
     * Kept in a field so onDestroy can cancel it.
     */
    CounterClass1 mDakkaSayaci;
    /**
     * Null until onCreate builds it; onDestroy checks for that.
     */
    CounterClass timer;


    // Closes the module after 20 minutes.
    private void Dakka() {

        // 1,200,000 ms is 20 × 60 × 1,000. Its ticks only print, and onFinish finishes this
        // activity.
        mDakkaSayaci = new CounterClass1(1200000,1000);
        mDakkaSayaci.start();

    }

    @Override
    protected void onDestroy() {
        // Both countdowns keep posting to the main thread after the activity is gone unless
        // cancelled. Without this, a pending tick would write to old views and the 20-minute timer
        // would finish an instance already destroyed, for example after a restart.
        if (mDakkaSayaci != null) {
            mDakkaSayaci.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
    /**
     * Back opens EsyaBolum and finishes this activity.
     */
    public void onBackPressed() {

       // super.onBackPressed is never called, so the finish() below is what closes this screen.
       final Intent intentmod = new Intent(this, EsyaBolum.class);
                    startActivity(intentmod);
                    finish();


    }



    InterstitialAd mInterstitialAd;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);



        // Returning true lets the inflated menu be shown.
        return true;
    }

    /**
     * Loads a new request into mInterstitialAd, so that field must already be created, as onCreate
     * does just before calling this.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()

                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Inner class so its callbacks can reach the activity's mTime and mCevap; used as the quiz
     * countdown.
     */
    public class CounterClass extends CountDownTimer {

        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Remaining time as mm:ss: whole minutes, then total seconds minus those minutes'
            // seconds. With 14,300 ms left, toMinutes gives 0 and toSeconds gives 14, so "00:14";
            // with 75,000 ms, 1 and 75 - 60 = 15, so "01:15".
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

            System.out.println(hms);

            // Writes to the same view the navigation and answer buttons use, so while it runs each
            // tick replaces any label shown there.
            mTime.setText(hms);

        }

        @Override
        public void onFinish() {

            // After a quiz click hides the answer button, this is the only code that shows it
            // again.
            mCevap.setVisibility(View.VISIBLE);



        }


        public synchronized Tracker getDefaultTracker() {

            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }
    }
    /**
     * The 20-minute countdown that ends the screen; its ticks change no views.
     */
    public class CounterClass1 extends CountDownTimer {

        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Same mm:ss formatting as the quiz countdown, only printed to standard output.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);

        }

        @Override
        public void onFinish() {
            // Ends the screen without opening EsyaBolum, unlike the Back handler.
            Esyalar.this.finish();

        }


    }
}
