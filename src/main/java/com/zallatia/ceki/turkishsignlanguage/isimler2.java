/*
 * Runs a practice screen for Turkish sign-language nouns. Two parallel arrays pair each word in
 * sozluk with the sign image URL at the same index in cevap, and a WebView shows the URL for the
 * current index. Next and previous buttons step a shared index and set the word label. The guess
 * button loads a random URL and starts a 15-second countdown, after which the answer button
 * reappears and maps the shown URL back to its word. A 20-minute timer closes the screen. An intro
 * dialog opens on start, and closing it shows the first entry.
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

/**
 * The label mTime is shared: navigation and the answer lookup write a word into it, while
 * CounterClass ticks overwrite it with the remaining time, so whichever runs last decides what it
 * shows.
 */
public class isimler2 extends AppCompatActivity {
    FirebaseAnalytics mFirebaseAnalytics;
    InterstitialAd mInterstitialAd;
    Button mIsaretiBul;
    Button mCevap;
    Button mTahmin;
    TextView mTime;
    TextView mTimeR;
    Button mOnceki;
    Button mSonraki;
    WebView mSahne;
    ImageButton mYeniden;
    ImageButton mArti;
    ImageButton mEksi;
    /**
     * Close control inside the intro dialog, looked up from the dialog's own layout rather than
     * the activity's.
     */
    TextView txtclose;
    GoogleAnalytics sAnalytics;
    /**
     * Filled lazily by CounterClass.getDefaultTracker and kept for later calls.
     */
    Tracker sTracker;
    Dialog myDialog;
    /**
     * Session timer created by Dakka. It is kept in a field so onDestroy can cancel it; otherwise
     * its onFinish could still call finish after this screen is gone.
     */
    CounterClass1 mDakkaTimer;
    /**
     * Guess countdown, built once in onCreate and restarted by every guess; when it runs out it
     * makes the answer button visible again.
     */
    CounterClass timer;





