/*
 * Shows one lesson of sign-language pictures in a WebView, with two modes that share the same
 * parallel arrays. In browsing mode, the previous and next buttons step sayfabasi through sozluk
 * and cevap and show each word above its picture. In guessing mode, a random picture loads and a
 * 15-second CounterClass countdown runs in mTime; only when it ends does the answer button appear,
 * which looks the shown URL back up in cevap to reveal its word. An intro dialog opens first, and
 * closing it starts browsing at index 0. A separate 20-minute CounterClass1 closes the activity
 * when it runs out, and banner and interstitial ads are requested in onCreate.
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

public class Egitim extends AppCompatActivity {


    TextView mTime;
    TextView mTimeR;
    Button mSonraki;
    Button mOnceki;
    Button mTahmin;
    Button mCevap;
    ImageButton mYeniden;
    ImageButton mEksi;
    ImageButton mArti;
    WebView mSahne;
    InterstitialAd mInterstitialAd;
    Dialog myDialog;
    TextView txtclose;
    FirebaseAnalytics mFirebaseAnalytics;
    Button mIsaretiBul;

    GoogleAnalytics sAnalytics;
    Tracker sTracker;


    /**
     * Word labels written into mTime; entry i names the sign whose picture is cevap[i]. There are
     * 112 entries, indices 0 to 111, which is where the next button's bound of 111 comes from.
     */
    String[ ] sozluk = {"Eğitim","Atatürk","Anıtkabir","Bayrak","İstiklal Marşı"


            ,"Bilgi (2)","Bilim","Cümle","Cümle 2.","-çı -çi -cı -ci","Çift","-de -da","-den -dan"

            ,"-meli -malı","Kelime (1)","Kelime (2)","Kitap (2)","Küçük"

            ,"Müzik","Net","Nokta (2)","Not","Ödev"

            ,"Öğretmen","Öğrenci (3)","Parantez","Pekiyi","Piyes"

            ,"Satır (Yazı)","Sayfa","Sınav (3)","-sız -siz","Sonuncu (2)"

            ,"Son","Soru İşareti","Soru","Sözlük","Staj (2)"

            ,"Sunum","Şiir (2)","Talebe","Ünlem","Virgül"

            ,"Yazı","Bölmek","Eğitmek","Ezberlemek","Geçmek (2)"

            ,"Okumak","Öğrenmek (2)","Öğretmek (2)","Ölçmek","Tartmak"

            ,"Ahlak","Arapça","Başarı","Cevap","Ceza"

            ,"Çember (2)","Çizgi","Çizim","Doğru","Hata"

            ,"Kenar","Konu (2)","Kopya","Köşe (Deaf)","Kültür"

            ,"Madde","Ödül","Örnek","Paso","Problem"

            ,"Proje","Projeksiyon","Roman","Seminer (2)","Servis"

            ,"Seviye","Tane","Yorum","Zeka","Ağır"

            ,"Akıllı","Alçak","Az","Basit (Kolay)","Başarılı (2)"

            ,"Başarısız (2)","Bol (Çok)","Boş (2)","Büyük","Dolu"

            ,"Eğri","İnce","Kalın","Kısa","Kocaman"

            ,"Kolay","Küçük","Net","Ortak","Sosyal"

            ,"Tembel","Ufak","Uzun (2)","Yanlış","Yuvarlak"

            ,"Yüksek","Zayıf (2.)","Zayıf","Zeki (2)" };

    /**
     * Picture URLs, 112 of them, read in step with sozluk by index; index 0 is the topic picture
     * and the rest are animated GIFs. Both arrays must keep the same length, because the answer
     * lookup indexes sozluk with a position found in cevap. Some URLs occur twice, such as the one
     * at index 17 and again at 104.
     */
    String[] cevap=new String[]{"http://signdict.example/konular/egitimkonu.png","http://signdict.example/mck/mck%20(170).gif","http://signdict.example/mck/mck%20(114).gif","http://signdict.example/mck/mck%20(287).gif","http://signdict.example/mck/mck%20(2927).gif"
,"http://signdict.example/mck/mck%20(334).gif","http://signdict.example/mck/mck%20(336).gif","http://signdict.example/mck/mck%20(449).gif","http://signdict.example/mck/mck%20(3592).gif","http://signdict.example/mck/mck%20(3599).gif"
,"http://signdict.example/mck/mck%20(2713).gif","http://signdict.example/mck/mck%20(3606).gif","http://signdict.example/mck/mck%20(3610).gif","http://signdict.example/mck/mck%20(3703).gif","http://signdict.example/mck/mck%20(2538).gif"
,"http://signdict.example/mck/mck%20(1234).gif","http://signdict.example/mck/mck%20(1286).gif","http://signdict.example/mck/mck%20(1383).gif","http://signdict.example/mck/mck%20(1578).gif","http://signdict.example/mck/mck%20(3052).gif"
,"http://signdict.example/mck/mck%20(1614).gif","http://signdict.example/mck/mck%20(1617).gif","http://signdict.example/mck/mck%20(1696).gif","http://signdict.example/mck/mck%20(1705).gif","http://signdict.example/mck/mck%20(1702).gif"
,"http://signdict.example/mck/mck%20(1748).gif","http://signdict.example/mck/mck%20(3097).gif","http://signdict.example/mck/mck%20(1796).gif","http://signdict.example/mck/mck%20(1916).gif","http://signdict.example/mck/mck%20(1924).gif"
,"http://signdict.example/mck/mck%20(1981).gif","http://signdict.example/mck/mck%20(3743).gif","http://signdict.example/mck/mck%20(2015).gif","http://signdict.example/mck/mck%20(2012).gif","http://signdict.example/mck/mck%20(2017).gif"
,"http://signdict.example/mck/mck%20(2018).gif","http://signdict.example/mck/mck%20(2029).gif","http://signdict.example/mck/mck%20(2032).gif","http://signdict.example/mck/mck%20(2037).gif","http://signdict.example/mck/mck%20(2086).gif"
,"http://signdict.example/mck/mck%20(2128).gif","http://signdict.example/mck/mck%20(2309).gif","http://signdict.example/mck/mck%20(2357).gif","http://signdict.example/mck/mck%20(3262).gif","http://signdict.example/mck/mck%20(2662).gif"
,"http://signdict.example/mck/mck%20(2789).gif","http://signdict.example/mck/mck%20(749).gif","http://signdict.example/mck/mck%20(821).gif","http://signdict.example/mck/mck%20(1639).gif","http://signdict.example/mck/mck%20(1703).gif"
,"http://signdict.example/mck/mck%20(1704).gif","http://signdict.example/mck/mck%20(1710).gif","http://signdict.example/mck/mck%20(2143).gif","http://signdict.example/mck/mck%20(53).gif","http://signdict.example/din/din%20(78).gif"
,"http://signdict.example/mck/mck%20(2617).gif","http://signdict.example/mck/mck%20(432).gif","http://signdict.example/mck/mck%20(434).gif","http://signdict.example/mck/mck%20(482).gif"
,"http://signdict.example/mck/mck%20(512).gif","http://signdict.example/mck/mck%20(2719).gif","http://signdict.example/mck/mck%20(623).gif","http://signdict.example/mck/mck%20(2872).gif","http://signdict.example/mck/mck%20(1238).gif"
,"http://signdict.example/mck/mck%20(1315).gif","http://signdict.example/mck/mck%20(1320).gif","http://signdict.example/mck/mck%20(2546).gif","http://signdict.example/mck/mck%20(1387).gif","http://signdict.example/mck/mck%20(3023).gif"
,"http://signdict.example/mck/mck%20(1697).gif","http://signdict.example/mck/mck%20(1721).gif","http://signdict.example/mck/mck%20(1755).gif","http://signdict.example/mck/mck%20(1810).gif","http://signdict.example/mck/mck%20(1813).gif"
,"http://signdict.example/mck/mck%20(1814).gif","http://signdict.example/mck/mck%20(1850).gif","http://signdict.example/mck/mck%20(1940).gif","http://signdict.example/mck/mck%20(1955).gif","http://signdict.example/mck/mck%20(1961).gif"
,"http://signdict.example/mck/mck%20(3178).gif","http://signdict.example/mck/mck%20(2455).gif","http://signdict.example/mck/mck%20(2491).gif","http://signdict.example/mck/mck%20(41).gif","http://signdict.example/mck/mck%20(59).gif"
,"http://signdict.example/mck/mck%20(75).gif","http://signdict.example/mck/mck%20(206).gif","http://signdict.example/mck/mck%20(2613).gif","http://signdict.example/mck/mck%20(264).gif","http://signdict.example/mck/mck%20(265).gif"
,"http://signdict.example/mck/mck%20(2648).gif","http://signdict.example/mck/mck%20(375).gif","http://signdict.example/mck/mck%20(410).gif","http://signdict.example/mck/mck%20(635).gif","http://signdict.example/mck/mck%20(687).gif"
,"http://signdict.example/mck/mck%20(2920).gif","http://signdict.example/mck/mck%20(1138).gif","http://signdict.example/mck/mck%20(2985).gif","http://signdict.example/mck/mck%20(1296).gif","http://signdict.example/mck/mck%20(1304).gif"
,"http://signdict.example/mck/mck%20(1383).gif","http://signdict.example/mck/mck%20(3052).gif","http://signdict.example/mck/mck%20(1674).gif","http://signdict.example/mck/mck%20(3153).gif","http://signdict.example/mck/mck%20(2182).gif"
,"http://signdict.example/mck/mck%20(2277).gif","http://signdict.example/mck/mck%20(2298).gif","http://signdict.example/mck/mck%20(2389).gif","http://signdict.example/mck/mck%20(3280).gif","http://signdict.example/mck/mck%20(3283).gif"
,"http://signdict.example/mck/mck%20(2525).gif","http://signdict.example/mck/mck%20(2490).gif","http://signdict.example/mck/mck%20(2492).gif"


        };


    /**
     * Source of the guess button's index; any of the 112 entries can come up, index 0 included,
     * and repeats are possible.
     */
    Random RANDOM = new Random();
    // Index of the sign currently shown by the previous/next buttons
    int sayfabasi = -1;
    /**
     * Session timer started by Dakka; its onFinish closes the activity.
     */
    CounterClass1 timer1;
    /**
     * Guess countdown, created near the end of onCreate and restarted on every guess.
     */
    CounterClass timer;

    @Override
    protected void onDestroy() {
        // Both timers are cancelled because a CountDownTimer keeps running after its activity is
        // destroyed: timer1 would still call finish() when its 20 minutes end, and timer would
        // keep writing to mTime. The null checks cover the case where the activity is destroyed
        // before the timers are assigned.
        if (timer1 != null) timer1.cancel();
        if (timer != null) timer.cancel();
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        mFirebaseAnalytics=FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);
        myDialog=new Dialog(this);
        // Dakka starts the 20-minute timer before any view is bound, which works because
        // CounterClass1 touches no view.
        Dakka();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Eğitim");
        toolbar.setTitleTextColor(0xFFFF8800);
        setSupportActionBar(toolbar);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // This must come after setAdUnitId, since the load uses the unit id already set on
        // mInterstitialAd.
        requestNewInterstitial();
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        mIsaretiBul=(Button) findViewById(R.id.findBtn);
        mSahne=(WebView) findViewById(R.id.WebView);
        mTahmin=(Button) findViewById(R.id.findBtn1);
        mCevap=(Button) findViewById(R.id.findBtn2);
        mOnceki=(Button) findViewById(R.id.findBtn3);
        mSonraki=(Button) findViewById(R.id.findBtn4);
        mYeniden=(ImageButton) findViewById(R.id.yeniden);
        mArti=(ImageButton) findViewById(R.id.arti);
        mEksi=(ImageButton) findViewById(R.id.eksi);
        mTime=(TextView) findViewById(R.id.textViewTime);
        mTimeR=(TextView) findViewById(R.id.textViewTimeR);

        // Wide viewport with overview mode scales each picture to the WebView's width, and
        // background colour 0 is fully transparent so the layout shows around the picture.
        mSahne.getSettings().setLoadWithOverviewMode (true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(0);

        myDialog.setContentView(R.layout.acilanpencere);
        txtclose=(TextView) myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                // Closing the intro dialog moves sayfabasi from -1 to 0 and loads the topic
                // picture.
                mSonraki.performClick();
            }
        });
        // A transparent window background leaves only the dialog layout's own drawing visible.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();

        mTime.setText("");

        mOnceki.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // At index 0, or at -1 before the dialog is closed, the tap does nothing; from 1
                // it moves to 0 and shows the topic picture again.
                if (sayfabasi>0)
                {
                    sayfabasi--;

                    // The label names the entry about to load (the new sayfabasi), not the current
                    // one.
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");

                }

            }
        });

        mSonraki.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // 111 is the last index of both arrays, so from 110 a tap moves to 111 and later
                // taps do nothing; the first tap moves sayfabasi from -1 to 0.
                if (sayfabasi < 111)
                {
                    sayfabasi++;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");

                }
            }

        });

        // Restarts the module by finishing and relaunching with the same intent, so sayfabasi is
        // back at -1 and the intro dialog shows again; onDestroy cancels the old timers while the
        // new instance starts its own.
        mYeniden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(Egitim.this,"Modül Yeniden Başlatıldı",Toast.LENGTH_SHORT).show();
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });

        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Zooms by whole steps because the sum is cast to int: a scale of 1.0 becomes 2
                // and 2.5 becomes 3, with no upper limit.
                float x =mSahne.getScaleX();
                float y =mSahne.getScaleY();
                mSahne.setScaleX((int) (x+1));
                mSahne.setScaleY((int) (y+1));
            }
        });

        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                float x =mSahne.getScaleX();
                float y =mSahne.getScaleY();
                // Math.max keeps the scale at 1 or more, so at 1 the result is max(1, 0) = 1 and
                // the picture never shrinks below its normal size.
                mSahne.setScaleX(Math.max(1, (int) (x-1)));
                mSahne.setScaleY(Math.max(1, (int) (y-1)));
            }
        });

        mSahne.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
            {
                // From here on the shown URL is the local error page, so the answer lookup
                // matches nothing until a picture loads again.
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                // The error text stays in mTimeR until a browsing or guess tap clears it.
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
                int length=cevap.length;
                int randomIndex=RANDOM.nextInt(length);
                mSahne.loadUrl(cevap[randomIndex]);
            }
        });

        // Finds the showing entry by comparing the WebView's current URL with each cevap entry,
        // ignoring case. The loop has no break, so for a URL stored twice the later index wins:
        // cevap[17] and cevap[104] both match, and the label ends as sozluk[104]. With no match,
        // as on the error page, or with a null URL, mTime keeps its text.
        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                String sGetUrl = mSahne.getUrl();
                for(int i = 0; i<cevap.length; i++){
                    if(cevap[i].equalsIgnoreCase(sGetUrl  )){
                        mTime.setText(sozluk[i]);
                    }

                }

            }
        });
        // 15 s countdown with 1 s ticks; its onTick writes mm:ss into mTime and its onFinish
        // reveals mCevap.
        timer = new CounterClass(15000,1000);

        // Starts a guess by loading a random picture and hiding the answer button until the
        // countdown ends. The timer is cancelled before start so that a tap during a running count
        // stops it and begins again from 15 s.
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                int length=cevap.length;
                int randomIndex=RANDOM.nextInt(length);
                mSahne.loadUrl(cevap[randomIndex]);

                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                timer.cancel();
                timer.start();
            }
        });


    }


    /**
     * 1,200,000 ms is 20 minutes, ticking once a second; called once from onCreate.
     */
    private void Dakka(){
        timer1 =new CounterClass1(1200000, 1000);
        timer1.start();
    }

    /**
     * Session countdown whose ticks only print mm:ss to standard output; finishing closes the
     * activity without opening another screen, unlike the back button.
     */
    public class CounterClass1 extends CountDownTimer {
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millis) {


            // Whole minutes, then the seconds left over: for 1,199,000 ms, toMinutes gives 19 and
            // 1,199 - 19×60 = 59, so the text is "19:59".
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis),
                    TimeUnit.MILLISECONDS.toSeconds(millis) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));

            System.out.println(hms);


        }

        @Override
        public void onFinish() {

            finish();
        }
    }


    @Override
    public void onBackPressed() {
        // OkulBolum opens and this activity finishes.
        startActivity(new Intent(Egitim.this, OkulBolum.class));
        finish();
    }


    /**
     * Guess countdown, an inner class so it can write mTime and show mCevap directly.
     */
    public class CounterClass extends CountDownTimer {
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millis) {
            // For 14,300 ms this gives "00:14". Because mTime is rewritten every second, a word
            // put there by the previous or next button during a countdown is replaced at the next
            // tick.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis),TimeUnit.MILLISECONDS.toSeconds(millis) -TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
            System.out.println(hms);
            mTime.setText(hms);
        }
        @Override
        public void onFinish() {
            mCevap.setVisibility(View.VISIBLE);
        }

        /**
         * Creates the tracker from global_tracker on the first call and returns that same one
         * afterwards; synchronized so two threads cannot both see null and make two. It relies on
         * sAnalytics having been set in onCreate.
         */
        synchronized public Tracker getDefaultTracker() {
            if (sTracker == null) {

                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }

            return sTracker;
        }

    }
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Builds a default ad request and loads it into mInterstitialAd, which must already have its
     * unit id.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }



}
