/*
 * Shows a sign-language clip for each term in a word list and lets the user either page through
 * the entries in order or take a timed random quiz. The arrays sozluk and cevap are read in
 * parallel by index: sozluk[i] is the label for the clip at cevap[i]. Previous and Next move the
 * index sayfabasi, show that entry's term and load its URL into the WebView, while the quiz button
 * loads a random URL and restarts a 15-second countdown that is drawn into the same text view.
 * When the countdown ends the answer button reappears, and pressing it finds the WebView's current
 * URL in cevap to show the matching term. A separate 20-minute session timer closes the screen,
 * and onDestroy cancels both timers.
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

/**
 * The activity owns every view, both countdown timers and the paging index, and all of its
 * listeners are created in onCreate.
 */
public class Diyanet7 extends AppCompatActivity {

    TextView mTime,mTimeR,txtclose;
    ImageButton mYeniden,mArti,mEksi;
    Button mIsaretiBul,mCevap,mTahmin,mOnceki,mSonraki;
    WebView mSahne;
    InterstitialAd mInterstitialAd;
    /**
     * One Random instance serves every quiz press, so it is not rebuilt on each click.
     */
    Random RANDOM = new Random();
    Dialog myDialog;
    CounterClass1 mOturum;
    CounterClass timer;
    /**
     * The value -1 means no entry has been shown yet. The first Next press raises it to 0, and the
     * Previous and Next guards keep it between 0 and cevap.length - 1 after that.
     */
    int sayfabasi=-1;


