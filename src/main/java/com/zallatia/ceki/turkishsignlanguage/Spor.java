/*
 * Runs a sports-topic sign-language practice screen that shows animated sign images in a WebView,
 * taken from two parallel arrays where one index gives both a word and its image URL. The previous
 * and next buttons move that index through the arrays. The guess button loads a random image and
 * restarts a 15-second countdown; the countdown writes to the same label the words use, then
 * reveals an answer button that looks up the shown URL to print its word. A pop-up opened on
 * creation steps to the first entry when closed, and a 20-minute timer closes the screen.
 * onDestroy cancels both timers.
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

/**
 * Silences deprecation warnings for the whole class, so the deprecated framework and ads calls
 * used below build without warnings.
 */
@SuppressWarnings("deprecation")
public class Spor extends AppCompatActivity {


    Button mIsaretiBul,mOnceki,mSonraki,mTahmin,mCevap;
    ImageButton mYeniden,mArti, mEksi;
    WebView mSahne;
    InterstitialAd mInterstitialAd;
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * mTime shows either the current word or the running countdown, because both write to it;
     * mTimeR shows only the connection error text and is cleared on each navigation or guess.
     */
    TextView mTime,mTimeR;
    TextView txtclose;
    Dialog myDialog;


    //GoogleAnalytics
    GoogleAnalytics sAnalytics;
    Tracker sTracker;
    /**
     * Countdown for guess mode, created in onCreate and restarted on each guess click.
     */
    CounterClass timer;


    /**
     * Words, paired by index with the cevap URLs: sozluk[i] names the sign shown by cevap[i]. Both
     * arrays hold 116 entries, so valid indexes are 0 to 115, and index 0 is the topic entry.
     */
    String[] sozluk={"Spor","Acemi","Adam Adama",
            "Adele","Amatör","Antrenman","At Yarışı","Atıcılık","Atletizm","Aut","Av","Badmington","Basketbol","Beşiktaş"
            ,"Beyzbol","Bilardo","Binmek","Boks","Bone","Bowling","Buz Hokeyi","Buz Pateni","Dağcılık","Dalış",
            "Dalmak","Defans","Diskalifiye","Engel","Faul","Fenerbahçe","Final","Fitness","Forvet (2)","Futbol (2)",
            "Futsal (Salon Futbolu)","Galatasaray","Galip","Gol","Golf","Gülle","Güreş","Halter","Hentbol","Hücum Yapmak",
            "Isınma (Spor)","İdman","İhtar","Judo","Jübile","Jüri","Kadro","Kale (Futbol)","Kaleci","Karete","Korner",
            "Kulaç","Kulüp","Kürek Sporu","Maç","Madalya","Mağlup (2)","Masa Tenisi",
            "Milli Takım","Milli","Mola","Mücadele (2)","Ofsayt (2)","Ok","Olimpiyat","Orta Saha","Ödül","Pas","Paslaşmak",
            "Penaltı","Pres Yapmak","Puan","Rafting","Raket (2)","Rakip","Rekabet","Rekor","Saha","Sakatlanmak","Satranç",
            "Serbest Vuruş","Skor","Spor","Sporcu","Su Topu","Şampiyon Beşiktaş","Şampiyon Fenerbahçe","Şampiyon Galatasaray",
            "Şampiyon","Şampiyona","Şut","Taç","Takım (2)","Takla Atmak","Teke Tek","Tekme","Tenis","Top","Transfer","Turnuva",
            "Üçlük","Voleybol","Yarı Final","Yarış","Yarışma","Yedek","Yenilmek","Yenmek","Yüzme","Yüzmek","Zıpla","Zıplamak"};


