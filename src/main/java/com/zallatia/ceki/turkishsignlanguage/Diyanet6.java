/*
 * Runs a browse-and-guess screen for a list of sign words. Two parallel arrays map each word in
 * sozluk to the image URL at the same index in cevap, and the WebView mSahne shows that image.
 * Closing the opening dialog moves from index -1 to the first sign, and Onceki and Sonraki then
 * step sayfabasi and write the word into mTime. Tahmin loads a random sign and restarts a 15 s
 * countdown that writes into the same mTime label; when it ends, Cevap appears and shows the word
 * for the current URL. A separate 20 minute timer closes the screen, and banner and interstitial
 * ads are requested on start.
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

public class Diyanet6 extends AppCompatActivity {
    ImageButton mYeniden,mArti,mEksi;
    WebView mSahne;
    InterstitialAd mInterstitialAd;
    Button mOnceki,mSonraki,mCevap,mTahmin,mIsaretiBul;

    /**
     * Kept index-aligned with cevap, so entry i names the sign at cevap[i]. Both arrays hold 119
     * entries, indices 0 to 118. Inserting into or removing from one array without the other
     * shifts every answer after that point.
     */
    String[] sozluk = {"Diyanet","Nafaka","Nafile","Namahrem","Namaz","Namus","Nankör","Nasihat","Nasip"
            ,"Nazar","Nebi","Necaset","Nefret","Nefs","Nehiy","Neseb","Nifas","Nikah","Nimet","Nisap","Niyet"
            ,"Nur","Nübüvvet","Oruç","Otuz İki farz","Ödünç","Öğle Namazı","Öksüz","Ölmek","Ömür Boyu","Ömür"
            ,"Örf","Özgür","Özür (İbadette)","Papa","Peygamber","Peygamberlere İnanmak","Peygamberlerin Hayatı"
            ,"Pişman","Put","Rab","Rabıta","Rahim","Rahman","Ramazan Ayı","Ramazan Bayramı Namazı","Ramazan Bayramı"
            ,"Ravza i Mutahhara","Razı","Recm","Regaip Kandili","Rehin","Rekat","Resul","Resulullah","Rezil","Rıdvan"
            ,"Rıza Göstermek","Rıza","Rızık","Riya","Ruh","Ruhsat","Ruyetullah","Rüku","Rüşvet","Rüya","Sabah Namazı"
            ,"Sabır","Sadaka (2)","Sadaka","Saf (Namazda)","Safa ve Merve","Sahabi","Sahur","Sakal","Sala","Salavat"
            ,"Salih Amel","Sallallahu Aleyhi Vesellem (s.a.s.)","Sapık","Sarhoş","Savm","Say","Saygı","Saygılı"
            ,"Saygısız","Seccade","Secde","Sefer","Seferi","Sehiv Secdesi","Sekerat ı Mevt","Selam","Selamün Aleyküm"
            ,"Semi","Setr i Avret","Sevap","Sıla i Rahim","Sırat ı Müstakim","Sırat Köprüsü","Sidretül Münteha","Sihir"
            ,"Sinagog","Siyer","Sohbet","Söz Vermek","Su i Zan","Subhanallah","Suhuf","Sur","Sure","Sübuti Sıfatlar"
            ,"Sücud","Sünnet (2)","Sünnet","Süt Anne","Süt Kardeş","Sütre"};

    /**
     * Sign image URLs, parallel to sozluk; index 0 is a png and the rest are gifs. The Cevap
     * lookup compares these strings, ignoring case, with the URL the WebView reports, so an entry
     * is only found when it matches that URL.
     */
    String [] cevap = {"http://signs.example/konular/dininskonu.png","http://signs.example/din/din%20(549).gif","http://signs.example/din/din%20(550).gif","http://signs.example/din/din%20(551).gif","http://signs.example/din/din%20(552).gif","http://signs.example/din/din%20(553).gif","http://signs.example/din/din%20(554).gif","http://signs.example/din/din%20(555).gif","http://signs.example/din/din%20(556).gif","http://signs.example/din/din%20(557).gif","http://signs.example/din/din%20(558).gif","http://signs.example/din/din%20(559).gif","http://signs.example/din/din%20(560).gif","http://signs.example/din/din%20(561).gif","http://signs.example/din/din%20(562).gif","http://signs.example/din/din%20(563).gif","http://signs.example/din/din%20(564).gif","http://signs.example/din/din%20(565).gif","http://signs.example/din/din%20(566).gif","http://signs.example/din/din%20(567).gif","http://signs.example/din/din%20(568).gif","http://signs.example/din/din%20(569).gif","http://signs.example/din/din%20(570).gif","http://signs.example/din/din%20(571).gif","http://signs.example/din/din%20(572).gif","http://signs.example/din/din%20(573).gif","http://signs.example/din/din%20(574).gif","http://signs.example/din/din%20(575).gif","http://signs.example/din/din%20(576).gif","http://signs.example/din/din%20(577).gif","http://signs.example/din/din%20(578).gif","http://signs.example/din/din%20(579).gif","http://signs.example/din/din%20(580).gif","http://signs.example/din/din%20(581).gif","http://signs.example/din/din%20(582).gif","http://signs.example/din/din%20(583).gif","http://signs.example/din/din%20(584).gif","http://signs.example/din/din%20(585).gif","http://signs.example/din/din%20(586).gif","http://signs.example/din/din%20(587).gif","http://signs.example/din/din%20(588).gif","http://signs.example/din/din%20(589).gif","http://signs.example/din/din%20(590).gif","http://signs.example/din/din%20(591).gif","http://signs.example/din/din%20(592).gif","http://signs.example/din/din%20(593).gif","http://signs.example/din/din%20(594).gif","http://signs.example/din/din%20(595).gif","http://signs.example/din/din%20(596).gif","http://signs.example/din/din%20(597).gif","http://signs.example/din/din%20(598).gif","http://signs.example/din/din%20(599).gif","http://signs.example/din/din%20(600).gif","http://signs.example/din/din%20(601).gif","http://signs.example/din/din%20(602).gif","http://signs.example/din/din%20(603).gif","http://signs.example/din/din%20(604).gif","http://signs.example/din/din%20(605).gif","http://signs.example/din/din%20(606).gif","http://signs.example/din/din%20(607).gif","http://signs.example/din/din%20(608).gif","http://signs.example/din/din%20(609).gif","http://signs.example/din/din%20(610).gif","http://signs.example/din/din%20(611).gif","http://signs.example/din/din%20(612).gif","http://signs.example/din/din%20(613).gif","http://signs.example/din/din%20(614).gif","http://signs.example/din/din%20(615).gif","http://signs.example/din/din%20(616).gif","http://signs.example/din/din%20(617).gif","http://signs.example/din/din%20(618).gif","http://signs.example/din/din%20(619).gif","http://signs.example/din/din%20(620).gif","http://signs.example/din/din%20(621).gif","http://signs.example/din/din%20(622).gif","http://signs.example/din/din%20(623).gif","http://signs.example/din/din%20(624).gif","http://signs.example/din/din%20(625).gif","http://signs.example/din/din%20(626).gif","http://signs.example/din/din%20(627).gif","http://signs.example/din/din%20(628).gif","http://signs.example/din/din%20(629).gif","http://signs.example/din/din%20(630).gif","http://signs.example/din/din%20(631).gif","http://signs.example/din/din%20(632).gif","http://signs.example/din/din%20(633).gif","http://signs.example/din/din%20(634).gif","http://signs.example/din/din%20(635).gif","http://signs.example/din/din%20(636).gif","http://signs.example/din/din%20(637).gif","http://signs.example/din/din%20(638).gif","http://signs.example/din/din%20(639).gif","http://signs.example/din/din%20(640).gif","http://signs.example/din/din%20(641).gif","http://signs.example/din/din%20(642).gif","http://signs.example/din/din%20(643).gif","http://signs.example/din/din%20(644).gif","http://signs.example/din/din%20(645).gif","http://signs.example/din/din%20(646).gif","http://signs.example/din/din%20(647).gif","http://signs.example/din/din%20(648).gif","http://signs.example/din/din%20(649).gif","http://signs.example/din/din%20(650).gif","http://signs.example/din/din%20(651).gif","http://signs.example/din/din%20(652).gif","http://signs.example/din/din%20(653).gif","http://signs.example/din/din%20(654).gif","http://signs.example/din/din%20(655).gif","http://signs.example/din/din%20(656).gif","http://signs.example/din/din%20(657).gif","http://signs.example/din/din%20(658).gif","http://signs.example/din/din%20(659).gif","http://signs.example/din/din%20(660).gif","http://signs.example/din/din%20(661).gif","http://signs.example/din/din%20(662).gif","http://signs.example/din/din%20(663).gif","http://signs.example/din/din%20(664).gif","http://signs.example/din/din%20(665).gif","http://signs.example/din/din%20(666).gif"};
    /**
     * Shared source for the random picks made by Tahmin.
     */
    Random RANDOM = new Random();
    TextView mTime,mTimeR,txtclose;
    Dialog myDialog;
    /**
     * Twenty minute session timer started by Dakka; when it finishes, the screen closes.
     */
    CounterClass1 mDakka;
    /**
     * Fifteen second guess countdown, restarted on each Tahmin click.
     */
    CounterClass timer;
    /**
     * Current browse index into both arrays. The value -1 means nothing is shown yet, so the first
     * Sonraki click, fired when the opening dialog closes, moves it to 0.
     */
    int sayfabasi = -1;

    GoogleAnalytics sAnalytics;
    /**
     * Created lazily by getDefaultTracker from sAnalytics.
     */
    Tracker sTracker;
    FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every view id looked up below; findViewById returns null
        // otherwise, and the later setter calls throw.
        setContentView(R.layout.activity_main7);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        sAnalytics = GoogleAnalytics.getInstance(this);

        myDialog = new Dialog(this);
        // Starts the session timer at once; its ticks only print to standard output, so it touches
        // none of the views bound below.
        Dakka();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Diyanet N - S");
        toolbar.setTitleTextColor(Color.rgb(255,136,0));

        setSupportActionBar(toolbar);

        /** ****************ADMOB ********************************START****/
        //MOBİLE
        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000" );

        //GEÇİŞ
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Loads an interstitial into mInterstitialAd, reusing the same object on every later
        // request.
        requestNewInterstitial();

        //BANNER
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
/** ****************ADMOB ****************************************FINISH****/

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

        // Fits the whole image to the view width, with a transparent background so the layout
        // shows around the sign.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(Color.TRANSPARENT);


        myDialog.setContentView(R.layout.acilanpencere);
        txtclose = (TextView)myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
                // With sayfabasi at -1, the Sonraki handler moves it to 0 and loads cevap[0], so
                // closing the dialog shows the first sign.
                mSonraki.performClick();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Shown on every creation, including the restart done by Yeniden.
        myDialog.show();

        mTime.setText("");