    GoogleAnalytics sAnalytics;
    Tracker sTracker;
    FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Each label is read only by index, either at the paging position or at the index where a URL
     * matched. Because those indices are bounded by cevap.length, this array must be at least as
     * long as cevap.
     */
    String sozluk [] = {"Diyanet","Şaban Ayı","Şadırvan","Şafii Mezhebi","Şahit","Şavt",
            "Şefaat" ,"Şefkat","Şehadet" ,"Şehvet" ,"Şer" ,"Şerefe" ,"Şeriat" ,"Şevval Ayı" ,"Şevval Orucu" ,"Şeyh" ,"Şeytan Taşlama" ,"Şeytan" ,"Şifa" ,"Şirk" ,"Şükür Namazı" ,"Şükür Secdesi" ,"Şükür" ,"Şüphe" ,"Tabaka" ,"Tabiat" ,"Tabut" ,"Tadil i Erkan" ,"Taharet" ,"Tahkiki İman" ,"Takke" ,"Taklidi İman" ,"Takva" ,"Talak" ,"Tarikat" ,"Tasavvuf" ,"Tasdik" ,"Tavaf" ,"Taziye" ,"Tebliğ" ,"Tecvid" ,"Tefekkür" ,"Tefsir" ,"Teheccüd Namazı" ,"Tehir" ,"Tehlil" ,"Tek" ,"Tekbir Almak" ,"Telbiye" ,"Temiz" ,"Teneşir" ,"Teravih Namazı" ,"Tesbih" ,"Tesettür" ,"Teşehhüd" ,"Teşrik Tekbiri" ,"Tevafuk" ,"Tevazu" ,"Tevekkül" ,"Tevhid" ,"Tevrat" ,"Teyemmüm" ,"Tilavet Secdesi" ,"Tövbe Namazı" ,"Tövbe" ,"Türbe" ,"Ubudiyet" ,"Uhrevi" ,"Uhud Savaşı" ,"Ulu" ,"Umre (2)" ,"Umre Tavafı" ,"Umre" ,"Uyarıcı" ,"Üç Aylar" ,"Ümit" ,"Ümitsiz" ,"Ümmet" ,"Üstad" ,"Vaaz" ,"Vacip" ,"Vahdaniyet" ,"Vahiy" ,"Vaiz" ,"Vakfe" ,"Vakıf" ,"Vallahi" ,"Vasiyet" ,"Vatan" ,"Veda Haccı" ,"Veda Hutbesi" ,"Veda Tavafı" ,"Vefa" ,"Vehbi" ,"Vekalet" ,"Vekil" ,"Vesvese" ,"Vicdan" ,"Vitr Namazı" ,"Yağmur Duası" ,"Yahudi (2)" ,"Yahudi" ,"Yalan" ,"Yalvarmak" ,"Yanlış" ,"Yaratmak" ,"Yardım" ,"Yas Tutmak" ,"Yasak" ,"Yatsı Namazı" ,"Yecüc Mecüc" ,"Yemin" ,"Yetim" ,"Yusuf (a.s.)" ,"Zalim" ,"Zamm ı Sure" ,"Zannetmek" ,"Zaruret" ,"Zati Sıfatlar" ,"Zebani" ,"Zebur" ,"Zekat" ,"ZemZem" ,"Zikir" ,"Zilhicce Ayı" ,"Zina" ,"Ziyaret Tavafı" ,"Ziyaret" ,"Zulüm"};
    /**
     * The answer lookup compares these strings with WebView.getUrl() using equalsIgnoreCase, so an
     * entry is found only if the WebView reports the same URL text, ignoring case.
     */
    String cevap []  =  {"http://media.example/konular/diniszkonu.png","http://media.example/din/din%20(667).gif","http://media.example/din/din%20(668).gif","http://media.example/din/din%20(669).gif","http://media.example/din/din%20(670).gif","http://media.example/din/din%20(671).gif","http://media.example/din/din%20(672).gif","http://media.example/din/din%20(673).gif","http://media.example/din/din%20(674).gif","http://media.example/din/din%20(675).gif","http://media.example/din/din%20(676).gif","http://media.example/din/din%20(677).gif","http://media.example/din/din%20(678).gif","http://media.example/din/din%20(679).gif","http://media.example/din/din%20(680).gif","http://media.example/din/din%20(681).gif","http://media.example/din/din%20(682).gif","http://media.example/din/din%20(683).gif","http://media.example/din/din%20(684).gif","http://media.example/din/din%20(685).gif","http://media.example/din/din%20(686).gif","http://media.example/din/din%20(687).gif","http://media.example/din/din%20(688).gif","http://media.example/din/din%20(689).gif","http://media.example/din/din%20(690).gif","http://media.example/din/din%20(691).gif","http://media.example/din/din%20(692).gif","http://media.example/din/din%20(693).gif","http://media.example/din/din%20(694).gif","http://media.example/din/din%20(695).gif","http://media.example/din/din%20(696).gif","http://media.example/din/din%20(697).gif","http://media.example/din/din%20(698).gif","http://media.example/din/din%20(699).gif","http://media.example/din/din%20(700).gif","http://media.example/din/din%20(701).gif","http://media.example/din/din%20(702).gif","http://media.example/din/din%20(703).gif","http://media.example/din/din%20(704).gif","http://media.example/din/din%20(705).gif","http://media.example/din/din%20(706).gif","http://media.example/din/din%20(707).gif","http://media.example/din/din%20(708).gif","http://media.example/din/din%20(709).gif","http://media.example/din/din%20(710).gif","http://media.example/din/din%20(711).gif","http://media.example/din/din%20(712).gif","http://media.example/din/din%20(713).gif","http://media.example/din/din%20(714).gif","http://media.example/din/din%20(715).gif","http://media.example/din/din%20(716).gif","http://media.example/din/din%20(717).gif","http://media.example/din/din%20(718).gif","http://media.example/din/din%20(719).gif","http://media.example/din/din%20(720).gif","http://media.example/din/din%20(721).gif","http://media.example/din/din%20(722).gif","http://media.example/din/din%20(723).gif","http://media.example/din/din%20(724).gif","http://media.example/din/din%20(725).gif","http://media.example/din/din%20(726).gif","http://media.example/din/din%20(727).gif","http://media.example/din/din%20(728).gif","http://media.example/din/din%20(729).gif","http://media.example/din/din%20(730).gif","http://media.example/din/din%20(731).gif","http://media.example/din/din%20(732).gif","http://media.example/din/din%20(733).gif","http://media.example/din/din%20(734).gif","http://media.example/din/din%20(735).gif","http://media.example/din/din%20(736).gif","http://media.example/din/din%20(737).gif","http://media.example/din/din%20(738).gif","http://media.example/din/din%20(739).gif","http://media.example/din/din%20(740).gif","http://media.example/din/din%20(741).gif","http://media.example/din/din%20(742).gif","http://media.example/din/din%20(743).gif","http://media.example/din/din%20(744).gif","http://media.example/din/din%20(745).gif","http://media.example/din/din%20(746).gif","http://media.example/din/din%20(747).gif","http://media.example/din/din%20(748).gif","http://media.example/din/din%20(749).gif","http://media.example/din/din%20(750).gif","http://media.example/din/din%20(751).gif","http://media.example/din/din%20(752).gif","http://media.example/din/din%20(753).gif","http://media.example/din/din%20(754).gif","http://media.example/din/din%20(755).gif","http://media.example/din/din%20(756).gif","http://media.example/din/din%20(757).gif","http://media.example/din/din%20(758).gif","http://media.example/din/din%20(759).gif","http://media.example/din/din%20(760).gif","http://media.example/din/din%20(761).gif","http://media.example/din/din%20(762).gif","http://media.example/din/din%20(763).gif","http://media.example/din/din%20(764).gif","http://media.example/din/din%20(765).gif","http://media.example/din/din%20(766).gif","http://media.example/din/din%20(767).gif","http://media.example/din/din%20(768).gif","http://media.example/din/din%20(769).gif","http://media.example/din/din%20(770).gif","http://media.example/din/din%20(771).gif","http://media.example/din/din%20(772).gif","http://media.example/din/din%20(773).gif","http://media.example/din/din%20(774).gif","http://media.example/din/din%20(775).gif","http://media.example/din/din%20(776).gif","http://media.example/din/din%20(777).gif","http://media.example/din/din%20(778).gif","http://media.example/din/din%20(779).gif","http://media.example/din/din%20(780).gif","http://media.example/din/din%20(781).gif","http://media.example/din/din%20(782).gif","http://media.example/din/din%20(783).gif","http://media.example/din/din%20(784).gif","http://media.example/din/din%20(785).gif","http://media.example/din/din%20(786).gif","http://media.example/din/din%20(787).gif","http://media.example/din/din%20(788).gif","http://media.example/din/din%20(789).gif","http://media.example/din/din%20(790).gif","http://media.example/din/din%20(791).gif","http://media.example/din/din%20(792).gif","http://media.example/din/din%20(793).gif","http://media.example/din/din%20(794).gif"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);