    /**
     * Word shown for each entry. Index i here must describe the sign at cevap[i], because
     * navigation reads both arrays with the same index and the answer lookup maps a cevap index
     * straight back into this array. Entry 0 is the first one shown, through the dialog's close
     * handler.
     */
    String[] sozluk ={"İsimler",
                        "Gaga (2)",
                        "Ganimet",
                        "Garanti",
                        "Gasp",
                        "Gavur",
                        "Gaz (2)",
                        "Gelenek",
                        "Gelişme",
                        "Gerçek",
                        "Gerekli (2)",
                        "Gıybet",
                        "Google (Deaf)",
                        "Göç",
                        "Göçmen",
                        "Gönül",
                        "Görev",
                        "Görsel",
                        "Görüntü",
                        "Grafik",
                        "Grev",
                        "Grup",
                        "Gurbet",
                        "Günlük (Anı defteri)",
                        "Gürültü",
                        "Güven",
        
                        "Haber",
                        "Haciz",
                        "Hafıza",
                        "Hafif Müzik",
                        "Hak",
                        "Halay",
                        "Halk (2)",
                        "Hareket",
                        "Hata",
                        "Hatıra",
                        "Hayal",
                        "Hayat",
                        "Hayran",
                        "Hazır",
                        "Hazırlık Sınıfı",
                        "Hedef",
                        "Hediye",
                        "Hesap",
                        "Hikaye",
                        "Hile",
                        "Hizmet",
                        "Hobi",
                        "Hoşgörü",
                        "Hristiyan",
                        "Hukuk",
                        "Hükümet",
                        "Hüviyet Cüzdanı",
                        "Irk",
                        "Irz",
                        "Işık",
        
                        "İbret",
                        "İcat",
                        "İcra",
                        "İdam",
                        "İdare",
                        "İddia (2)",
                        "İfade (2)",
                        "İffet",
                        "İflas (2)",
                        "İftira",
                        "İhmal",
                        "İhtimal (Deaf)",
                        "İhtiyaç",
                        "İkaz",
                        "İkna",
                        "İktisat",
                        "İlan",
                        "İlave",
                        "İletişim",
                        "İlgi",
                        "İlim",
                        "İmkan",
                        "İmkansız (2)",
                        "İmtihan",
                        "İmza",
                        "İnat",
                        "İndirim",
                        "İngilizce",
                        "İnkar",
                        "İnsan (2)",
                        "İnstagram (Deaf)",
                        "İnşa",
                        "İnternet",
                        "İntihar",
                        "İntikam",
                        "İptal",
                        "İsim",
                        "İsraf",
                        "İstek",
                        "İstifa",
                        "İstiklal",
                        "İstismar",
                        "İsyan",
                        "İş",
                        "İşaret",
                        "İşitme Engelli",
                        "İşkence",
                        "İtaat",
                        "İtiraz (2)",
                        "İyi Parti",
                        "İz",
                        "İzin",
        };
    /**
     * Sign image URLs, one per word in sozluk at the same index. Adding or removing an entry here
     * without the matching change in sozluk shifts every later pairing. The next-button bound of
     * 107 must stay within both arrays.
     */
    String[] cevap = {  "http://signs.example/konular/isimlergikonu.png",
                        "http://signs.example/mck/mck%20(806).gif",
                        "http://signs.example/din/din%20(251).gif",
                        "http://signs.example/mck/mck%20(810).gif",
                        "http://signs.example/mck/mck%20(812).gif",
                        "http://signs.example/mck/mck%20(2838).gif",
                        "http://signs.example/mck/mck%20(813).gif",
                        "http://signs.example/din/din%20(263).gif",
                        "http://signs.example/mck/mck%20(824).gif",
                        "http://signs.example/mck/mck%20(831).gif",
                        "http://signs.example/mck/mck%20(832).gif",
                        "http://signs.example/din/din%20(266).gif",
                        "http://signs.example/mck/mck%20(2510).gif",
                        "http://signs.example/mck/mck%20(848).gif",
                        "http://signs.example/mck/mck%20(2852).gif",
                        "http://signs.example/din/din%20(267).gif",
                        "http://signs.example/mck/mck%20(854).gif",
                        "http://signs.example/mck/mck%20(2855).gif",
                        "http://signs.example/mck/mck%20(2856).gif",
                        "http://signs.example/mck/mck%20(863).gif",
                        "http://signs.example/mck/mck%20(865).gif",
                        "http://signs.example/mck/mck%20(869).gif",
                        "http://signs.example/mck/mck%20(870).gif",
                        "http://signs.example/mck/mck%20(3659).gif",
                        "http://signs.example/mck/mck%20(2863).gif",

                        "http://signs.example/mck/mck%20(2864).gif",
                        "http://signs.example/mck/mck%20(893).gif",
                        "http://signs.example/mck/mck%20(896).gif",
                        "http://signs.example/mck/mck%20(2868).gif",
                        "http://signs.example/mck/mck%20(3385).gif",
                        "http://signs.example/mck/mck%20(902).gif",
                        "http://signs.example/mck/mck%20(907).gif",
                        "http://signs.example/mck/mck%20(909).gif",
                        "http://signs.example/mck/mck%20(919).gif",
                        "http://signs.example/mck/mck%20(2872).gif",
                        "http://signs.example/mck/mck%20(926).gif",
                        "http://signs.example/mck/mck%20(933).gif",
                        "http://signs.example/mck/mck%20(934).gif",
                        "http://signs.example/mck/mck%20(2877).gif",
                        "http://signs.example/mck/mck%20(2878).gif",
                        "http://signs.example/mck/mck%20(2879).gif",
                        "http://signs.example/mck/mck%20(940).gif",
                        "http://signs.example/mck/mck%20(2883).gif",

                        "http://signs.example/mck/mck%20(952).gif",
                        "http://signs.example/mck/mck%20(955).gif",
                        "http://signs.example/din/din%20(320).gif",
                        "http://signs.example/mck/mck%20(2897).gif",
                        "http://signs.example/mck/mck%20(2898).gif",
                        "http://signs.example/din/din%20(323).gif",
                        "http://signs.example/mck/mck%20(970).gif",
                        "http://signs.example/mck/mck%20(971).gif",
                        "http://signs.example/mck/mck%20(974).gif",
                        "http://signs.example/mck/mck%20(975).gif",
                        "http://signs.example/mck/mck%20(1049).gif",
                        "http://signs.example/din/din%20(338).gif",
                        "http://signs.example/mck/mck%20(1077).gif",
                        "http://signs.example/din/din%20(343).gif",
                        "http://signs.example/mck/mck%20(2901).gif",
                        "http://signs.example/mck/mck%20(979).gif",
                        "http://signs.example/mck/mck%20(986).gif",
                        "http://signs.example/mck/mck%20(987).gif",
                        "http://signs.example/mck/mck%20(988).gif",
                        "http://signs.example/mck/mck%20(991).gif",
                        "http://signs.example/din/din%20(349).gif",
                        "http://signs.example/mck/mck%20(992).gif",
                        "http://signs.example/mck/mck%20(994).gif",

                        "http://signs.example/mck/mck%20(998).gif",
                        "http://signs.example/mck/mck%20(2533).gif",
                        "http://signs.example/mck/mck%20(999).gif",
                        "http://signs.example/mck/mck%20(1001).gif",
                        "http://signs.example/din/din%20(361).gif",
                        "http://signs.example/mck/mck%20(1006).gif",
                        "http://signs.example/mck/mck%20(1009).gif",
                        "http://signs.example/mck/mck%20(1010).gif",
                        "http://signs.example/mck/mck%20(1014).gif",
                        "http://signs.example/mck/mck%20(1015).gif",
                        "http://signs.example/din/din%20(368).gif",
                        "http://signs.example/mck/mck%20(1027).gif",
                        "http://signs.example/mck/mck%20(1028).gif",
                        "http://signs.example/mck/mck%20(1030).gif",
                        "http://signs.example/mck/mck%20(1031).gif",
                        "http://signs.example/mck/mck%20(1034).gif",
                        "http://signs.example/mck/mck%20(2921).gif",
                        "http://signs.example/mck/mck%20(2923).gif",
                        "http://signs.example/mck/mck%20(1038).gif",
                        "http://signs.example/mck/mck%20(1040).gif",
                        "http://signs.example/mck/mck%20(2511).gif",
                        "http://signs.example/mck/mck%20(2924).gif",
                        "http://signs.example/mck/mck%20(1042).gif",
                        "http://signs.example/mck/mck%20(1043).gif",
                        "http://signs.example/mck/mck%20(1044).gif",
                        "http://signs.example/mck/mck%20(1046).gif",
                        "http://signs.example/mck/mck%20(1051).gif",
                        "http://signs.example/mck/mck%20(1060).gif",
                        "http://signs.example/mck/mck%20(2926).gif",
                        "http://signs.example/mck/mck%20(1065).gif",
                        "http://signs.example/mck/mck%20(3668).gif",
                        "http://signs.example/mck/mck%20(1067).gif",
                        "http://signs.example/mck/mck%20(1070).gif",
                        "http://signs.example/mck/mck%20(1073).gif",
                        "http://signs.example/mck/mck%20(1074).gif",
                        "http://signs.example/mck/mck%20(1079).gif",
                        "http://signs.example/mck/mck%20(1081).gif",
                        "http://signs.example/din/din%20(396).gif",
                        "http://signs.example/mck/mck%20(1085).gif",
                        "http://signs.example/mck/mck%20(3669).gif",
                        "http://signs.example/mck/mck%20(2934).gif",
                        "http://signs.example/mck/mck%20(1092).gif",
                };
    /**
     * Shared source for random guesses; nextInt(length) yields 0 to length-1, so any entry,
     * including index 0, can be picked.
     */
    Random RANDOM=new Random();
    /**
     * Current navigation index. Starting at -1 makes the first next step land on index 0, and the
     * previous button stops at 0, so the index never returns to -1 after that.
     */
    int sayfabasi=-1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        mFirebaseAnalytics= FirebaseAnalytics.getInstance(this);
        sAnalytics=GoogleAnalytics.getInstance(this);
        // The dialog is created before Dakka and the views so its layout can be set and shown
        // later in onCreate.
        myDialog= new Dialog(this);

