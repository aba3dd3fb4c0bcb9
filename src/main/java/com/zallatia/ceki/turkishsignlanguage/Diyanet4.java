/*
 * Pairs each word in sozluk with the sign image at the same index in cevap and shows that image in
 * a WebView. Sonraki and Önceki move one shared index, sayfabasi, through both arrays and put the
 * word in mTime. Tahmin starts a quiz round instead: it loads a random image and restarts a
 * 15-second CounterClass countdown that writes into mTime, and when the countdown ends Cevap
 * appears and finds the word by matching the WebView's URL against cevap. A separate 20-minute
 * CounterClass1 closes the activity when it runs out, and onDestroy cancels both timers. A dialog
 * shown at start moves to the first word when closed, and two buttons scale the WebView up and
 * down.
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

public class Diyanet4 extends AppCompatActivity {

    Button mIsaretiBul;
    WebView mSahne;
    Button mTahmin;
    /**
     * mTime shows both the current word and, during a quiz round, the countdown, so each writer
     * overwrites the other; mTimeR holds status text such as the connection message and is cleared
     * on every navigation or new round.
     */
    TextView mTime,mTimeR;
    Button mCevap;
    ImageButton mYeniden,mArti,mEksi;
    Dialog myDialog;
    TextView txtclose;
    InterstitialAd mInterstitialAd;
    Button mOnceki,mSonraki;
    GoogleAnalytics sAnalytics;
    FirebaseAnalytics mFirebaseAnalytics;
    Tracker sTracker;
    CounterClass timer;


    /**
     * sozluk[i] is the word for the image at cevap[i]; both arrays hold 129 entries, indices 0 to
     * 128. Any entry added or removed here needs the same change at the same position in cevap, or
     * every later word shifts against its image.
     */
    String[] sozluk = {
            "Diyanet",
            "Habibullah",
            "Hac (2)",
            "Hac",
            "Haceri Esved",
            "Haç",
            "Hadis",
            "Hafaza Melekleri",
            "Hafız",
            "Hain",
            "Hak",
            "Haklı",
            "Haksız",
            "Halife",
            "Hanbeli Mezhebi",
            "Hanefi Mezhebi",
            "Haram Aylar",
            "Haram Olmak",
            "Haram Olsun",
            "Haram",
            "Haremi Şerif",
            "Haremlik Selamlık",
            "Haset",
            "Haşa",
            "Haşr",
            "Hatim",
            "Hattat",
            "Havari",
            "Havva",
            "Haya",
            "Hayat",
            "Hayırlı Olsun",
            "Hayırsever",
            "Hayız",
            "Hayr",
            "Hazreti",
            "Helak",
            "Helal (2)",
            "Helal",
            "Hendek Savaşı",
            "Hesap Günü",
            "Hesap",
            "Heves",
            "Hırs",
            "Hırsız",
            "Hicret",
            "Hicri Takvim",
            "Hidayet",
            "Hikmet",
            "Hile",
            "Hizmet",
            "Hoca",
            "Hoşgörü",
            "Hristiyan",
            "Hulefai Raşidin",
            "Hurafe",
            "Huri",
            "Hurma",
            "Huşu",
            "Hutbe",
            "Huy",
            "Huzur",
            "Hüküm",
            "Hüsn",
            "Hüsnü Zan",
            "Hüzün",
            "Hz. Muhammed (2)",
            "Hz. Muhammed",
            "Irz",
            "Islah Etmek",
            "Islah Olmak",
            "İbadet",
            "İblis",
            "İbret",
            "İçki",
            "İçtihat",
            "İddia (2)",
            "İddia",
            "İdrar",
            "İffet",
            "İflas",
            "İftar Vakti",
            "iftar",
            "İftihat Tekbiri",
            "İftira",
            "İhlas",
            "İhram",
            "İhtiyaç (2)",
            "İhtiyaç",
            "İhvan",
            "İkindi Namazı",
            "İkna Etmek",
            "İkna",
            "İkrar",
            "İlah",
            "İlahi",
            "İlahiyat",
            "ilham",
            "İlim",
            "İmam",
            "İman",
            "İmanın Şartları",
            "İmsak",
            "İmtihan",
            "İnanmak",
            "İnanmamak",
            "İncil",
            "İnfak",
            "İnkar",
            "İnşaallah",
            "İntikam",
            "İrade",
            "İrşad",
            "İsa (a.s.)",
            "İslam",
            "İslamın Şartları",
            "İsra",
            "İsraf",
            "İsrafil",
            "İsrailoğulları",
            "İstiaze",
            "İstibra",
            "İstiğfar",
            "İstihare",
            "İstikbali Kıble",
            "İsyan",
            "İtaat",
            "İtikaf",
            "İzzet"};
    /**
     * Index 0 is a PNG rather than a sign GIF, and it can come up both in browsing and in a quiz
     * round. Cevap compares these strings against the WebView's URL, ignoring only case, so their
     * exact spelling, including the %20 escapes, decides whether an answer is found.
     */
    String[] cevap = {
            "http://signs.example/konular/dinihikonu.png",
            "http://signs.example/din/din%20(272).gif",
            "http://signs.example/din/din%20(273).gif",
            "http://signs.example/din/din%20(274).gif",
            "http://signs.example/din/din%20(275).gif",
            "http://signs.example/din/din%20(276).gif",
            "http://signs.example/din/din%20(277).gif",
            "http://signs.example/din/din%20(278).gif",
            "http://signs.example/din/din%20(279).gif",
            "http://signs.example/din/din%20(280).gif",
            "http://signs.example/din/din%20(281).gif",
            "http://signs.example/din/din%20(282).gif",
            "http://signs.example/din/din%20(283).gif",
            "http://signs.example/din/din%20(284).gif",
            "http://signs.example/din/din%20(285).gif",
            "http://signs.example/din/din%20(286).gif",
            "http://signs.example/din/din%20(287).gif",
            "http://signs.example/din/din%20(288).gif",
            "http://signs.example/din/din%20(289).gif",
            "http://signs.example/din/din%20(290).gif",
            "http://signs.example/din/din%20(291).gif",
            "http://signs.example/din/din%20(292).gif",
            "http://signs.example/din/din%20(293).gif",
            "http://signs.example/din/din%20(294).gif",
            "http://signs.example/din/din%20(295).gif",
            "http://signs.example/din/din%20(296).gif",
            "http://signs.example/din/din%20(297).gif",
            "http://signs.example/din/din%20(298).gif",
            "http://signs.example/din/din%20(299).gif",
            "http://signs.example/din/din%20(300).gif",
            "http://signs.example/din/din%20(301).gif",
            "http://signs.example/din/din%20(302).gif",
            "http://signs.example/din/din%20(303).gif",
            "http://signs.example/din/din%20(304).gif",
            "http://signs.example/din/din%20(305).gif",
            "http://signs.example/din/din%20(306).gif",
            "http://signs.example/din/din%20(307).gif",
            "http://signs.example/din/din%20(308).gif",
            "http://signs.example/din/din%20(309).gif",
            "http://signs.example/din/din%20(310).gif",
            "http://signs.example/din/din%20(311).gif",
            "http://signs.example/din/din%20(312).gif",
            "http://signs.example/din/din%20(313).gif",
            "http://signs.example/din/din%20(314).gif",
            "http://signs.example/din/din%20(315).gif",
            "http://signs.example/din/din%20(316).gif",
            "http://signs.example/din/din%20(317).gif",
            "http://signs.example/din/din%20(318).gif",
            "http://signs.example/din/din%20(319).gif",
            "http://signs.example/din/din%20(320).gif",
            "http://signs.example/din/din%20(321).gif",
            "http://signs.example/din/din%20(322).gif",
            "http://signs.example/din/din%20(323).gif",
            "http://signs.example/din/din%20(324).gif",
            "http://signs.example/din/din%20(325).gif",
            "http://signs.example/din/din%20(326).gif",
            "http://signs.example/din/din%20(327).gif",
            "http://signs.example/din/din%20(328).gif",
            "http://signs.example/din/din%20(329).gif",
            "http://signs.example/din/din%20(330).gif",
            "http://signs.example/din/din%20(331).gif",
            "http://signs.example/din/din%20(332).gif",
            "http://signs.example/din/din%20(795).gif",
            "http://signs.example/din/din%20(333).gif",
            "http://signs.example/din/din%20(334).gif",
            "http://signs.example/din/din%20(335).gif",
            "http://signs.example/din/din%20(336).gif",
            "http://signs.example/din/din%20(337).gif",
            "http://signs.example/din/din%20(338).gif",
            "http://signs.example/din/din%20(339).gif",
            "http://signs.example/din/din%20(340).gif",
            "http://signs.example/din/din%20(341).gif",
            "http://signs.example/din/din%20(342).gif",
            "http://signs.example/din/din%20(343).gif",
            "http://signs.example/din/din%20(344).gif",
            "http://signs.example/din/din%20(345).gif",
            "http://signs.example/din/din%20(346).gif",
            "http://signs.example/din/din%20(347).gif",
            "http://signs.example/din/din%20(348).gif",
            "http://signs.example/din/din%20(349).gif",
            "http://signs.example/din/din%20(350).gif",
            "http://signs.example/din/din%20(351).gif",
            "http://signs.example/din/din%20(352).gif",
            "http://signs.example/din/din%20(353).gif",
            "http://signs.example/din/din%20(354).gif",
            "http://signs.example/din/din%20(355).gif",
            "http://signs.example/din/din%20(356).gif",
            "http://signs.example/din/din%20(357).gif",
            "http://signs.example/din/din%20(358).gif",
            "http://signs.example/din/din%20(359).gif",
            "http://signs.example/din/din%20(360).gif",
            "http://signs.example/din/din%20(361).gif",
            "http://signs.example/din/din%20(362).gif",
            "http://signs.example/din/din%20(363).gif",
            "http://signs.example/din/din%20(364).gif",
            "http://signs.example/din/din%20(365).gif",
            "http://signs.example/din/din%20(366).gif",
            "http://signs.example/din/din%20(367).gif",
            "http://signs.example/din/din%20(368).gif",
            "http://signs.example/din/din%20(369).gif",
            "http://signs.example/din/din%20(370).gif",
            "http://signs.example/din/din%20(371).gif",
            "http://signs.example/din/din%20(372).gif",
            "http://signs.example/din/din%20(373).gif",
            "http://signs.example/din/din%20(374).gif",
            "http://signs.example/din/din%20(375).gif",
            "http://signs.example/din/din%20(376).gif",
            "http://signs.example/din/din%20(377).gif",
            "http://signs.example/din/din%20(378).gif",
            "http://signs.example/din/din%20(379).gif",
            "http://signs.example/din/din%20(380).gif",
            "http://signs.example/din/din%20(381).gif",
            "http://signs.example/din/din%20(382).gif",
            "http://signs.example/din/din%20(383).gif",
            "http://signs.example/din/din%20(384).gif",
            "http://signs.example/din/din%20(385).gif",
            "http://signs.example/din/din%20(386).gif",
            "http://signs.example/din/din%20(387).gif",
            "http://signs.example/din/din%20(388).gif",
            "http://signs.example/din/din%20(389).gif",
            "http://signs.example/din/din%20(390).gif",
            "http://signs.example/din/din%20(391).gif",
            "http://signs.example/din/din%20(392).gif",
            "http://signs.example/din/din%20(393).gif",
            "http://signs.example/din/din%20(394).gif",
            "http://signs.example/din/din%20(395).gif",
            "http://signs.example/din/din%20(396).gif",
            "http://signs.example/din/din%20(397).gif",
            "http://signs.example/din/din%20(398).gif"
    };
    /**
     * One generator is shared by every quiz round.
     */
    Random RANDOM = new Random();
    /**
     * Starts at -1, one before the first entry, so the first Sonraki press shows index 0. Quiz
     * rounds never change it, so browsing resumes where it left off.
     */
    int sayfabasi = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main7);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);

        myDialog = new Dialog(this);
        // The 20-minute session timer starts before any view is looked up; when it finishes it
        // calls finish() on this activity.
        Dakka();
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Diyanet H - İ");
        toolbar.setTitleTextColor(0xFFFF8800);
        setSupportActionBar(toolbar);

        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Loads an ad into mInterstitialAd with a default request.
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
        mTimeR = (TextView) findViewById(R.id.textViewTimeR);

        // Overview mode with a wide viewport fits each page to the view's width; the transparent
        // background lets the layout show around the image.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(0x00000000);

        // The start dialog has to be given its layout before txtclose can be found inside it.
        myDialog.setContentView(R.layout.acilanpencere);
        txtclose =(TextView)myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                // performClick runs mSonraki's listener directly. That listener is only registered
                // further down, but the user can close the dialog only after onCreate has
                // finished, so it is in place by then. From the start value of -1 this shows the
                // word and image at index 0.
                mSonraki.performClick();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        myDialog.show();

        // mTime stays empty until a word or a countdown fills it.
        mTime.setText("");

        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At index 0 the press does nothing, so the index never drops below 0.
                if (sayfabasi > 0) {
                    sayfabasi = sayfabasi - 1;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    // Clears any old connection message once a new image is requested.
                    mTimeR.setText("");
                }
            }
        });
        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The step happens only from 127 or lower, so the index reaches at most 128, the
                // last index of both 129-entry arrays; at 128 a press does nothing.
                if (sayfabasi < 128) {
                    sayfabasi = sayfabasi + 1;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });
        mYeniden.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Toast.makeText(Diyanet4.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Restarts by finishing and relaunching with the same Intent. The new instance
                // starts again at sayfabasi -1 with unscaled views, a new 20-minute timer and the
                // start dialog, and onDestroy cancels the old instance's timers.
                Intent refresh = getIntent();
                finish();
                startActivity(refresh);
            }
        });
        mArti.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                float getscaleX = mSahne.getScaleX();
                float getscaleY = mSahne.getScaleY();
                // The scale grows in whole steps because the sum is cast to int: 1.0 becomes 2 and
                // 2.0 becomes 3, while 1.5 gives 2.5 and is cut to 2. No upper limit is applied.
                mSahne.setScaleX((int) (getscaleX + 1f));
                mSahne.setScaleY((int) (getscaleY + 1f));
            }
        });
        mEksi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same whole-step rule downward: 2 becomes 1, and 1 stays 1. The value does not
                // go below 1.
                float getscaleX = mSahne.getScaleX();
                float getscaleY = mSahne.getScaleY();
                mSahne.setScaleX(Math.max(1, (int) (getscaleX - 1f)));
                mSahne.setScaleY(Math.max(1, (int) (getscaleY - 1f)));
            }
        });

        // On a load error, the local asset page replaces the sign and mTimeR shows a connection
        // message. That page's URL matches no cevap entry, so Cevap leaves mTime unchanged until
        // a listed URL loads again.
        mSahne.setWebViewClient(new WebViewClient() {
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                mTimeR.setText("İnternet Bağlantı Problemi");

            }
        });
        // A View keeps only one click listener, so the setOnClickListener call further down
        // replaces this one, and only that later listener runs.
        mTahmin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard before loading the new image.
                mgr.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);

                int length = cevap.length;
                // nextInt(length) returns 0 to length-1, here 0 to 128, so any entry can be
                // picked, including the PNG at index 0.
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);
            }
        });
        // Cevap works only from the URL shown in the WebView, so it reveals the word whether the
        // image came from a quiz round or from browsing.
        mCevap.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                // getUrl can be null, for example before any page has loaded;
                // equalsIgnoreCase(null) returns false, so then nothing matches and mTime is left
                // as it was.
                String txt = mSahne.getUrl();
                for (int i = 0; i < cevap.length; i++) {
                    // The loop checks every entry, and each match writes the word at that same
                    // index into mTime.
                    if (cevap[i].equalsIgnoreCase(txt)) {
                        mTime.setText(sozluk[i]);

                    }

                }
            }
        });

        // Created once here and reused for every round; 15,000 ms with a tick every 1,000 ms.
        timer = new CounterClass(15000, 1000);

        (mTahmin).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InputMethodManager mgr = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                int length = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);
                mCevap.setVisibility(View.GONE);

                mTimeR.setText("");
                timer.cancel();
                timer.start();
            }
        });
    }
    CounterClass1 timer2;
    /**
     * 1,200,000 ms is 20 minutes. The timer is kept in timer2 and cancelled in onDestroy.
     */
    private void Dakka() {


        timer2 = new CounterClass1(1200000, 1000);
        timer2.start();


    }
    /**
     * Session timer: its ticks only print the remaining time to standard output, and when it
     * finishes it closes the activity.
     */
    public class CounterClass1 extends CountDownTimer {


        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);


        }


        @Override
        public void onTick(long millisUntilFinished) {

            // Minutes come first, and the seconds are what is left after whole minutes. For
            // example, 1,199,000 ms gives 19 minutes; 1,199 seconds minus 19 × 60 = 1,140 leaves
            // 59, so the text is 19:59.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);

        }


        @Override
        public void onFinish() {
            // This runs 20 minutes after Dakka unless onDestroy has cancelled the timer first.
            finish();

        }
    }

    /**
     * Quiz countdown: each tick writes the remaining time into mTime, and when it ends Cevap
     * becomes visible.
     */
    public class CounterClass extends CountDownTimer {


        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);


        }


        @Override
        public void onTick(long millisUntilFinished) {

            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);


            // The countdown replaces whatever word mTime showed. Seconds are cut, not rounded, so
            // 9,400 ms left shows 00:09.
            mTime.setText(hms);

        }


        @Override
        public void onFinish() {
            // Cevap only becomes visible here, after a full round; each new Tahmin press hides it
            // again.
            mCevap.setVisibility(View.VISIBLE);

        }

        /**
         * Creates the tracker from sAnalytics on the first call and returns the same one
         * afterwards. The lock is this CounterClass instance, while sTracker belongs to the
         * activity.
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
        // Cancelling both timers stops a destroyed instance from writing into its views or calling
        // finish() after a restart or back navigation. timer is only assigned late in onCreate,
        // hence its null check.
        timer2.cancel();
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Opens DiyanetBolum and finishes this activity.
        startActivity(new Intent(this, DiyanetBolum.class));
        finish();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    /**
     * Each call builds a fresh default request and loads it into the current mInterstitialAd.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()

                .build();
        mInterstitialAd.loadAd(adRequest);
    }

}
