/*
 * Runs a practice screen for everyday-conversation signs. sozluk holds each word, and cevap holds
 * the URL of its sign image at the same index, which the WebView mSahne loads. Next and previous
 * move a shared index, sayfabasi, through both arrays. The guess button loads a random image and
 * restarts a 15-second CounterClass countdown, which keeps the answer button hidden until it ends.
 * The answer button then looks up the loaded URL in cevap and shows the word at that index. A
 * 20-minute CounterClass1 finishes the activity, and onDestroy cancels both timers.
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

public class Gundelik extends AppCompatActivity {

    /**
     * Firebase Analytics handle, fetched once in onCreate for this activity's context.
     */
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Set in onCreate and read by getDefaultTracker, so that method must not run before onCreate.
     */
    GoogleAnalytics sAnalytics; // Google Analytics Sınıfı Tanımlanıyor.
    /**
     * Created lazily by getDefaultTracker on its first call and reused after that.
     */
    Tracker sTracker; // Takip Edici Sınıfı(Merkezi takip edici bulunabilir.)
    //Google Reklam
    InterstitialAd mInterstitialAd;
    //Butonlar || Textview || ImageButton || WebView
    Button mIsaretiBul, mTahmin, mCevap, mOnceki, mSonraki;
    /**
     * Shows one sign image at a time by URL, from cevap, from a random pick or from the local
     * error page.
     */
    WebView mSahne;
    /**
     * mTime shows the current word, the guess countdown, or the revealed answer, whichever wrote
     * last; mTimeR shows status text such as the connection error and is cleared on each
     * navigation or guess.
     */
    TextView mTime, mTimeR;
    /**
     * mYeniden restarts the activity, and mArti and mEksi change the WebView's scale in whole
     * steps.
     */
    ImageButton mYeniden, mArti, mEksi;
    //AcilanPencere Tanımlıyoruz
    Dialog myDialog;
    /**
     * Close control inside the intro dialog; tapping it also opens the first sign.
     */
    TextView txtclose;

    /**
     * Parallel to cevap: sozluk[i] is the meaning of the image at cevap[i], and index 0 pairs the
     * topic title with the topic image. Inserting, removing or reordering an entry in one array
     * needs the same change in the other, or navigation and the answer lookup show the wrong word.
     */
    String sozluk[]={"Gündelik Konuşma", "Merhaba", "Ağız okumayı biliyor musun?", "İyi Günler", "İyi Akşamlar", "Afiyet Olsun", "Aferin", "Aynı", "Ayrı Ayrı",
            "Ayrı", "Aynen", "Aman (Boşver)", "Aman (Dikkat)", "Banane", "Seni İlgilendirmez", "Sana Ne (2)", "Benzer", "Acayip", "Aciz", "Af", "Ait", "Anlamadı", "Anlamadılar",
            "Anlamadım", "Anlamadın", "Anlamadınız", "Ayıp", "Bakalım", "Baktım", "Baş Başa", "Başın Sağ Olsun (2)",
            "Başka", "Başüstüne", "Bazı", "Beceriklisin", "Beceriksizsin", "Belli", "Bence", "Berbat", "Beri", "Besbelli",
            "Bil bakalım", "Biliyor mu?", "Biliyor musun?", "Bilmiyorum", "Biraz", "Birbiri", "Birçok", "Biri", "Birkaç", "Birlikte",
            "Böyle (Deaf)", "Böyle", "Bu Kadar", "Buçuk", "Bura", "Burada", "Buyrun", "Bütün 2.", "Bütün", "Cenaze (2)", "Çeşit çeşit", "Çok Yaşa", "Çok",
            "Çünkü", "Daha", "Dahil", "Defa", "Defol","Değerlendir","Değil","Değiş tokuş","Devam Etmek", "Diğer", "Dikkat", "Duyuyor musun?", "Ebedi", "Ecel",
            "Edep", "Eğer", "Eline Sağlık", "En", "Fahiş Fiyat", "Falan", "Farketmez", "Fazla", "Fena", "Fidye", "Galiba", "Geçmiş Olsun (2)", "Gel", "Geldi", "Geldik", "Geldiler",
            "Geldim", "Geldin", "Geldiniz", "Geleceğim", "Geleceğiz", "Gelecek (o)", "Gelecek misin?", "Gibi", "Gidiyor musun?", "Gidiyorum", "Gördüm", "Gördün mü?", "Göre", "Görgü Kuralları", "Görmedim", "Göster",
            "Gösterdim", "Göstermedim", "Göstermedin", "Hakaret", "Hangi", "Hangisi", "Haydi", "Hayırlı Olsun (2)", "Hem", "Her Gün", "Herşey", "Hey", "Hoş Bulduk (2)", "Hoş Geldin", "Hüküm", "İkisi", "İlgilendirmez",
            "İlk Defa (2)", "İlk", "İş Başvurusu", "İş Yeri", "İşte", "İtibaren", "Kaç (2)", "Kainat", "Karışma", "Kesin", "Kıyas", "Kimse", "Kiralık Araba", "Komünist", "Konuşan", "Korkma",
            "Koş", "Kusura Bakma", "Kültür Çatışması", "Lazım", "Lüzum", "Mecbur", "Memnun musun?", "Mutlaka", "Müjde", "Mümkün", "Münakaşa", "Müracaat",
            "Müsait", "Nasihat", "Ne İş Yapıyorsun", "Nere (Neresi)", "Neyse", "O Kadar", "O Yüzden", "Objektif (Bakış)", "Oh Olsun",
            "Olabilir", "Olmaz", "Olumlu", "Olumsuz", "Olur", "Ona Bakıyorum", "Onay (2)", "Onun Yüzünden", "Öbür",
            "Ödünç", "Öğüt", "Ömür Boyu", "Öneri", "Övgü", "Öyle (Deaf)", "özür dilemek","Pardon","Parti (Siyasi)",
            "Röportaj", "Ruh", "Sadece", "Sağol", "Sayın", "Sebep", "Selam", "Senin Yüzünden", "Sevap", "Sırat", "Sinirlenme", "Sohbet", "Sor", "Söyle",
            "Sünnet", "Şerefe", "Şey", "Şöyle Böyle", "Şöyle", "Tabi","Tam (Deaf 2.)","Tam (Deaf)", "Tam", "Tamam (2)", "Tavsiye", "Teşekkür etmek (2)", "Tevrat", "Tuhaf", "Tüh", "Tüm",
            "Tüyleri Diken Diken Olmak", "Uzaklaş", "Ünlü Sima", "Üzeri", "Üzülme", "Vah", "Var mı?", "Var", "Vay", "Vermem", "Ya !", "Yani", "Yazıklar Olsun", "Yeter", "Yok",
            "Yoksa", "Yorgun musun?", "Yoruldum", "Yüzünden"};

    //İşaretlerin linkleri bulunmaktadır.
    String cevap[] = {
            "http://signs.example/konular/gundelikkonu.png", "http://signs.example/mck/mck%20(1492).gif",
            "http://signs.example/mck/mck%20(3540).gif", "http://signs.example/mck/mck%20(1088).gif",
            "http://signs.example/mck/mck%20(1087).gif", "http://signs.example/mck/mck%20(36).gif",
            "http://signs.example/mck/mck%20(33).gif", "http://signs.example/mck/mck%20(202).gif",
            "http://signs.example/mck/mck%20(2597).gif", "http://signs.example/mck/mck%20(2527).gif",
            "http://signs.example/mck/mck%20(2596).gif", "http://signs.example/mck/mck%20(2572).gif",
            "http://signs.example/mck/mck%20(2573).gif", "http://signs.example/mck/mck%20(244).gif",
            "http://signs.example/mck/mck%20(1945).gif", "http://signs.example/mck/mck%20(1898).gif",
            "http://signs.example/mck/mck%20(312).gif", "http://signs.example/mck/mck%20(3538).gif",
            "http://signs.example/din/din%20(4).gif", "http://signs.example/din/din%20(11).gif",
            "http://signs.example/mck/mck%20(2559).gif", "http://signs.example/mck/mck%20(3548).gif",
            "http://signs.example/mck/mck%20(3549).gif", "http://signs.example/mck/mck%20(3550).gif",
            "http://signs.example/mck/mck%20(3551).gif", "http://signs.example/mck/mck%20(3552).gif",
            "http://signs.example/mck/mck%20(198).gif", "http://signs.example/mck/mck%20(3562).gif",
            "http://signs.example/mck/mck%20(3563).gif", "http://signs.example/mck/mck%20(2616).gif",
            "http://signs.example/mck/mck%20(270).gif", "http://signs.example/mck/mck%20(271).gif",
            "http://signs.example/mck/mck%20(2621).gif", "http://signs.example/mck/mck%20(290).gif",
            "http://signs.example/mck/mck%20(3570).gif", "http://signs.example/mck/mck%20(3572).gif",
            "http://signs.example/mck/mck%20(2626).gif", "http://signs.example/mck/mck%20(2628).gif",
            "http://signs.example/mck/mck%20(2630).gif", "http://signs.example/mck/mck%20(2631).gif",
            "http://signs.example/mck/mck%20(2632).gif", "http://signs.example/mck/mck%20(3578).gif",
            "http://signs.example/mck/mck%20(3582).gif", "http://signs.example/mck/mck%20(3583).gif",
            "http://signs.example/mck/mck%20(3525).gif", "http://signs.example/mck/mck%20(346).gif",
            "http://signs.example/mck/mck%20(2636).gif", "http://signs.example/mck/mck%20(347).gif",
            "http://signs.example/mck/mck%20(2638).gif", "http://signs.example/mck/mck%20(2639).gif",
            "http://signs.example/mck/mck%20(2642).gif", "http://signs.example/mck/mck%20(2531).gif",
            "http://signs.example/mck/mck%20(2663).gif", "http://signs.example/mck/mck%20(2665).gif",
            "http://signs.example/mck/mck%20(2666).gif", "http://signs.example/mck/mck%20(2673).gif",
            "http://signs.example/mck/mck%20(2674).gif", "http://signs.example/mck/mck%20(2677).gif",
            "http://signs.example/mck/mck%20(2679).gif", "http://signs.example/mck/mck%20(408).gif",
            "http://signs.example/mck/mck%20(426).gif", "http://signs.example/mck/mck%20(3596).gif",
            "http://signs.example/mck/mck%20(516).gif", "http://signs.example/mck/mck%20(517).gif",
            "http://signs.example/mck/mck%20(2726).gif", "http://signs.example/mck/mck%20(2729).gif",
            "http://signs.example/mck/mck%20(2730).gif", "http://signs.example/mck/mck%20(562).gif",
            "http://signs.example/mck/mck%20(565).gif", "http://signs.example/mck/mck%20(3608).gif",
            "http://signs.example/mck/mck%20(568).gif", "http://signs.example/mck/mck%20(2742).gif",
            "http://signs.example/mck/mck%20(2749).gif", "http://signs.example/mck/mck%20(2754).gif",
            "http://signs.example/mck/mck%20(602).gif", "http://signs.example/mck/mck%20(3625).gif",
            "http://signs.example/din/din%20(192).gif", "http://signs.example/din/din%20(193).gif",
            "http://signs.example/din/din%20(195).gif", "http://signs.example/mck/mck%20(2788).gif",
            "http://signs.example/mck/mck%20(704).gif", "http://signs.example/mck/mck%20(2804).gif",
            "http://signs.example/din/din%20(222).gif", "http://signs.example/mck/mck%20(2822).gif",
            "http://signs.example/mck/mck%20(762).gif", "http://signs.example/mck/mck%20(771).gif",
            "http://signs.example/mck/mck%20(776).gif", "http://signs.example/din/din%20(241).gif",
            "http://signs.example/mck/mck%20(2837).gif", "http://signs.example/mck/mck%20(822).gif",
            "http://signs.example/mck/mck%20(825).gif", "http://signs.example/mck/mck%20(3635).gif",
            "http://signs.example/mck/mck%20(3636).gif", "http://signs.example/mck/mck%20(3637).gif",
            "http://signs.example/mck/mck%20(3638).gif", "http://signs.example/mck/mck%20(3639).gif",
            "http://signs.example/mck/mck%20(3640).gif", "http://signs.example/mck/mck%20(3641).gif",
            "http://signs.example/mck/mck%20(3642).gif", "http://signs.example/mck/mck%20(3645).gif",
            "http://signs.example/mck/mck%20(3644).gif", "http://signs.example/mck/mck%20(838).gif",
            "http://signs.example/mck/mck%20(3648).gif", "http://signs.example/mck/mck%20(3649).gif",
            "http://signs.example/mck/mck%20(3650).gif", "http://signs.example/mck/mck%20(3651).gif",
            "http://signs.example/mck/mck%20(2854).gif", "http://signs.example/din/din%20(268).gif",
            "http://signs.example/mck/mck%20(3652).gif", "http://signs.example/mck/mck%20(3653).gif",
            "http://signs.example/mck/mck%20(3654).gif", "http://signs.example/mck/mck%20(3655).gif",
            "http://signs.example/mck/mck%20(3656).gif", "http://signs.example/mck/mck%20(3661).gif",
            "http://signs.example/mck/mck%20(2870).gif", "http://signs.example/mck/mck%20(3662).gif",
            "http://signs.example/mck/mck%20(2875).gif", "http://signs.example/mck/mck%20(936).gif",
            "http://signs.example/mck/mck%20(2884).gif", "http://signs.example/mck/mck%20(950).gif",
            "http://signs.example/mck/mck%20(2887).gif", "http://signs.example/mck/mck%20(2891).gif",
            "http://signs.example/mck/mck%20(967).gif", "http://signs.example/mck/mck%20(968).gif",
            "http://signs.example/din/din%20(795).gif", "http://signs.example/mck/mck%20(2911).gif",
            "http://signs.example/mck/mck%20(1016).gif", "http://signs.example/mck/mck%20(1020).gif",
            "http://signs.example/mck/mck%20(2917).gif", "http://signs.example/mck/mck%20(1071).gif",
            "http://signs.example/mck/mck%20(1072).gif", "http://signs.example/mck/mck%20(2931).gif",
            "http://signs.example/mck/mck%20(2932).gif", "http://signs.example/mck/mck%20(1115).gif",
            "http://signs.example/din/din%20(408).gif", "http://signs.example/mck/mck%20(1182).gif",
            "http://signs.example/mck/mck%20(1246).gif", "http://signs.example/din/din%20(432).gif",
            "http://signs.example/mck/mck%20(2982).gif", "http://signs.example/mck/mck%20(3683).gif",
            "http://signs.example/mck/mck%20(2994).gif", "http://signs.example/mck/mck%20(2995).gif",
            "http://signs.example/mck/mck%20(3688).gif", "http://signs.example/mck/mck%20(3691).gif",
            "http://signs.example/mck/mck%20(3014).gif", "http://signs.example/mck/mck%20(3696).gif",
            "http://signs.example/mck/mck%20(1407).gif", "http://signs.example/mck/mck%20(3022).gif",
            "http://signs.example/mck/mck%20(1477).gif", "http://signs.example/mck/mck%20(3704).gif",
            "http://signs.example/mck/mck%20(3042).gif", "http://signs.example/mck/mck%20(1568).gif",
            "http://signs.example/mck/mck%20(3043).gif", "http://signs.example/mck/mck%20(1572).gif",
            "http://signs.example/mck/mck%20(3044).gif", "http://signs.example/mck/mck%20(1573).gif",
            "http://signs.example/din/din%20(555).gif", "http://signs.example/mck/mck%20(1594).gif",
            "http://signs.example/mck/mck%20(3050).gif", "http://signs.example/mck/mck%20(3053).gif",
            "http://signs.example/mck/mck%20(3056).gif", "http://signs.example/mck/mck%20(3057).gif",
            "http://signs.example/mck/mck%20(3058).gif", "http://signs.example/mck/mck%20(1632).gif",
            "http://signs.example/mck/mck%20(1641).gif", "http://signs.example/mck/mck%20(1645).gif",
            "http://signs.example/mck/mck%20(3064).gif", "http://signs.example/mck/mck%20(3065).gif",
            "http://signs.example/mck/mck%20(1647).gif", "http://signs.example/mck/mck%20(3710).gif",
            "http://signs.example/mck/mck%20(1659).gif", "http://signs.example/mck/mck%20(3712).gif",
            "http://signs.example/mck/mck%20(1692).gif", "http://signs.example/mck/mck%20(1698).gif",
            "http://signs.example/mck/mck%20(1706).gif", "http://signs.example/din/din%20(577).gif",
            "http://signs.example/mck/mck%20(3718).gif", "http://signs.example/mck/mck%20(3719).gif",
            "http://signs.example/mck/mck%20(2535).gif", "http://signs.example/mck/mck%20(1728).gif",
            "http://signs.example/mck/mck%20(3090).gif", "http://signs.example/mck/mck%20(3720).gif",
            "http://signs.example/mck/mck%20(3117).gif", "http://signs.example/mck/mck%20(1854).gif",
            "http://signs.example/mck/mck%20(3122).gif", "http://signs.example/mck/mck%20(1874).gif",
            "http://signs.example/mck/mck%20(1927).gif", "http://signs.example/mck/mck%20(1929).gif",
            "http://signs.example/mck/mck%20(1939).gif", "http://signs.example/mck/mck%20(3737).gif",
            "http://signs.example/mck/mck%20(1958).gif", "http://signs.example/mck/mck%20(1992).gif",
            "http://signs.example/mck/mck%20(3742).gif", "http://signs.example/mck/mck%20(2008).gif",
            "http://signs.example/mck/mck%20(3746).gif", "http://signs.example/mck/mck%20(3747).gif",
            "http://signs.example/mck/mck%20(2044).gif", "http://signs.example/mck/mck%20(3753).gif",
            "http://signs.example/mck/mck%20(2081).gif", "http://signs.example/mck/mck%20(3169).gif",
            "http://signs.example/mck/mck%20(3754).gif", "http://signs.example/mck/mck%20(3174).gif",
            "http://signs.example/mck/mck%20(2526).gif", "http://signs.example/mck/mck%20(2522).gif",
            "http://signs.example/mck/mck%20(2130).gif", "http://signs.example/mck/mck%20(2131).gif",
            "http://signs.example/mck/mck%20(3184).gif", "http://signs.example/mck/mck%20(2207).gif",
            "http://signs.example/mck/mck%20(2209).gif", "http://signs.example/mck/mck%20(2246).gif",
            "http://signs.example/mck/mck%20(3213).gif", "http://signs.example/mck/mck%20(3214).gif",
            "http://signs.example/mck/mck%20(2270).gif", "http://signs.example/mck/mck%20(3762).gif",
            "http://signs.example/mck/mck%20(3769).gif", "http://signs.example/mck/mck%20(2319).gif",
            "http://signs.example/mck/mck%20(3774).gif", "http://signs.example/mck/mck%20(3239).gif",
            "http://signs.example/mck/mck%20(3776).gif", "http://signs.example/mck/mck%20(2334).gif",
            "http://signs.example/mck/mck%20(3242).gif", "http://signs.example/mck/mck%20(2346).gif",
            "http://signs.example/mck/mck%20(3245).gif", "http://signs.example/mck/mck%20(3251).gif",
            "http://signs.example/mck/mck%20(2419).gif", "http://signs.example/mck/mck%20(2435).gif",
            "http://signs.example/mck/mck%20(2449).gif", "http://signs.example/mck/mck%20(3271).gif",
            "http://signs.example/mck/mck%20(3785).gif", "http://signs.example/mck/mck%20(3786).gif",
            "http://signs.example/mck/mck%20(3287).gif"
    };

    //Rasgele Gelsin Diye
    Random RANDOM = new Random();
    /**
     * Starts at -1 so the first next click, fired when the intro dialog closes, moves it to 0 and
     * shows the topic entry.
     */
    int sayfabasi = -1;
    /**
     * Session timer started by Dakka; when it ends the activity finishes.
     */
    CounterClass1 mSaat;
    /**
     * Guess countdown; it is cancelled and started again on every guess, and the answer button
     * only reappears in its onFinish.
     */
    CounterClass timer;

    /**
     * Builds the screen in a fixed order: analytics, session timer, toolbar, ads, view lookups,
     * WebView settings, intro dialog, then the click listeners. All listeners share sayfabasi,
     * mSahne and the two text views, so each one assumes the lookups above have already run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Kept in a field so the timer's getDefaultTracker can create the tracker later.
        sAnalytics = GoogleAnalytics.getInstance(this);

        // Açılan pencereyi tanıtıyoruz
        myDialog = new Dialog(this);

        //20 dakika sonra kapat
        Dakka();

        // ToolBar Özelleştir
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The title and its orange color (255, 136, 0) are set before setSupportActionBar installs
        // the toolbar as the action bar.
        toolbar.setTitle("Gündelik Konuşma");
        toolbar.setTitleTextColor(Color.rgb(255,136,0));
        setSupportActionBar(toolbar);

        // Reklam Ekle
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");

        // The ad unit id must be set on this object before requestNewInterstitial calls loadAd,
        // which is why the setter sits between creation and the request.
        mInterstitialAd = new InterstitialAd(this);
        // normal id
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Loads the interstitial once when the screen is created; nothing in this code displays
        // it.
        requestNewInterstitial();

        // Ekrandaki reklamları denetle
        AdView mAdView = (AdView) findViewById(R.id.adView);

        // A fresh default request for the banner, separate from the interstitial's request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner view comes from the layout, so its size and unit id are defined there rather
        // than here.
        mAdView.loadAd(adRequest);

        //Çağrılan Butonlar
        mIsaretiBul = (Button) findViewById(R.id.findBtn);
        // Each cast must match the widget type declared in activity_main7, or a ClassCastException
        // is thrown at this point.
        mSahne = (WebView) findViewById(R.id.WebView);
        mTahmin = (Button) findViewById(R.id.findBtn1);
        mCevap = (Button) findViewById(R.id.findBtn2);
        mOnceki = (Button) findViewById(R.id.findBtn3);
        mSonraki = (Button) findViewById(R.id.findBtn4);
        mYeniden = (ImageButton) findViewById(R.id.yeniden);
        mArti = (ImageButton) findViewById(R.id.arti);
        mEksi = (ImageButton) findViewById(R.id.eksi);

        // Çağrılan Textview
        mTime = (TextView) findViewById(R.id.textViewTime);
        mTimeR = (TextView) findViewById(R.id.textViewTimeR);

        // Webview özellikleri
        mSahne.getSettings().setLoadWithOverviewMode(true); //yakınlaşmada bozulmayı önlemek için
        // Used together with overview mode, a wide viewport makes the page start zoomed out to fit
        // the image to the view's width.
        mSahne.getSettings().setUseWideViewPort(true); //yakınlaşmada bozulmayı önlemek için
        // A transparent background lets the layout behind the WebView show around images that do
        // not fill it.
        mSahne.setBackgroundColor(Color.TRANSPARENT);

        //Açılan pencere özelleştiriyoruz
        myDialog.setContentView(R.layout.acilanpencere);
        // The lookup goes through the dialog, not the activity, and it only works because the
        // dialog's content view was set on the line before.
        txtclose =(TextView) myDialog.findViewById(R.id.txtclose);
        // Closing the intro both dismisses it and simulates a next click; with sayfabasi at -1
        // that click shows index 0.
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                //ilk işaretimiz açılacak
                mSonraki.performClick();
            }
        });
        // Clearing the window background lets the dialog layout's own shape show without the
        // default frame.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is shown on creation, so the first sign appears only after the user closes
        // it.
        myDialog.show();

        //süre başlamadan yazı olmasın
        mTime.setText("");

        //Önceki buton
        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at index 0. From -1, before the intro dialog is closed, a previous click
                // does nothing.
                if(sayfabasi > 0){
                    // Decrements before reading, so from index 3 this shows sozluk[2] with
                    // cevap[2].
                    sayfabasi--;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    // Clears any earlier connection error or status message when moving to another
                    // sign.
                    mTimeR.setText("");

                }

            }
        });

        //Sonraki buton tanıtılıyor
        mSonraki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Caps forward movement, so next never makes sayfabasi larger than 230; at 230 a
                // further click does nothing.
                if(sayfabasi < 230){
                    // Increments before reading, so the first click goes from -1 to 0 and shows
                    // the topic title and image.
                    sayfabasi++;
                    mTime.setText(sozluk[sayfabasi]);
                    mSahne.loadUrl(cevap[sayfabasi]);
                    mTimeR.setText("");
                }

            }
        });

        //Aktivite Yeniden Yükle
        mYeniden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts the screen by finishing it and launching the same intent. onDestroy
                // then cancels this instance's timers, and the new instance starts a fresh
                // 20-minute session and shows the intro dialog again.
                Toast.makeText(Gundelik.this, "Modül Yeniden Başlatıldı", Toast.LENGTH_SHORT).show();
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });

        //Artı butonuna basıldığında WebView büyütülüyor
        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the current scale so the zoom grows by one whole step from where it is.
                float k=mSahne.getScaleX() ;
                float t=mSahne.getScaleY() ;
                float deger ;
                deger=k+1;
                // The float is cast to int before it is applied, so the scale moves in whole
                // numbers: from 1.0 it becomes 2, then 3.
                mSahne.setScaleX((int)deger);
                float deger1 ;
                deger1=t+1;
                mSahne.setScaleY((int)deger1);

            }
        });

        //Eksi butonuna basıldığında WebView küçültülüyor
        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Zoom-out mirrors zoom-in, but it is floored at 1.
                float k=mSahne.getScaleX() ;
                float t=mSahne.getScaleY() ;
                float deger ;
                deger=k-1;
                // Math.max keeps the scale at 1 or above. A scale of 3 becomes 2, and 1 gives
                // max(0, 1) = 1, so it stays at 1.
                mSahne.setScaleX((int)Math.max(deger, 1));
                float deger1 ;
                deger1=t-1;
                mSahne.setScaleY((int)Math.max(deger1, 1));

            }
        });

        //eğer internetten görsel yüklenmmezse uzgun aktar
        mSahne.setWebViewClient(new WebViewClient() {
            // Runs when a load fails, so a missing connection shows the local page instead of an
            // empty view.
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                // On any load error the local asset page replaces the failed image.
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                // Next, previous and guess clear this message, because each of them resets mTimeR.
                mTimeR.setText("İnternet Bağlantı Problemi");
            }
        });


        //Sorulan işareti kendisi açıyor
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the soft keyboard if one is open, using mTimeR's window token, before the
                // new sign loads.
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);

                mTimeR.setText("");
                // Hides the answer button before a new random sign is shown.
                mCevap.setVisibility(View.GONE);
                // nextInt(length) returns 0 to length-1, so the topic image at index 0 can also come up,
                // and the same sign can repeat. sayfabasi is not changed here, so previous and
                // next carry on from the last browsed index.
                int length = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);
            }
        });


        //Cevap butonu açık olan işaretin anlamını gösteriyor
        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard the same way the guess button does.
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                //İşaretin anlamını bulmak için isimlendirme yapıyoruz
                String cevaplaIsaretleri = mSahne.getUrl();
                //doğru işareti bulmak için kontrol yapıyoruz
                for(int i=0;i<cevap.length;i++){
                    // The match ignores case. If two entries matched, the last one would win. If
                    // nothing matches, for example while the local error page is showing, mTime is
                    // left unchanged.
                    if(cevap[i].equalsIgnoreCase(cevaplaIsaretleri)){
                        mTime.setText(sozluk[i]);
                    }
                }

            }
        });
        //Cevap butonu gizleniyor, 15 saniye sonra yeniden gösteriliyor
        timer = new CounterClass(15000,1000);
                // Each tap hides the keyboard, loads a random entry from cevap (index 0 included),
                // hides the answer button, clears the status text, and starts the 15-second
                // countdown again from the beginning. sayfabasi is not changed, so next and
                // previous carry on from the last browsed sign.
                mTahmin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mTimeR.getWindowToken(), 0);
                        int length = cevap.length;
                        mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);
                        mCevap.setVisibility(View.GONE);
                        mTimeR.setText("");
                        // Cancelling first means a second guess made mid-countdown restarts from
                        // 15 seconds instead of running two timers over mTime.
                        timer.cancel();
                        timer.start();
                    }
                });
    }


    /**
     * Starts the session limit. It is called once per onCreate, so each restart through mYeniden
     * begins a new full period.
     */
    private void Dakka(){
        // 1,200,000 ms is 20 × 60 × 1000, or 20 minutes, with a tick every second.
        mSaat = new CounterClass1(1200000, 1000);
        mSaat.start();
    }

    /**
     * Cancels both timers so they cannot fire after the activity is gone, either by finishing it
     * again or by writing to its views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both timers are checked for null first, since cancel is called on each only if it was
        // set.
        if (mSaat != null) {
            mSaat.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
    }
    /**
     * Back opens the topic list and then finishes this screen. super is not called.
     */
    @Override
    public void onBackPressed() {
        // Opens the topic list screen; the finish call that follows removes this screen from the
        // back stack.
        Intent myIntent = new Intent(Gundelik.this, HareketliEgitimKonular.class);
        startActivity(myIntent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the menu inflated from menu_main visible.
        return true;
    }
    //Geçiş reklamını yükle
    private void requestNewInterstitial(){
        // Builds a default request; it relies on the ad unit id having been set in onCreate.
        AdRequest adRequest= new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Session countdown for the whole screen. Its ticks only print to standard output, and its end
     * closes the activity.
     */
    public class CounterClass1 extends CountDownTimer {

        public CounterClass1(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);

        }

        /**
         * Splits the remaining time into whole minutes and leftover seconds. For example,
         * 1,199,000 ms is 19 minutes, and 1199 − 19 × 60 = 59 seconds, which gives "19:59".
         */
        @Override
        public void onTick(long millisUntilFinished) {

            //Convert milliseconds into minutes and seconds
            String hms = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            // Nothing in the UI shows this value; it only goes to standard output.
            System.out.println(hms);

        }


        /**
         * Runs after 20 minutes unless onDestroy cancelled the timer first.
         */
        @Override
        public void onFinish() {

            // Finishes the outer activity, because this inner class has implicit access to
            // Gundelik's methods.
            finish();

        }

    }


    /**
     * Guess countdown. It writes the remaining time into mTime each second and shows the answer
     * button when it ends.
     */
    public class CounterClass extends CountDownTimer {

        public CounterClass(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);

        }

        /**
         * Uses the same minute and second split as CounterClass1. For the 15-second timer the
         * minutes are always 0, so 14,000 ms shows "00:14".
         */
        @Override
        public void onTick(long millisUntilFinished) {

            //Convert milliseconds into minutes and seconds
            String hms = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
            // Overwrites whatever word mTime was showing, so during a countdown the field shows
            // time, not a meaning.
            mTime.setText(hms);

        }


        /**
         * The answer button only comes back here, so a meaning can be revealed only after the full
         * 15 seconds.
         */
        @Override
        public void onFinish() {

            // Making the button visible again lets its listener look up the loaded URL in cevap.
            mCevap.setVisibility(View.VISIBLE);

        }

        /**
         * Creates the tracker from the global_tracker XML on the first call and returns that same
         * object afterwards. Being synchronized, it stops two threads calling on one timer
         * instance from both creating a tracker.
         */
        synchronized public Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }

    }

}