    /**
     * Image URLs in the same order as sozluk. Adding or removing an entry means changing both
     * arrays at the same position and adjusting the upper bound in the next-button handler.
     */
    String[] cevap={"http://media.example/konular/sporkonu.png","http://media.example/mck/mck%20(10).gif",
            "http://media.example/mck/mck%20(22).gif","http://media.example/mck/mck%20(26).gif","http://media.example/mck/mck%20(99).gif","http://media.example/mck/mck%20(122).gif","http://media.example/mck/mck%20(3301).gif",
            "http://media.example/mck/mck%20(3304).gif","http://media.example/mck/mck%20(177).gif","http://media.example/mck/mck%20(2591).gif","http://media.example/mck/mck%20(179).gif",
            "http://media.example/mck/mck%20(3308).gif","http://media.example/mck/mck%20(258).gif","http://media.example/mck/mck%20(319).gif","http://media.example/mck/mck%20(3325).gif",
            "http://media.example/mck/mck%20(329).gif","http://media.example/mck/mck%20(341).gif","http://media.example/mck/mck%20(365).gif","http://media.example/mck/mck%20(3326).gif",
            "http://media.example/mck/mck%20(2653).gif","http://media.example/mck/mck%20(3332).gif","http://media.example/mck/mck%20(3333).gif","http://media.example/mck/mck%20(3348).gif",
            "http://media.example/mck/mck%20(2732).gif","http://media.example/mck/mck%20(536).gif","http://media.example/mck/mck%20(563).gif","http://media.example/mck/mck%20(3357).gif",
            "http://media.example/mck/mck%20(2807).gif","http://media.example/mck/mck%20(769).gif","http://media.example/mck/mck%20(777).gif","http://media.example/mck/mck%20(783).gif",
            "http://media.example/mck/mck%20(2830).gif","http://media.example/mck/mck%20(799).gif","http://media.example/mck/mck%20(803).gif","http://media.example/mck/mck%20(3373).gif",
            "http://media.example/mck/mck%20(807).gif","http://media.example/mck/mck%20(808).gif","http://media.example/mck/mck%20(846).gif","http://media.example/mck/mck%20(3381).gif",
            "http://media.example/mck/mck%20(874).gif","http://media.example/mck/mck%20(887).gif","http://media.example/mck/mck%20(910).gif","http://media.example/mck/mck%20(2885).gif",
            "http://media.example/mck/mck%20(3392).gif","http://media.example/mck/mck%20(3398).gif","http://media.example/mck/mck%20(989).gif","http://media.example/mck/mck%20(3395).gif",
            "http://media.example/mck/mck%20(2938).gif","http://media.example/mck/mck%20(1104).gif","http://media.example/mck/mck%20(1105).gif","http://media.example/mck/mck%20(1121).gif",
            "http://media.example/mck/mck%20(1134).gif","http://media.example/mck/mck%20(1135).gif","http://media.example/mck/mck%20(2960).gif","http://media.example/mck/mck%20(1323).gif",
            "http://media.example/mck/mck%20(3422).gif","http://media.example/mck/mck%20(1351).gif","http://media.example/mck/mck%20(3427).gif","http://media.example/mck/mck%20(1424).gif",
            "http://media.example/mck/mck%20(1425).gif","http://media.example/mck/mck%20(1429).gif","http://media.example/mck/mck%20(1461).gif","http://media.example/mck/mck%20(1523).gif",
            "http://media.example/mck/mck%20(1524).gif","http://media.example/mck/mck%20(1539).gif","http://media.example/mck/mck%20(1561).gif","http://media.example/mck/mck%20(1630).gif",
            "http://media.example/mck/mck%20(1634).gif","http://media.example/mck/mck%20(1643).gif","http://media.example/mck/mck%20(3071).gif","http://media.example/mck/mck%20(1697).gif",
            "http://media.example/mck/mck%20(1753).gif","http://media.example/mck/mck%20(3447).gif","http://media.example/mck/mck%20(1770).gif","http://media.example/mck/mck%20(3456).gif",
            "http://media.example/mck/mck%20(1816).gif","http://media.example/mck/mck%20(3459).gif","http://media.example/mck/mck%20(1826).gif","http://media.example/mck/mck%20(1828).gif",
            "http://media.example/mck/mck%20(1839).gif","http://media.example/mck/mck%20(1841).gif","http://media.example/mck/mck%20(3123).gif","http://media.example/mck/mck%20(3465).gif",
            "http://media.example/mck/mck%20(1919).gif","http://media.example/mck/mck%20(3471).gif","http://media.example/mck/mck%20(3476).gif","http://media.example/mck/mck%20(2031).gif",
            "http://media.example/mck/mck%20(3478).gif","http://media.example/mck/mck%20(3480).gif","http://media.example/mck/mck%20(3481).gif","http://media.example/mck/mck%20(3482).gif",
            "http://media.example/mck/mck%20(3483).gif","http://media.example/mck/mck%20(2066).gif","http://media.example/mck/mck%20(3484).gif","http://media.example/mck/mck%20(2102).gif",
            "http://media.example/mck/mck%20(2114).gif","http://media.example/mck/mck%20(2121).gif","http://media.example/mck/mck%20(3490).gif","http://media.example/mck/mck%20(2171).gif",
            "http://media.example/mck/mck%20(3187).gif","http://media.example/mck/mck%20(2190).gif","http://media.example/mck/mck%20(2229).gif","http://media.example/mck/mck%20(3207).gif",
            "http://media.example/mck/mck%20(3209).gif","http://media.example/mck/mck%20(3238).gif","http://media.example/mck/mck%20(2362).gif","http://media.example/mck/mck%20(2399).gif",
            "http://media.example/mck/mck%20(3256).gif","http://media.example/mck/mck%20(2402).gif","http://media.example/mck/mck%20(2421).gif","http://media.example/mck/mck%20(2430).gif",
            "http://media.example/mck/mck%20(2431).gif","http://media.example/mck/mck%20(3516).gif","http://media.example/mck/mck%20(2475).gif","http://media.example/mck/mck%20(3518).gif",
            "http://media.example/mck/mck%20(3519).gif"};




