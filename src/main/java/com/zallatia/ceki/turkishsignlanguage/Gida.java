/*
 * Runs a flashcard-style viewer for sign images: two parallel arrays hold 201 labels and 201 image
 * URLs, and the index sayfabasi walks both with the previous and next buttons, loading the URL
 * into a WebView and the label into mTime. An intro dialog opens first, and closing it presses
 * next to move from -1 to the topic entry at 0. The guess button loads a random URL, hides the
 * answer button and starts a 15-second CounterClass countdown in mTime; when the countdown ends
 * the answer button reappears, and pressing it recovers the label by matching the WebView's
 * current URL against the URL array. A separate 20-minute CounterClass1 finishes the activity, and
 * both timers are cancelled in onDestroy.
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

public class Gida extends AppCompatActivity {
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Held so that getDefaultTracker can lazily create sTracker from it.
     */
    GoogleAnalytics sAnalytics;
    Tracker sTracker;
    /**
     * Shows either the current label or, while a guess countdown runs, the remaining time as
     * mm:ss, because both write into this one view.
     */
    TextView mTime;
    /**
     * Holds status text such as the connection error message; navigation and guessing clear it.
     */
    TextView mTimeR;
    /**
     * Displays the image at the current or randomly chosen URL; its current URL is what the answer
     * button matches against.
     */
    WebView mSahne;
    Button mIsaretiBul;
    Button mOnceki;
    Button mSonraki;
    Button mCevap;
    Button mTahmin;
    ImageButton mYeniden;
    ImageButton mArti;
    ImageButton mEksi;
    InterstitialAd mInterstitialAd;
    Dialog myDialog;
    TextView txtclose;
    /**
     * Session timer created by Dakka; cancelled in onDestroy.
     */
    CounterClass1 mDakkaTimer;
    /**
     * Guess countdown, created once in onCreate and restarted by each guess press.
     */
    CounterClass timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);
        myDialog = new Dialog(this);

        // Started before the rest of the setup, so the 20-minute limit counts from the moment the
        // activity is created.
        Dakka();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Gıdalar");
        toolbar.setTitleTextColor(0xFFFF8800);
        setSupportActionBar(toolbar);
        // The Mobile Ads SDK is initialized before the interstitial and banner requests that
        // follow.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id is set before requestNewInterstitial runs, because loadAd needs it in
        // place.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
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

        // Overview mode with a wide viewport makes the WebView zoom out so that the loaded image
        // fits its width.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(Color.TRANSPARENT);
        myDialog.setContentView(R.layout.acilanpencere);
        txtclose = (TextView) myDialog.findViewById(R.id.txtclose);
        // The click can only come after onCreate has returned, by which time mSonraki has its
        // listener, so performClick inside always reaches the next handler.
        txtclose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                // Closing the intro dialog advances the index from -1 to 0, which loads the topic
                // image at cevap[0].
                mSonraki.performClick();

            }
        });
        // Clearing the window background lets only the dialog layout's own drawing show.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();
        mTime.setText("");
        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lower bound is 0, not -1, so going back stops at the topic entry and the
                // index never returns to its initial value.
                if (sayfabasi > 0) {
                    sayfabasi--;


                    // Both arrays are read with the same index, which keeps the label and the
                    // image in step.
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");




                }
            }
        });
        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound keeps the index at most 200, the last of the 201 entries in each
                // array; pressing next at 200 does nothing.
                if (sayfabasi < 200) {
                    sayfabasi++;


                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");




                }
            }
        });
        mYeniden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Gida.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Reusing the current intent keeps any extras, and the new instance starts over
                // with sayfabasi at -1, shows the intro dialog again and begins a new 20-minute
                // timer, while onDestroy of this one cancels the old timers.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });
        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // View scale defaults to 1.0, and these listeners only ever set whole numbers, so
                // presses step 1, 2, 3 and so on, with no upper limit.
                float a = mSahne.getScaleX();
                float b = mSahne.getScaleY();
                a += 1;
                b += 1;
                mSahne.setScaleX((int) a);
                mSahne.setScaleY((int) b);
            }
        });
        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float a = mSahne.getScaleX();
                float b = mSahne.getScaleY();
                // Example: at scale 3 one press gives max(1, 2) = 2; at scale 1 it gives max(1, 0)
                // = 1, so the scale stays put.
                a = Math.max(1, a - 1);
                b = Math.max(1, b - 1);
                // The scale is kept at 1 or above, so the sign view does not vanish or mirror.
                mSahne.setScaleX((int) a);
                mSahne.setScaleY((int) b);

            }
        });
        mSahne.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                // After this, getUrl returns the asset page, which matches no cevap entry.
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                // This message stays until navigation or a guess clears mTimeR.
                mTimeR.setText("İnternet Bağlantı Problemi");


            }

        });

        mTahmin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                InputMethodManager Imm = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                // mTimeR belongs to this window, so its token closes any keyboard open for the
                // activity.
                Imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);
                int length = cevap.length;
                // Any of the 201 URLs can be chosen here, including the topic entry at index 0.
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);


            }
        });
        mCevap.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InputMethodManager Imm = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                Imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                // getUrl returns the page currently loaded, which may be a random guess rather
                // than the entry at sayfabasi.
                String url = mSahne.getUrl();
                // If getUrl returns null, equalsIgnoreCase returns false for every entry, so mTime
                // keeps its text; the loop also does not stop at a match, so with equal URLs the
                // last one's label is shown. Example: with cevap[4] loaded, the label shown is
                // sozluk[4].
                for (int x = 0; x < cevap.length; x++) {
                    if (cevap[x].equalsIgnoreCase(url)) {
                        mTime.setText(sozluk[x]);
                    }
                }

            }
        });

        // Replaces the listener above: a random sign is shown and the answer appears after 15 seconds
        timer = new CounterClass(15000, 1000);
        // Set after the listener above on the same button, so this one is what runs on each press.
        mTahmin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                InputMethodManager Imm = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                Imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                int length = cevap.length;
                // nextInt(length) returns 0 to length-1, so any entry, including the topic image at index 0,
                // can be picked. sayfabasi is not changed, so previous and next continue from
                // their own position.
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);

                // The answer button stays hidden until CounterClass.onFinish makes it visible
                // again when the countdown reaches zero.
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                // Cancelling before starting restarts the countdown from 15 seconds when a guess
                // is pressed while one is still running.
                timer.cancel();
                timer.start();
            }
        });


    }

    // Closes the activity after 20 minutes
    private void Dakka() {
        // Ticks every 1000 ms for 1,200,000 ms; its ticks print only to standard output, and only
        // onFinish affects the screen.
        mDakkaTimer = new CounterClass1(1200000, 1000);
        mDakkaTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Without these cancels a pending countdown could still call onFinish after destruction,
        // finishing again or changing views of this instance.
        if (mDakkaTimer != null) {
            mDakkaTimer.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Session timer: each tick formats the remaining time but only prints it, and the end closes
     * the activity.
     */
    public class CounterClass1 extends CountDownTimer {

        public CounterClass1(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);

        }

        @Override

        public void onTick(long millisUntilFinished) {
            // Minutes come from toMinutes, and seconds are total seconds minus those minutes.
            // Example: 75,500 ms gives 1 minute and 75 - 60 = 15 seconds, so "01:15".
            String s = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(s);
        }

        @Override

        public void onFinish() {
            // Gida.this is needed because plain finish is not a member of this inner
            // CountDownTimer class.
            Gida.this.finish();
        }

    }

    /**
     * Guess countdown: ticks write the remaining time into mTime, and the end reveals the answer
     * button.
     */
    public class CounterClass extends CountDownTimer {
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            String s = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(s);
            // This overwrites whatever label mTime held, and previous and next do not cancel the
            // timer, so a running countdown keeps replacing their label each second.
            mTime.setText(s);
        }

        @Override
        public void onFinish() {
            // Only after this can the user press the answer button to reveal the label for the
            // displayed image.
            mCevap.setVisibility(View.VISIBLE);
        }

        /**
         * Creates the tracker from R.xml.global_tracker on the first call and returns the same
         * stored instance afterwards; the lock is this CounterClass instance, and the tracker is
         * kept in the activity's sTracker field.
         */
        synchronized public Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show in the toolbar.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * A new AdRequest is built on each call and loaded into mInterstitialAd, whose ad unit id must
     * already be set.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {



        // super.onBackPressed is not called; this activity is finished once the started screen
        // opens.
        Intent intent = new Intent(this, HareketliEgitimKonular.class);

        startActivity(intent);
        // Finishing removes this screen from the back stack, so going back from the started screen
        // does not return here.
        finish();



    }


    /**
     * Shared index into sozluk and cevap; -1 means no entry shown yet, and the first press of next
     * raises it to 0.
     */
    int sayfabasi = -1;
    /**
     * 201 labels; entry x names the image at cevap[x], and entry 0 is the topic title paired with
     * the topic image.
     */
    String[] sozluk = {"Gıdalar", "Acı", "Alkol", "Alkolsüz", "Armut", "Arpa", "Aspirin", "Aşure (2)",
            "Ay Çekirdeği",
            "Ayran", "Ayva", "Badem (2)", "Baharat (2)", "Bakla", "Baklava", "Bal (2)", "Bamya", "Barbunya",
            "Bayat", "Bezelye (2)", "Biber (2)",
            "Biber Dolma (2)", "Bira", "Bisküvi (2)", "Boza", "Börek (Sigara)", "Börek", "Buğday", "Bulgur (2)",
            "Buz", "Ceviz", "Cips",
            "Çay Bardağı", "Çay", "Çiğköfte", "Çikolata", "Çilek", "Çorba Tabağı", "Çorba", "Çürük", "Çürümek",
            "Demlemek", "Dolma",
            "Domates", "Dondurma", "Doymak", "Döner", "Dut", "Ekmek (2)", "Elma", "Erik", "Erişte", "Esrar", "Et",
            "Fasulye (2)", "Fındık",
            "Fıstık", "Gazoz", "Gevrek (Simit)", "Greyfurt", "Hamburger", "Hamur", "Hap", "Havuç", "Helva", "Hıyar",
            "Hurma", "Ispanak", "İçki",
            "İçli Köfte", "İlaç (2)", "İncir", "Kabak", "Kabuk", "Kadayıf", "Kahvaltı", "Kahve", "Karabiber",
            "Karnabahar", "Karpuz",
            "Kaşar Peyniri (2)", "Kavun (2)", "Kavurma", "Kayısı (2)", "Kaymak", "Kebap", "Kestane", "Kırmızı Biber",
            "Kıyma", "Kiraz", "Kivi",
            "Kokain", "Kokoreç (2)", "Koku", "Kola", "Köfte", "Kumpir", "Kurabiye", "Kuru Fasulye", "Lahana",
            "Lahmacun", "Leblebi", "Lezzet",
            "Lezzetli", "Limon", "Lokum", "Makarna", "Mandalina", "Mantar", "Mantı", "Margarin", "Marul", "Maydanoz",
            "Menemen", "Mercimek (2)",
            "Meyve (2)", "Meyve Suyu", "Mısır", "Midye (2)", "Muz", "Nane", "Nar", "Nefis (Tat)", "Nescafe",
            "Nohut", "Obur", "Oralet", "Pasta", "Pastırma", "Patates (2)", "Patlıcan (2)", "Pekmez (2)",
            "Peynir", "Pırasa", "Pide", "Pilav", "Pirinç", "Pirzola", "Pizza", "Poğaça", "Portakal Suyu",
            "Portakal", "Püre", "Rakı", "Reçel (2)", "Sakız",
            "Salam (2)", "Salata Tabağı", "Salata", "Salça", "Salep", "Sandviç (2)", "Sarımsak", "Sarma (Tütün)",
            "Sarma", "Sebze (2)", "Sıcak Çikolata", "Sıkma Portakal", "Sıvı Yağ (2)", "Sigara", "Simit (2)",
            "Sirke", "Soda", "Soğan (2)", "Sosis",
            "Su", "Sucuk", "Susamak", "Süt", "Şalgam", "Şam Fıstığı", "Şampanya", "Şarap", "Şeftali", "Şeker",
            "Şurup", "Tane", "Tatlı Kaşığı", "Tatlı Tabağı",
            "Tatlı", "Taze", "Tok (2)", "Tost", "Turşu (2)", "Tuz", "Tütün", "Un (2)", "Uyuşturucu", "Üzüm", "Vişne",
            "Vitamin", "Yağ", "Yemek Pişirmek", "Yemek",
            "Yeşil Zeytin", "Yiyecek", "Yoğurt", "Yufka", "Yumurta", "Zeytin", "Zeytinyağı"};

    /**
     * 201 URLs parallel to sozluk; entry 0 is the topic image and the rest are sign animations,
     * loaded both by index and by random choice.
     */
    String[] cevap = {"http://signs.example/konular/Gidalarkonu.png",
            "http://signs.example/mck/mck%20(2517).gif", "http://signs.example/mck/mck%20(85).gif",
            "http://signs.example/mck/mck%20(3543).gif", "http://signs.example/mck/mck%20(142).gif",
            "http://signs.example/mck/mck%20(144).gif", "http://signs.example/mck/mck%20(159).gif",
            "http://signs.example/mck/mck%20(166).gif", "http://signs.example/mck/mck%20(189).gif",
            "http://signs.example/mck/mck%20(203).gif", "http://signs.example/mck/mck%20(205).gif",
            "http://signs.example/mck/mck%20(216).gif", "http://signs.example/mck/mck%20(223).gif",
            "http://signs.example/mck/mck%20(231).gif", "http://signs.example/mck/mck%20(232).gif",
            "http://signs.example/mck/mck%20(234).gif", "http://signs.example/mck/mck%20(242).gif",
            "http://signs.example/mck/mck%20(252).gif", "http://signs.example/mck/mck%20(285).gif",
            "http://signs.example/mck/mck%20(322).gif", "http://signs.example/mck/mck%20(325).gif",
            "http://signs.example/mck/mck%20(323).gif", "http://signs.example/mck/mck%20(344).gif",
            "http://signs.example/mck/mck%20(351).gif", "http://signs.example/mck/mck%20(380).gif",
            "http://signs.example/mck/mck%20(2660).gif", "http://signs.example/mck/mck%20(386).gif",
            "http://signs.example/mck/mck%20(390).gif", "http://signs.example/mck/mck%20(394).gif",
            "http://signs.example/mck/mck%20(405).gif", "http://signs.example/mck/mck%20(433).gif",
            "http://signs.example/mck/mck%20(2695).gif", "http://signs.example/mck/mck%20(3343).gif",
            "http://signs.example/mck/mck%20(474).gif", "http://signs.example/mck/mck%20(493).gif",
            "http://signs.example/mck/mck%20(497).gif", "http://signs.example/mck/mck%20(500).gif",
            "http://signs.example/mck/mck%20(3347).gif", "http://signs.example/mck/mck%20(519).gif",
            "http://signs.example/mck/mck%20(527).gif", "http://signs.example/mck/mck%20(2727).gif",
            "http://signs.example/mck/mck%20(577).gif", "http://signs.example/mck/mck%20(2771).gif",
            "http://signs.example/mck/mck%20(636).gif", "http://signs.example/mck/mck%20(638).gif",
            "http://signs.example/mck/mck%20(641).gif", "http://signs.example/mck/mck%20(644).gif",
            "http://signs.example/mck/mck%20(656).gif", "http://signs.example/mck/mck%20(691).gif",
            "http://signs.example/mck/mck%20(706).gif", "http://signs.example/mck/mck%20(719).gif",
            "http://signs.example/mck/mck%20(2809).gif", "http://signs.example/mck/mck%20(731).gif",
            "http://signs.example/mck/mck%20(739).gif", "http://signs.example/mck/mck%20(766).gif",
            "http://signs.example/mck/mck%20(785).gif", "http://signs.example/mck/mck%20(790).gif",
            "http://signs.example/mck/mck%20(816).gif", "http://signs.example/mck/mck%20(3647).gif",
            "http://signs.example/mck/mck%20(866).gif", "http://signs.example/mck/mck%20(2869).gif",
            "http://signs.example/mck/mck%20(915).gif", "http://signs.example/mck/mck%20(2871).gif",
            "http://signs.example/mck/mck%20(931).gif", "http://signs.example/mck/mck%20(945).gif",
            "http://signs.example/mck/mck%20(960).gif", "http://signs.example/din/din%20(328).gif",
            "http://signs.example/mck/mck%20(1057).gif", "http://signs.example/mck/mck%20(984).gif",
            "http://signs.example/mck/mck%20(2905).gif", "http://signs.example/mck/mck%20(1008).gif",
            "http://signs.example/mck/mck%20(1035).gif", "http://signs.example/mck/mck%20(1109).gif",
            "http://signs.example/mck/mck%20(1113).gif", "http://signs.example/mck/mck%20(2942).gif",
            "http://signs.example/mck/mck%20(2947).gif", "http://signs.example/mck/mck%20(1130).gif",
            "http://signs.example/mck/mck%20(1169).gif", "http://signs.example/mck/mck%20(3411).gif",
            "http://signs.example/mck/mck%20(1185).gif", "http://signs.example/mck/mck%20(1196).gif",
            "http://signs.example/mck/mck%20(1207).gif", "http://signs.example/mck/mck%20(1208).gif",
            "http://signs.example/mck/mck%20(1215).gif", "http://signs.example/mck/mck%20(3415).gif",
            "http://signs.example/mck/mck%20(1227).gif", "http://signs.example/mck/mck%20(1248).gif",
            "http://signs.example/mck/mck%20(1276).gif", "http://signs.example/mck/mck%20(1289).gif",
            "http://signs.example/mck/mck%20(1269).gif", "http://signs.example/mck/mck%20(1287).gif",
            "http://signs.example/mck/mck%20(1298).gif", "http://signs.example/mck/mck%20(1300).gif",
            "http://signs.example/mck/mck%20(1301).gif", "http://signs.example/mck/mck%20(1303).gif",
            "http://signs.example/mck/mck%20(1332).gif", "http://signs.example/mck/mck%20(3006).gif",
            "http://signs.example/mck/mck%20(1359).gif", "http://signs.example/mck/mck%20(1369).gif",
            "http://signs.example/mck/mck%20(1401).gif", "http://signs.example/mck/mck%20(1402).gif",
            "http://signs.example/mck/mck%20(1408).gif", "http://signs.example/mck/mck%20(3018).gif",
            "http://signs.example/mck/mck%20(3019).gif", "http://signs.example/mck/mck%20(1414).gif",
            "http://signs.example/mck/mck%20(1418).gif", "http://signs.example/mck/mck%20(1435).gif",
            "http://signs.example/mck/mck%20(1446).gif", "http://signs.example/mck/mck%20(1450).gif",
            "http://signs.example/mck/mck%20(1451).gif", "http://signs.example/mck/mck%20(1456).gif",
            "http://signs.example/mck/mck%20(1460).gif", "http://signs.example/mck/mck%20(1473).gif",
            "http://signs.example/mck/mck%20(3434).gif", "http://signs.example/mck/mck%20(1490).gif",
            "http://signs.example/mck/mck%20(1512).gif", "http://signs.example/mck/mck%20(3436).gif",
            "http://signs.example/mck/mck%20(3035).gif", "http://signs.example/mck/mck%20(1517).gif",
            "http://signs.example/mck/mck%20(1559).gif", "http://signs.example/mck/mck%20(1586).gif",
            "http://signs.example/mck/mck%20(1588).gif", "http://signs.example/mck/mck%20(3047).gif",
            "http://signs.example/mck/mck%20(3439).gif", "http://signs.example/mck/mck%20(1612).gif",
            "http://signs.example/mck/mck%20(1626).gif", "http://signs.example/mck/mck%20(1666).gif",
            "http://signs.example/mck/mck%20(1757).gif", "http://signs.example/mck/mck%20(1758).gif",
            "http://signs.example/mck/mck%20(1759).gif", "http://signs.example/mck/mck%20(1760).gif",
            "http://signs.example/mck/mck%20(1768).gif", "http://signs.example/mck/mck%20(1781).gif",
            "http://signs.example/mck/mck%20(1787).gif", "http://signs.example/mck/mck%20(1782).gif",
            "http://signs.example/mck/mck%20(1786).gif", "http://signs.example/mck/mck%20(1789).gif",
            "http://signs.example/mck/mck%20(1790).gif", "http://signs.example/mck/mck%20(1797).gif",
            "http://signs.example/mck/mck%20(3452).gif", "http://signs.example/mck/mck%20(3454).gif",
            "http://signs.example/mck/mck%20(1805).gif", "http://signs.example/mck/mck%20(3108).gif",
            "http://signs.example/mck/mck%20(1827).gif", "http://signs.example/mck/mck%20(1837).gif",
            "http://signs.example/mck/mck%20(1884).gif", "http://signs.example/mck/mck%20(1888).gif",
            "http://signs.example/mck/mck%20(3466).gif", "http://signs.example/mck/mck%20(1889).gif",
            "http://signs.example/mck/mck%20(1890).gif", "http://signs.example/mck/mck%20(1892).gif",
            "http://signs.example/mck/mck%20(1904).gif", "http://signs.example/mck/mck%20(1913).gif",
            "http://signs.example/mck/mck%20(3129).gif", "http://signs.example/mck/mck%20(1915).gif",
            "http://signs.example/mck/mck%20(1930).gif",
            "http://signs.example/mck/mck%20(3473).gif", "http://signs.example/mck/mck%20(3474).gif",
            "http://signs.example/mck/mck%20(1997).gif", "http://signs.example/mck/mck%20(1968).gif",
            "http://signs.example/mck/mck%20(1980).gif", "http://signs.example/mck/mck%20(3535).gif",
            "http://signs.example/mck/mck%20(2005).gif", "http://signs.example/mck/mck%20(2006).gif",
            "http://signs.example/mck/mck%20(2020).gif", "http://signs.example/mck/mck%20(2033).gif",
            "http://signs.example/mck/mck%20(2035).gif", "http://signs.example/mck/mck%20(2040).gif",
            "http://signs.example/mck/mck%20(3162).gif", "http://signs.example/mck/mck%20(2062).gif",
            "http://signs.example/mck/mck%20(2063).gif", "http://signs.example/mck/mck%20(2065).gif",
            "http://signs.example/mck/mck%20(2071).gif", "http://signs.example/mck/mck%20(2076).gif",
            "http://signs.example/mck/mck%20(2078).gif", "http://signs.example/mck/mck%20(2101).gif",
            "http://signs.example/mck/mck%20(3178).gif", "http://signs.example/mck/mck%20(3494).gif",
            "http://signs.example/mck/mck%20(3495).gif", "http://signs.example/mck/mck%20(2150).gif",
            "http://signs.example/mck/mck%20(2160).gif", "http://signs.example/mck/mck%20(2223).gif",
            "http://signs.example/mck/mck%20(2238).gif", "http://signs.example/mck/mck%20(2251).gif",
            "http://signs.example/mck/mck%20(2257).gif", "http://signs.example/mck/mck%20(2269).gif",
            "http://signs.example/mck/mck%20(2284).gif", "http://signs.example/mck/mck%20(2294).gif",
            "http://signs.example/mck/mck%20(2321).gif", "http://signs.example/mck/mck%20(2359).gif",
            "http://signs.example/mck/mck%20(2360).gif", "http://signs.example/mck/mck%20(2368).gif",
            "http://signs.example/mck/mck%20(2425).gif", "http://signs.example/mck/mck%20(2426).gif",
            "http://signs.example/mck/mck%20(3514).gif", "http://signs.example/mck/mck%20(3269).gif",
            "http://signs.example/mck/mck%20(2448).gif", "http://signs.example/mck/mck%20(3277).gif",
            "http://signs.example/mck/mck%20(2464).gif", "http://signs.example/mck/mck%20(2495).gif",
            "http://signs.example/mck/mck%20(2496).gif"};

    /**
     * One generator shared by every guess press; nextInt(cevap.length) keeps picks inside the
     * array.
     */
    Random RANDOM = new Random();
}
