/*
 * Runs a browse-and-guess screen for a list of signed verbs: two parallel arrays hold each label
 * and the URL of its image, and a WebView shows one entry at a time. The index sayfabasi starts at
 * -1, and closing the opening dialog presses the next button so entry 0 appears; the previous and
 * next buttons then step through the arrays. The guess button loads a random entry, hides the
 * answer button and restarts a 15-second countdown shown in mTime. When that countdown ends the
 * answer button reappears, and pressing it matches the WebView's current URL back to its label. A
 * separate 20-minute countdown closes the activity, and onDestroy cancels both timers.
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

public class Fiil3 extends AppCompatActivity {
    /**
     * Shows the image for the current or guessed entry; its current URL is what the answer button
     * looks up in cevap.
     */
    WebView mSahne;
    Button mIsaretiBul;
    /**
     * mTime shows either the current label or the guess countdown, since both write to it; mTimeR
     * shows the connection error text and is cleared on each navigation or guess.
     */
    TextView mTime, mTimeR;
    Button mOnceki, mSonraki, mCevap, mTahmin;
    ImageButton mYeniden, mArti, mEksi;
    GoogleAnalytics sAnalytics;
    Tracker sTracker;


    /**
     * super is not called; this activity is finished here after starting FiillerBolum.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, FiillerBolum.class));
        finish();
    }
    FirebaseAnalytics mFirebaseAnalytics;
    InterstitialAd mInterstitialAd;
    Random RANDOM = new Random();
    /**
     * Kept so onDestroy can cancel the guess countdown created in onCreate.
     */
    CounterClass mGuessTimer;


    /**
     * Labels parallel to cevap: sozluk[i] names the image at cevap[i]. Both hold 117 entries, so
     * 116 is the last valid index, which is the bound the next button checks. Entry 0 is the
     * section title, paired with a cover image rather than a sign.
     */
    String[] sozluk = new String[]{
            "Fiiller ve Deyimler", "Kabul Etmek", "Kaçırmak", "Kaçmak", "Kafası Şişmek", "Kafaya Takmak", "Kahretmek", "Kalbi Kırılmak", "Kaldırmak",
            "Kalkmak", "Kalmak (Donup)", "Kalmak", "Kandırmak (3)", "Kapanmak", "Kapatmak (Gözleri)", "Kapatmak (Kapağı)", "Kapatmak (Kapıyı)", "Kapatmak (Konuyu)", "Kapatmak (Yolu)",
            "Karaya İnmek", "Karışmak (Olaya)", "Karışmak", "Karışmamak", "Karıştırmak (Şaşırmak)", "Karıştırmak", "Karşılaşmak (2)", "Kaşınmak", "Katılmak", "Katlamak (Çoğaltmak)",
            "Katlamak", "Kavuşmak", "Kaybetmek (Birşeyi)", "Kaybetmek (Yarışı, Sınavı)", "Kaybolmak", "Kaydırmak", "Kazanmak", "Kazımak", "Kazmak 2.", "Kazmak", "Kenara Çekmek",
            "Kendinden Katmak", "Kesmek 2.", "Kesmek", "Kestirmek", "Kırılmak", "Kırmak (2)", "Kırpmak", "Kıskanmak", "Kıymak", "Kızmak", "Kilitlemek", "Koklamak", "Kokmak",
            "Konuşmak (2)", "Koparmak", "Kopmak", "Kopyalamak", "Korkmak", "Korumak", "Koşmak", "Kovmak", "Koymak", "Kredi Çekmek", "Kucaklamak", "Kulak Dikmek", "Kullanmak",
            "Kurmak", "Kurtarmak", "Kurtulmak", "Kurulmak", "Kurutmak", "Kusmak", "Kutlamak", "Küçülmek", "Küçültmek", "Küçümsemek", "Küfretmek", "Küsmek", "Makas Almak", "Mektup Göndermek",
            "Memnun Olmak", "Merak Etmek", "Mesaj Çekmek", "Mesajlaşmak", "Moral Bozmak", "Namaz Kılmak", "Nazlanmak", "Nişanlanmak", "Oflamak", "Okşamak", "Okumak", "Olmak", "Onarmak",
            "Onaylamak", "Ortada Kalmak", "Oturmak", "Oy Atmak", "Oy Kullanmak", "Oylamak", "Oynamak", "Oyun Oynamak", "Ödemek", "Ödeşmek", "Öfkelenmek", "Öğrenmek (2)", "Öğretmek (2)", "Öksürmek",
            "Ölçmek", "Öldürmek", "Ölmek", "Önemsemek", "Öpmek", "Öpüşmek", "Örtmek", "Övmek", "Özlemek", "Özür Dilemek"};

    /**
     * Image URLs in the same order as sozluk. Adding or removing an entry here without the
     * matching change in sozluk shifts every label after it and breaks the answer lookup.
     */
    String[] cevap = new String[]{

            "http://media.example/konular/fiillerkokonu.png",
            "http://media.example/mck/mck%20(1114).gif",
            "http://media.example/mck/mck%20(2940).gif",
            "http://media.example/mck/mck%20(1116).gif",
            "http://media.example/mck/mck%20(2943).gif",
            "http://media.example/mck/mck%20(1123).gif",
            "http://media.example/mck/mck%20(2946).gif",
            "http://media.example/mck/mck%20(1133).gif",
            "http://media.example/mck/mck%20(2948).gif",
            "http://media.example/mck/mck%20(1139).gif",
            "http://media.example/mck/mck%20(2950).gif",
            "http://media.example/mck/mck%20(1140).gif",
            "http://media.example/mck/mck%20(1153).gif",
            "http://media.example/mck/mck%20(2953).gif",
            "http://media.example/mck/mck%20(2954).gif",
            "http://media.example/mck/mck%20(2955).gif",
            "http://media.example/mck/mck%20(2956).gif",
            "http://media.example/mck/mck%20(2957).gif",
            "http://media.example/mck/mck%20(2958).gif",
            "http://media.example/mck/mck%20(3408).gif",
            "http://media.example/mck/mck%20(2961).gif",
            "http://media.example/mck/mck%20(2962).gif",
            "http://media.example/mck/mck%20(1183).gif",
            "http://media.example/mck/mck%20(2963).gif",
            "http://media.example/mck/mck%20(2964).gif",
            "http://media.example/mck/mck%20(1188).gif",
            "http://media.example/mck/mck%20(1198).gif",
            "http://media.example/mck/mck%20(2969).gif",
            "http://media.example/mck/mck%20(3678).gif",
            "http://media.example/mck/mck%20(1201).gif",
            "http://media.example/mck/mck%20(1209).gif",
            "http://media.example/mck/mck%20(2970).gif",
            "http://media.example/mck/mck%20(2971).gif",
            "http://media.example/mck/mck%20(2972).gif",
            "http://media.example/mck/mck%20(3679).gif",
            "http://media.example/mck/mck%20(1223).gif",
            "http://media.example/mck/mck%20(1224).gif",
            "http://media.example/mck/mck%20(2975).gif",
            "http://media.example/mck/mck%20(1226).gif",
            "http://media.example/mck/mck%20(2977).gif",
            "http://media.example/mck/mck%20(1240).gif",
            "http://media.example/mck/mck%20(2978).gif",
            "http://media.example/mck/mck%20(1247).gif",
            "http://media.example/mck/mck%20(2979).gif",
            "http://media.example/mck/mck%20(2983).gif",
            "http://media.example/mck/mck%20(1275).gif",
            "http://media.example/mck/mck%20(2984).gif",
            "http://media.example/mck/mck%20(1283).gif",
            "http://media.example/mck/mck%20(2987).gif",
            "http://media.example/mck/mck%20(1292).gif",
            "http://media.example/mck/mck%20(1263).gif",
            "http://media.example/mck/mck%20(1299).gif",
            "http://media.example/mck/mck%20(2991).gif",
            "http://media.example/mck/mck%20(1317).gif",
            "http://media.example/mck/mck%20(1319).gif",
            "http://media.example/mck/mck%20(2997).gif",
            "http://media.example/mck/mck%20(2998).gif",
            "http://media.example/mck/mck%20(1321).gif",
            "http://media.example/mck/mck%20(1324).gif",
            "http://media.example/mck/mck%20(1325).gif",
            "http://media.example/mck/mck%20(1328).gif",
            "http://media.example/mck/mck%20(1329).gif",
            "http://media.example/mck/mck%20(3000).gif",
            "http://media.example/mck/mck%20(3003).gif",
            "http://media.example/mck/mck%20(1348).gif",
            "http://media.example/mck/mck%20(1350).gif",
            "http://media.example/mck/mck%20(3008).gif",
            "http://media.example/mck/mck%20(1368).gif",
            "http://media.example/mck/mck%20(3009).gif",
            "http://media.example/mck/mck%20(3011).gif",
            "http://media.example/mck/mck%20(1371).gif",
            "http://media.example/mck/mck%20(1372).gif",
            "http://media.example/mck/mck%20(1375).gif",
            "http://media.example/mck/mck%20(3015).gif",
            "http://media.example/mck/mck%20(3016).gif",
            "http://media.example/mck/mck%20(1384).gif",
            "http://media.example/din/din%20(455).gif",
            "http://media.example/mck/mck%20(1393).gif",
            "http://media.example/mck/mck%20(1436).gif",
            "http://media.example/mck/mck%20(3027).gif",
            "http://media.example/mck/mck%20(1483).gif",
            "http://media.example/mck/mck%20(3028).gif",
            "http://media.example/mck/mck%20(3029).gif",
            "http://media.example/mck/mck%20(3030).gif",
            "http://media.example/mck/mck%20(3036).gif",
            "http://media.example/mck/mck%20(3045).gif",
            "http://media.example/mck/mck%20(1593).gif",
            "http://media.example/mck/mck%20(3054).gif",
            "http://media.example/mck/mck%20(3061).gif",
            "http://media.example/mck/mck%20(3063).gif",
            "http://media.example/mck/mck%20(1639).gif",
            "http://media.example/mck/mck%20(1644).gif",
            "http://media.example/mck/mck%20(3066).gif",
            "http://media.example/mck/mck%20(1660).gif",
            "http://media.example/mck/mck%20(3072).gif",
            "http://media.example/mck/mck%20(1685).gif",
            "http://media.example/mck/mck%20(3074).gif",
            "http://media.example/mck/mck%20(3075).gif",
            "http://media.example/mck/mck%20(3076).gif",
            "http://media.example/mck/mck%20(1689).gif",
            "http://media.example/mck/mck%20(3077).gif",
            "http://media.example/mck/mck%20(1694).gif",
            "http://media.example/mck/mck%20(1695).gif",
            "http://media.example/mck/mck%20(1700).gif",
            "http://media.example/mck/mck%20(1703).gif",
            "http://media.example/mck/mck%20(1704).gif",
            "http://media.example/mck/mck%20(1707).gif",
            "http://media.example/mck/mck%20(1710).gif",
            "http://media.example/mck/mck%20(3081).gif",
            "http://media.example/mck/mck%20(1711).gif",
            "http://media.example/mck/mck%20(3084).gif",
            "http://media.example/mck/mck%20(1717).gif",
            "http://media.example/mck/mck%20(1718).gif",
            "http://media.example/mck/mck%20(3087).gif",
            "http://media.example/mck/mck%20(1723).gif",
            "http://media.example/mck/mck%20(3089).gif",
            "http://media.example/mck/mck%20(1728).gif",
    };
    /**
     * Current browsing index. It starts at -1 so the first press of the next button, triggered
     * when the dialog closes, lands on index 0. Guessing does not change it, so browsing resumes
     * from where it was.
     */
    int sayfabasi = -1;
    TextView txtclose;
    /**
     * Opening dialog shown on every creation, including after a restart; its close text drives the
     * first page load.
     */
    Dialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        sAnalytics = GoogleAnalytics.getInstance(this);

        myDialog = new Dialog(this);

        // Starts the 20-minute limit before any view is set up, so the limit counts from creation.
        Dakka();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Fiiller ve Deyimler K - Ö");// AD KISMI......................
        toolbar.setTitleTextColor(0xFFFF8800);
        setSupportActionBar(toolbar);

        // The ad SDK is initialised before the interstitial and banner below issue their requests.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Loads an interstitial ad in advance.
        requestNewInterstitial();

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mIsaretiBul = (Button) findViewById(R.id.findBtn);
        mSahne = (WebView)findViewById(R.id.WebView);
        mTahmin = (Button) findViewById(R.id.findBtn1);
        mCevap = (Button) findViewById(R.id.findBtn2);
        mOnceki = (Button) findViewById(R.id.findBtn3);
        mSonraki = (Button) findViewById(R.id.findBtn4);
        mYeniden = (ImageButton) findViewById(R.id.yeniden);
        mArti = (ImageButton) findViewById(R.id.arti);
        mEksi = (ImageButton) findViewById(R.id.eksi);
        mTime = (TextView) findViewById(R.id.textViewTime);
        mTimeR = (TextView) findViewById(R.id.textViewTimeR);

        // Overview mode with a wide viewport scales each image to fit the view width.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        // A transparent background lets the layout show around images that do not fill the view.
        mSahne.setBackgroundColor(Color.TRANSPARENT);

        myDialog.setContentView(R.layout.acilanpencere);
        txtclose =(TextView) myDialog.findViewById(R.id.txtclose);

        txtclose.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                myDialog.dismiss();
                // Pressing next here moves sayfabasi from -1 to 0, so the title and cover image
                // appear only after the dialog closes.
                mSonraki.performClick();

            }

        });

        // A transparent window background leaves only the dialog layout's own shapes visible.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();
        // Clears the label until the first entry is shown.
        mTime.setText("");

        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard keeps the index from dropping below 0. While the index is still -1,
                // before the dialog is closed, pressing this does nothing.
                if(sayfabasi > 0){
                    sayfabasi --;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    // Clears a connection error message left from an earlier failed load.
                    mTimeR.setText("");
                }
            }
        });

        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at 116, the last shared index of both arrays. For example, from 115 one
                // press shows 116 and further presses do nothing.
                if(sayfabasi < 116) {
                    sayfabasi ++;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });


        mYeniden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Fiil3.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Reusing the activity's own intent after finish recreates it from scratch:
                // sayfabasi returns to -1, the dialog shows again and the 20-minute limit
                // restarts.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });

        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new scale is cast to int, so any fraction is dropped. A scale of 1.0 becomes
                // 2 and then 3 with each press, with no upper limit.
                float XX = mSahne.getScaleX();
                float YY = mSahne.getScaleY();
                mSahne.setScaleX((int)(XX + 1));
                mSahne.setScaleY((int)(YY + 1));
            }
        });

        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float XX = mSahne.getScaleX();
                float YY = mSahne.getScaleY();
                // Stops at scale 1, so the result never reaches 0 or goes negative.
                if (XX >= 2 && YY >= 2) {
                    // Also truncated to whole steps, so 3 goes to 2 and 2 goes to 1.
                    mSahne.setScaleX((int)(XX - 1));
                    mSahne.setScaleY((int)(YY - 1));
                }
            }
        });

        // On any load error the local page replaces the image. Its URL is not in cevap, so after
        // an error mCevap finds nothing.
        mSahne.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl){
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                // mTimeR carries the error message until the next navigation or guess clears it.
                mTimeR.setText("İnternet Bağlantı Problemi");
            }
        });

        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard, using mTimeR's window token to find the window.
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);


                // The random index can be 0, so a guess may show the section cover image instead
                // of a sign.
                int index = RANDOM.nextInt(cevap.length);
                mSahne.loadUrl(cevap[index]);

            }
        });

        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                // The URL the WebView is currently showing, which may be a random guess or a
                // browsed entry.
                String url = mSahne.getUrl();

                // Compares against every entry without stopping early; if a URL appeared twice,
                // the later label would win. When nothing matches, mTime keeps whatever it showed,
                // such as the finished countdown.
                for(int i = 0 ; i < cevap.length; i++)
                {
                    if(cevap[i].equalsIgnoreCase(url))
                    {
                        mTime.setText(sozluk[i]);
                    }
                }
            }
        });

        // A 15-second countdown with one-second ticks. It is final so the guess listener can
        // restart it.
        final CounterClass timer = new CounterClass(15000, 1000);
        mGuessTimer = timer;

        // The guess handler: it picks a random image, hides the answer until the countdown ends
        // and restarts the timer.
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                int index = RANDOM.nextInt(cevap.length);
                mSahne.loadUrl(cevap[index]);
                // Hiding the answer button here means the label can only be revealed after the 15
                // seconds pass, when onFinish shows it again.
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                // Cancelling first makes each new guess restart the countdown from the full 15
                // seconds instead of letting a running one continue.
                timer.cancel();
                timer.start();

            }
        });

    }

    private void Dakka() {
        // 1,200,000 ms is 20 minutes, ticking once per second; when it finishes, the activity
        // closes.
        final CounterClass1 timer = new CounterClass1(1200000, 1000);
        mDakkaTimer = timer;
        timer.start();
    }

    CounterClass1 mDakkaTimer;

    @Override
    protected void onDestroy() {
        // Both timers are cancelled so a pending tick or finish cannot update views or call finish
        // on an activity that is already destroyed.
        if (mDakkaTimer != null) {
            mDakkaTimer.cancel();
        }
        if (mGuessTimer != null) {
            mGuessTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * The session limit timer. It only prints the remaining time and ends the activity, and it
     * never touches the views.
     */
    public class CounterClass1 extends CountDownTimer
    {
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Formats the remaining time as minutes:seconds by subtracting the whole minutes from
            // the total seconds. For example, 125000 ms gives 2 minutes and 125 − 120 = 5 seconds,
            // so the output is "02:05".
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
        }
        @Override
        public void onFinish() {
            // Closes the screen when the 20 minutes run out, without starting another activity.
            finish();
        }
    }
    /**
     * The guess countdown. Each tick writes the remaining time into mTime, replacing the label
     * shown there.
     */
    public class CounterClass extends CountDownTimer
    {
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }
        @Override
        public void onTick(long millisUntilFinished) {
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
            // Overwrites the label view, so during a guess the current label is hidden behind the
            // countdown. For example, 9000 ms remaining shows "00:09".
            mTime.setText(hms);

        }
        @Override
        public void onFinish() {

            // Re-enables the answer after the full countdown; a new guess hides it again.
            mCevap.setVisibility(View.VISIBLE);
        }


        /**
         * Creates the analytics tracker lazily on first use and then reuses the same instance. It
         * is synchronized on the timer instance, so calls through different CounterClass objects
         * do not lock each other out.
         */
        public synchronized Tracker getDefaultTracker() {
            if (sTracker == null)
            {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    /**
     * Builds a default ad request and starts loading it into the interstitial created in onCreate.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

}