    /**
     * Shared generator for the random picks made by the guess button.
     */
    Random RANDOM = new Random();

    /**
     * Current index into sozluk and cevap; -1 means nothing is shown yet, and the first
     * next-button click makes it 0.
     */
    int sayfabasi=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups would find
        // no views.
        setContentView(R.layout.activity_main7);



        // ANALİTİK VE REKLAM KOD BLOĞU.
        mFirebaseAnalytics=FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);

        myDialog=new Dialog(this);

        // Starts the 20-minute auto-close timer first; it only calls finish, so it needs no views.
        Dakka();


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Spor");
        // Fully opaque ARGB orange for the title text.
        toolbar.setTitleTextColor(0xFFFF8800);
        setSupportActionBar(toolbar);
        // Initializes the Mobile Ads SDK before the interstitial and banner requests that follow.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Loading needs the ad unit ID, which is why it is set on the previous line.
        requestNewInterstitial();


        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts loading the banner in the layout's ad view with a default request.
        mAdView.loadAd(adRequest);


        // KOD BLOĞUNUN DEVAMINDAKİ KOMUTLARDA KULLANILAN BUTON TANIMLAMA VE WEBVIEW ARALIĞI
        mIsaretiBul = (Button) findViewById(R.id.findBtn);
        mSahne= (WebView) findViewById(R.id.WebView);
        mTahmin=(Button)findViewById(R.id.findBtn1);
        mCevap=(Button)findViewById(R.id.findBtn2);
        mOnceki=(Button)findViewById(R.id.findBtn3);
        mSonraki=(Button)findViewById(R.id.findBtn4);
        mYeniden=(ImageButton)findViewById(R.id.yeniden);
        mArti =(ImageButton)findViewById(R.id.arti);
        mEksi =(ImageButton)findViewById(R.id.eksi);
        mTime=(TextView)findViewById(R.id.textViewTime);
        mTimeR=(TextView)findViewById(R.id.textViewTimeR);
        // Overview mode with a wide viewport zooms the loaded page out to fit the view's width, so
        // a whole GIF is visible.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        // A transparent background lets the layout show around the image.
        mSahne.setBackgroundColor(0x00000000);



        //ACILAN PENCERE
        myDialog.setContentView(R.layout.acilanpencere);
        // The close label lives in the dialog's own layout, so it is looked up through the dialog
        // rather than the activity.
        txtclose=(TextView)myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();

                // Runs the next-button handler, so on the first close the index goes from -1 to 0
                // and the topic entry appears.
                mSonraki.performClick();
            }
        });
        // A transparent window background leaves only the dialog layout's own drawing visible.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Shown on every creation, including after the restart button relaunches this activity.
        myDialog.show();


        // ÖNCEKİ BUTONU KULLANIMI
        mTime.setText("");
        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only steps back from index 1 or higher, so from 0 or -1 nothing happens; from 1
                // it moves to 0, the topic entry.
                if(sayfabasi>0){
                    sayfabasi--;

                    // The label is set to the name for the new index.
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);

                    // Clears any connection error left from a failed earlier load.
                    mTimeR.setText("");
                }
            }
        });

        //SONRAKİ BUTON AKSİYONU
        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 115 is the last valid index, so once it is reached further clicks do nothing;
                // from 114 the index moves to 115.
                if(sayfabasi<115){
                    sayfabasi++;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);


                    mTimeR.setText("");
                }
            }
        });

        //YENİDEN BUTON KODLARI.
        mYeniden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing and restarting the same intent runs onCreate again: the index returns
                // to -1, the pop-up reappears and a new 20-minute timer starts, while onDestroy of
                // the old instance cancels its timers.
                Toast.makeText(Spor.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });


        // BOYUT ARTTIR EKSİLT BUTONLARI İÇİN KODLAR
        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Zooms the WebView as a view, around its pivot, so the enlarged image can spill
                // past the view's bounds.
                float x = mSahne.getScaleX();
                float y = mSahne.getScaleY();
                // The int cast truncates, so scales become whole numbers; for example, 1.0 becomes
                // 2, and 1.5 becomes 2 rather than 2.5.
                mSahne.setScaleX((int) (x + 1));
                mSahne.setScaleY((int) (y + 1));
            }
        });

        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scale never goes below 1, so the view is neither hidden nor mirrored.
                float x = mSahne.getScaleX();
                float y = mSahne.getScaleY();
                // For example, from 3 the scale becomes 2, and from 1 it stays at 1 because max(1,
                // 0) is 1.
                mSahne.setScaleX(Math.max(1, (int) (x - 1)));
                mSahne.setScaleY(Math.max(1, (int) (y - 1)));
            }
        });


        // SAYFA YÜKLENEMEDİĞİNDE HATA SAYFASINI GÖSTEREN KOD
        mSahne.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl){
                // Swaps in a bundled page when a load fails. Its URL matches no cevap entry, so
                // the answer button then finds no word.
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                // Stays until the next navigation or guess clears it.
                mTimeR.setText("İnternet Bağlantı Problemi");
            }
        });


        // RASTGELE İŞARET YÜKLEYEN BUTON İÇİN OLUŞTURULAN OLAY YÖNETİCİSİ
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //KLAVYENİN KAPATILMASI
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard using the window token of a view in this activity; flag
                // 0 requests no special hiding behaviour.
                inputMethodManager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);

                int length = cevap.length;

                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);

            }
        });

        // BU BUTONA BASILDIĞINDA CEVABI İÇEREN BUTON.
        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //KLAVYENİN KAPATILMASI
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                // The URL currently in the WebView identifies which entry is on screen.
                String url = mSahne.getUrl();

                // Compares against every entry without stopping early, so if several URLs matched,
                // the last one's word would remain; with no match, mTime keeps whatever it showed
                // before.
                for (int i = 0; i < cevap.length; i++) {

                    if (cevap[i].equalsIgnoreCase(url)) {
                        mTime.setText(sozluk[i]);
                    }
                }
            }
        });

        // WEBVIEW BAŞLAMA ZAMANLAYICI BURADA 15 SANİYEDE ATANDIĞINDA 1 SANİYELİK ARALIKLARLA
        timer = new CounterClass(15000, 1000);

        // Guess mode: shows a random image, hides the answer button and restarts the countdown, so
        // the answer becomes available only after 15 seconds.
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //KLAVYENİN KAPATILMASI
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                int length = cevap.length;
                // nextInt(length) returns 0 to 115 inclusive, so the topic image at index 0 can be
                // picked too.
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                // Cancelling before starting makes each guess restart the full 15 seconds, even
                // while a previous countdown is still running.
                timer.cancel();
                timer.start();

            }
        });

    }



    /**
     * 20-minute timer started by Dakka and cancelled in onDestroy.
     */
    CounterClass1 mDakka;

    // 20 DAKİKA SONRA ETKİNLİĞİ KAPATAN ZAMANLAYICIYI BAŞLATIR
    private void Dakka() {
        // 1,200,000 ms is 20 minutes, after which onFinish closes this activity. The timer runs
        // whatever the user does, and is cancelled only when this activity is destroyed.
        mDakka = new CounterClass1(1200000,1000);
        mDakka.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling both timers here stops the 20-minute one from calling finish and the
        // 15-second one from updating views after this activity is destroyed.
        if (mDakka != null) {
            mDakka.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


    /**
     * Auto-close countdown; it only logs the remaining time and finishes the activity when time
     * runs out.
     */
    public class CounterClass1 extends CountDownTimer {
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Formats the time as minutes and leftover seconds; for l = 1199000, the minutes are
            // 19, the seconds are 1199 minus 1140, which is 59, and the text is "19:59".
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(l), TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l)));
            System.out.println(hms);
        }

        @Override
        public void onFinish() {

            // Closes this activity after the full 20 minutes, whatever screen state it is in.
            finish();
        }
    }



    /**
     * Guess-mode countdown. It is created in onCreate on the main thread, so its callbacks run
     * there and can touch views directly.
     */
    public class CounterClass extends CountDownTimer {
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // For l = 14000, this gives 0 minutes and 14 seconds, so the text is "00:14".
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(l), TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l)));
            System.out.println(hms);
            // Overwrites the word label with the countdown while the timer runs, so a word shown
            // by navigation is replaced here.
            mTime.setText(hms);
        }

        /**
         * After 15 seconds, the answer button becomes visible; the next guess click hides it
         * again.
         */
        @Override
        public void onFinish() {
            // CevapButonu görünürlük kodu burada yazılı
            mCevap.setVisibility(View.VISIBLE);
        }

        /**
         * Creates the tracker lazily from sAnalytics, which onCreate must have set, and reuses it
         * afterwards; synchronization is on this timer instance.
         */
        public synchronized Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }

    }

    // GERİ DÖN BUTONUNUN KONU LİSTESİNE GITMESI İÇİN YAZILAN KODLAR.
    @Override
    public void onBackPressed() {
        // Opens the topic list and finishes this activity.
        startActivity(new Intent(this, HareketliEgitimKonular.class));
        // Finishing removes this screen from the back stack, so going back from the topic list
        // does not return here.
        finish();
    }


    //MENÜ İÇERİĞİNİ YÜKLEYEN KOD
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }


    //GEÇİŞ REKLAMINI YÜKLEYEN METOD.
    private void requestNewInterstitial() {
        // Builds a default request with no targeting options.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Only starts loading into mInterstitialAd; the unit ID must already be set on it, as
        // onCreate does first.
        mInterstitialAd.loadAd(adRequest);
    }

}
