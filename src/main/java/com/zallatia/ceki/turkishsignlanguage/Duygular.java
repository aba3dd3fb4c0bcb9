/*
 * Runs a picture drill for emotion signs: sozluk and cevap are parallel 67-entry arrays, and
 * sayfabasi picks the label shown in mTime and the picture loaded into mSahne. The previous and
 * next buttons step through the pairs. The guess button loads a random picture, hides the answer
 * button and starts a 15-second CounterClass countdown, whose finish shows that button again. The
 * answer button finds the label by matching the WebView's current URL against cevap. A 20-minute
 * CounterClass1 started in onCreate closes the screen, onDestroy cancels both timers, and banner
 * and interstitial ads are requested as the screen opens.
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

public class Duygular extends AppCompatActivity {

    Button mIsaretiBul,mTahmin, mCevap, mOnceki, mSonraki;
    WebView mSahne;
    TextView mTime, mTimeR, txtclose;
    ImageButton mYeniden, mArti, mEksi;
    FirebaseAnalytics mFirebaseAnalytics;
    InterstitialAd mInterstitialAd;
    Dialog myDialog;
    GoogleAnalytics sAnalytics;
    Tracker sTracker;
    /**
     * Guess countdown; it is built once in onCreate, and each guess restarts it rather than
     * building a new one.
     */
    CounterClass timer;

    /**
     * Labels, index-aligned with cevap: entry i names the picture at cevap[i]. Index 0 holds the
     * topic title "Duygular" rather than a sign word. Adding or removing an entry here needs the
     * same change in cevap and in the 66 bound used by the next button.
     */
    String[] sozluk =
            {"Duygular","Acı (Tat)", "Açgözlülük", "Arz", "Asabi", "Aşk", "Azap", "Cesaret", "Çile", "Dargın", "Duygusal", "Endişe", "Erdem", "Gaflet",
                    "Gurur", "Heves", "Heyecan", "Hırs", "His", "Hoş", "Huy", "Huzur (2)", "İlham", "İntikam 2.", "İntikam", "İrade", "İsyan Etme",
                    "Kaşıntı", "Keder", "Keşke", "Keyif", "Kibir", "Kin", "Korku", "Manevi", "Merhamet", "Moral", "Mutlu", "Nazar", "Nefis", "Nefret (2)",
                    "Neşe", "Onur", "Öfke", "Panik", "Pişman", "Razı", "Rıza", "Romantik", "Sabır", "Sevinç", "Sıkıntı", "Stres", "Şefkat", "Şehvet",
                    "Şiddet", "Şok", "Şüphe", "Tahmin", "Tat", "Telaş (2)", "Umut", "Ümit", "Vefa", "Vicdan", "Zevk Almak", "Zevk"
            };

    /**
     * Picture URLs, index-aligned with sozluk. Each string is also the key the answer button
     * compares with mSahne.getUrl() using equalsIgnoreCase on the full text, so an entry finds its
     * label only when the loaded URL reads the same apart from letter case.
     */
    String [] cevap =
            {"http://media.example/konular/duygularkonu.png","http://media.example/mck/mck%20(2517).gif","http://media.example/din/din%20(5).gif",
                    "http://media.example/din/din%20(82).gif","http://media.example/mck/mck%20(150).gif","http://media.example/mck/mck%20(165).gif",
                    "http://media.example/mck/mck%20(3521).gif","http://media.example/mck/mck%20(430).gif","http://media.example/mck/mck%20(499).gif",
                    "http://media.example/mck/mck%20(549).gif","http://media.example/mck/mck%20(3624).gif","http://media.example/mck/mck%20(713).gif",
                    "http://media.example/din/din%20(212).gif","http://media.example/din/din%20(250).gif","http://media.example/din/din%20(269).gif",
                    "http://media.example/din/din%20(313).gif","http://media.example/mck/mck%20(2892).gif","http://media.example/din/din%20(314).gif",
                    "http://media.example/mck/mck%20(2895).gif","http://media.example/mck/mck%20(2900).gif","http://media.example/din/din%20(331).gif",
                    "http://media.example/mck/mck%20(973).gif","http://media.example/din/din%20(367).gif","http://media.example/din/din%20(380).gif",
                    "http://media.example/mck/mck%20(1044).gif","http://media.example/din/din%20(381).gif","http://media.example/mck/mck%20(2928).gif",
                    "http://media.example/mck/mck%20(2967).gif","http://media.example/mck/mck%20(3681).gif","http://media.example/mck/mck%20(1249).gif",
                    "http://media.example/mck/mck%20(1250).gif","http://media.example/mck/mck%20(1252).gif","http://media.example/din/din%20(435).gif",
                    "http://media.example/mck/mck%20(2999).gif","http://media.example/din/din%20(472).gif","http://media.example/mck/mck%20(1493).gif",
                    "http://media.example/mck/mck%20(3037).gif","http://media.example/mck/mck%20(1558).gif","http://media.example/mck/mck%20(3046).gif",
                    "http://media.example/mck/mck%20(3048).gif","http://media.example/mck/mck%20(1599).gif","http://media.example/mck/mck%20(1603).gif",
                    "http://media.example/mck/mck%20(3714).gif","http://media.example/mck/mck%20(1699).gif","http://media.example/mck/mck%20(1739).gif",
                    "http://media.example/mck/mck%20(1793).gif","http://media.example/din/din%20(596).gif","http://media.example/din/din%20(606).gif",
                    "http://media.example/mck/mck%20(3116).gif","http://media.example/mck/mck%20(1864).gif","http://media.example/mck/mck%20(1960).gif",
                    "http://media.example/mck/mck%20(3141).gif","http://media.example/mck/mck%20(3157).gif","http://media.example/din/din%20(673).gif",
                    "http://media.example/din/din%20(675).gif","http://media.example/mck/mck%20(2083).gif","http://media.example/mck/mck%20(2098).gif",
                    "http://media.example/mck/mck%20(2104).gif","http://media.example/mck/mck%20(2117).gif","http://media.example/mck/mck%20(3183).gif",
                    "http://media.example/mck/mck%20(2177).gif","http://media.example/mck/mck%20(2283).gif","http://media.example/mck/mck%20(2306).gif",
                    "http://media.example/din/din%20(758).gif","http://media.example/mck/mck%20(2351).gif","http://media.example/mck/mck%20(3289).gif",
                    "http://media.example/mck/mck%20(3290).gif"};


    /**
     * Shared by the guess listeners; nextInt(cevap.length) yields 0 to 66, so index 0, the topic
     * picture, can come up too.
     */
    Random RANDOM=new Random();
    /**
     * Current index into sozluk and cevap. It starts at -1 so nothing is shown until the first
     * next step, which the dialog's close button triggers, moving it to 0.
     */
    int sayfabasi=-1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);

        myDialog = new Dialog(this);
        // Starts the 20-minute session timer before any view is bound; its ticks only print, so it
        // needs no views yet.
        Dakka();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Duygular");
        toolbar.setTitleTextColor(0xFFFF8800);
        setSupportActionBar(toolbar);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        // Needs mInterstitialAd to exist with its ad unit id already set.
        requestNewInterstitial();

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mIsaretiBul =  findViewById(R.id.findBtn);
        mSahne = (WebView) findViewById(R.id.WebView);
        mTahmin =(Button) findViewById(R.id.findBtn1);
        mCevap =(Button) findViewById(R.id.findBtn2);
        mOnceki =(Button) findViewById(R.id.findBtn3);
        mSonraki =(Button) findViewById(R.id.findBtn4);
        mYeniden =(ImageButton)findViewById(R.id.yeniden);
        mArti=(ImageButton)findViewById(R.id.arti);
        mEksi=(ImageButton)findViewById(R.id.eksi);
        mTime=(TextView) findViewById(R.id.textViewTime);
        mTimeR=(TextView) findViewById(R.id.textViewTimeR);


        // A wide viewport together with overview mode zooms the page out so the whole picture fits
        // the view width.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        // Lets the layout background show around the picture.
        mSahne.setBackgroundColor(Color.TRANSPARENT);


        myDialog.setContentView(R.layout.acilanpencere);
        txtclose =(TextView) myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                // Closing the intro dialog also moves from -1 to entry 0, so the first pair
                // appears. The listener on mSonraki is set further down in onCreate, but it is in
                // place before the user can tap.
                mSonraki.performClick();
            }

        });

        // Pencere arka planı saydam
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog opens on every onCreate, including after the restart button recreates the
        // screen.
        myDialog.show();


        // mTime stays empty until a page is chosen or a countdown ticks.
        mTime.setText("");

        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 is the first index, so at entry 0 a tap does nothing; at -1, before the dialog
                // is closed, it also does nothing.
                if(sayfabasi>0){


                    sayfabasi--;
                    // The label written belongs to the new position and is set before its picture
                    // loads.
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    // Clears any connection-error text left by onReceivedError.
                    mTimeR.setText("");


                } }
        });

        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 66 is the last index of both arrays: at 65 a tap moves to 66, and at 66 nothing
                // happens.
                if(sayfabasi<66){


                    sayfabasi++;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");


                } }
        });


        mYeniden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(Duygular.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Reuses the intent that opened this screen, so the new instance starts over:
                // sayfabasi returns to -1, the dialog shows again, and new timers start after
                // onDestroy cancels the old ones.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });

        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scale grows in whole steps because the sum is truncated to int, e.g. 1.0 becomes
                // 2 and 2.0 becomes 3; nothing caps it.
                float x=mSahne.getScaleX();
                float y=mSahne.getScaleY();
                mSahne.setScaleX((int) (x+1));
                mSahne.setScaleY((int) (y+1));

            }
        });

        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scale shrinks in whole steps, e.g. 3 becomes 2, and stops at 1.
                float x=mSahne.getScaleX();
                float y=mSahne.getScaleY();
                mSahne.setScaleX(Math.max(1, (int) (x-1)));
                mSahne.setScaleY(Math.max(1, (int) (y-1)));

            }
        });


        mSahne.setWebViewClient(new WebViewClient(){


            // Any load error replaces the picture with a bundled asset page. Its URL is not in
            // cevap, so Cevap leaves mTime unchanged until a listed picture is shown again.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl){


                mSahne.loadUrl("file:///android_asset/uzgun.html");
                // Shown under the picture; the next navigation or guess clears it.
                mTimeR.setText("İnternet Bağlantı Problemi");

            }
        });

        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sanal Klavyeyi Gizler
                InputMethodManager imm =   (InputMethodManager)  getSystemService(getApplicationContext().INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(),0);

                mTimeR.setText("");

                mCevap.setVisibility(View.GONE);

                // Cevaba Başka Değer Atama
                int length = cevap.length;
                int randomPosition = RANDOM.nextInt(length);
                mSahne.loadUrl(cevap[randomPosition]);
            }
        });

        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sanal Klavyeyi Gizler
                InputMethodManager imm =   (InputMethodManager)  getSystemService(getApplicationContext().INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(),0);

                String url=mSahne.getUrl();  //Web sitesinden resimin url sini yakala

                // Every entry is checked, and mTime is set on each match; if several entries
                // matched, the last one's label would remain.
                for(int i=0; i<cevap.length; i++){

                    if(cevap[i].equalsIgnoreCase(url))
                    {
                        mTime.setText(sozluk[i]);

                    }


                }

            }

        });


        // 15000 ms with 1000 ms ticks: roughly fifteen mm:ss updates go to mTime, then onFinish
        // shows the answer button.
        timer = new CounterClass(15000,1000);
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sanal Klavyeyi Gizler
                InputMethodManager imm =   (InputMethodManager)  getSystemService(getApplicationContext().INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(),0);

                // Cevaba Başka Değer Atama
                int length = cevap.length;
                int randomPosition = RANDOM.nextInt(length);
                mSahne.loadUrl(cevap[randomPosition]);

                // Cevap gösterim için Button Görünürlüğünü Gizler
                mCevap.setVisibility(View.GONE);


                mTimeR.setText("");
                // Cancelling first drops a count already running, so a guess made mid-countdown
                // gets a fresh full 15 seconds from a single timer.
                timer.cancel();
                timer.start();

            }

        });
    }

    /**
     * Kept as a field so onDestroy can cancel it.
     */
    private Duygular.CounterClass1 timer2;

    private void Dakka()
    {
        // 1200000 ms is 20 minutes; CounterClass1.onFinish then finishes this activity.
        timer2 = new Duygular.CounterClass1(1200000,1000);
        timer2.start();
    }

    @Override
    protected void onDestroy() {
        // Both timers keep running after the screen is gone unless cancelled; without this the
        // guess countdown could still write to mTime and the session timer could still call
        // finish.
        if (timer2 != null) {
            timer2.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back opens HareketliEgitimKonular and closes this screen.
        startActivity(new Intent(Duygular.this, HareketliEgitimKonular.class));
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Starts loading the interstitial; mInterstitialAd must already exist with its ad unit id.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

    }
    // Bir sayaç kullanarak zamanı düzenleyip yakalıyor
    public class CounterClass extends CountDownTimer{

        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long InMillisSeconds) {
            // Minutes, then seconds left over after whole minutes. For example, 75000 ms gives 1
            // minute and 75-60=15 seconds, so "01:15"; 14500 ms gives "00:14" because toSeconds
            // truncates.
            String text = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(InMillisSeconds),
                    TimeUnit.MILLISECONDS.toSeconds(InMillisSeconds)-
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(InMillisSeconds)));

            System.out.println(text);
            mTime.setText(text);
        }

        @Override
        public void onFinish() {

            // The answer button returns only once the full 15 seconds have run out; each guess
            // hides it again.
            mCevap.setVisibility(View.VISIBLE);


        }

        /**
         * Creates the tracker from R.xml.global_tracker on the first call and returns that same
         * object afterwards. It is stored in the activity's sTracker, and synchronized locks on
         * this CounterClass instance.
         */
        synchronized public Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }
    }

    /**
     * Session limit timer: each tick only prints the remaining time, formatted as in CounterClass,
     * and the end closes the activity.
     */
    public class CounterClass1 extends CountDownTimer{

        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long InMillisSeconds) {
            String text = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(InMillisSeconds),
                    TimeUnit.MILLISECONDS.toSeconds(InMillisSeconds)-
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(InMillisSeconds)));

            System.out.println(text);
        }

        @Override
        public void onFinish() {

            // Closes the screen once the 20 minutes end; no other screen is started here.
            finish();

        }
    }
}