        // Starts the session timer before the rest of the setup.
        Dakka();


        // The title names the letter range of this list; setSupportActionBar makes the toolbar the
        // action bar, where onCreateOptionsMenu adds its menu.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("İsimler G - İ");
        toolbar.setTitleTextColor(0xFFFF8800);

        setSupportActionBar(toolbar);


        // Initializes the mobile ads SDK, prepares an interstitial with its unit ID and starts
        // loading it, then requests a banner for the adView in the layout.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        requestNewInterstitial();
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        mIsaretiBul= findViewById(R.id.findBtn);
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
        // Overview mode with a wide viewport makes the WebView zoom out so a whole image fits its
        // width.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        // A transparent WebView background lets the screen behind it show around each image.
        mSahne.setBackgroundColor(Color.TRANSPARENT);
        myDialog.setContentView(R.layout.acilanpencere);

        // Closing the dialog both dismisses it and clicks the next button, so the index moves from
        // -1 to 0 and the screen shows sozluk[0] with cevap[0].
        txtclose=(TextView) myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                mSonraki.performClick();
            }
        });
        // Clears the dialog window's default background so only the layout's own views are drawn.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();

        // The label starts empty; it gets a word only after a navigation step or an answer lookup.
        mTime.setText("");

        mOnceki.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Keeps the index at 0 or above so both array reads are in range; at 1 a click
                // shows entry 0, at 0 it does nothing.
                if(sayfabasi>0){
                    sayfabasi--;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);

                    // Clears any connection-error text left by the WebView client for the previous
                    // page.
                    mTimeR.setText("");
                }
            }
        });

        mSonraki.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Caps the index at 107: at 106 a click moves to 107, and at 107 nothing happens,
                // so both arrays need at least 108 entries.
                if(sayfabasi<107){
                    sayfabasi++;
                    // The label becomes the new entry's word.
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);

                    mTimeR.setText("");
                }
            }
        });

        mYeniden.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Toast.makeText(isimler2.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Restarts the screen by relaunching it with the same intent. The new instance
                // runs onCreate again, so its dialog, timers and index start fresh, and this
                // instance's onDestroy cancels its own timers.
                Intent intent = getIntent();
                finish();

                startActivity(intent);
            }
        });

        mArti.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Zooms in by one whole step. The new scale is the old one plus 1, truncated to an
                // int, so 1.0 becomes 2 and 2.0 becomes 3. There is no upper limit.
                float x = mSahne.getScaleX();
                float y = mSahne.getScaleY();

                mSahne.setScaleX((int)(x+1));
                mSahne.setScaleY((int)(y+1));
            }
        });
        mEksi.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Zooms out with the same truncation: 3.0 becomes 2, and 1.0 would give 0, which
                // the floor raises back to 1.
                float x = mSahne.getScaleX();
                float y = mSahne.getScaleY();

                // The scale does not go below 1.
                mSahne.setScaleX(Math.max(1, (int)(x-1)));
                mSahne.setScaleY(Math.max(1, (int)(y-1)));
            }
        });
        // On a load failure the local page is shown instead. Its URL is not in cevap, so the
        // answer lookup finds no match while it is showing.
        mSahne.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView mSahne, int errorCode, String description, String failingUrl) {
                // Yüklenemezse yerel hata sayfasını göster
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                // The error text goes to mTimeR, which the navigation buttons and guesses clear
                // again.
                mTimeR.setText("İnternet Bağlantı Problemi");



            }


        });

        mTahmin.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);
                int length= cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);
            }

        });
        mCevap.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Hides the soft keyboard attached to this window before showing the result.
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                // Compares the WebView's current URL with each cevap entry, ignoring case, and
                // writes the matching sozluk word into mTime. Without a match the label keeps its
                // text. With several matches the last one wins, because the loop does not stop
                // early.
                String url =mSahne.getUrl();
                for(int i=0; i< cevap.length; i++){
                    if(cevap[i].equalsIgnoreCase(url)){
                        mTime.setText(sozluk[i]);
                    }
                }
            }
        });


        // One countdown of 15000 ms with 1000 ms ticks, reused for every guess.
        timer = new CounterClass(15000, 1000);
        mTahmin.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Each guess shows a random sign, hides the answer button and clears any error
                // text. Calling cancel before start restarts the countdown at the full 15 seconds
                // even if the previous one is still running.
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                int length = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                timer.cancel();
                timer.start();
            }
        });



    }
    /**
     * Each tick writes the remaining time into the shared mTime label, and onFinish shows the
     * answer button, so after a guess the answer returns only once the time has run out.
     */
    public class CounterClass extends CountDownTimer {


        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Splits the remaining milliseconds into whole minutes and leftover seconds; 14500 ms
            // gives 0 minutes and 14 seconds, printed as 00:14. Seconds are truncated, not
            // rounded.
            long millis = millisUntilFinished;
            String hms = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millis),
                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(millis)));
            // The same text goes to standard output and to mTime, replacing any word shown there.
            System.out.println(hms);
            mTime.setText(hms);
        }

        @Override
        public void onFinish() {
            // Brings back the button that the guess handler hid.
            mCevap.setVisibility(View.VISIBLE);
        }
        /**
         * Creates the tracker from the global_tracker XML on the first call and returns that same
         * instance afterwards. Being synchronized, two threads cannot both create one.
         */
        public synchronized Tracker getDefaultTracker() {
            if (sTracker == null) {

                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }
    }
    /**
     * Session timer whose ticks only compute and print the remaining time; its onFinish closes the
     * outer activity.
     */
    public class CounterClass1 extends CountDownTimer {


        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            long millis = millisUntilFinished;
            // Same minute and second split as CounterClass; 65000 ms prints 01:05.
            String hms = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millis),
                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(millis)));
            System.out.println(hms);
        }

        @Override
        public void onFinish() {

            // CountDownTimer has no finish method, so this call resolves to the enclosing
            // activity's finish.
            finish();
        }

    }
    // 20 dakika sonra aktiviteyi kapatır
    private void Dakka(){
        // Ticks every 1000 ms for 1200000 ms; storing it in mDakkaTimer lets onDestroy cancel it.
        mDakkaTimer = new CounterClass1(1200000,1000);
        mDakkaTimer.start();
    }
    @Override
    public void onBackPressed(){
        // Back opens isimBolum without calling super, and finishes this activity.
        startActivity(new Intent(isimler2.this, isimBolum.class));
        // After isimBolum is started, finish removes this screen from the back stack.
        finish();

    }
    @Override
    protected void onDestroy() {
        // Cancelling both timers stops their callbacks from touching this activity's views or
        // calling finish after it is destroyed. The null checks cover a destroy that happens
        // before a timer was created.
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
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }
    /**
     * Builds a default ad request and starts loading the interstitial into mInterstitialAd.
     * mInterstitialAd must already be created.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();



        mInterstitialAd.loadAd(adRequest);
    }

}