        // The dialog is built before its layout is set further down; Dakka then starts the
        // 20-minute session countdown as soon as the screen is created.
        myDialog = new Dialog(this);
        Dakka();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Diyanet Ş - Z");
        toolbar.setTitleTextColor(Color.rgb(255,136,0));
        setSupportActionBar(toolbar);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // The interstitial is requested in the background as soon as the ad unit is set.
        requestNewInterstitial();

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mIsaretiBul = (Button) findViewById(R.id.findBtn);
        mSahne = (WebView) findViewById(R.id.WebView);
        mTahmin = (Button) findViewById(R.id.findBtn1);
        mCevap = (Button) findViewById(R.id.findBtn2);
        mOnceki=(Button)findViewById(R.id.findBtn3);
        mSonraki=(Button)findViewById(R.id.findBtn4);
        mYeniden=(ImageButton)findViewById(R.id.yeniden);
        mArti=(ImageButton)findViewById(R.id.arti);
        mEksi=(ImageButton)findViewById(R.id.eksi);
        mTime = (TextView) findViewById(R.id.textViewTime);
        mTimeR= (TextView) findViewById(R.id.textViewTimeR);
        // Overview mode together with a wide viewport scales each loaded page to fit the WebView
        // width, and the transparent background lets the layout show around the clip.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(Color.TRANSPARENT);

