/*
 * Drives a practice screen that pairs each written noun in sozluk with an image URL at the same
 * index in cevap, and shows one image at a time in a WebView. The next and previous buttons move
 * sayfabasi through both arrays. A guess press loads a random image, hides the answer button and
 * starts a 15-second countdown; when the countdown ends, the answer button is revealed, and
 * pressing it looks up the shown URL to print its word. mTime is written by the countdown, by
 * browsing and by the answer lookup, so it shows whichever wrote last. A separate 20-minute timer
 * closes the screen, and ads and analytics are set up during creation.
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

public class isimler1 extends AppCompatActivity {
    /**
     * Shows the current image. During a guess round its URL is the only record of which entry is
     * on screen, because the answer lookup reads it back with getUrl.
     */
    WebView mSahne;
    Button mTahmin, mCevap,mOnceki,mSonraki,mIsaretiBul;
    ImageButton mYeniden,mArti,mEksi;
    TextView mTime,mTimeR,txtclose;
    InterstitialAd mInterstitialAd;
    FirebaseAnalytics mFirebaseAnalytics;
    GoogleAnalytics sAnalytics;
    Tracker sTracker;
    Dialog myDialog;
    CounterClass1 timer2;
    CounterClass timer;
    /**
     * Written words, 113 entries. Index 0 is the heading that goes with the topic image at
     * cevap[0], and every later index names the image at the same cevap index. Adding or removing
     * an entry means changing both arrays and the 112 bound in the next button together.
     */
    String[] sozluk = {"İsimler",
            "Çaba",
            "Çağrı",
            "Çare 2.",
            "Çare",
            "Çarşı",
            "Çekim",
            "Çember (2)",
            "Çerçeve",
            "Çeşit",
            "Çığ",
            "Çıktı",
            "Çingene",
            "Çinko (2)",
            "Çiş",
            "Çizgi Film",
            "Çizgi",
            "Çizim",
            "Dalış",
            "Dama",
            "Damga",
            "Damla",
            "Dans",
            "Darp",
            "Dava",
            "Davet (2)",
            "Davranış",
            "Dayak (2)",
            "Dayanışma",
            "Dedikodu (2)",
            "Defa",
            "Değer",
            "Delik",
            "Delil",
            "Demokrasi (2)",
            "Deneyim",
            "Derece (2)",
            "Dernek",
            "Destek",
            "Dev",
            "Devre",
            "Dilekçe (2)",
            "Dilim",
            "Direkt",
            "Dizi",
            "Doğalgaz",
            "Doğru",
            "Doğrudan",
            "Dokunmatik",
            "Dolar",
            "Dost",
            "Döviz",
            "Dövme",
            "Duman",
            "Duvar (2)",
            "Düğme (Buton)",
            "Düğüm",
            "Düş",
            "Düşman",
            "Düşük",
            "Düşünce",
            "Düzey",
            "E Posta",
            "Ebe (Oyun)",
            "Egemen",
            "Eğlence (2)",
            "Ek",
            "Ekip",
            "Ekonomi",
            "Elektrik (3)",
            "Elektronik",
            "Elveda",
            "Emanet",
            "Emek",
            "Emin",
            "Emir",
            "Enayi",
            "Engel",
            "Ergenlik",
            "Ermeni",
            "Esir (2)",
            "Espri",
            "Esrar(Giz)",
            "Eşit",
            "Etiket",
            "Eylem",
            "Ezber",
            "Eziyet",
            "Faaliyet",
            "Facebook (Deaf)",
            "Faiz",
            "Fal",
            "Fatura",
            "Favori",
            "Fayda",
            "Federasyon",
            "Festival",
            "Fıkra (2)",
            "Fırsat",
            "Fidye",
            "Fikir",
            "Film Gösterimi",
            "Film",
            "Firma",
            "Fiş (Alışveriş)",
            "Fiyaka",
            "Fiyat",
            "Flört",
            "Format",
            "Fotoğraf",
            "Fotokopi",
            "Fren",
            "Fuhuş"
    };
    /**
     * Image URLs parallel to sozluk, also 113 entries. The answer lookup compares these strings to
     * the WebView's current URL, ignoring case only, so each entry must equal what getUrl reports
     * after it loads.
     */
    String[] cevap = {
            "http://media.example/konular/isimlercfkonu.png",
            "http://media.example/mck/mck%20(3593).gif", //çaba
            "http://media.example/mck/mck%20(2700).gif", //çağrı
            "http://media.example/mck/mck%20(2701).gif", //çare 2.
            "http://media.example/mck/mck%20(464).gif", //çare
            "http://media.example/mck/mck%20(470).gif", //çarşı
            "http://media.example/mck/mck%20(2710).gif", //çekim
            "http://media.example/mck/mck%20(482).gif", //çember
            "http://media.example/mck/mck%20(2712).gif", //çerçeve
            "http://media.example/mck/mck%20(485).gif", //çeşit
            "http://media.example/mck/mck%20(3601).gif",//çığ
            "http://media.example/mck/mck%20(2717).gif", //çıktı
            "http://media.example/mck/mck%20(504).gif", //çingene
            "http://media.example/mck/mck%20(505).gif", //çinko
            "http://media.example/mck/mck%20(509).gif", //çiş
            "http://media.example/mck/mck%20(511).gif", //çizgi Film
            "http://media.example/mck/mck%20(512).gif", //çizgi
            "http://media.example/mck/mck%20(2719).gif", //çizim
            "http://media.example/mck/mck%20(2732).gif", // dalış
            "http://media.example/mck/mck%20(537).gif", //dama
            "http://media.example/mck/mck%20(541).gif", //damga
            "http://media.example/mck/mck%20(2733).gif", // damla
            "http://media.example/mck/mck%20(545).gif", //dans
            "http://media.example/mck/mck%20(550).gif", //darp
            "http://media.example/mck/mck%20(551).gif", //dava
            "http://media.example/mck/mck%20(553).gif", //davet
            "http://media.example/mck/mck%20(554).gif", //davranış
            "http://media.example/mck/mck%20(556).gif", // dayak
            "http://media.example/mck/mck%20(557).gif", // dayanışma
            "http://media.example/mck/mck%20(561).gif", // dedikodu
            "http://media.example/mck/mck%20(3607).gif", // defa
            "http://media.example/mck/mck%20(2738).gif", // değer
            "http://media.example/mck/mck%20(572).gif", //delik
            "http://media.example/mck/mck%20(2743).gif", //delil
            "http://media.example/mck/mck%20(579).gif", //demoraksi
            "http://media.example/mck/mck%20(3611).gif", //deneyim
            "http://media.example/mck/mck%20(586).gif", // derece
            "http://media.example/mck/mck%20(588).gif", // dernek
            "http://media.example/mck/mck%20(592).gif", //destek
            "http://media.example/mck/mck%20(2748).gif", // dev
            "http://media.example/mck/mck%20(596).gif",//devre
            "http://media.example/mck/mck%20(605).gif",// dilekçe
            "http://media.example/mck/mck%20(607).gif", // dilim
            "http://media.example/mck/mck%20(2760).gif", // direkt
            "http://media.example/mck/mck%20(620).gif", // dizi
            "http://media.example/mck/mck%20(2764).gif", // doğalgaz
            "http://media.example/mck/mck%20(623).gif", // doğru
            "http://media.example/mck/mck%20(2765).gif", // doğrudan
            "http://media.example/mck/mck%20(2769).gif", // dokunmatik
            "http://media.example/mck/mck%20(633).gif", // dolar
            "http://media.example/mck/mck%20(639).gif", //dost
            "http://media.example/mck/mck%20(647).gif", //döviz
            "http://media.example/din/din%20(187).gif", //dövme
            "http://media.example/mck/mck%20(652).gif", //duman
            "http://media.example/mck/mck%20(658).gif", //duvar
            "http://media.example/mck/mck%20(2780).gif", // düğme
            "http://media.example/mck/mck%20(662).gif", //düğüm
            "http://media.example/mck/mck%20(669).gif", // düş
            "http://media.example/mck/mck%20(670).gif", // düşman
            "http://media.example/mck/mck%20(2781).gif", // düşük
            "http://media.example/mck/mck%20(2782).gif", // düşünce
            "http://media.example/mck/mck%20(3626).gif", // düzey
            "http://media.example/mck/mck%20(2785).gif",//eposta
            "http://media.example/mck/mck%20(2786).gif", //ebe
            "http://media.example/mck/mck%20(3627).gif", //egemen
            "http://media.example/mck/mck%20(686).gif",//eğlence
            "http://media.example/mck/mck%20(689).gif",//ek
            "http://media.example/mck/mck%20(2792).gif", //ekip
            "http://media.example/mck/mck%20(692).gif", //ekonomi
            "http://media.example/mck/mck%20(702).gif",//elektrik
            "http://media.example/mck/mck%20(2796).gif", //elektronik
            "http://media.example/mck/mck%20(708).gif", //elveda
            "http://media.example/mck/mck%20(709).gif", //emanet
            "http://media.example/mck/mck%20(2799).gif", //emek
            "http://media.example/din/din%20(207).gif", //emin
            "http://media.example/mck/mck%20(711).gif",//emir
            "http://media.example/mck/mck%20(2805).gif", //enayi
            "http://media.example/mck/mck%20(2807).gif", //engel
            "http://media.example/din/din%20(213).gif", //ergenlik
            "http://media.example/mck/mck%20(2810).gif", //ermeni
            "http://media.example/mck/mck%20(725).gif", //esir
            "http://media.example/mck/mck%20(2812).gif", //espri
            "http://media.example/mck/mck%20(730).gif", //esrar
            "http://media.example/mck/mck%20(2813).gif", //eşit
            "http://media.example/mck/mck%20(741).gif", //etiket
            "http://media.example/mck/mck%20(2819).gif",//eylem
            "http://media.example/mck/mck%20(2820).gif", //ezber
            "http://media.example/mck/mck%20(751).gif",//eziyet
            "http://media.example/mck/mck%20(754).gif",//faaliyet
            "http://media.example/mck/mck%20(2509).gif",//facebook
            "http://media.example/mck/mck%20(756).gif", // faiz
            "http://media.example/mck/mck%20(759).gif",//fal
            "http://media.example/mck/mck%20(768).gif", //fatura
            "http://media.example/mck/mck%20(2824).gif", //favori
            "http://media.example/mck/mck%20(770).gif", //fayda
            "http://media.example/mck/mck%20(772).gif", //federasyon
            "http://media.example/mck/mck%20(2826).gif", //festival
            "http://media.example/mck/mck%20(780).gif",//fıkra
            "http://media.example/mck/mck%20(789).gif", //fırsat
            "http://media.example/din/din%20(241).gif", //fidye
            "http://media.example/mck/mck%20(2827).gif", //fikir
            "http://media.example/mck/mck%20(3369).gif",// film gösterimi
            "http://media.example/mck/mck%20(782).gif",//film
            "http://media.example/mck/mck%20(2829).gif", //firma
            "http://media.example/mck/mck%20(791).gif", //fiş
            "http://media.example/mck/mck%20(793).gif", //fiyaka
            "http://media.example/mck/mck%20(794).gif", //fiyat
            "http://media.example/mck/mck%20(2831).gif", //flört
            "http://media.example/mck/mck%20(798).gif", //format
            "http://media.example/mck/mck%20(800).gif",//fotoğraf
            "http://media.example/mck/mck%20(801).gif", //fotokopi
            "http://media.example/mck/mck%20(2835).gif",//fren
            "http://media.example/din/din%20(247).gif",//fuhuş
    };
    /**
     * Shared source for guess rounds. nextInt over all 113 entries can return 0, so a round may
     * show the topic image, whose answer is the heading İsimler.
     */
    Random RANDOM = new Random();
    /**
     * Browsing index into both arrays. It starts at -1, before the first entry, so the first next
     * step lands on 0; guess rounds leave it unchanged.
     */
    int sayfabasi = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);
        myDialog = new Dialog(this);
        // Starts the session limit at once, so the 20 minutes count from the creation of this
        // screen.
        Dakka();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("İsimler Ç - F");
        toolbar.setTitleTextColor(0xFFFF8800);
        setSupportActionBar(toolbar);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Starts loading the interstitial in the background with a default request.
        requestNewInterstitial();
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //Buttons
        mIsaretiBul = (Button) findViewById(R.id.findBtn);
        //Webview
        mSahne = (WebView) findViewById(R.id.WebView);
        // These four buttons become guess, answer, previous and next, as the listeners below use
        // them.
        mTahmin = (Button) findViewById(R.id.findBtn1);
        mCevap = (Button) findViewById(R.id.findBtn2);
        mOnceki = (Button) findViewById(R.id.findBtn3);
        mSonraki = (Button) findViewById(R.id.findBtn4);
        mYeniden = (ImageButton) findViewById(R.id.yeniden);
        mArti = (ImageButton) findViewById(R.id.arti);
        mEksi = (ImageButton) findViewById(R.id.eksi);
        mTime = (TextView) findViewById(R.id.textViewTime);
        mTimeR = (TextView) findViewById(R.id.textViewTimeR);
        // Overview mode with a wide viewport lets an image wider than the view scale down to fit
        // rather than open zoomed in.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        // Transparent so the layout behind the WebView shows around the image.
        mSahne.setBackgroundColor(Color.TRANSPARENT);
        myDialog.setContentView(R.layout.acilanpencere);
        txtclose = (TextView)myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                // Closing the start dialog also presses next once, moving sayfabasi from -1 to 0,
                // so the heading and topic image appear first.
                mSonraki.performClick();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog opens on every creation, including after the restart button relaunches the
        // screen.
        myDialog.show();
        mTime.setText("");
        mOnceki.setOnClickListener(new View.OnClickListener() { //önceki butonuna basınca
            @Override
            public void onClick(View v) {
                // The guard stops at 0. From the initial -1 this button does nothing until next
                // has been pressed at least once.
                if (sayfabasi > 0){
                    sayfabasi--;
                    // The title shows the word at the new index.
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    // Clears a connection error message left in mTimeR by a failed load.
                    mTimeR.setText("");
                }
            }
        });
        mSonraki.setOnClickListener(new View.OnClickListener() { //sonraki butonuna basınca
            @Override
            public void onClick(View v) {
                // 112 is the last index of both arrays. From 111 a press steps to 112 and shows
                // Fuhuş; from 112 further presses do nothing.
                if(sayfabasi < 112) {
                    sayfabasi++;
                    // Browsing does not cancel a running guess countdown, so that countdown's next
                    // tick writes the time over this word.
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });
        mYeniden.setOnClickListener(new View.OnClickListener() { //yeniden butonuna basınca
            @Override
            public void onClick(View v){
                Toast.makeText(isimler1.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Relaunching the same intent builds a fresh instance: sayfabasi returns to -1,
                // the dialog shows again, and a new 20-minute limit starts. When this instance is
                // destroyed, its onDestroy cancels both of its timers.
                Intent i = getIntent();
                finish();
                startActivity(i);
            }
        });
        mArti.setOnClickListener(new View.OnClickListener() { //zoom in butonuna basınca
            @Override
            public void onClick(View v) {
                // Scale grows in whole steps with no upper limit. The float plus one is cut to an
                // int, so starting from 1.0 the presses give 2, 3, 4 and so on.
                float currentx = mSahne.getScaleX();
                float currenty = mSahne.getScaleY();
                int newx = (int) (currentx + 1f);
                int newy = (int) (currenty + 1f);
                mSahne.setScaleX(newx);
                mSahne.setScaleY(newy);
            }
        });
        mEksi.setOnClickListener(new View.OnClickListener() { //zoom out butonuna basınca
            @Override
            public void onClick(View v) {
                // Same whole steps downward, stopping at the default scale of 1.
                float currentx = mSahne.getScaleX();
                float currenty = mSahne.getScaleY();
                // From 3 the presses give 2, then 1, and any further presses keep it at 1.
                int newx = Math.max(1, (int) (currentx - 1f));
                int newy = Math.max(1, (int) (currenty - 1f));
                mSahne.setScaleX(newx);
                mSahne.setScaleY(newy);
            }
        });
        mSahne.setWebViewClient(new WebViewClient() {

            // Replaces the page with a bundled asset. getUrl then matches no cevap entry, so the
            // answer lookup finds nothing until a listed URL loads again.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                // The message stays until a browse or guess press clears mTimeR.
                mTimeR.setText("İnternet Bağlantı Problemi");
            }

        });
        mTahmin.setOnClickListener(new View.OnClickListener() { //tahmin et buttonuna basınca
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);
                final int length = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);
            }
        });
        mCevap.setOnClickListener(new View.OnClickListener() { // cevap göster butonuna basınca
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                // The URL reflects the last random or browsed image loaded, not sayfabasi, so the
                // word shown always matches what is on screen.
                String currentUrl = mSahne.getUrl();
                final int length = cevap.length;
                // Scans every entry without stopping. equalsIgnoreCase is false for a null URL, so
                // before anything loads no word is written. If two entries held the same URL, the
                // word at the later index would be the one left showing.
                for (int i = 0; i < length; i++) {
                    if (cevap[i].equalsIgnoreCase(currentUrl)) {
                        mTime.setText(sozluk[i]);
                    }
                }
            }
        });
        // 15000 ms with 1000 ms ticks gives about fifteen updates of mTime before onFinish reveals
        // the answer button.
        timer = new CounterClass(15000,1000); // 15 saniyelik bir kronometre
        mTahmin.setOnClickListener(new View.OnClickListener() { // tahmin dugmesine basinca rastgele isaret yukle ve sayaci baslat
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Closes the soft keyboard if one is open; mTimeR only supplies the window token.
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                final int length = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);
                // The answer button stays hidden until this round's countdown finishes, so the
                // word cannot be revealed from it early.
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                // Cancelling before starting clears any round still ticking, so each tap restarts
                // the countdown from its full length.
                timer.cancel();
                timer.start();
            }
        });
    }
    /**
     * Creates and starts the session timer: 1,200,000 ms with one tick per second. When it ends,
     * the activity finishes itself.
     */
    private void Dakka() {
        timer2 = new CounterClass1(1200000, 1000);
        timer2.start();
    }
    /**
     * Session timer. Each tick formats the remaining time as mm:ss but only prints it to standard
     * output, not to the screen.
     */
    public class CounterClass1 extends CountDownTimer { //saniye sayiyor
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            long millis = millisUntilFinished;
            // Minutes are the whole minutes left, and seconds are what remains after them: 75,400
            // ms gives 1 minute and 75 - 60 = 15 seconds, printed 01:15.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis),
                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
            System.out.println(hms);
        }
        @Override
        public void onFinish() {
           // Ends the screen once the limit runs out; onDestroy then cancels both timers.
           finish();
        }
    }
    /**
     * Guess-round countdown. It writes the remaining time into mTime, the same label that shows
     * words, and reveals the answer button at the end.
     */
    public class CounterClass extends CountDownTimer { //saniye sayiyor
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {

            long millis = millisUntilFinished;
            // Seconds are cut down, not rounded, so 9,400 ms left shows 00:09.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis),
                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
            System.out.println(hms);
            mTime.setText(hms);
        }
        @Override
        public void onFinish() {
            // The only place the answer button becomes visible again after a guess press hid it.
            mCevap.setVisibility(View.VISIBLE);
        }
        /**
         * Builds the analytics tracker on first call and keeps it in the activity field sTracker.
         * synchronized locks this timer object, so calls on one CounterClass instance never build
         * two trackers.
         */
        synchronized public Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }
    }
    @Override
    public void onBackPressed() { // geri tusu isimBolum ekranina gonderiyor
        // Back opens isimBolum and finishes this screen, instead of returning to whichever
        // activity was below it.
        Intent intent4 = new Intent(isimler1.this, isimBolum.class);
        startActivity(intent4);
        finish();
    }
    @Override
    protected void onDestroy() {
        // Both timers act on this activity, one through its views and one through finish, so they
        // are cancelled here to stop callbacks after destruction. The null checks cover a destroy
        // that happens before onCreate assigned them.
        if (timer2 != null) {
            timer2.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }
    private void requestNewInterstitial() {
        // Builds a default ad request and starts loading it into mInterstitialAd. The unit id must
        // already be set, which onCreate does just before the call.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
}
