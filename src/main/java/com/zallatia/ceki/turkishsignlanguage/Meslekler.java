/*
 * Shows a deck of sign-language clips for professions in a WebView, pairing each label in sozluk
 * with the clip URL at the same index in cevap. Önceki and Sonraki step one index through both
 * arrays. Tahmin loads a random clip, hides the Cevap button and runs a 15-second countdown in
 * mTime; when it ends Cevap reappears and, when pressed, maps the WebView's current URL back to
 * its label. A welcome dialog opens first, and closing it steps to index 0. A separate 20-minute
 * timer finishes the screen, onDestroy cancels both timers, and banner and interstitial ads are
 * requested during onCreate.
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
 * The listeners registered in onCreate share their state through fields: sayfabasi for stepping,
 * the WebView's loaded URL for the answer lookup, and the two countdown timers.
 */
public class Meslekler extends AppCompatActivity {

    /**
     * Created and given its unit id in onCreate before requestNewInterstitial loads a request into
     * it.
     */
    InterstitialAd mInterstitialAd;
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Set in onCreate; getDefaultTracker needs it to be non-null.
     */
    GoogleAnalytics sAnalytics;
    /**
     * Null until getDefaultTracker first creates it, then reused on every later call.
     */
    Tracker sTracker;

    Button mIsaretiBul, mTahmin,mCevap,mOnceki,mSonraki;
    ImageButton mYeniden,mArti,mEksi;
    WebView mSahne;
    /**
     * mTime holds either the current label or the mm:ss countdown, whichever wrote last; mTimeR
     * holds status text and is cleared on each navigation.
     */
    TextView mTime,mTimeR;
    /**
     * Welcome dialog, built and shown once in onCreate; closing it also advances the deck.
     */
    Dialog myDialog;
    TextView txtclose;