        myDialog.setContentView(R.layout.acilanpencere);
        txtclose =(TextView) myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the dialog fires Next, which moves sayfabasi from -1 to 0 and shows the
                // first entry, so paging starts at index 0.
                myDialog.dismiss();
                mSonraki.performClick();
            }
        });
        // With a transparent window background, only the dialog layout's own drawing is visible,
        // not the default window frame.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();

        // The term label stays blank until the first entry or a countdown tick writes to it.
        mTime.setText("");
        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At index 0 the press does nothing, so the index can never drop below 0.
                if(sayfabasi>0){
                    sayfabasi--;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    // Clearing mTimeR removes any earlier status text, such as the
                    // connection-error message set by the WebView client.
                    mTimeR.setText("");
                }
            }
        });

        mSonraki.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // For example, at the last index cevap.length - 1 the press is ignored. The same
                // index is then used on sozluk, which is why that array must be at least as long
                // as cevap.
                if(sayfabasi<cevap.length-1){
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
                Toast.makeText(Diyanet7.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Relaunching with the current intent after finish() gives a fresh instance. Its
                // onCreate sets sayfabasi back to -1, shows the dialog again and starts a new
                // session timer, while onDestroy cancels the old timers.
                Intent intent=getIntent();
                finish();
                startActivity(intent);
            }
        });

        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zooming in adds 1 and casts to int, so the scale always lands on a whole number:
                // 1.0 becomes 2, and 1.5 becomes 2.
                float x = mSahne.getScaleX();
                float y = mSahne.getScaleY();
                mSahne.setScaleX((int) (x + 1));
                mSahne.setScaleY((int) (y + 1));

            }
        });

        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float x = mSahne.getScaleX();
                float y = mSahne.getScaleY();
                // Zooming out happens only while both axes are at least 2, so this button never
                // takes the scale below 1. For example, 3 goes to 2, then to 1, and after that the
                // presses are ignored.
                if (x >= 2 && y >= 2) {
                    mSahne.setScaleX((int) (x-1));
                    mSahne.setScaleY((int) (y-1));
                }
            }
        });

        mSahne.setWebViewClient(new WebViewClient() {
            // Any load failure replaces the page with the bundled asset. Since that URL matches no
            // cevap entry, "answer" stays unchanged until a real entry loads.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl){
                // The bundled asset page replaces the failed load, and the text below it tells the
                // user about the connection problem.
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                mTimeR.setText("İnternet Bağlantı Problemi");
            }
        });

        mTahmin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);
                // nextInt(length) returns a value from 0 to length - 1, so every entry, including
                // index 0, can be picked. sayfabasi is left unchanged, so paging continues from
                // where it was.
                int length = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);
            }
        });

        mCevap.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                // Whatever page the WebView currently reports is looked up in cevap. When nothing
                // matches, mTime keeps its current text.
                String  url=mSahne.getUrl();
                // The loop has no break, so if two entries were equal, the later index's term
                // would be the one left in mTime.
                for(int i = 0; i< cevap.length; i++)
                {if (cevap[i].equalsIgnoreCase(url))
                {mTime.setText(sozluk[i]);}}}
        });

        {
            // A single 15-second timer that ticks each second is built once and reused by every
            // quiz press. The listener set below is the one attached to mTahmin after onCreate
            // finishes.
            timer = new CounterClass(15000 ,1000);
            mTahmin.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                    // The random pick covers the full index range, as in the listener above. The
                    // answer button is hidden until the countdown finishes.
                    int length = cevap.length;
                    mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);
                    mCevap.setVisibility(View.GONE);
                    mTimeR.setText("");

                    // Cancelling before starting makes a repeated press restart from 15 seconds,
                    // and it stops the previous countdown from continuing to write into mTime.
                    timer.cancel();
                    timer.start();
                }
            });

        }

    }

    private void Dakka() {
        // 20 * 60 * 1000 = 1,200,000 ms, which is 20 minutes. The timer ticks every 1,000 ms.
        long time = 20*60*1000;
        mOturum = new CounterClass1(time, 1000);
        mOturum.start();
    }

    /**
     * The session timer only logs the remaining time on each tick and closes the activity when the
     * time runs out.
     */
    public class CounterClass1 extends CountDownTimer
    {
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // The minutes are the whole minutes left, and the seconds are the total seconds minus
            // those minutes. For example, 754,000 ms gives 12 minutes and 754 - 720 = 34 seconds,
            // which is printed as "12:34".
            String text = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(text);
        }
        @Override
        public void onFinish() {
            // Once the time runs out, the activity is finished from the main thread without any
            // prompt to the user.
            finish();
        }
    }

    /**
     * The quiz countdown shows the remaining time in mTime and reveals the answer button when it
     * ends.
     */
    public class CounterClass extends CountDownTimer {
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Truncation rounds down: 9,500 ms has 9 whole seconds and shows as "00:09".
            String text = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(text);
            // mTime also holds the term labels, so during a quiz the countdown replaces the term
            // until Previous, Next or the answer button writes one back.
            mTime.setText(text);

        }

        @Override
        public void onFinish() {
            // The answer button is shown only after the full countdown has run out without a
            // restart.
            mCevap.setVisibility(View.VISIBLE);

        }

        /**
         * The tracker is created on the first call and reused after that. The lock is this
         * CounterClass instance, so calls through the same timer cannot create two trackers.
         */
        synchronized public Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }
    }

    @Override
    public void onBackPressed() {
        // Back always opens DiyanetBolum and then finishes this screen, rather than returning to
        // whatever screen came before it.
        Intent intent=new Intent(Diyanet7.this, DiyanetBolum.class);
        startActivity(intent);
        finish();

    }

    @Override
    protected void onDestroy() {
        // Both timers are cancelled so that no tick or finish callback runs on a destroyed
        // activity. The null checks cover a destroy that happens before a timer was assigned.
        if (mOturum != null) {
            mOturum.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible in the toolbar set as the action bar.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    private void requestNewInterstitial() {
        // Each call builds a fresh request and starts loading the interstitial again.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest); }

}
