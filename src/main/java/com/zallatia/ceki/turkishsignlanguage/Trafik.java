/*
 * Shows sign animations for traffic and vehicle words in a WebView, using two parallel arrays that
 * pair each word with the address of its sign. A start dialog opens first; closing it presses
 * Next, so browsing begins at index 0, and Previous and Next then walk the shared index sayfabasi
 * while setting the caption in mTime. The guess button loads a random sign, hides the answer
 * button and restarts a 15-second CounterClass round. That round writes its countdown into mTime
 * and reveals the answer button when it ends; the answer button then finds the shown address in
 * cevap and writes the matching word. A separate 20-minute CounterClass1 closes the screen when it
 * runs out, and onDestroy cancels both timers.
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

public class Trafik extends AppCompatActivity{

    Dialog myDialog;
    TextView txtclose;
    WebView mSahne;
    Button mIsaretiBul,mTahmin,mCevap,mOnceki,mSonraki;
    ImageButton mYeniden,mArti,mEksi;
    /**
     * mTime shows either the current word or the round countdown, because both write to it; mTimeR
     * holds status text such as the connection message and is cleared on each navigation.
     */
    TextView mTime,mTimeR;
    InterstitialAd mInterstitialAd;
    Tracker sTracker;
    FirebaseAnalytics mFirebaseAnalytics;
    GoogleAnalytics sAnalytics;
    CounterClass1 mDakkaTimer;
    CounterClass timer;

    /**
     * sozluk[i] names the sign at cevap[i], and index 0 is the topic title paired with a title
     * image. Both arrays must keep the same length and order, because navigation, the random guess
     * and the answer lookup all share one index.
     */
    String [] sozluk={"Taşıt ve Trafik","Akü","Araba","Asansör (2)","Bagaj","Belediye Otobüsü","Benzin (2)","Benzin Deposu","Bisiklet","Bot (Şişme)","Buji","Cadde","Cankurtaran Sandalı (Botu)","Çekici (Araç)","Debriyaj","Demiryolu (2)","Direksiyon","Dolmuş (Minibüs)","Durak","Ehliyet (2)","Ekspres","Emniyet Kemeri","Far","Fren","Gaz Pedalı","Gemi","Gidiş Dönüş 2.","Gidiş Dönüş","Helikopter","Hız","İtfaiye (2)","Jant","Kaldırım (Deaf)","Kamyon","Kavşak","Kayık","Kilometre","Korna (2)","Kriko","Levha","Limit","Mazot","Mercedes (Deaf)","Merkez","Metro","Metrobüs (2)","Minibüs","Model","Motorsiklet","Otobüs","Otogar","Ön Cam","Park (2)","Park Etmek","Pedal","Peron","Petrol (2)","Plaka","Radar (2)","Radyatör","Rampa","Ray","Roket","Römork","Rötar","Saat Tarifesi","Sandal","Seyir Feneri","Silecek","Sinyal","Sokak","Stepne","Sürücü","Takip","Taksi","Tampon","Tekerlek","Tekne","Teleferik","Tır","Trafik Lambası","Trafik","Traktör","Tramvay (2)","Tren","Tünel (2)","Uçak","Uçuş","Ulaşım","Uyarı","Üst Geçit","Vagon","Vapur","Vinç","Viraj","Vites","Yaya (2)","Yedek Lastik","Yokuş","Yol (2)","Yol İşareti (Trafik)","Yolcu","Yolculuk"};
    /**
     * The answer button compares the WebView's current address with these entries, ignoring case,
     * so an entry only produces a caption when it equals what getUrl returns after loading.
     */
    String [] cevap={"http://signs.example/konular/trafikkonu.png","http://signs.example/mck/mck%20(69).gif","http://signs.example/mck/mck%20(126).gif","http://signs.example/mck/mck%20(151).gif","http://signs.example/mck/mck%20(217).gif","http://signs.example/mck/mck%20(303).gif","http://signs.example/mck/mck%20(313).gif","http://signs.example/mck/mck%20(3317).gif","http://signs.example/mck/mck%20(2643).gif","http://signs.example/mck/mck%20(3329).gif","http://signs.example/mck/mck%20(3331).gif","http://signs.example/mck/mck%20(412).gif","http://signs.example/mck/mck%20(3335).gif","http://signs.example/mck/mck%20(2708).gif","http://signs.example/mck/mck%20(3350).gif","http://signs.example/mck/mck%20(576).gif","http://signs.example/mck/mck%20(612).gif","http://signs.example/mck/mck%20(2774).gif","http://signs.example/mck/mck%20(653).gif","http://signs.example/mck/mck%20(688).gif","http://signs.example/mck/mck%20(3361).gif","http://signs.example/mck/mck%20(3363).gif","http://signs.example/mck/mck%20(3366).gif","http://signs.example/mck/mck%20(2835).gif","http://signs.example/mck/mck%20(3375).gif","http://signs.example/mck/mck%20(826).gif","http://signs.example/mck/mck%20(2848).gif","http://signs.example/mck/mck%20(839).gif","http://signs.example/mck/mck%20(944).gif","http://signs.example/mck/mck%20(2896).gif","http://signs.example/mck/mck%20(1084).gif","http://signs.example/mck/mck%20(1099).gif","http://signs.example/mck/mck%20(2544).gif","http://signs.example/mck/mck%20(1147).gif","http://signs.example/mck/mck%20(1206).gif","http://signs.example/mck/mck%20(1212).gif","http://signs.example/mck/mck%20(2980).gif","http://signs.example/mck/mck%20(1322).gif","http://signs.example/mck/mck%20(1343).gif","http://signs.example/mck/mck%20(3429).gif","http://signs.example/mck/mck%20(1413).gif","http://signs.example/mck/mck%20(1476).gif","http://signs.example/mck/mck%20(2547).gif","http://signs.example/mck/mck%20(1496).gif","http://signs.example/mck/mck%20(1506).gif","http://signs.example/mck/mck%20(1507).gif","http://signs.example/mck/mck%20(1530).gif","http://signs.example/mck/mck%20(1538).gif","http://signs.example/mck/mck%20(1545).gif","http://signs.example/mck/mck%20(1682).gif","http://signs.example/mck/mck%20(1683).gif","http://signs.example/mck/mck%20(3446).gif","http://signs.example/mck/mck%20(1751).gif","http://signs.example/mck/mck%20(1750).gif","http://signs.example/mck/mck%20(3449).gif","http://signs.example/mck/mck%20(3450).gif","http://signs.example/mck/mck%20(1779).gif","http://signs.example/mck/mck%20(1798).gif","http://signs.example/mck/mck%20(1821).gif","http://signs.example/mck/mck%20(3458).gif","http://signs.example/mck/mck%20(1830).gif","http://signs.example/mck/mck%20(1836).gif","http://signs.example/mck/mck%20(1849).gif","http://signs.example/mck/mck%20(3462).gif","http://signs.example/mck/mck%20(3463).gif","http://signs.example/mck/mck%20(3464).gif","http://signs.example/mck/mck%20(3127).gif","http://signs.example/mck/mck%20(3472).gif","http://signs.example/mck/mck%20(1977).gif","http://signs.example/mck/mck%20(1989).gif","http://signs.example/mck/mck%20(2009).gif","http://signs.example/mck/mck%20(3479).gif","http://signs.example/mck/mck%20(2053).gif","http://signs.example/mck/mck%20(2122).gif","http://signs.example/mck/mck%20(2125).gif","http://signs.example/mck/mck%20(3491).gif","http://signs.example/mck/mck%20(2172).gif","http://signs.example/mck/mck%20(3188).gif","http://signs.example/mck/mck%20(2178).gif","http://signs.example/mck/mck%20(2216).gif","http://signs.example/mck/mck%20(3206).gif","http://signs.example/mck/mck%20(2241).gif","http://signs.example/mck/mck%20(2242).gif","http://signs.example/mck/mck%20(2243).gif","http://signs.example/mck/mck%20(2244).gif","http://signs.example/mck/mck%20(2263).gif","http://signs.example/mck/mck%20(2273).gif","http://signs.example/mck/mck%20(3501).gif","http://signs.example/mck/mck%20(3220).gif","http://signs.example/mck/mck%20(3226).gif","http://signs.example/mck/mck%20(2312).gif","http://signs.example/mck/mck%20(2327).gif","http://signs.example/mck/mck%20(2333).gif","http://signs.example/mck/mck%20(2355).gif","http://signs.example/mck/mck%20(2356).gif","http://signs.example/mck/mck%20(3243).gif","http://signs.example/mck/mck%20(2414).gif","http://signs.example/mck/mck%20(3511).gif","http://signs.example/mck/mck%20(2451).gif","http://signs.example/mck/mck%20(2452).gif","http://signs.example/mck/mck%20(3401).gif","http://signs.example/mck/mck%20(2453).gif","http://signs.example/mck/mck%20(3272).gif"};

    Random RANDOM=new Random();

    /**
     * -1 means nothing has been shown yet; the Next press triggered by closing the dialog moves it
     * to 0.
     */
    int sayfabasi=-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);
        myDialog =new Dialog(this);
        // Starts the 20-minute session timer before any view setup, so it already runs while the
        // start dialog is open.
        Dakka();


        //Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Taşıt ve Trafik");
        toolbar.setTitleTextColor(0xFFFF8800);
        setSupportActionBar(toolbar);

        //reklam
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Must follow the InterstitialAd construction and ad unit assignment, because
        // requestNewInterstitial loads into that field.
        requestNewInterstitial();
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Tanimla
        mIsaretiBul=findViewById(R.id.findBtn);
        mSahne=findViewById(R.id.WebView);
        mTahmin=findViewById(R.id.findBtn1);
        mCevap=findViewById(R.id.findBtn2);
        mOnceki=findViewById(R.id.findBtn3);
        mSonraki=findViewById(R.id.findBtn4);
        mYeniden=findViewById(R.id.yeniden);
        mArti=findViewById(R.id.arti);
        mEksi=findViewById(R.id.eksi);
        mTime=findViewById(R.id.textViewTime);
        mTimeR=findViewById(R.id.textViewTimeR);
        // Overview mode with a wide viewport fits each loaded image to the WebView width, and the
        // transparent background lets the layout show around the sign.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(Color.TRANSPARENT);

        //Acilan pencere
        myDialog.setContentView(R.layout.acilanpencere);
        txtclose=myDialog.findViewById(R.id.txtclose);

        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                // With sayfabasi still at -1, this press shows index 0, the topic title, together
                // with its caption.
                mSonraki.performClick();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();

        mTime.setText("");
        //onceki
        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at index 0, so Previous never returns to the -1 start state.
                if(sayfabasi>0){
                    sayfabasi--;
                    // The caption comes from the new index and is set before its image loads.
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });
        //sonraki
        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The highest index reached is 102, so both arrays need at least 103 entries; at
                // index 102 a Next press does nothing.
                if(sayfabasi<102){
                    sayfabasi++;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });
        //Yeniden
        mYeniden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Trafik.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Finishing and restarting with the same Intent gives a fresh instance: sayfabasi
                // returns to -1, the start dialog shows again and both timers are recreated, while
                // onDestroy cancels the old ones.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });
        //arti
        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press adds one whole step and the int cast drops any fraction, so the
                // default scale of 1.0 becomes 2, then 3, with no upper limit.
                float x= mSahne.getScaleX();
                float y = mSahne.getScaleY();
                mSahne.setScaleX((int) (x+1.0f));
                mSahne.setScaleY((int) (y+1.0f));
            }
        });
        //eksi
        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same whole-step cast as plus; the scale does not go below 1.0.
                float x= mSahne.getScaleX();
                float y = mSahne.getScaleY();
                if (x > 1.0f && y > 1.0f) {
                    mSahne.setScaleX((int) (x-1.0f));
                    mSahne.setScaleY((int) (y-1.0f));
                }
            }
        });

        mSahne.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any load error swaps in a bundled asset page and a connection message; the
                // WebView address is then the asset, so the answer lookup finds no match and
                // leaves the caption unchanged.
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                mTimeR.setText("İnternet Bağlantı Problemi");
            }
        });


        //Tahmin Et
        mTahmin.setOnClickListener(new View.OnClickListener() {
            // A view keeps only its last click listener, so this listener is replaced by the one
            // set on the same button further down.
            @Override
            public void onClick(View v) {
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);

                inputManager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);
                int length=cevap.length;
                // nextInt(length) returns 0 to length-1, so any entry can come up, including the
                // title image at index 0, and repeats are possible.
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);
            }
        });

        //Cevap
        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);

                inputManager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                // Works from whatever the WebView currently shows rather than from sayfabasi, so
                // it also names signs picked by the random guess.
                String urladresi = mSahne.getUrl();
                // The loop does not stop at a match, so if an address appeared twice the last
                // matching word would win; with no match, mTime keeps its current text, such as
                // the countdown.
                for(int i=0;i<cevap.length;i++){
                    if(cevap[i].equalsIgnoreCase(urladresi)){
                        mTime.setText(sozluk[i]);
                    }
                }
            }
        });



        // 15-second round ticking every second.
        timer = new CounterClass(15000, 1000);

        // This listener replaces the earlier one on this button. Calling cancel before start
        // restarts the 15-second round from the beginning on every guess instead of leaving an
        // older countdown running.
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);

                inputManager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                int length=cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);
                // The answer button stays hidden until CounterClass.onFinish shows it again after
                // the round.
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                timer.cancel();
                timer.start();
            }
        });
    }
    /**
     * 1,200,000 ms is 20 minutes, ticking each second; when it runs out, CounterClass1.onFinish
     * calls finish() and closes the screen.
     */
    private void Dakka() {
        mDakkaTimer = new CounterClass1(1200000, 1000);
        mDakkaTimer.start();
    }
    /**
     * Its ticks only print the remaining time to standard output, so only its finish affects the
     * screen.
     */
    public class CounterClass1 extends CountDownTimer {
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {

            // Minutes come from the remaining milliseconds, and seconds are the total seconds
            // minus those whole minutes: 75,000 ms gives 1 minute and 75 - 60 = 15 seconds,
            // printed as 01:15.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);

        }
        @Override
        public void onFinish() {
            finish();
        }
    }

    /**
     * It is created on the main thread, so its callbacks run there and may update views directly.
     */
    public class CounterClass extends CountDownTimer {

        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Uses the same mm:ss split: 9,400 ms gives 0 minutes and 9 seconds, shown as 00:09 in
            // mTime, overwriting any word caption there.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);

            mTime.setText(hms);

        }

        @Override
        public void onFinish() {
            // Reveals the answer button once the round ends; the next guess hides it again.
            mCevap.setVisibility(View.VISIBLE);
            }
        /**
         * Creates the tracker from sAnalytics on the first call and returns the same one
         * afterwards; synchronized locks on this CounterClass instance, so concurrent calls
         * through it cannot create two trackers.
         */
        synchronized public Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }
    }
    @Override
    public void onBackPressed(){
        // Starts HareketliEgitimKonular and finishes this screen, so Back does not return to
        // whatever was below it on the stack.
        startActivity(new Intent(Trafik.this,HareketliEgitimKonular.class));
        finish();
    }
    @Override
    protected void onDestroy() {
        // The timers keep running after the activity unless cancelled; without this, the session
        // timer would still call finish() and the round timer would keep writing to mTime after
        // the screen is gone.
        if (mDakkaTimer != null) {
            mDakkaTimer.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Builds a fresh default request on each call and loads it into mInterstitialAd, which must
     * already exist.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

}