    /**
     * 172 labels, indices 0 to 171; index 0 is the topic title rather than a profession, and each
     * index lines up with the same index in cevap.
     */
    String[] sozluk =  {"Meslekler" ,"Aktör" ,"Amele" ,"Amir" ,"Antrenör (2)" ,"Arkeolog" ,"Asistan" ,"Asker"
            ,"Aşçı" ,"Avukat" ,"Bakan" ,"Bakkal (2)" ,"Bakkal 2." ,"Bale" ,"Balerin" ,"Balet" ,"Bando"
            ,"Bankacı" ,"Baş Oyuncu" ,"Başbakan (2)" ,"Başhekim" ,"Başkan" ,"Bekçi" ,"Belediye Başkanı" ,"Benzinci"
            ,"Berber" ,"Besteci" ,"Binbaşı" ,"Borsa (2)" ,"Casus" ,"Cumhurbaşkanı" ,"Çavuş" ,"Çete (3)" ,"Çırak" ,"Çiftçi"
            ,"Çoban (2)" ,"Dadı" ,"Dalgıç" ,"Danışma" ,"Danışman" ,"Dansçı" ,"Delege (2)" ,"Denizci" ,"Dilenci (2)" ,"Diş Doktoru"
            ,"Dişçi" ,"Doçent" ,"Doktor 2." ,"Doktor" ,"Dolandırıcı (Deaf)" ,"Dolandırıcı" ,"Ebe 2." ,"Ebe" ,"Elçi" ,"Elektrikçi"
            ,"Emekli" ,"Emlakçı" ,"Emniyet" ,"Falcı" ,"Fotoğrafçı" ,"Gar Şefi" ,"Garson" ,"Gazeteci" ,"Geliştirici" ,"General"
            ,"Grafiker" ,"Güvenlik" ,"Hademe" ,"Hakem" ,"Hakim" ,"Hamal" ,"Hasta Bakıcı" ,"Hemşire (2)" ,"Heykeltraş" ,"Hırsız"
            ,"Hizmetli" ,"Hoca" ,"Host" ,"Hostes" ,"İktidar" ,"İnşaatçı" ,"İşçi" ,"İşsiz" ,"İtfaiye (2)" ,"İzci" ,"Jandarma (2)"
            ,"Jinekolog" ,"Kameraman" ,"Kaptan" ,"Karikatürist" ,"Kasap (2)" ,"Katil" ,"Kaymakam" ,"Komi" ,"Komutan" ,"Köle"
            ,"Kral" ,"Kuaför" ,"Kurul" ,"Kuyumcu" ,"Mafya" ,"Makinist" ,"Manav (2)" ,"Manken" ,"Marangoz" ,"Memur (2)" ,"Meslek"
            ,"Milletvekili" ,"Mimar" ,"Model" ,"Muhabir" ,"Muhtar (2)" ,"Mübaşir (2)" ,"Müdür (2)" ,"Müfettiş" ,"Müftü"
            ,"Mühendis" ,"Müsteşar" ,"Noter" ,"Nöbetçi (2)" ,"Ordu" ,"Orkestra" ,"Oros... ( Hayat kadını )" ,"Padişah (2)"
            ,"Palyaço" ,"Papa" ,"Papaz (2)" ,"Patron" ,"Pazarcı" ,"Pehlivan" ,"Pilot" ,"Polis" ,"Postacı"
            ,"Prens (Deaf)" ,"Prenses (Deaf)" ,"Profesör" ,"Profesyonel" ,"Rehber (2)" ,"Ressam" ,"Sanatçı" ,"Savcı"
            ,"Sekreter (2)" ,"Senarist" ,"Sihirbaz" ,"Solist" ,"Subay" ,"Şair" ,"Şarkıcı" ,"Şef (2)" ,"Şoför"
            ,"Tecrübe" ,"Tefeci" ,"Tercüman" ,"Terörist" ,"Terzi" ,"Ticaret" ,"Tiyatrocu" ,"Turist" ,"Turizm" ,"Usta"
            ,"Uzman" ,"Vali" ,"Vekil" ,"Vestiyer 2." ,"Vestiyer" ,"Veteriner" ,"Yapımcı" ,"Yazar" ,"Yetenek" ,"Yönetim"
            ,"Yönetmen" ,"Zabıta (2)"  };
    /**
     * Clip URLs paired by index with sozluk: entry 0 is the topic image and the rest are GIFs. The
     * Cevap lookup compares these strings with the WebView's current URL, so an entry must match
     * the loaded address exactly, apart from letter case.
     */
    String[] cevap = {"http://media.example/konular/mesleklerkonu.png"
            ,"http://media.example/mck/mck%20(68).gif"
            ,"http://media.example/mck/mck%20(102).gif"
            ,"http://media.example/mck/mck%20(2574).gif"
            ,"http://media.example/mck/mck%20(123).gif"
            ,"http://media.example/mck/mck%20(3300).gif"
            ,"http://media.example/mck/mck%20(153).gif"
            ,"http://media.example/mck/mck%20(154).gif"
            ,"http://media.example/mck/mck%20(162).gif"
            ,"http://media.example/mck/mck%20(186).gif"
            ,"http://media.example/mck/mck%20(227).gif"
            ,"http://media.example/mck/mck%20(230).gif"
            ,"http://media.example/mck/mck%20(2606).gif"
            ,"http://media.example/mck/mck%20(235).gif"
            ,"http://media.example/mck/mck%20(3312).gif"
            ,"http://media.example/mck/mck%20(3313).gif"
            ,"http://media.example/mck/mck%20(3314).gif"
            ,"http://media.example/mck/mck%20(247).gif"
            ,"http://media.example/mck/mck%20(3315).gif"
            ,"http://media.example/mck/mck%20(266).gif"
            ,"http://media.example/mck/mck%20(267).gif"
            ,"http://media.example/mck/mck%20(272).gif"
            ,"http://media.example/mck/mck%20(297).gif"
            ,"http://media.example/mck/mck%20(302).gif"
            ,"http://media.example/mck/mck%20(3318).gif"
            ,"http://media.example/mck/mck%20(315).gif"
            ,"http://media.example/mck/mck%20(3319).gif"
            ,"http://media.example/mck/mck%20(339).gif"
            ,"http://media.example/mck/mck%20(371).gif"
            ,"http://media.example/mck/mck%20(421).gif"
            ,"http://media.example/mck/mck%20(446).gif"
            ,"http://media.example/mck/mck%20(473).gif"
            ,"http://media.example/mck/mck%20(487).gif"
            ,"http://media.example/mck/mck%20(507).gif"
            ,"http://media.example/mck/mck%20(492).gif"
            ,"http://media.example/mck/mck%20(514).gif"
            ,"http://media.example/mck/mck%20(3602).gif"
            ,"http://media.example/mck/mck%20(535).gif"
            ,"http://media.example/mck/mck%20(544).gif"
            ,"http://media.example/mck/mck%20(2734).gif"
            ,"http://media.example/mck/mck%20(3349).gif"
            ,"http://media.example/mck/mck%20(570).gif"
            ,"http://media.example/mck/mck%20(3353).gif"
            ,"http://media.example/mck/mck%20(606).gif"
            ,"http://media.example/mck/mck%20(3358).gif"
            ,"http://media.example/mck/mck%20(617).gif"
            ,"http://media.example/mck/mck%20(3359).gif"
            ,"http://media.example/mck/mck%20(2767).gif"
            ,"http://media.example/mck/mck%20(627).gif"
            ,"http://media.example/mck/mck%20(2540).gif"
            ,"http://media.example/mck/mck%20(630).gif"
            ,"http://media.example/mck/mck%20(2787).gif"
            ,"http://media.example/mck/mck%20(678).gif"
            ,"http://media.example/din/din%20(202).gif"
            ,"http://media.example/mck/mck%20(3628).gif"
            ,"http://media.example/mck/mck%20(710).gif"
            ,"http://media.example/mck/mck%20(3629).gif"
            ,"http://media.example/mck/mck%20(712).gif"
            ,"http://media.example/mck/mck%20(760).gif"
            ,"http://media.example/mck/mck%20(3372).gif"
            ,"http://media.example/mck/mck%20(3374).gif"
            ,"http://media.example/mck/mck%20(811).gif"
            ,"http://media.example/mck/mck%20(3376).gif"
            ,"http://media.example/mck/mck%20(2841).gif"
            ,"http://media.example/mck/mck%20(829).gif"
            ,"http://media.example/mck/mck%20(3383).gif"
            ,"http://media.example/mck/mck%20(2865).gif"
            ,"http://media.example/mck/mck%20(898).gif"
            ,"http://media.example/mck/mck%20(903).gif"
            ,"http://media.example/mck/mck%20(904).gif"
            ,"http://media.example/mck/mck%20(911).gif"
            ,"http://media.example/mck/mck%20(922).gif"
            ,"http://media.example/mck/mck%20(947).gif"
            ,"http://media.example/mck/mck%20(3387).gif"
            ,"http://media.example/mck/mck%20(958).gif"
            ,"http://media.example/mck/mck%20(962).gif"
            ,"http://media.example/mck/mck%20(963).gif"
            ,"http://media.example/mck/mck%20(3390).gif"
            ,"http://media.example/mck/mck%20(3391).gif"
            ,"http://media.example/mck/mck%20(2913).gif"
            ,"http://media.example/mck/mck%20(3666).gif"
            ,"http://media.example/mck/mck%20(2930).gif"
            ,"http://media.example/mck/mck%20(1082).gif"
            ,"http://media.example/mck/mck%20(1084).gif"
            ,"http://media.example/mck/mck%20(1090).gif"
            ,"http://media.example/mck/mck%20(1098).gif"
            ,"http://media.example/mck/mck%20(3671).gif"
            ,"http://media.example/mck/mck%20(3407).gif"
            ,"http://media.example/mck/mck%20(1166).gif"
            ,"http://media.example/mck/mck%20(3410).gif"
            ,"http://media.example/mck/mck%20(1192).gif"
            ,"http://media.example/mck/mck%20(1200).gif"
            ,"http://media.example/mck/mck%20(1217).gif"
            ,"http://media.example/mck/mck%20(3418).gif"
            ,"http://media.example/mck/mck%20(1310).gif"
            ,"http://media.example/din/din%20(438).gif"
            ,"http://media.example/mck/mck%20(1339).gif"
            ,"http://media.example/mck/mck%20(1345).gif"
            ,"http://media.example/mck/mck%20(3010).gif"
            ,"http://media.example/mck/mck%20(1379).gif"
            ,"http://media.example/mck/mck%20(1426).gif"
            ,"http://media.example/mck/mck%20(3431).gif"
            ,"http://media.example/mck/mck%20(1444).gif"
            ,"http://media.example/mck/mck%20(1449).gif"
            ,"http://media.example/mck/mck%20(1454).gif"
            ,"http://media.example/mck/mck%20(1484).gif"
            ,"http://media.example/mck/mck%20(1504).gif"
            ,"http://media.example/mck/mck%20(1522).gif"
            ,"http://media.example/mck/mck%20(1527).gif"
            ,"http://media.example/mck/mck%20(1538).gif"
            ,"http://media.example/mck/mck%20(3041).gif"
            ,"http://media.example/mck/mck%20(1551).gif"
            ,"http://media.example/mck/mck%20(1560).gif"
            ,"http://media.example/mck/mck%20(1563).gif"
            ,"http://media.example/mck/mck%20(1564).gif"
            ,"http://media.example/mck/mck%20(1565).gif"
            ,"http://media.example/mck/mck%20(1566).gif"
            ,"http://media.example/mck/mck%20(1575).gif"
            ,"http://media.example/mck/mck%20(1618).gif"
            ,"http://media.example/mck/mck%20(1620).gif"
            ,"http://media.example/mck/mck%20(1669).gif"
            ,"http://media.example/mck/mck%20(3442).gif"
            ,"http://media.example/mck/mck%20(1672).gif"
            ,"http://media.example/mck/mck%20(1731).gif"
            ,"http://media.example/mck/mck%20(1737).gif"
            ,"http://media.example/mck/mck%20(1741).gif"
            ,"http://media.example/mck/mck%20(1744).gif"
            ,"http://media.example/mck/mck%20(1761).gif"
            ,"http://media.example/mck/mck%20(1763).gif"
            ,"http://media.example/mck/mck%20(1766).gif"
            ,"http://media.example/mck/mck%20(3451).gif"
            ,"http://media.example/mck/mck%20(1801).gif"
            ,"http://media.example/mck/mck%20(3455).gif"
            ,"http://media.example/mck/mck%20(2548).gif"
            ,"http://media.example/mck/mck%20(2549).gif"
            ,"http://media.example/mck/mck%20(1811).gif"
            ,"http://media.example/mck/mck%20(3104).gif"
            ,"http://media.example/mck/mck%20(1838).gif"
            ,"http://media.example/mck/mck%20(3114).gif"
            ,"http://media.example/mck/mck%20(3733).gif"
            ,"http://media.example/mck/mck%20(1921).gif"
            ,"http://media.example/mck/mck%20(1936).gif"
            ,"http://media.example/mck/mck%20(3469).gif"
            ,"http://media.example/mck/mck%20(1971).gif"
            ,"http://media.example/mck/mck%20(3477).gif"
            ,"http://media.example/mck/mck%20(2034).gif"
            ,"http://media.example/mck/mck%20(2059).gif"
            ,"http://media.example/mck/mck%20(3485).gif"
            ,"http://media.example/mck/mck%20(2075).gif"
            ,"http://media.example/mck/mck%20(2097).gif"
            ,"http://media.example/mck/mck%20(3186).gif"
            ,"http://media.example/mck/mck%20(2167).gif"
            ,"http://media.example/mck/mck%20(2197).gif"
            ,"http://media.example/mck/mck%20(3195).gif"
            ,"http://media.example/mck/mck%20(2203).gif"
            ,"http://media.example/mck/mck%20(3197).gif"
            ,"http://media.example/mck/mck%20(3497).gif"
            ,"http://media.example/mck/mck%20(2248).gif"
            ,"http://media.example/mck/mck%20(2249).gif"
            ,"http://media.example/mck/mck%20(2287).gif"
            ,"http://media.example/mck/mck%20(2297).gif"
            ,"http://media.example/mck/mck%20(2329).gif"
            ,"http://media.example/din/din%20(761).gif"
            ,"http://media.example/mck/mck%20(3505).gif"
            ,"http://media.example/mck/mck%20(2348).gif"
            ,"http://media.example/mck/mck%20(3506).gif"
            ,"http://media.example/mck/mck%20(3507).gif"
            ,"http://media.example/mck/mck%20(3510).gif"
            ,"http://media.example/mck/mck%20(2434).gif"
            ,"http://media.example/mck/mck%20(2458).gif"
            ,"http://media.example/mck/mck%20(2461).gif"
            ,"http://media.example/mck/mck%20(2478).gif"};