/** ****************************ÖNCEKİ*************************************/
        //**************GERİ BUTONU******************
        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops at 0, so Onceki never produces -1. Before the dialog closes, sayfabasi is
                // -1 and the click does nothing.
                if( sayfabasi > 0 )
                {
                    sayfabasi--;
                    // The label gets the word of the index about to be loaded.
                    mTime.setText(sozluk[sayfabasi]);

                    mSahne.loadUrl( cevap[sayfabasi] );
                    // Clears any connection error text left by a failed load.
                    mTimeR.setText("");
                }
            }
        });
/** ****************************SONRAKİ************************************/
        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 118 is the last index of both arrays, so at 118 the click does nothing. The
                // bound is a literal and must change if the arrays change length.
                if(sayfabasi < 118)
                {
                    sayfabasi++;
                    // As in Onceki, the word comes from the new sayfabasi.
                    mTime.setText(sozluk[sayfabasi]);

                    mSahne.loadUrl( cevap[sayfabasi] );
                    mTimeR.setText("");
                }
            }
        });
/** *******************************ZOOM**************************************/
        mYeniden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(Diyanet6.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Restarts with the intent that started this screen. Finishing and starting again
                // gives a fresh instance, so sayfabasi returns to -1 and the opening dialog shows
                // again.
                Intent intent = getIntent();
                finish();

                startActivity(intent);
            }
        });
        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                float a = mSahne.getScaleX();
                float b = mSahne.getScaleY();

                // Truncates the current scale, then adds 1, so 1.0 becomes 2 and 2.5 becomes 3;
                // the scale grows only in whole steps.
                int c = (int) (a + 1);
                int d = (int) (b + 1);

                mSahne.setScaleX(c);
                mSahne.setScaleY(d);
            }
        });

        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                float a = mSahne.getScaleX();
                float b = mSahne.getScaleY();

                // Subtracts 1 but clamps at 1, so 3 goes to 2 and 1 stays 1; this button never
                // shrinks the view below its natural size.
                int c = Math.max(1, (int) (a - 1));
                int d = Math.max(1, (int) (b - 1));

                mSahne.setScaleX(c);
                mSahne.setScaleY(d);
            }
        });

