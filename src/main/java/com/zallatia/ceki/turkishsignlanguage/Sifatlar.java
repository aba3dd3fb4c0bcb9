/*
 * Runs a browse-and-quiz screen that pairs each Turkish word in sozluk with the animation URL at
 * the same index in cevap and shows that URL in a WebView. The previous and next buttons move the
 * shared index sayfabasi through both arrays and write the word into mTime. The guess button loads
 * a random URL and starts a 15-second CounterClass; its ticks overwrite mTime, and when it
 * finishes the answer button appears, which looks the current URL back up in cevap to show the
 * matching word. A startup dialog must be closed through its close text, which also advances to
 * the first entry. CounterClass1 ends the activity when its run completes, and onDestroy cancels
 * both timers.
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

public class Sifatlar extends AppCompatActivity {

    /**
     * Button with id findBtn; only its view lookup is shown, and no listener is attached to it
     * here.
     */
    Button mIsaretiBul;
    WebView mSahne;
    Button mTahmin;
    Button mCevap;
    Button mOnceki;
    Button mSonraki;

    /**
     * Startup dialog built in onCreate; its close text both dismisses it and triggers the next
     * button, so the first page is shown only after the user closes it.
     */
    Dialog myDialog;
    TextView txtclose;

    ImageButton mYeniden;
    ImageButton mArti;
    ImageButton mEksi;

    /**
     * Label that shows the current word, but CounterClass ticks and the answer lookup also write
     * into it, so its text depends on which action ran last.
     */
    TextView mTime;
    /**
     * Status label; navigation and guessing clear it, and the WebView error handler writes the
     * connection-problem message into it.
     */
    TextView mTimeR;

    FirebaseAnalytics mFirebaseAnalytics;
    Tracker sTracker;
    GoogleAnalytics sAnalytics;

    /**
     * Session timer started by Dakka before any views are wired; onDestroy cancels it without a
     * null check because onCreate always assigns it first.
     */
    CounterClass1 timer1;
    /**
     * Answer countdown, assigned near the end of onCreate; onDestroy checks it for null because it
     * may not be assigned yet.
     */
    CounterClass timer;
    // Closes the activity after twenty minutes.
    private void Dakka() {
        // Counts down 1,200,000 ms with a tick every 1,000 ms; the ticks only print, and onFinish
        // calls finish().
        timer1 = new CounterClass1(1200000,1000);
        timer1.start();
    }
    InterstitialAd mInterstitialAd;
    /**
     * Word list read by index together with cevap: the word at index i names the animation at
     * cevap[i], so both arrays must stay in the same order, and inserting or removing one entry
     * shifts every later pair.
     */
    String [] sozluk = {
            "Sıfatlar ve Dilbilgisi",

            "Acaba",
            "Acemi",
            "Açgözlü",
            "Açık",
            "Adi",
            "Adil",
            "Ağır",
            "Akıcı",
            "Akıllı",
            "Akılsız",
            "Alçak Gönüllü",
            "Alçak",
            "Ama",
            "Ancak (2)",
            "Ani (2)",
            "Aptal",
            "Ara sıra",
            "Aralık",
            "Artık",
            "Asla",
            "Atılgan",
            "Ayakta",
            "Ayarı bozuk",
            "Ayrımcı",
            "Az",
            "Bağımsız",
            "Bağlı",
            "Bağnaz",
            "Bana",
            "Basit (Adi)",
            "Basit (Kolay)",
            "Başarılı (2)",
            "Başarısız (2)",
            "Batıl",
            "Bayağı",
            "Bayat",
            "Bazen (2)",
            "Becerikli",
            "Beceriksiz",
            "Bedava",
            "Bekar",
            "Belki",
            "Ben",
            "Bencil",
            "Benim",
            "Benimki",
            "Benzersiz",
            "Beraber",
            "Bilinçsiz",
            "Bir Daha",
            "Bir şey (2)",
            "Biz",
            "Bizim",
            "Bol (Çok)",
            "Boş (2)",
            "Bozuk",
            "Bu",
            "Bulanık",
            "Buruşuk",
            "Büyük",
            "Cahil (2)",
            "Canlı (2)",
            "Cansız",
            "Ciddi",
            "Cimri 2.",
            "Cimri",
            "Cömert",
            "Çaresiz",
            "Çarpık",
            "Çeyrek",
            "Çıplak",
            "Çift",
            "Çirkin",
            "Çizgili",
            "Çürük",
            "Dağınık",
            "Değerli",
            "Değişik",
            "Deli",
            "Delikanlı (2)",
            "Deneyimli",
            "Deneyimsiz",
            "Devamlı",
            "Devamsız",
            "Doğru",
            "Dolmuş (Dolu)",
            "Dolu",
            "Duygusal",
            "Dürüst",
            "Düzgün",
            "Efendi",
            "Eğri",
            "Ekonomik",
            "Eksik (2)",
            "Ekşi",
            "Endişeli",
            "Engelli",
            "Esmer (2)",
            "Eşit",
            "Eşsiz",
            "Evde Kalmış (Deaf)",
            "Evet",
            "Evsiz",
            "Ezik",
            "Fakir",
            "Farklı",
            "Faydasız",
            "Fedakar",
            "Fesat",
            "Garanti (2)",
            "Gazi",
            "Gebe",
            "Genç",
            "Genel",
            "Geniş",
            "Gerekli (2)",
            "Gereksiz",
            "Geveze",
            "Gizli",
            "Görüntülü (Görüşme)",
            "Güçlü",
            "Güle Güle",
            "Günaydın (3)",
            "Güzel",
            "Hafif",
            "Hain",
            "Haklı",
            "Haksız",
            "Hamile",
            "Harika",
            "Havalı",
            "Hayır",
            "Hayırsever",
            "Hemen",
            "Hep (2)",
            "Hepsi",
            "Hepsi",
            "Hızlı (2)",
            "Hiç",
            "Ilık",
            "Islak",
            "İçin",
            "İğrenç",
            "İhtiyar",
            "İkiyüzlü",
            "İle",
            "İlginç (2)",
            "İlgisiz",
            "İnce",
            "İnşallah (2)",
            "İyi",
            "İyimser",
            "Kaba",
            "Kadar",
            "Kahraman",
            "Kalabalık",
            "Kalın",
            "Kapalı",
            "Karanlık",
            "Karışık",
            "Karma Karışık",
            "Kat Kat",
            "Kayıp",
            "Kel",
            "Kendi",
            "Kılıbık (Deaf)",
            "Kısa",
            "Kıskanç",
            "Kibar",
            "Kim",
            "Kirli",
            "Kocaman",
            "Kolay",
            "Komik",
            "Korkak",
            "Korkunç",
            "Kör (2)",
            "Kötü",
            "Kurnaz",
            "Kuru",
            "Küçük",
            "Lezzetli",
            "Lütfen",
            "Mahsus",
            "Manyak",
            "Maşallah",
            "Memnun",
            "Merhaba",
            "Mesela",
            "Meşhur",
            "Mükemmel",
            "Müsrif",
            "Mütevazi",
            "Müthiş",
            "Nankör",
            "Nasıl",
            "Nasılsın (2)",
            "Ne Zaman",
            "Ne",
            "Neden",
            "Nerede",
            "Nereye (2)",
            "Net",
            "Niçin (2)",
            "Normal (3)",
            "Numaracı",
            "O (Zamir)",
            "Obur",
            "Oh",
            "Ona",
            "Onlar",
            "Onların",
            "Onun",
            "Onunki",
            "Orjinal",
            "Ortak",
            "Ortalama",
            "Ortopedik",
            "Otomatik",
            "Öksüz",
            "Ölü",
            "Önemli (3)",
            "Özel",
            "Özgür",
            "Özürlü",
            "Pahalı",
            "Parlak",
            "Pasaklı",
            "Peki",
            "Pençe",
            "Peşin",
            "Pinti",
            "Pis",
            "Psikolojik",
            "Pürüzsüz",
            "Rahat",
            "Rahatsız",
            "Resmi",
            "Rezil",
            "Riskli",
            "Sabit",
            "Saçma",
            "Sadakatsiz",
            "Sade",
            "Saf (2)",
            "Sağ (2)(Canlı)",
            "Sağır",
            "Sağlam",
            "Sahte",
            "Sakat",
            "Sakın",
            "Sakin (2)",
            "Salak",
            "Sana",
            "Sapık (2)",
            "Sarhoş",
            "Sarışın",
            "Saygılı",
            "Saygısız (Deaf)",
            "Sen",
            "Senin",
            "Seninki",
            "Serbest",
            "Serin",
            "Serseri (2)",
            "Sert",
            "Sessiz (2)",
            "Sevgili",
            "Sıcak",
            "Sıkışık",
            "Sivil",
            "Sivri (2)",
            "Siz",
            "Soğuk",
            "Sorumlu",
            "Sosyal",
            "Süper",
            "Sürpriz",
            "Şehit",
            "Şık",
            "Şımarık",
            "Şişman",
            "Şu",
            "Tatlı",
            "Taze",
            "Tecrübesiz",
            "Tek",
            "Tekrar",
            "Tembel",
            "Temiz",
            "Tenha",
            "Terbiyesiz",
            "Titiz",
            "Tok (2)",
            "Toptan",
            "Tutuklu",
            "Ucuz",
            "Ufak",
            "Ukala",
            "Ulu",
            "Unutkan",
            "Uslu",
            "Uyarıcı",
            "Uygun",
            "Uygunsuz",
            "Uzun (2)",
            "Ücretsiz",
            "Ümitsiz",
            "Ünlü",
            "Üretken",
            "Ürkek",
            "Vahşi",
            "Ve",
            "Veya (2)",
            "Vicdansız",
            "Yakışıklı",
            "Yalaka",
            "Yalnız",
            "Yanlış",
            "Yaramaz",
            "Yarım (2)",
            "Yasak",
            "Yaş (Islak)",
            "Yaşlı",
            "Yavaş",
            "Yavru",
            "Yazık (3)",
            "Yeni",
            "Yetenekli",
            "Yeteneksiz",
            "Yoksul",
            "Yorgun",
            "Yumuşak",
            "Yuvarlak",
            "Yüksek",
            "Zalim",
            "Zayıf (2.)",
            "Zayıf",
            "Zeki (2)",
            "Zenci",
            "Zengin",
            "Zor"};
    /**
     * URLs loaded into the WebView, matched by index with sozluk; the answer button also searches
     * this array for the URL currently shown, so the lookup depends on the exact string, compared
     * case-insensitively.
     */
    String [] cevap = {
            "http://media.example/konular/sifatkonu.png",
            "http://media.example/mck/mck%20(2552).gif",
            "http://media.example/mck/mck%20(10).gif",
            "http://media.example/mck/mck%20(15).gif",
            "http://media.example/mck/mck%20(16).gif",
            "http://media.example/mck/mck%20(28).gif",
            "http://media.example/din/din%20(10).gif",
            "http://media.example/mck/mck%20(41).gif",
            "http://media.example/mck/mck%20(2560).gif",
            "http://media.example/mck/mck%20(59).gif",
            "http://media.example/mck/mck%20(60).gif",
            "http://media.example/din/din%20(28).gif",
            "http://media.example/mck/mck%20(75).gif",
            "http://media.example/mck/mck%20(97).gif",
            "http://media.example/mck/mck%20(111).gif",
            "http://media.example/mck/mck%20(112).gif",
            "http://media.example/mck/mck%20(125).gif",
            "http://media.example/mck/mck%20(132).gif",
            "http://media.example/mck/mck%20(129).gif",
            "http://media.example/mck/mck%20(147).gif",
            "http://media.example/mck/mck%20(156).gif",
            "http://media.example/mck/mck%20(172).gif",
            "http://media.example/mck/mck%20(193).gif",

            "http://media.example/mck/mck%20(3560).gif",
            "http://media.example/mck/mck%20(2598).gif",
            "http://media.example/mck/mck%20(206).gif",
            "http://media.example/mck/mck%20(2602).gif",
            "http://media.example/mck/mck%20(2604).gif",
            "http://media.example/din/din%20(104).gif",
            "http://media.example/mck/mck%20(243).gif",
            "http://media.example/mck/mck%20(2612).gif",
            "http://media.example/mck/mck%20(2613).gif",
            "http://media.example/mck/mck%20(264).gif",
            "http://media.example/mck/mck%20(265).gif",
            "http://media.example/din/din%20(110).gif",
            "http://media.example/mck/mck%20(3567).gif",
            "http://media.example/mck/mck%20(285).gif",
            "http://media.example/mck/mck%20(289).gif",
            "http://media.example/mck/mck%20(3569).gif",
            "http://media.example/mck/mck%20(3571).gif",
            "http://media.example/mck/mck%20(292).gif",
            "http://media.example/mck/mck%20(296).gif",
            "http://media.example/mck/mck%20(307).gif",
            "http://media.example/mck/mck%20(308).gif",
            "http://media.example/mck/mck%20(309).gif",
            "http://media.example/mck/mck%20(310).gif",
            "http://media.example/mck/mck%20(3573).gif",
            "http://media.example/mck/mck%20(3574).gif",
            "http://media.example/mck/mck%20(314).gif",
            "http://media.example/mck/mck%20(3581).gif",
            "http://media.example/mck/mck%20(342).gif",
            "http://media.example/mck/mck%20(350).gif",
            "http://media.example/mck/mck%20(358).gif",
            "http://media.example/mck/mck%20(359).gif",
            "http://media.example/mck/mck%20(2648).gif",
            "http://media.example/mck/mck%20(375).gif",

            "http://media.example/mck/mck%20(2658).gif",
            "http://media.example/mck/mck%20(3588).gif",
            "http://media.example/mck/mck%20(2668).gif",
            "http://media.example/mck/mck%20(2676).gif",
            "http://media.example/mck/mck%20(410).gif",
            "http://media.example/mck/mck%20(414).gif",
            "http://media.example/mck/mck%20(419).gif",
            "http://media.example/mck/mck%20(420).gif",
            "http://media.example/mck/mck%20(437).gif",
            "http://media.example/din/din%20(152).gif",
            "http://media.example/mck/mck%20(438).gif",
            "http://media.example/mck/mck%20(443).gif",
            "http://media.example/mck/mck%20(2702).gif",
            "http://media.example/mck/mck%20(2703).gif",
            "http://media.example/mck/mck%20(3527).gif",
            "http://media.example/mck/mck%20(506).gif",
            "http://media.example/mck/mck%20(2713).gif",
            "http://media.example/mck/mck%20(508).gif",
            "http://media.example/mck/mck%20(2718).gif",
            "http://media.example/mck/mck%20(527).gif",
            "http://media.example/mck/mck%20(530).gif",
            "http://media.example/mck/mck%20(567).gif",
            "http://media.example/mck/mck%20(2741).gif",
            "http://media.example/mck/mck%20(571).gif",
            "http://media.example/mck/mck%20(573).gif",
            "http://media.example/mck/mck%20(3612).gif",
            "http://media.example/mck/mck%20(3613).gif",
            "http://media.example/mck/mck%20(2750).gif",
            "http://media.example/mck/mck%20(2751).gif",
            "http://media.example/mck/mck%20(623).gif",
            "http://media.example/mck/mck%20(2773).gif",
            "http://media.example/mck/mck%20(635).gif",
            "http://media.example/mck/mck%20(3624).gif",
            "http://media.example/mck/mck%20(668).gif",
            "http://media.example/mck/mck%20(676).gif",
            "http://media.example/mck/mck%20(682).gif",
            "http://media.example/mck/mck%20(687).gif",
            "http://media.example/mck/mck%20(693).gif",
            "http://media.example/mck/mck%20(695).gif",
            "http://media.example/mck/mck%20(696).gif",
            "http://media.example/mck/mck%20(2806).gif",
            "http://media.example/mck/mck%20(716).gif",
            "http://media.example/mck/mck%20(728).gif",
            "http://media.example/mck/mck%20(2813).gif",
            "http://media.example/mck/mck%20(3630).gif",
            "http://media.example/mck/mck%20(743).gif",
            "http://media.example/mck/mck%20(744).gif",
            "http://media.example/mck/mck%20(3631).gif",
            "http://media.example/mck/mck%20(750).gif",
            "http://media.example/mck/mck%20(757).gif",
            "http://media.example/mck/mck%20(763).gif",
            "http://media.example/mck/mck%20(3632).gif",
            "http://media.example/din/din%20(233).gif",
            "http://media.example/din/din%20(235).gif",
            "http://media.example/mck/mck%20(809).gif",
            "http://media.example/mck/mck%20(815).gif",
            "http://media.example/mck/mck%20(817).gif",
            "http://media.example/mck/mck%20(827).gif",
            "http://media.example/mck/mck%20(828).gif",
            "http://media.example/mck/mck%20(830).gif",
            "http://media.example/mck/mck%20(832).gif",
            "http://media.example/mck/mck%20(3646).gif",
            "http://media.example/mck/mck%20(835).gif",
            "http://media.example/mck/mck%20(2851).gif",
            "http://media.example/mck/mck%20(2857).gif",
            "http://media.example/mck/mck%20(871).gif",
            "http://media.example/mck/mck%20(873).gif",
            "http://media.example/mck/mck%20(880).gif",
            "http://media.example/mck/mck%20(890).gif",
            "http://media.example/mck/mck%20(899).gif",
            "http://media.example/mck/mck%20(901).gif",
            "http://media.example/din/din%20(282).gif",
            "http://media.example/din/din%20(283).gif",
            "http://media.example/mck/mck%20(913).gif",
            "http://media.example/mck/mck%20(920).gif",
            "http://media.example/mck/mck%20(929).gif",
            "http://media.example/mck/mck%20(935).gif",
            "http://media.example/din/din%20(303).gif",
            "http://media.example/mck/mck%20(946).gif",
            "http://media.example/mck/mck%20(948).gif",
            "http://media.example/mck/mck%20(949).gif",
            "http://media.example/mck/mck%20(949).gif",
            "http://media.example/mck/mck%20(961).gif",
            "http://media.example/mck/mck%20(2894).gif",
            "http://media.example/mck/mck%20(1019).gif",
            "http://media.example/mck/mck%20(1055).gif",
            "http://media.example/mck/mck%20(981).gif",
            "http://media.example/mck/mck%20(2909).gif",
            "http://media.example/mck/mck%20(1000).gif",
            "http://media.example/mck/mck%20(1004).gif",
            "http://media.example/mck/mck%20(1012).gif",
            "http://media.example/mck/mck%20(1018).gif",
            "http://media.example/mck/mck%20(2916).gif",
            "http://media.example/mck/mck%20(2920).gif",
            "http://media.example/mck/mck%20(1041).gif",
            "http://media.example/mck/mck%20(1089).gif",
            "http://media.example/mck/mck%20(3670).gif",
            "http://media.example/mck/mck%20(1107).gif",
            "http://media.example/mck/mck%20(2941).gif",
            "http://media.example/mck/mck%20(1127).gif",
            "http://media.example/mck/mck%20(1132).gif",
            "http://media.example/mck/mck%20(1138).gif",
            "http://media.example/mck/mck%20(1159).gif",
            "http://media.example/mck/mck%20(1174).gif",
            "http://media.example/mck/mck%20(1181).gif",
            "http://media.example/mck/mck%20(2965).gif",
            "http://media.example/mck/mck%20(2968).gif",
            "http://media.example/mck/mck%20(1214).gif",
            "http://media.example/mck/mck%20(1231).gif",
            "http://media.example/mck/mck%20(1239).gif",
            "http://media.example/mck/mck%20(1257).gif",
            "http://media.example/mck/mck%20(2985).gif",
            "http://media.example/mck/mck%20(1282).gif",
            "http://media.example/mck/mck%20(1251).gif",
            "http://media.example/mck/mck%20(2981).gif",
            "http://media.example/mck/mck%20(1274).gif",
            "http://media.example/mck/mck%20(1296).gif",
            "http://media.example/mck/mck%20(1304).gif",
            "http://media.example/mck/mck%20(2993).gif",
            "http://media.example/mck/mck%20(3687).gif",
            "http://media.example/mck/mck%20(3690).gif",
            "http://media.example/mck/mck%20(1336).gif",
            "http://media.example/mck/mck%20(1337).gif",
            "http://media.example/mck/mck%20(1364).gif",
            "http://media.example/mck/mck%20(1370).gif",
            "http://media.example/mck/mck%20(1383).gif",
            "http://media.example/mck/mck%20(3019).gif",
            "http://media.example/mck/mck%20(1420).gif",
            "http://media.example/mck/mck%20(1432).gif",
            "http://media.example/mck/mck%20(1452).gif",
            "http://media.example/mck/mck%20(1467).gif",
            "http://media.example/mck/mck%20(1483).gif",
            "http://media.example/mck/mck%20(1492).gif",
            "http://media.example/mck/mck%20(1503).gif",
            "http://media.example/mck/mck%20(3031).gif",
            "http://media.example/mck/mck%20(1569).gif",
            "http://media.example/din/din%20(545).gif",
            "http://media.example/mck/mck%20(3707).gif",
            "http://media.example/mck/mck%20(3708).gif",
            "http://media.example/mck/mck%20(1587).gif",
            "http://media.example/mck/mck%20(1589).gif",
            "http://media.example/mck/mck%20(1590).gif",
            "http://media.example/mck/mck%20(1595).gif",
            "http://media.example/mck/mck%20(1596).gif",
            "http://media.example/mck/mck%20(1597).gif",
            "http://media.example/mck/mck%20(1601).gif",
            "http://media.example/mck/mck%20(1602).gif",
            "http://media.example/mck/mck%20(3052).gif",
            "http://media.example/mck/mck%20(1606).gif",
            "http://media.example/mck/mck%20(1615).gif",
            "http://media.example/mck/mck%20(1622).gif",
            "http://media.example/mck/mck%20(1624).gif",
            "http://media.example/mck/mck%20(1626).gif",
            "http://media.example/mck/mck%20(1633).gif",
            "http://media.example/mck/mck%20(3711).gif",
            "http://media.example/mck/mck%20(1661).gif",
            "http://media.example/mck/mck%20(1662).gif",
            "http://media.example/mck/mck%20(1663).gif",
            "http://media.example/mck/mck%20(3713).gif",
            "http://media.example/mck/mck%20(3070).gif",
            "http://media.example/mck/mck%20(1674).gif",
            "http://media.example/mck/mck%20(3073).gif",
            "http://media.example/mck/mck%20(1676).gif",
            "http://media.example/mck/mck%20(1684).gif",
            "http://media.example/mck/mck%20(1708).gif",
            "http://media.example/mck/mck%20(3082).gif",
            "http://media.example/mck/mck%20(1714).gif",
            "http://media.example/mck/mck%20(1725).gif",
            "http://media.example/din/din%20(580).gif",
            "http://media.example/mck/mck%20(1729).gif",
            "http://media.example/mck/mck%20(1732).gif",
            "http://media.example/mck/mck%20(3092).gif",
            "http://media.example/mck/mck%20(3721).gif",
            "http://media.example/mck/mck%20(1767).gif",
            "http://media.example/mck/mck%20(3722).gif",
            "http://media.example/mck/mck%20(1778).gif",
            "http://media.example/mck/mck%20(3723).gif",
            "http://media.example/mck/mck%20(1791).gif",
            "http://media.example/mck/mck%20(3107).gif",
            "http://media.example/mck/mck%20(1819).gif",
            "http://media.example/mck/mck%20(1824).gif",
            "http://media.example/mck/mck%20(3110).gif",
            "http://media.example/mck/mck%20(1845).gif",
            "http://media.example/mck/mck%20(1846).gif",
            "http://media.example/mck/mck%20(3726).gif",
            "http://media.example/mck/mck%20(3118).gif",
            "http://media.example/mck/mck%20(1867).gif",
            "http://media.example/mck/mck%20(3730).gif",
            "http://media.example/mck/mck%20(3121).gif",
            "http://media.example/mck/mck%20(1868).gif",
            "http://media.example/mck/mck%20(1869).gif",
            "http://media.example/mck/mck%20(1871).gif",
            "http://media.example/mck/mck%20(1872).gif",
            "http://media.example/mck/mck%20(1877).gif",
            "http://media.example/mck/mck%20(1881).gif",
            "http://media.example/mck/mck%20(1883).gif",
            "http://media.example/mck/mck%20(1882).gif",
            "http://media.example/mck/mck%20(1887).gif",
            "http://media.example/mck/mck%20(1899).gif",
            "http://media.example/mck/mck%20(1909).gif",
            "http://media.example/din/din%20(629).gif",
            "http://media.example/mck/mck%20(1914).gif",
            "http://media.example/din/din%20(633).gif",
            "http://media.example/mck/mck%20(2550).gif",
            "http://media.example/mck/mck%20(1941).gif",

            "http://media.example/mck/mck%20(1946).gif",
            "http://media.example/mck/mck%20(3738).gif",
            "http://media.example/mck/mck%20(3134).gif",
            "http://media.example/mck/mck%20(1950).gif",
            "http://media.example/mck/mck%20(1952).gif",
            "http://media.example/mck/mck%20(3136).gif",
            "http://media.example/mck/mck%20(1957).gif",
            "http://media.example/mck/mck%20(1959).gif",
            "http://media.example/mck/mck%20(1965).gif",

            "http://media.example/mck/mck%20(1974).gif",
            "http://media.example/mck/mck%20(1998).gif",
            "http://media.example/mck/mck%20(2000).gif",
            "http://media.example/mck/mck%20(2003).gif",
            "http://media.example/mck/mck%20(2007).gif",
            "http://media.example/mck/mck%20(3151).gif",
            "http://media.example/mck/mck%20(3153).gif",
            "http://media.example/mck/mck%20(2046).gif",
            "http://media.example/mck/mck%20(2052).gif",
            "http://media.example/mck/mck%20(3751).gif",
            "http://media.example/mck/mck%20(2087).gif",
            "http://media.example/mck/mck%20(2089).gif",
            "http://media.example/mck/mck%20(2096).gif",
            "http://media.example/mck/mck%20(3170).gif",
            "http://media.example/mck/mck%20(2150).gif",
            "http://media.example/mck/mck%20(2160).gif",
            "http://media.example/mck/mck%20(3759).gif",
            "http://media.example/mck/mck%20(2170).gif",
            "http://media.example/mck/mck%20(2175).gif",
            "http://media.example/mck/mck%20(2182).gif",
            "http://media.example/mck/mck%20(2183).gif",
            "http://media.example/mck/mck%20(2189).gif",
            "http://media.example/mck/mck%20(3193).gif",
            "http://media.example/mck/mck%20(2221).gif",
            "http://media.example/mck/mck%20(2223).gif",
            "http://media.example/mck/mck%20(3204).gif",
            "http://media.example/mck/mck%20(2255).gif",
            "http://media.example/mck/mck%20(2272).gif",
            "http://media.example/mck/mck%20(2277).gif",
            "http://media.example/mck/mck%20(2278).gif",
            "http://media.example/din/din%20(735).gif",
            "http://media.example/mck/mck%20(3761).gif",
            "http://media.example/mck/mck%20(2286).gif",
            "http://media.example/din/din%20(739).gif",
            "http://media.example/mck/mck%20(2291).gif",
            "http://media.example/mck/mck%20(2292).gif",
            "http://media.example/mck/mck%20(2298).gif",
            "http://media.example/mck/mck%20(3237).gif",
            "http://media.example/mck/mck%20(2307).gif",
            "http://media.example/mck/mck%20(2310).gif",
            "http://media.example/mck/mck%20(3771).gif",
            "http://media.example/mck/mck%20(3772).gif",
            "http://media.example/mck/mck%20(3775).gif",
            "http://media.example/mck/mck%20(2340).gif",
            "http://media.example/mck/mck%20(2349).gif",
            "http://media.example/mck/mck%20(2352).gif",
            "http://media.example/mck/mck%20(2376).gif",
            "http://media.example/mck/mck%20(2379).gif",
            "http://media.example/mck/mck%20(2381).gif",
            "http://media.example/mck/mck%20(2389).gif",
            "http://media.example/mck/mck%20(2396).gif",
            "http://media.example/mck/mck%20(2400).gif",
            "http://media.example/mck/mck%20(2404).gif",
            "http://media.example/mck/mck%20(2406).gif",
            "http://media.example/mck/mck%20(2410).gif",
            "http://media.example/mck/mck%20(2412).gif",
            "http://media.example/mck/mck%20(2413).gif",
            "http://media.example/mck/mck%20(2418).gif",
            "http://media.example/mck/mck%20(2429).gif",
            "http://media.example/mck/mck%20(3781).gif",
            "http://media.example/mck/mck%20(3782).gif",
            "http://media.example/mck/mck%20(2450).gif",
            "http://media.example/mck/mck%20(3275).gif",

            "http://media.example/mck/mck%20(2465).gif",
            "http://media.example/mck/mck%20(3280).gif",
            "http://media.example/mck/mck%20(3283).gif",
            "http://media.example/mck/mck%20(2479).gif",
            "http://media.example/mck/mck%20(2525).gif",
            "http://media.example/mck/mck%20(2490).gif",
            "http://media.example/mck/mck%20(2492).gif",
            "http://media.example/mck/mck%20(2493).gif",
            "http://media.example/mck/mck%20(2494).gif",
            "http://media.example/mck/mck%20(2505).gif",


    };


    /**
     * Shared generator used by the guess button to pick a random index into cevap.
     */
    Random RANDOM = new Random();

    /**
     * Builds a default AdRequest and loads it into mInterstitialAd, so mInterstitialAd must be
     * created before this is called, as onCreate does.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()

                .build();

        mInterstitialAd.loadAd(adRequest);


    }
    /**
     * Current page index shared by the previous and next buttons; -1 means nothing has been shown
     * yet, so the first forward step lands on index 0.
     */
    int sayfabasi = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);

        // Both analytics instances are kept in fields; sAnalytics is read later by
        // getDefaultTracker to create the tracker when it is first needed.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);

        myDialog = new Dialog(this);
        // Starts the session timer as soon as the activity is created, before the dialog or any
        // buttons are set up.
        Dakka();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Sıfatlar ve Dilbilgisi");
        // Fully opaque ARGB color value (alpha FF) for the toolbar title text.
        toolbar.setTitleTextColor(0xFFFF8800);

        setSupportActionBar(toolbar);
        // The Mobile Ads SDK is initialized before the interstitial and banner below create their
        // requests.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mInterstitialAd =  new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Called only after setAdUnitId, so the load request goes to the configured ad unit.
        requestNewInterstitial();

        AdView mAdView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest1 = new AdRequest.Builder().build();

        // Banner ad loaded with its own default request, separate from the interstitial.
        mAdView.loadAd(adRequest1);
        mIsaretiBul = (Button)findViewById(R.id.findBtn);
        mSahne = (WebView)findViewById(R.id.WebView);
        mTahmin = (Button) findViewById(R.id.findBtn1);
        mCevap = (Button) findViewById(R.id.findBtn2);
        mOnceki = (Button) findViewById(R.id.findBtn3);
        mSonraki = (Button) findViewById(R.id.findBtn4);
        mYeniden = (ImageButton) findViewById(R.id.yeniden);
        mArti = (ImageButton) findViewById(R.id.arti);
        mEksi = (ImageButton) findViewById(R.id.eksi);
        mTime=(TextView)findViewById(R.id.textViewTime);
        mTimeR=(TextView)findViewById(R.id.textViewTimeR);
        // Overview mode together with a wide viewport makes each loaded page fit the WebView width
        // instead of opening at its native zoom.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        // Alpha 0, so the layout behind shows through around the animation.
        mSahne.setBackgroundColor(0x00000000);

        myDialog.setContentView(R.layout.acilanpencere);
        txtclose =(TextView) myDialog.findViewById(R.id.txtclose);
        // Closing the dialog is the only way shown here to reach the first page: dismiss, then
        // perform a next click, which takes sayfabasi from -1 to 0 and loads cevap[0] with its
        // word sozluk[0].
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                mSonraki.performClick();
            }
        });

        // A transparent window background lets the dialog's own layout set its shape instead of
        // the default dialog frame.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Shown at once from onCreate, so the dialog covers the screen until the user taps its
        // close text.
        myDialog.show();

        // Clears the word label until a page is chosen.
        mTime.setText("");

        mOnceki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at index 0, and does nothing while sayfabasi is still -1 before the first
                // forward step; for example, from 3 a tap goes to 2 and loads cevap[2].
                if (sayfabasi>0)
                {
                    sayfabasi--;

                    // Same rule as the forward button. The label shows the word for the index
                    // being moved to.
                    mTime.setText(sozluk[sayfabasi]);

                    mSahne.loadUrl(cevap[sayfabasi]);
                    // Clears any earlier connection error text when a new page is requested.
                    mTimeR.setText("");
                }
            }
        });