    /**
     * Used only to pick a random cevap index for Tahmin.
     */
    Random RANDOM = new Random();

    CounterClass1 mOturumSayaci;
    CounterClass timer;

    /**
     * Index of the entry on screen; -1 means nothing shown yet, so the first Sonraki press lands
     * on 0.
     */
    int sayfabasi = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view looked up below by id has to exist in this layout.
        setContentView(R.layout.activity_main7);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);

        myDialog = new Dialog(this);
        // Starts the 20-minute session timer before any views are looked up; its ticks only print
        // to standard output, so it touches no view.
        Dakka();
        {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setTitle("Meslekler");
            // ARGB value with full alpha, so the title text is opaque.
            toolbar.setTitleTextColor(0xFFFF8800);
            setSupportActionBar(toolbar);
        }

        // Reklam AdMob

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        // The unit id has to be set before requestNewInterstitial calls loadAd.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        requestNewInterstitial();


        // The banner is loaded here straight away, separately from the interstitial.
        AdView mAdView = findViewById(R.id.adView);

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
        {
            // Together with the wide viewport, this makes the WebView zoom out so a clip wider
            // than the view fits its width.
            mSahne.getSettings().setLoadWithOverviewMode(true);
            mSahne.getSettings().setUseWideViewPort(true);
        }
        {
            // Alpha 0, so the layout behind the WebView shows through around the clip.
            mSahne.setBackgroundColor(0x00000000);
        }


        // The dialog's content is set before txtclose is looked up in it; looking it up first
        // would find nothing.
        myDialog.setContentView(R.layout.acilanpencere);
        txtclose =(TextView) myDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                // Advancing on close means the first dismissal moves sayfabasi from -1 to 0,
                // showing the "Meslekler" title and the topic image.
                mSonraki.performClick();
            }
        });

        // A transparent window background leaves only the dialog layout's own drawing visible.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();


        // Blank until the dialog is closed and the first entry is shown.
        mTime.setText("");

        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At index 0 (or the initial -1) nothing happens, so the index never goes below 0.
                if (sayfabasi > 0) {
                    sayfabasi--;
                    mTime.setText(sozluk[sayfabasi]);

                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });
        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 171 is the last index of sozluk, so from 170 the press moves to 171 and from 171
                // it does nothing.
                if (sayfabasi < 171) {
                    sayfabasi++;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }
            }
        });
        {
            mYeniden.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(Meslekler.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                    Intent intent = getIntent();
                    finish();
                    startActivity(intent);
                }
            });
        }
        {
            mArti.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: scale 1.0 becomes (int) 2.0 = 2, then 3 on the next press; the cast
                    // truncates, so 1.5 would become 2, and there is no upper limit.
                    float scaleX = mSahne.getScaleX();
                    float scaleY = mSahne.getScaleY();
                    mSahne.setScaleX((int) (scaleX + 1.0f));
                    mSahne.setScaleY((int) (scaleY + 1.0f));
                }
            });
        }
        {
            mEksi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    float scaleX = mSahne.getScaleX();
                    float scaleY = mSahne.getScaleY();
                    // Each press lowers the scale by one whole step: 3 → 2 → 1. It stops at 1.
                    if ((int) (scaleX - 1.0f) >= 1 && (int) (scaleY - 1.0f) >= 1) {
                        mSahne.setScaleX((int) (scaleX - 1.0f));
                        mSahne.setScaleY((int) (scaleY - 1.0f));
                    }
                }
            });
        }
        {
            mSahne.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // Replaces the failed page with a bundled asset. From then on getUrl() matches
                    // no cevap entry, so the Cevap lookup finds nothing until a listed URL loads
                    // again.
                    mSahne.loadUrl("file:///android_asset/uzgun.html");
                    // The message goes to mTimeR, which the next navigation or Tahmin press
                    // clears.
                    mTimeR.setText("İnternet Bağlantı Problemi");
                }
            });
        }
        {
            mTahmin .setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard using the window token of mTimeR's window.
                    imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                    mTimeR.setText("");
                    mCevap.setVisibility(View.GONE);
                    int length = cevap.length;
                    mSahne.loadUrl(cevap[(RANDOM.nextInt(length))]);
                }
            });
        }
        {
            mCevap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                    // The URL currently loaded, which may be a random pick from Tahmin or the
                    // error asset.
                    String adres = mSahne.getUrl();
                    // The loop does not stop at a match, so if the same URL appeared at two
                    // indices the later label would be shown.
                    for (int i = 0; i < cevap.length; i++) {
                        final String donustur = cevap[i];
                        // equalsIgnoreCase returns false for a null argument, so before any page
                        // loads no label is written.
                        final boolean evet = donustur.equalsIgnoreCase(adres);
                        if (evet) {
                            // Writes into mTime, which the countdown has stopped updating by the
                            // time Cevap becomes visible.
                            mTime.setText(sozluk[i]);
                        }
                    }
                }
            });
        }

        // 15 seconds with one tick per second; it is started only from a Tahmin press.
        timer = new CounterClass(15000l,1000l);

        {
            mTahmin.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                    // nextInt(length) yields 0 to length - 1, so the topic image at index 0 can
                    // also be drawn.
                    int length = cevap.length;
                    mSahne.loadUrl(cevap[(RANDOM.nextInt(length))]);
                    // Cevap stays hidden until the countdown's onFinish shows it again.
                    mCevap.setVisibility(View.GONE);
                    mTimeR.setText("");
                    // Cancelling before starting restarts the countdown from the full 15 seconds
                    // on every press instead of letting an older run reach onFinish first.
                    timer.cancel();
                    timer.start();
                }
            });
        }
    }
    /**
     * Session limit: once started, it closes the activity when the time runs out. Ticks only print
     * the remaining time to standard output. It is cancelled when this activity is destroyed, so a
     * restarted screen leaves no older timer running.
     */
    public class CounterClass1 extends CountDownTimer{



        /**
         * Both values are in milliseconds; Dakka passes 20 minutes with 1-second ticks.
         */
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Minutes, then leftover seconds: 65,000 ms gives 1 minute and 65 - 60 = 5 seconds,
            // printed as "01:05".
            String hms = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

            System.out.println(hms);



        }

        @Override
        public void onFinish() {
            // Ends the activity when the 20 minutes are up, whichever entry is on screen.
            Meslekler.this.finish();
        }
    }




    private void Dakka() {

        // 1,200,000 ms = 20 minutes, ticking once per second.
        mOturumSayaci = new CounterClass1(1200000l,1000l);
        mOturumSayaci.start();

    }

    @Override
    protected void onDestroy() {
        // Both timers hold a reference to this activity; cancelling them stops a destroyed screen
        // from being finished again or having its views written to, for example after the restart
        // button recreates it.
        if (mOturumSayaci != null) {
            mOturumSayaci.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called; the topic list opens and this activity is finished.
        startActivity(new Intent(this, HareketliEgitimKonular.class));
        finish();
    }@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }
    // Zamanlayıcı 00:00

    public class CounterClass extends CountDownTimer {

        /**
         * Built in onCreate with 15,000 ms and 1,000 ms ticks.
         */
        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Same mm:ss arithmetic as the session timer; 14,000 ms gives "00:14".
            String hms = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

            System.out.println(hms);
            // Overwrites whatever label mTime held, so during a countdown the label of the last
            // entry is not visible.
            mTime.setText(hms);



        }

        @Override
        public void onFinish() {
            // Showing Cevap only here means the answer can be asked for only once the countdown
            // has run out.
            mCevap.setVisibility(View.VISIBLE);

        }

        /**
         * Synchronized on this timer object; the first call builds the tracker from the
         * global_tracker XML and stores it in the activity's sTracker field for later calls.
         */
        synchronized public Tracker getDefaultTracker()
        {
            if( sTracker == null )
            {
                sTracker = sAnalytics.newTracker( R.xml.global_tracker );
            }
            return sTracker;
        }

    }



    /**
     * Builds a default request and starts loading the interstitial; the ad unit id has to be set
     * before this is called.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
}