/** ********************************TAMAMEkLE*************************************/

        mSahne.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) // Connection error
            {
                // On a load error the bundled page replaces the sign. Its URL is not in cevap, so
                // the answer lookup stops matching until a sign loads again.
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                // Stays until the next Onceki, Sonraki or Tahmin click clears mTimeR.
                mTimeR.setText("İnternet Bağlantı Problemi");
            }
        });


        // A View keeps only its last click listener, so the one set on mTahmin further down
        // replaces this one, and only that later listener runs.
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(),0);
                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);

                int uzunluk = cevap.length;

                mSahne.loadUrl(cevap[RANDOM.nextInt(uzunluk)]); }
        });

        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(),0);

                // Scans all of cevap for the reported URL, and on a match mTime shows the word at
                // the same index. With no match, for example on the error page or when getUrl
                // returns null (equalsIgnoreCase(null) is false), the label keeps its current
                // text.
                String dogruurl = mSahne.getUrl();

                for (int i = 0; i < cevap.length; i++)
                {
                    if (cevap[i].equalsIgnoreCase(dogruurl))
                    { mTime.setText(sozluk[i]); }
                }
            }
        });

        // Counts 15000 ms in 1000 ms ticks, writing mm:ss into mTime each second, then reveals
        // Cevap.
        timer = new CounterClass(15000, 1000);

        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(),0);
                int uzunluk = cevap.length;

                // Picks an index from 0 to 118, including the png at 0. It does not update
                // sayfabasi, so Onceki and Sonraki resume from their last position.
                mSahne.loadUrl(cevap[RANDOM.nextInt(uzunluk)]);
                // Keeps the answer hidden until the countdown finishes.
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");

                // Cancelling before starting restarts the countdown from the full 15 s on each
                // guess.
                timer.cancel();
                timer.start();
            }
        });

    }

    private void Dakka()
    {
        // 1,200,000 ms is 20 minutes, ticking every second.
        mDakka = new CounterClass1(1200000, 1000);
        mDakka.start();
    }

    @Override
    protected void onDestroy() {
        // Cancels both timers so their callbacks no longer reach this activity after it is
        // destroyed.
        if (mDakka != null) {
            mDakka.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Opens DiyanetBolum and finishes this screen.
        Intent intent = new Intent(this, DiyanetBolum.class);
        startActivity(intent);
        finish();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

/** *****************************ADMOB GEÇİŞ**************************************/
    private void requestNewInterstitial() {
        // Builds a default request; each call loads a new ad into the same mInterstitialAd.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }


    //*********************SÜRE ********************
    public class CounterClass1 extends CountDownTimer {
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Formats the remaining time as mm:ss, taking whole minutes first and the seconds left
            // over. For example, 1,199,000 ms gives 19 minutes and 1199 - 1140 = 59 seconds, so
            // 19:59.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                            - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
        }

        @Override
        public void onFinish() {
            // Closes this screen when the 20 minutes run out.
            finish();
        }
    }

//*********************SÜRE FINISH**************
    public class CounterClass extends CountDownTimer {

        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished)
        {
            // Same mm:ss formatting; for example, 14,000 ms gives 00:14.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                            - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);

            // Writes into the label that also shows the sign word, so a running countdown
            // overwrites the word until Cevap writes it again.
            mTime.setText(hms);//set text

        }

        @Override
        public void onFinish() {
            // Lets the user ask for the answer once time is up.
            mCevap.setVisibility(View.VISIBLE);
        }


        /**
         * Creates the shared sTracker on the first call and returns the same one afterwards. It is
         * synchronized on this CounterClass instance, so concurrent calls through the same counter
         * create only one.
         */
        synchronized public Tracker getDefaultTracker()
        {
            if (sTracker == null)
            {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }
    }


}
