/*
 * Shows the religious-term signs for K to M as images in a WebView, in a browse mode and a quiz
 * mode. The arrays sozluk and cevap are parallel: the word at index i names the image at URL index
 * i, and sayfabasi is the current browse position in both. Previous and next buttons move
 * sayfabasi and load that URL. The quiz button loads a random URL, hides the answer button and
 * starts a 15-second countdown in mTime; when the countdown ends the answer button returns, and
 * pressing it looks up the WebView's URL in cevap and writes the matching word into the same mTime
 * label. A separate 20-minute timer finishes the activity, and onDestroy cancels both timers.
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

public class Diyanet5 extends AppCompatActivity {
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * mArti and mEksi zoom the WebView by whole scale steps, and mYeniden restarts the activity.
     */
    ImageButton mEksi, mArti, mYeniden;
    Dialog myDialog;
    TextView txtclose;
    Button mCevap, mTahmin, mSonraki, mOnceki, mIsaretiBul;
    /**
     * mTime is shared: it shows the current word in browse mode, the countdown during the quiz and
     * the revealed word afterwards. mTimeR shows status text and is cleared on each load.
     */
    TextView mTime, mTimeR;
    InterstitialAd mInterstitialAd;

    Tracker sTracker;
    GoogleAnalytics sAnalytics;

    WebView mSahne;
    CounterClass1 timer1;
    CounterClass timer;

    /**
     * Holds 151 words, indices 0 to 150; each index must stay paired with the same index in cevap,
     * and the upper bound 150 in the next-button handler depends on this length.
     */
    String[] sozluk = {
            "Diyanet", "Kabahat", "Kabe", "Kabir", "Kabul Etmek", "Kadei Ahire", "Kader", "Kafir (2)", "Kafir", "Kahretmek",
            "Kainat", "Kalp", "Kandırmak", "Kandil", "Kasem", "Kaylule", "Kaza Namazı", "Kaza ve Kadere İnanmak", "Kaza", "Kefen",
            "Keffaret", "Kelamullah", "Kelimei Şehadet", "Kelimei Tevhid", "Kerahet Vakti", "Keramet", "Kevser", "Kıble", "Kıbleteyn Mescidi", "Kıraat",
            "Kısmet", "Kıssa", "Kıyam", "Kıyamet", "Kıyas", "Kibir", "Kilise", "Kin", "Kiramen Katibin", "Kitaplara İnanmak",
            "Köle", "Kötü", "Kuba Mescidi", "Kudret", "Kudüs", "Kul Hakkı", "Kul", "Kumar", "Kuran ı Kerim", "Kuran Meali",
            "Kurban Bayramı Namazı", "Kurban Bayramı", "Kurban", "Kurtarmak", "Kutlamak", "Kutsal", "Küçümsemek", "Küfretmek", "Küfür", "Kültür",
            "Kürtaj", "Küsmek", "La İlahe İllallah", "Lanet", "Lügat", "Maazallah", "Mabed", "Mabud", "Mağfiret", "Mahrem",
            "Mahya", "Mal", "Malayani", "Maliki Mezhebi", "Manevi", "Marifetullah", "Maşaallah", "Mazlum", "Mazmara", "Meal",
            "Med", "Medeni Ayet", "Medine", "Medrese", "Mehdi", "Mehir", "Mekke", "Mekki Ayet", "Mekruh", "Melek",
            "Meleklere İnanmak", "Memnun Olmak", "Menfaat", "Meni", "Merhamet", "Mesaj", "Mescid i Nebevi", "Mescid", "Mesh", "Mest",
            "Meşakkat", "Meşru", "Metaf", "Mevla", "Mevlevilik", "Mevlid", "Mevt", "Mezarlık", "Mezhep", "Mezi",
            "Mihrap", "Mikail", "Mikat", "Mina", "Minare", "Minber", "Mirac", "Miras", "Misvak", "Mizan",
            "Mucize", "Muhacir", "Muharrem Ayı", "Muktedir", "Murdar", "Musa (a.s.)", "Musafaha", "Musalla Taşı", "Musevi", "Muska",
            "Mutaassıp", "Muttaki", "Mübah", "Mübarek", "Mübin", "Müçtehit", "Müekket Sünnet", "Müezzin", "Müfessir", "Müflis",
            "Müftü", "Mükellef", "Mümin", "Münafık", "Münker ve Nekir", "Mürted", "Müslüman", "Müsrif", "Müstehab", "Müşrik",
            "Müzdelife"
    };
    /**
     * Holds 151 URLs, one per sozluk entry: index 0 is a PNG and the rest are GIFs. The answer
     * lookup compares these strings with the WebView's current URL, ignoring case, so each entry
     * must be distinct and must equal what the WebView reports after loading it.
     */
    String[] cevap = {
            "http://signs.example/konular/dinikmkonu.png", "http://signs.example/din/din%20(399).gif", "http://signs.example/din/din%20(400).gif", "http://signs.example/din/din%20(401).gif", "http://signs.example/din/din%20(402).gif",
            "http://signs.example/din/din%20(403).gif", "http://signs.example/din/din%20(404).gif", "http://signs.example/din/din%20(405).gif", "http://signs.example/din/din%20(406).gif", "http://signs.example/din/din%20(407).gif",
            "http://signs.example/din/din%20(408).gif", "http://signs.example/din/din%20(409).gif", "http://signs.example/din/din%20(410).gif", "http://signs.example/din/din%20(411).gif", "http://signs.example/din/din%20(412).gif",
            "http://signs.example/din/din%20(413).gif", "http://signs.example/din/din%20(414).gif", "http://signs.example/din/din%20(415).gif", "http://signs.example/din/din%20(416).gif", "http://signs.example/din/din%20(417).gif",
            "http://signs.example/din/din%20(418).gif", "http://signs.example/din/din%20(419).gif", "http://signs.example/din/din%20(420).gif", "http://signs.example/din/din%20(421).gif", "http://signs.example/din/din%20(422).gif",
            "http://signs.example/din/din%20(423).gif", "http://signs.example/din/din%20(424).gif", "http://signs.example/din/din%20(425).gif", "http://signs.example/din/din%20(426).gif", "http://signs.example/din/din%20(427).gif",
            "http://signs.example/din/din%20(428).gif", "http://signs.example/din/din%20(429).gif", "http://signs.example/din/din%20(430).gif", "http://signs.example/din/din%20(431).gif", "http://signs.example/din/din%20(432).gif",
            "http://signs.example/din/din%20(433).gif", "http://signs.example/din/din%20(434).gif", "http://signs.example/din/din%20(435).gif", "http://signs.example/din/din%20(436).gif", "http://signs.example/din/din%20(437).gif",
            "http://signs.example/din/din%20(438).gif", "http://signs.example/din/din%20(439).gif", "http://signs.example/din/din%20(440).gif", "http://signs.example/din/din%20(441).gif", "http://signs.example/din/din%20(442).gif",
            "http://signs.example/din/din%20(443).gif", "http://signs.example/din/din%20(444).gif", "http://signs.example/din/din%20(445).gif", "http://signs.example/din/din%20(446).gif", "http://signs.example/din/din%20(447).gif",
            "http://signs.example/din/din%20(448).gif", "http://signs.example/din/din%20(449).gif", "http://signs.example/din/din%20(450).gif", "http://signs.example/din/din%20(451).gif", "http://signs.example/din/din%20(452).gif",
            "http://signs.example/din/din%20(453).gif", "http://signs.example/din/din%20(454).gif", "http://signs.example/din/din%20(455).gif", "http://signs.example/din/din%20(456).gif", "http://signs.example/din/din%20(457).gif",
            "http://signs.example/din/din%20(458).gif", "http://signs.example/din/din%20(459).gif", "http://signs.example/din/din%20(460).gif", "http://signs.example/din/din%20(461).gif", "http://signs.example/din/din%20(462).gif",
            "http://signs.example/din/din%20(463).gif", "http://signs.example/din/din%20(464).gif", "http://signs.example/din/din%20(465).gif", "http://signs.example/din/din%20(466).gif", "http://signs.example/din/din%20(467).gif",
            "http://signs.example/din/din%20(468).gif", "http://signs.example/din/din%20(469).gif", "http://signs.example/din/din%20(470).gif", "http://signs.example/din/din%20(471).gif", "http://signs.example/din/din%20(472).gif",
            "http://signs.example/din/din%20(473).gif", "http://signs.example/din/din%20(474).gif", "http://signs.example/din/din%20(475).gif", "http://signs.example/din/din%20(476).gif", "http://signs.example/din/din%20(477).gif",
            "http://signs.example/din/din%20(478).gif", "http://signs.example/din/din%20(479).gif", "http://signs.example/din/din%20(480).gif", "http://signs.example/din/din%20(481).gif", "http://signs.example/din/din%20(482).gif",
            "http://signs.example/din/din%20(483).gif", "http://signs.example/din/din%20(484).gif", "http://signs.example/din/din%20(485).gif", "http://signs.example/din/din%20(486).gif", "http://signs.example/din/din%20(487).gif",
            "http://signs.example/din/din%20(488).gif", "http://signs.example/din/din%20(489).gif", "http://signs.example/din/din%20(490).gif", "http://signs.example/din/din%20(491).gif", "http://signs.example/din/din%20(492).gif",
            "http://signs.example/din/din%20(493).gif", "http://signs.example/din/din%20(494).gif", "http://signs.example/din/din%20(495).gif", "http://signs.example/din/din%20(496).gif", "http://signs.example/din/din%20(497).gif",
            "http://signs.example/din/din%20(498).gif", "http://signs.example/din/din%20(499).gif", "http://signs.example/din/din%20(500).gif", "http://signs.example/din/din%20(501).gif", "http://signs.example/din/din%20(502).gif",
            "http://signs.example/din/din%20(503).gif", "http://signs.example/din/din%20(504).gif", "http://signs.example/din/din%20(505).gif", "http://signs.example/din/din%20(506).gif", "http://signs.example/din/din%20(507).gif",
            "http://signs.example/din/din%20(508).gif", "http://signs.example/din/din%20(509).gif", "http://signs.example/din/din%20(510).gif", "http://signs.example/din/din%20(511).gif", "http://signs.example/din/din%20(512).gif",
            "http://signs.example/din/din%20(513).gif", "http://signs.example/din/din%20(514).gif", "http://signs.example/din/din%20(515).gif", "http://signs.example/din/din%20(516).gif", "http://signs.example/din/din%20(517).gif",
            "http://signs.example/din/din%20(518).gif", "http://signs.example/din/din%20(519).gif", "http://signs.example/din/din%20(520).gif", "http://signs.example/din/din%20(521).gif", "http://signs.example/din/din%20(522).gif",
            "http://signs.example/din/din%20(523).gif", "http://signs.example/din/din%20(524).gif", "http://signs.example/din/din%20(525).gif", "http://signs.example/din/din%20(526).gif", "http://signs.example/din/din%20(527).gif",
            "http://signs.example/din/din%20(528).gif", "http://signs.example/din/din%20(529).gif", "http://signs.example/din/din%20(530).gif", "http://signs.example/din/din%20(531).gif", "http://signs.example/din/din%20(532).gif",
            "http://signs.example/din/din%20(533).gif", "http://signs.example/din/din%20(534).gif", "http://signs.example/din/din%20(535).gif", "http://signs.example/din/din%20(536).gif", "http://signs.example/din/din%20(537).gif",
            "http://signs.example/din/din%20(538).gif", "http://signs.example/din/din%20(539).gif", "http://signs.example/din/din%20(540).gif", "http://signs.example/din/din%20(541).gif", "http://signs.example/din/din%20(542).gif",
            "http://signs.example/din/din%20(543).gif", "http://signs.example/din/din%20(544).gif", "http://signs.example/din/din%20(545).gif", "http://signs.example/din/din%20(546).gif", "http://signs.example/din/din%20(547).gif",
            "http://signs.example/din/din%20(548).gif"
    };
    /**
     * Shared by the quiz handler; the same entry can be drawn twice in a row.
     */
    Random RANDOM = new Random();
    /**
     * Starts at -1 so that the first next press, including the one fired when the opening dialog
     * closes, lands on index 0.
     */
    int sayfabasi = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.activity_main7);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);
        myDialog = new Dialog(this);
        // Started before any view setup, so the 20-minute limit counts from creation.
        Dakka();
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Diyanet K - M");
        toolbar.setTitleTextColor(0xFFFF8800);
        setSupportActionBar(toolbar);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Must run after setAdUnitId, because loading an interstitial without a unit ID is
        // rejected.
        requestNewInterstitial();
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mIsaretiBul = findViewById(R.id.findBtn);
        mSahne = findViewById(R.id.WebView);
        mTahmin = findViewById(R.id.findBtn1);
        mCevap = findViewById(R.id.findBtn2);
        mOnceki = findViewById(R.id.findBtn3);
        mSonraki = findViewById(R.id.findBtn4);
        mYeniden = findViewById(R.id.yeniden);
        mArti = findViewById(R.id.arti);
        mEksi = findViewById(R.id.eksi);
        mTime = findViewById(R.id.textViewTime);
        mTimeR = findViewById(R.id.textViewTimeR);
        // Wide viewport together with overview mode zooms each loaded image out to fit the view's
        // width.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(Color.TRANSPARENT);
        // The dialog needs its content before findViewById can find txtclose inside it.
        myDialog.setContentView(R.layout.acilanpencere);
        txtclose = myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                // Runs the next-button handler, which moves sayfabasi from -1 to 0 and loads the
                // first entry.
                mSonraki.performClick();
            }
        });
        // A transparent window background keeps the default dialog frame from showing behind the
        // layout.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();
        // Blank until the first entry or countdown fills it.
        mTime.setText("");
        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard stops at index 0; pressing at 0, or at -1 before anything has loaded,
                // does nothing.
                if (sayfabasi > 0) {
                    sayfabasi--;
                    // The label is set to the entry one step back.
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    // Clears any connection message left by an earlier failed load.
                    mTimeR.setText("");
                }
            }
        });
        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of the strict check, the largest value after the increment is 150, the
                // last index of both arrays; a press at 150 does nothing.
                if (sayfabasi < 150) {
                    sayfabasi++;
                    // The label names the sign about to load.
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });
        mYeniden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Diyanet5.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Reusing this activity's own intent carries its extras to the new instance, which
                // starts again from sayfabasi -1 with the dialog and a fresh 20-minute timer;
                // finishing this instance leads to onDestroy, which cancels its timers.
                Intent intent = getIntent();
                Diyanet5.this.finish();
                startActivity(intent);
            }
        });
        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float scaleX = mSahne.getScaleX();
                float scaleY = mSahne.getScaleY();
                // The int cast keeps the scale a whole number: from 1.0, one press gives 2.
                // Nothing bounds the scale upward.
                mSahne.setScaleX((int) (scaleX + 1));
                mSahne.setScaleY((int) (scaleY + 1));
            }
        });
        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float scaleX = mSahne.getScaleX();
                float scaleY = mSahne.getScaleY();
                // Math.max keeps the scale at least 1: from 3.0 one press gives 2, from 1.0 it
                // gives max(1, 0) = 1, and from 1.5 the cast gives 0, which becomes 1.
                mSahne.setScaleX(Math.max(1, (int) (scaleX - 1)));
                mSahne.setScaleY(Math.max(1, (int) (scaleY - 1)));
            }
        });
        mSahne.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                // The asset page's URL is not in cevap. Until another sign is loaded, the answer
                // lookup finds no match.
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                // The message stays until the next previous, next or quiz press clears mTimeR.
                mTimeR.setText("İnternet Bağlantı Problemi");
            }
        });
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);
                int count = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(count)]);
            }
        });
        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                // getUrl is null before anything has loaded; equalsIgnoreCase returns false for
                // null, so no entry matches and mTime keeps its countdown text.
                String url = mSahne.getUrl();
                for (int i = 0; i < cevap.length; i++) {
                    // The loop does not stop at a match, so if two entries were equal the later
                    // one's word would be shown.
                    if (cevap[i].equalsIgnoreCase(url)) {
                        // Overwrites the countdown text in the shared label with the answer.
                        mTime.setText(sozluk[i]);
                    }
                }
            }
        });
        // A 15-second countdown with one tick per second; one instance is created here and reused
        // by every quiz press.
        timer = new CounterClass(15000, 1000);
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                // With 151 entries, nextInt(151) gives 0 to 150, so index 0's PNG can also be
                // drawn.
                int count = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(count)]);
                // Hidden until CounterClass.onFinish shows it again, so the answer can only be
                // revealed after the countdown.
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                // Cancelling first means a press during a running countdown restarts it from 15
                // seconds instead of adding a second run of ticks.
                timer.cancel();
                timer.start();
            }
        });
    }

    // Closes the activity after 20 minutes.
    private void Dakka() {
        timer1 = new CounterClass1(1200000, 1000);
        timer1.start();
    }

    @Override
    protected void onDestroy() {
        // Both timers keep running after the activity is gone unless cancelled; this stops timer1
        // from calling finish and timer from writing into mTime on a destroyed activity.
        if (timer1 != null) {
            timer1.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back opens DiyanetBolum and finishes this activity.
        startActivity(new Intent(this, DiyanetBolum.class));
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    private void requestNewInterstitial() {
        // A default request with no targeting; loadAd fetches the interstitial into
        // mInterstitialAd without showing it.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * The quiz countdown: each tick writes the remaining time into mTime as mm:ss, and the finish
     * makes the answer button visible again.
     */
    public class CounterClass extends CountDownTimer {
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long millis = millisUntilFinished;
            // Minutes, then the seconds left over after whole minutes. For 14,200 ms that is 0
            // minutes and 14 - 0 = 14 seconds, giving "00:14"; for 75,000 ms it is 1 minute and 75
            // - 60 = 15 seconds, giving "01:15". With a 15-second start the minutes are always 00.
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis),
                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
            System.out.println(hms);
            mTime.setText(hms);
        }

        @Override
        public void onFinish() {
            // Lets the player press the answer button once the 15 seconds have run out.
            mCevap.setVisibility(View.VISIBLE);
        }

        /**
         * Creates the tracker from sAnalytics on the first call and returns the same one
         * afterwards. sAnalytics is set in onCreate, so a call has to come after that. The lock is
         * on this CounterClass instance, not on the activity.
         */
        synchronized public Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }
    }

    /**
     * The 20-minute session timer: its ticks only print the remaining time to standard output,
     * nothing on screen, and its finish closes the activity.
     */
    public class CounterClass1 extends CountDownTimer {
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long millis = millisUntilFinished;
            // Uses the same mm:ss split as CounterClass: at 1,200,000 ms it gives "20:00", and at
            // 75,000 ms it gives "01:15".
            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis),
                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
            System.out.println(hms);
        }

        @Override
        public void onFinish() {
            // CountDownTimer has no finish method, so this call goes to the enclosing activity and
            // closes it.
            finish();
        }
    }
}
