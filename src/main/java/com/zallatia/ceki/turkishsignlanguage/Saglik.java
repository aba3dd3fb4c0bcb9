/*
 * Runs a health-and-body sign language lesson screen in which a WebView shows one animated sign at
 * a time, taken from two parallel arrays: labels in sozluk and media URLs in cevap. mOnceki and
 * mSonraki step an index through the arrays in order. mTahmin loads a random sign, hides mCevap
 * and restarts a 15-second countdown; when the countdown ends, mCevap becomes visible again, and
 * pressing it looks up the loaded URL in cevap and shows the matching label. The mTime view is
 * shared: browsing writes word labels into it, and the quiz countdown writes the remaining time
 * into it. A separate 20-minute timer started in onCreate finishes the activity, and onDestroy
 * cancels both timers; a dialog shown on entry leads to the first entry when it is closed.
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

public class Saglik extends AppCompatActivity{

    ImageButton mArti, mEksi, mYeniden;
    Button mIsaretiBul, mTahmin, mOnceki, mSonraki, mCevap;
    WebView mSahne;
    TextView mTime, mTimeR, txtclose;
    Dialog myDialog;
    FirebaseAnalytics mFirebaseAnalytics;
    Tracker sTracker;
    GoogleAnalytics sAnalytics;
    InterstitialAd mInterstitialAd;
    /**
     * Both timers are kept in fields so that onDestroy can cancel them; otherwise their callbacks
     * could still run after the activity is gone.
     */
    CounterClass1 mOturumSayaci;
    CounterClass mQuizSayaci;

    /**
     * Entry i here labels the media at cevap[i], so both arrays must keep the same order and
     * length when entries are added or removed. Index 0 is the topic title itself rather than a
     * sign.
     */
    String[] sozluk = { "Sağlık ve Vücut", "Acil Servis", "Adele", "Adım", "Adli Tıp Merkezi", "Ağız Ve Diş Hastalıkları Bölümü", "Ağız", "Aids", "Akciğer Hastalıkları Ve Cerrahisi Bölümü", "Akciğer", "Alerji", "Alın", "Alkış (2)", "Ameliyat (2)", "Anjiyo", "Apandisit", "Astım", "Aşı", "Avuç (2)", "Ayağın Dışı", "Ayağın İçi", "Ayak", "Bacak", "Bağırsak", "Bandaj", "Baş", "Başı Ağrımak (2)", "Başı Dönmek", "Başparmak", "Bayılmak (2)", "Bel", "Beyin Cerrahisi Bölümü", "Beyin", "Bıçaklamak", "Bıyık", "Bilek", "Boğaz", "Boğulmak", "Boy", "Boyun", "Böbrek (2)", "Bronşit", "Bulanmak (Mide)", "Bulantı", "Burun", "Canlı (2)", "Cansız", "Ciğer", "Cildiye Bölümü", "Cilt", "Çarpıntı", "Çene", "Çil", "Çocuk Hastalıkları Bölümü", "Dalak", "Damak", "Damar", "Deniz Tutması", "Deri", "Dil", "Dirsek", "Diş Doktoru", "Diş", "Diyet", "Diz", "Doçent", "Doğum", "Dudak", "El (2)", "Emzirmek", "Engel", "Engelli", "Ense", "Ergenlik", "Felç", "Fizik Tedavi Ve Rehabilitasyon Bölümü", "Gebe", "Genel Cerrahi Bölümü", "Genel", "Genetik", "Gıda Zehirlenmesi", "Gırtlak", "Göbek", "Göğüs (2)", "Gövde", "Göz Hastalıkları Bölümü", "Göz", "Grip", "Hamile", "Hap", "Hasta (2)", "Hıv", "İç Hastalıklar Bölümü", "İdrar (2)", "İğne (Tıp)", "İlk yardım", "İltihap", "İshal", "İskelet (2)", "İşitme Engelli", "İyileşmek", "Kabakulak", "Kadın Hastalıkları Ve Doğum Bölümü", "Kafa (2)", "Kalp Hastalığı", "Kalp Krizi", "Kalp Ve Damar Hastalıkları Bölümü", "Kalp", "Kan Bağışı", "Kan Nakli", "Kan", "Kanser (2)", "Karaciğer", "Karın", "Kaş", "Kaşınmak", "Kemik", "Kepek", "Kıl", "Kızamık", "Kirpik (2)", "Kol", "Kör (2)", "Kramp", "Kucak", "Kulak Burun Boğaz Hastalıkları Bölümü", "Kulak", "Kusmak", "Kürtaj", "Lohusa", "Lösemi", "Lüle", "Masaj", "Meme", "Meni", "Merhem", "Mide", "Mikrop", "Mimik", "Muayene (2)", "Nabız", "Nakil", "Nefes", "Nezle", "Nöroloji Bölümü", "Odyoloji", "Omuz", "Organ Nakli", "Ortopedi Ve Travmatoloji Bölümü", "Öksürük", "Ölü", "Özürlü", "Parmak (2)", "Pataloji Bölümü", "Pozitif", "Psikoloji Bölümü", "Psikolojik", "Rahatsız", "Randevu", "Rapor", "Reçete", "Refakat Etmek", "Romatizma", "Röntgen", "Saç", "Sağ (2)(Canlı)", "Sağır", "Sağlam", "Sağlık (2)", "Sakal (2)", "Sakat", "Sancı (2)", "Sargı (2)", "Sarılık", "Sedye", "Serçe Parmak", "Serum", "Sezaryen", "Sırt", "Sigorta", "Sinir", "Sivilce (2)", "Şeker Hastalığı", "Şırınga", "Şifa", "Şişmanlık", "Tahlil", "Tansiyon Aleti", "Tansiyon Düşüklüğü", "Tansiyon Yüksekliği", "Tedavi (2)", "Ten", "Ter", "Termometre (2)", "Tırnak", "Üroloji Bölümü", "Verem (2)", "Virüs (2)", "Vitamin", "Vücut", "Yanak (2)", "Yara Bandı", "Yara", "Yardım", "Yumruk", "Yürek", "Yüz", "Zihinsel Engelli", "Zihinsel", "Ziyaret"};
    /**
     * Entry 0 is a still PNG for the topic, and the rest are GIF signs. mCevap finds a label by
     * comparing the WebView's current URL against these strings, so each entry must match the
     * loaded URL exactly, ignoring case.
     */
    String[] cevap = { "http://media.example/konular/saglikkonu.png", "http://media.example/mck/mck%20(3292).gif", "http://media.example/mck/mck%20(26).gif", "http://media.example/mck/mck%20(29).gif", "http://media.example/mck/mck%20(3294).gif", "http://media.example/mck/mck%20(3295).gif", "http://media.example/mck/mck%20(42).gif", "http://media.example/mck/mck%20(3296).gif", "http://media.example/mck/mck%20(3297).gif", "http://media.example/mck/mck%20(57).gif", "http://media.example/mck/mck%20(78).gif", "http://media.example/mck/mck%20(81).gif", "http://media.example/mck/mck%20(84).gif", "http://media.example/mck/mck%20(103).gif", "http://media.example/mck/mck%20(2577).gif", "http://media.example/mck/mck%20(2581).gif", "http://media.example/mck/mck%20(160).gif", "http://media.example/mck/mck%20(163).gif", "http://media.example/mck/mck%20(184).gif", "http://media.example/mck/mck%20(3306).gif", "http://media.example/mck/mck%20(3307).gif", "http://media.example/mck/mck%20(191).gif", "http://media.example/mck/mck%20(213).gif", "http://media.example/mck/mck%20(219).gif", "http://media.example/mck/mck%20(245).gif", "http://media.example/mck/mck%20(263).gif", "http://media.example/mck/mck%20(268).gif", "http://media.example/mck/mck%20(269).gif", "http://media.example/mck/mck%20(2620).gif", "http://media.example/mck/mck%20(286).gif", "http://media.example/mck/mck%20(299).gif", "http://media.example/mck/mck%20(3322).gif", "http://media.example/mck/mck%20(321).gif", "http://media.example/mck/mck%20(2634).gif", "http://media.example/mck/mck%20(356).gif", "http://media.example/mck/mck%20(3523).gif", "http://media.example/mck/mck%20(362).gif", "http://media.example/mck/mck%20(2646).gif", "http://media.example/mck/mck%20(2654).gif", "http://media.example/mck/mck%20(379).gif", "http://media.example/mck/mck%20(382).gif", "http://media.example/mck/mck%20(3330).gif", "http://media.example/mck/mck%20(2670).gif", "http://media.example/mck/mck%20(2671).gif", "http://media.example/mck/mck%20(403).gif", "http://media.example/mck/mck%20(419).gif", "http://media.example/mck/mck%20(420).gif", "http://media.example/mck/mck%20(2692).gif", "http://media.example/mck/mck%20(3337).gif", "http://media.example/mck/mck%20(2693).gif", "http://media.example/mck/mck%20(2705).gif", "http://media.example/mck/mck%20(483).gif", "http://media.example/mck/mck%20(498).gif", "http://media.example/mck/mck%20(3346).gif", "http://media.example/mck/mck%20(533).gif", "http://media.example/mck/mck%20(538).gif", "http://media.example/mck/mck%20(539).gif", "http://media.example/mck/mck%20(3352).gif", "http://media.example/mck/mck%20(587).gif", "http://media.example/mck/mck%20(604).gif", "http://media.example/mck/mck%20(614).gif", "http://media.example/mck/mck%20(3358).gif", "http://media.example/mck/mck%20(616).gif", "http://media.example/din/din%20(184).gif", "http://media.example/mck/mck%20(619).gif", "http://media.example/mck/mck%20(3359).gif", "http://media.example/mck/mck%20(625).gif", "http://media.example/mck/mck%20(651).gif", "http://media.example/mck/mck%20(698).gif", "http://media.example/mck/mck%20(2803).gif", "http://media.example/mck/mck%20(2807).gif", "http://media.example/mck/mck%20(716).gif", "http://media.example/mck/mck%20(718).gif", "http://media.example/din/din%20(213).gif", "http://media.example/mck/mck%20(773).gif", "http://media.example/mck/mck%20(3370).gif", "http://media.example/mck/mck%20(817).gif", "http://media.example/mck/mck%20(3378).gif", "http://media.example/mck/mck%20(828).gif", "http://media.example/mck/mck%20(2844).gif", "http://media.example/mck/mck%20(3379).gif", "http://media.example/mck/mck%20(842).gif", "http://media.example/mck/mck%20(847).gif", "http://media.example/mck/mck%20(849).gif", "http://media.example/mck/mck%20(859).gif", "http://media.example/mck/mck%20(3382).gif", "http://media.example/mck/mck%20(860).gif", "http://media.example/mck/mck%20(868).gif", "http://media.example/mck/mck%20(913).gif", "http://media.example/mck/mck%20(2871).gif", "http://media.example/mck/mck%20(923).gif", "http://media.example/mck/mck%20(3389).gif", "http://media.example/mck/mck%20(3393).gif", "http://media.example/mck/mck%20(990).gif", "http://media.example/mck/mck%20(3394).gif", "http://media.example/mck/mck%20(1023).gif", "http://media.example/mck/mck%20(3396).gif", "http://media.example/mck/mck%20(3397).gif", "http://media.example/mck/mck%20(1054).gif", "http://media.example/mck/mck%20(1079).gif", "http://media.example/mck/mck%20(2933).gif", "http://media.example/mck/mck%20(1110).gif", "http://media.example/mck/mck%20(3403).gif", "http://media.example/mck/mck%20(1122).gif", "http://media.example/mck/mck%20(3405).gif", "http://media.example/mck/mck%20(1142).gif", "http://media.example/mck/mck%20(3406).gif", "http://media.example/mck/mck%20(1143).gif", "http://media.example/mck/mck%20(3676).gif", "http://media.example/mck/mck%20(3677).gif", "http://media.example/mck/mck%20(1148).gif", "http://media.example/mck/mck%20(1155).gif", "http://media.example/mck/mck%20(1171).gif", "http://media.example/mck/mck%20(1179).gif", "http://media.example/mck/mck%20(1195).gif", "http://media.example/mck/mck%20(1198).gif", "http://media.example/mck/mck%20(1237).gif", "http://media.example/mck/mck%20(1243).gif", "http://media.example/mck/mck%20(1256).gif", "http://media.example/mck/mck%20(1291).gif", "http://media.example/mck/mck%20(1279).gif", "http://media.example/mck/mck%20(1302).gif", "http://media.example/mck/mck%20(1336).gif", "http://media.example/mck/mck%20(3421).gif", "http://media.example/mck/mck%20(1346).gif", "http://media.example/mck/mck%20(3423).gif", "http://media.example/mck/mck%20(1349).gif", "http://media.example/mck/mck%20(1372).gif", "http://media.example/din/din%20(458).gif", "http://media.example/mck/mck%20(3699).gif", "http://media.example/mck/mck%20(3430).gif", "http://media.example/mck/mck%20(3700).gif", "http://media.example/mck/mck%20(3026).gif", "http://media.example/mck/mck%20(1481).gif", "http://media.example/din/din%20(491).gif", "http://media.example/mck/mck%20(1494).gif", "http://media.example/mck/mck%20(1516).gif", "http://media.example/mck/mck%20(1518).gif", "http://media.example/mck/mck%20(3034).gif", "http://media.example/mck/mck%20(1547).gif", "http://media.example/mck/mck%20(1580).gif", "http://media.example/mck/mck%20(1582).gif", "http://media.example/mck/mck%20(1598).gif", "http://media.example/mck/mck%20(1605).gif", "http://media.example/mck/mck%20(3441).gif", "http://media.example/mck/mck%20(3060).gif", "http://media.example/mck/mck%20(1648).gif", "http://media.example/mck/mck%20(3715).gif", "http://media.example/mck/mck%20(3444).gif", "http://media.example/mck/mck%20(3079).gif", "http://media.example/mck/mck%20(3082).gif", "http://media.example/mck/mck%20(1729).gif", "http://media.example/mck/mck%20(1752).gif", "http://media.example/mck/mck%20(3448).gif", "http://media.example/mck/mck%20(3102).gif", "http://media.example/mck/mck%20(3457).gif", "http://media.example/mck/mck%20(3107).gif", "http://media.example/mck/mck%20(3110).gif", "http://media.example/mck/mck%20(1831).gif", "http://media.example/mck/mck%20(1833).gif", "http://media.example/mck/mck%20(3111).gif", "http://media.example/mck/mck%20(3112).gif", "http://media.example/mck/mck%20(3461).gif", "http://media.example/mck/mck%20(1853).gif", "http://media.example/mck/mck%20(1866).gif", "http://media.example/mck/mck%20(1869).gif", "http://media.example/mck/mck%20(1871).gif", "http://media.example/mck/mck%20(1872).gif", "http://media.example/mck/mck%20(1873).gif", "http://media.example/mck/mck%20(1879).gif", "http://media.example/mck/mck%20(1881).gif", "http://media.example/mck/mck%20(1901).gif", "http://media.example/mck/mck%20(1910).gif", "http://media.example/mck/mck%20(3467).gif", "http://media.example/mck/mck%20(1934).gif", "http://media.example/mck/mck%20(3135).gif", "http://media.example/mck/mck%20(1954).gif", "http://media.example/mck/mck%20(3740).gif", "http://media.example/mck/mck%20(1993).gif", "http://media.example/mck/mck%20(1969).gif", "http://media.example/mck/mck%20(3145).gif", "http://media.example/mck/mck%20(1999).gif", "http://media.example/mck/mck%20(3486).gif", "http://media.example/mck/mck%20(2092).gif", "http://media.example/mck/mck%20(2084).gif", "http://media.example/mck/mck%20(3488).gif", "http://media.example/mck/mck%20(2115).gif", "http://media.example/mck/mck%20(2137).gif", "http://media.example/mck/mck%20(3492).gif", "http://media.example/mck/mck%20(3493).gif", "http://media.example/mck/mck%20(2165).gif", "http://media.example/mck/mck%20(3192).gif", "http://media.example/mck/mck%20(2193).gif", "http://media.example/mck/mck%20(2200).gif", "http://media.example/mck/mck%20(2218).gif", "http://media.example/mck/mck%20(3503).gif", "http://media.example/mck/mck%20(2343).gif", "http://media.example/mck/mck%20(2358).gif", "http://media.example/mck/mck%20(2360).gif", "http://media.example/mck/mck%20(2365).gif", "http://media.example/mck/mck%20(2384).gif", "http://media.example/mck/mck%20(2394).gif", "http://media.example/mck/mck%20(2395).gif", "http://media.example/mck/mck%20(2398).gif", "http://media.example/mck/mck%20(2463).gif", "http://media.example/mck/mck%20(2471).gif", "http://media.example/mck/mck%20(2474).gif", "http://media.example/mck/mck%20(2497).gif", "http://media.example/mck/mck%20(3291).gif", "http://media.example/mck/mck%20(2503).gif"};
    /**
     * One shared generator serves every quiz pick, so successive presses draw from one random
     * sequence.
     */
    Random RANDOM = new Random();
    /**
     * Index of the entry currently shown. It starts at -1, meaning nothing is loaded yet, so the
     * first press of mSonraki (or closing the dialog) moves it to 0 and loads the topic image.
     */
    int sayfabasi= -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);

        // The dialog is built before the activity layout is set, but its own content is only set
        // at the line that inflates acilanpencere, just before it is shown.
        myDialog = new Dialog(this);
        // Starts the 20-minute session timer. Its ticks only print, so starting it before the
        // views are bound is fine.
        Dakka();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Sağlık ve Vücut");
        toolbar.setTitleTextColor(Color.rgb(255, 136, 0));
        // Installing the toolbar as the action bar is what lets onCreateOptionsMenu place
        // menu_main into it.
        setSupportActionBar(toolbar);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // Prepare the Interstitial Ad
        mInterstitialAd = new InterstitialAd(Saglik.this);
        // Insert the Ad Unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Must come after the ad unit id is set, because the load request is sent for that unit.
        requestNewInterstitial();
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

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

        // Overview mode together with a wide viewport zooms the page out so the whole image fits
        // the view width, and the transparent background lets the layout show around the GIF.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        mSahne.setBackgroundColor(0x00000000);

        myDialog.setContentView(R.layout.acilanpencere);
        txtclose = (TextView) myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing the dialog and then simulating a press of mSonraki takes sayfabasi
                // from -1 to 0, so the topic image appears as soon as the dialog closes.
                myDialog.dismiss();
                mSonraki.performClick();
            }
        });

        // A color of 0 is fully transparent, so only the dialog layout's own drawing is visible,
        // not the default window frame.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        myDialog.show();

        // Clears the label until the first entry is loaded.
        mTime.setText("");

        mOnceki.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The guard keeps the index at 0 or above. At sayfabasi 0 the press does nothing,
                // so the array is never read at -1.
                if(sayfabasi>0){
                    sayfabasi--;
                    // The label always changes. This uses the new index, so the label names the
                    // entry being loaded next.
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });
        mSonraki.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The index stops at 209: from 208 it moves to 209, and at 209 the press does
                // nothing. The arrays need at least 210 entries for this bound.
                if(sayfabasi<209){
                    sayfabasi++;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    // Clears any earlier connection error message, since a new load is starting.
                    mTimeR.setText("");
                }
            }
        });
        mYeniden.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Toast.makeText(Saglik.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                // Finishing this instance and starting it again with its own intent creates a
                // fresh activity: sayfabasi returns to -1, the dialog shows again and new timers
                // start. The old timers are cancelled in the old instance's onDestroy.
                final Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });
        mArti.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                float scaleX = mSahne.getScaleX();
                float scaleY = mSahne.getScaleY();
                // The scale is raised by 1 and truncated to a whole number, so zoom moves in
                // steps: 1.0 becomes 2, and 2 becomes 3.
                mSahne.setScaleX((int) (scaleX + 1));
                mSahne.setScaleY((int) (scaleY + 1));
            }
        });
        mEksi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                float scaleX = mSahne.getScaleX();
                float scaleY = mSahne.getScaleY();
                // Math.max keeps the scale at 1 or more: 3 becomes 2, and 1 gives max(1, 0) = 1,
                // so the view never shrinks below normal size.
                mSahne.setScaleX(Math.max(1, (int) (scaleX - 1)));
                mSahne.setScaleY(Math.max(1, (int) (scaleY - 1)));
            }
        });

        mSahne.setWebViewClient(new WebViewClient(){
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // When loading fails, a bundled local page replaces the failed page and mTimeR
                // shows a connection message. That local URL is not in cevap, so mCevap finds no
                // label while it is displayed.
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                mTimeR.setText("İnternet Bağlantı Problemi");
            }
        });

        mTahmin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);
                int length = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);
            }
        });
        mCevap.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                // Linear search over cevap for the URL now loaded. The loop does not stop at a
                // match, so if two entries held the same URL, the later label would win. If
                // nothing matches, for example after the error page, mTime keeps whatever it
                // showed.
                String url = mSahne.getUrl();
                for (int i=0; i<cevap.length; i++){
                    if (cevap[i].equalsIgnoreCase(url)){
                        mTime.setText(sozluk[i]);
                    }
                }
            }
        });

        // Quiz countdown of 15,000 ms with a tick every 1,000 ms. It is declared final because the
        // anonymous listener below captures it.
        final CounterClass timer = new CounterClass(15000, 1000);
        mQuizSayaci = timer;
        // In effect, a quiz round: hide the keyboard, load a random entry from the whole cevap
        // array (index 0 included), hide mCevap until time runs out, clear the message line, then
        // restart the countdown.
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                int length = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");
                // Cancelling first drops the pending tick of any running round before start
                // schedules a new one. That way a second press restarts cleanly at 00:15 instead
                // of running two countdowns into mTime.
                timer.cancel();
                timer.start();
            }});
    }

    // Closes the activity after twenty minutes.
    private void Dakka() {
        // 1,200,000 ms is 20 minutes, ticking once per 1,000 ms. When it ends,
        // CounterClass1.onFinish closes the activity.
        mOturumSayaci = new CounterClass1(1200000, 1000);
        mOturumSayaci.start();
    }

    @Override
    protected void onDestroy() {
        // The null checks cover a destroy that happens before either timer was created.
        if (mOturumSayaci != null) mOturumSayaci.cancel();
        if (mQuizSayaci != null) mQuizSayaci.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back starts the topic list screen and finishes this activity.
        Intent intent = new Intent(this, HareketliEgitimKonular.class);
        // Calling finish after starting the list removes this screen from the back stack, so Back
        // from the list does not return here.
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    /**
     * Countdown for a quiz round. Each tick writes the remaining time into mTime, and the end
     * reveals mCevap.
     */
    public class CounterClass extends CountDownTimer {
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Minutes are the whole minutes left, and seconds are the total seconds minus those
            // minutes. For 74,000 ms that is 1 minute and 74 - 60 = 14 seconds, shown as "01:14";
            // in a 15-second round the first tick shows about "00:14".
            String text = String.format("%02d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(text);
            // This overwrites the word label, because browsing and the quiz share mTime.
            mTime.setText(text);
        }

        @Override
        public void onFinish() {
            // mCevap becomes usable again only after the full countdown, so the answer cannot be
            // revealed early within a round.
            mCevap.setVisibility(View.VISIBLE);
        }
        /**
         * Creates the analytics tracker from the global_tracker configuration on first call and
         * returns that same instance afterwards. Creation is guarded by synchronized on this timer
         * object.
         */
        synchronized public Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }
    }
    /**
     * Builds a default ad request and starts loading it into mInterstitialAd, whose unit id must
     * already be set.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest1);
    }
    /**
     * Session timer started by Dakka. Its ticks are only logged, and its end closes the screen.
     */
    public class CounterClass1 extends CountDownTimer {
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Uses the same minutes-and-seconds split as the quiz timer. At 1,199,000 ms it gives
            // 19 minutes and 1,199 - 1,140 = 59 seconds, shown as "19:59".
            String text = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(text);
        }
        @Override
        public void onFinish() {
            // Finishing here sends the user back to whatever is under this activity once the 20
            // minutes are up.
            finish();
        }
    }
}