mSonraki.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // Upper bound of 342, so sayfabasi stays between -1 and 342, and both sozluk and cevap
        // must hold at least 343 entries for this step to stay in range; for example, from 341 a
        // tap reaches 342 and further taps do nothing.
        if (sayfabasi<342)
        {
            sayfabasi++;

            // The label takes the word at the new index.
            mTime.setText(sozluk[sayfabasi]);

            mSahne.loadUrl(cevap[sayfabasi]);
            // Same reset of the status label as the previous button.
            mTimeR.setText("");
        }
    }
});

        mYeniden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast is shown with the old activity as its context just before that
                // activity is finished and relaunched.
                CharSequence text = "Modül Yeniden Başlatıldı";
                int duration = Toast.LENGTH_SHORT;
                Toast toast = Toast.makeText(Sifatlar.this, text, duration);
                toast.show();
                // Reuses the intent that started this activity, so the restarted screen gets the
                // same extras; finish runs onDestroy, which cancels both timers of the old
                // instance before the new one starts its own.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });
        mArti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zooms by scaling the whole WebView view, not its page content, and casts the
                // result to int before setting it; for example, a scale of 1.0 becomes 2, then 3.
                float currentXScale = mSahne.getScaleX();
                float currentYScale = mSahne.getScaleY();
                mSahne.setScaleX((int) (currentXScale+1));
                mSahne.setScaleY((int) (currentYScale+1));
            }
        });
        mEksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lowers the view scale by one whole step but never below 1; for example, 3
                // becomes 2, and 1 gives max(1, 0), which is 1.
                float currentXScale = mSahne.getScaleX();
                float currentYScale = mSahne.getScaleY();
                mSahne.setScaleX(Math.max(1, (int) (currentXScale-1)));
                mSahne.setScaleY(Math.max(1, (int) (currentYScale-1)));
            }
        });

        // Replaces the default client so loading errors are handled here.
        mSahne.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                // On any reported load error the WebView switches to a bundled asset page and the
                // status label shows the connection message; that asset URL is not in cevap, so
                // pressing the answer button afterwards leaves the word label unchanged.
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                mTimeR.setText("İnternet Bağlantı Problemi");
            }
        });

        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(),0);
                mTimeR.setText("");
                mCevap.setVisibility(View.GONE);
                int length =cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);

            }
        });
        // Answer button, hidden by the guess button and shown again by CounterClass when its
        // countdown ends.
        mCevap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hides the soft keyboard using the status label's window token, so any open
                // keyboard closes before the answer is shown.
                InputMethodManager imm=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(),0);
                // The WebView's current URL is the only link between the guess and its answer; no
                // index is stored when a random URL is loaded.
                String roadURL = mSahne.getUrl();

                // Scans every entry without stopping at a match, so if more than one entry equals
                // the URL the word of the last one stays; if none matches, or getUrl returns null,
                // since equalsIgnoreCase(null) is false, mTime keeps its text.
                for (int i=0;i<cevap.length;i++){
                    if (cevap[i].equalsIgnoreCase(roadURL)) {
                        mTime.setText(sozluk[i]);
                    }
                }
            }
        });
        // Fifteen seconds with one-second ticks; this single instance is reused for every guess
        // instead of being recreated.
        timer = new CounterClass (15000,1000);

        // Replaces the listener above: also starts the answer countdown.
        mTahmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mTimeR.getWindowToken(),0);
                int length= cevap.length;
                // nextInt(length) picks any index from 0 to length - 1, so index 0 can be chosen
                // as well as the word entries after it.
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);

                // The answer button is hidden before the countdown restarts, so it stays hidden
                // until this guess's fifteen seconds have passed.
                mCevap.setVisibility(View.GONE);
                mTimeR.setText("");

                // Cancel before start so a repeated tap restarts the countdown from 15 seconds
                // instead of leaving an earlier run still ticking and calling onFinish.
                timer.cancel();
                timer.start();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Opens the topic list and closes this activity.
        Intent intent;
        // Back always goes to the topic list screen instead of the previous screen on the back
        // stack, and finish removes this screen from the stack.
        intent= new Intent(this,HareketliEgitimKonular.class);
        startActivity(intent);
        finish();

    }
    @Override
    protected void onDestroy() {
        // Cancelling prevents CounterClass1.onFinish from calling finish() on an instance that is
        // already being destroyed, and stops CounterClass from writing into its views.
        timer1.cancel();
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
     * Session timer; onTick only prints the remaining time, and onFinish closes the activity,
     * which then runs onDestroy.
     */
    public class CounterClass1 extends CountDownTimer {
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Formats minutes and leftover seconds; for example, 75,000 ms gives 1 minute and 75 -
            // 60 = 15 seconds, printed as "01:15".
            String hms = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),

                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
        }

        @Override
        public void onFinish() {
            // Calls the enclosing activity's finish, since this is an inner class.
            finish();
        }
    }
    /**
     * Answer countdown; each tick writes the remaining time into mTime, replacing the word shown
     * there, and finishing reveals the answer button.
     */
    public class CounterClass extends CountDownTimer {


        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Same minute and second split as CounterClass1; a 15-second run shows values such as
            // "00:15" down toward "00:01", depending on when the ticks land.
            String hms = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
            // Writes into the word label, so navigating while a countdown runs has its word
            // overwritten at the next tick.
            mTime.setText(hms);


        }

        @Override
        public void onFinish() {
            // Showing the answer button here is what lets the user press it once the time is up;
            // the guess button hides it again.
            mCevap.setVisibility(View.VISIBLE);
        }

        /**
         * Creates the tracker from sAnalytics on first call and returns the same one afterwards;
         * the lock is this CounterClass instance, and sAnalytics must already be set, as onCreate
         * does before creating the timer.
         */
        synchronized public Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }

    }



}
