/*
 * Looks up animated GIFs for a list of terms and shows them in a WebView, and also runs a timed
 * guessing round around a randomly chosen GIF. Two parallel arrays drive both paths. A typed term
 * is matched in sozluk, and its index picks the URL in cevap. The reveal button goes the other
 * way, from the WebView's current URL back to the term. A 15-second per-round countdown writes
 * mm:ss into mTime and unhides the reveal button when it ends. A separate 15-minute timer started
 * in onCreate closes the screen and opens HareketliSozluk; both timers are cancelled in onDestroy.
 */
package com.zallatia.ceki.turkishsignlanguage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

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
 * Every listener is wired up in onCreate. The anonymous listeners and the two inner CountDownTimer
 * subclasses read and write the fields below directly, so the fields act as shared state. A value
 * left behind by one callback, such as the text in mTime or the page in mSahne, is what the next
 * callback sees.
 */
public class HareketliSozlukDini extends AppCompatActivity {

    /**
     * Reveal button. Each new round sets it to GONE, and only CounterClass.onFinish sets it back
     * to VISIBLE, so during a running countdown it cannot be pressed. Its click writes the term
     * matching the current WebView URL into mTime.
     */
    Button mCevap;
    /**
     * mArti and mEksi change the WebView's scale in whole steps; mface opens an external page
     * through an ACTION_VIEW intent. All three are looked up in onCreate, so they are null before
     * that point.
     */
    ImageButton mArti,mEksi,mface;
    /**
     * Same AutoCompleteTextView instance as the local actv in onCreate, looked up a second time by
     * the same id. It serves as the search input, is cleared at the start of every round, and is
     * also overwritten with an error message when the WebView fails to load a page.
     */
    AutoCompleteTextView mType;
    /**
     * mIsaretiBul runs the typed-term lookup; mTahmin starts a new random round and restarts the
     * round countdown.
     */
    Button mIsaretiBul,mTahmin;
    /**
     * The only record of which sign is on screen is this WebView's current URL. The reveal button
     * reads it back with getUrl() and searches cevap for it, so anything that loads a different
     * page here also changes what the reveal finds.
     */
    WebView mSahne;
    /**
     * mTime has several writers. Round countdown ticks put mm:ss in it, the reveal button puts the
     * matched term in it, and the search button clears it.
     */
    TextView mTime,mTimeR;
    /**
     * Interstitial ad object; it gets its unit id in onCreate and then loads through
     * requestNewInterstitial, which needs that id set first.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Session-length timer, created and started in Dakka and cancelled in onDestroy. When it
     * finishes it ends this screen.
     */
    CounterClass1 timer1;
    /**
     * Per-round countdown. It is created once in onCreate, restarted by each mTahmin press, and
     * cancelled in onDestroy.
     */
    CounterClass timer;
    /**
     * Set from GoogleAnalytics.getInstance in onCreate; getDefaultTracker reads it to build the
     * tracker, so it must be assigned before that method is first called.
     */
    GoogleAnalytics sAnalytics;
    /**
     * Created on the first call to getDefaultTracker and reused on every later call, so it stays
     * null until that first call.
     */
    Tracker sTracker;
    /**
     * Obtained in onCreate right after setContentView; it holds the analytics instance for this
     * activity.
     */
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Clear button, null until onCreate looks it up; its click empties mType and toggles the soft
     * keyboard.
     */
    ImageButton mClear = null;
    /**
     * Search vocabulary, also used as the autocomplete source. Position i here pairs with
     * cevap[i]. Inserting, removing or reordering one entry without the same change in cevap
     * shifts every later pairing. Matching uses equalsIgnoreCase on the whole trimmed input, so an
     * entry such as "Ayıp (2)" is found only when the suffix is typed too. Picking it from the
     * suggestion list fills in the exact text.
     */
    String[] sozluk = {
            "Abdest",
            "Abid",
            "Acımak",
            "Aciz",
            "Açgözlülük",
            "Adak",
            "Adalet",
            "Adem (a.s.)",
            "Ademoğlu",
            "Adil",
            "Af",
            "Affetmek",
            "Ahiret Gününe İnanmak",
            "Ahiret",
            "Ahlak",
            "Aile",
            "Akabe",
            "Akaid",
            "Akıl",
            "Akıllı",
            "Akılsız",
            "Akide",
            "Akika",
            "Akl-ı Selim",
            "Akraba",
            "Akşam Namazı",
            "Alay Etmek",
            "Alçak Gönüllü",
            "Aldanmak",
            "Aldatmak",
            "Aldırmamak",
            "Alevi",
            "Aleyhisselam",
            "Aleykümselam",
            "Alışkanlık",
            "Alim",
            "Alkol",
            "Allah Akıl Versin",
            "Allah Bereket Versin",
            "Allah Bilir",
            "Allah Hayırlısını Versin",
            "Allah Huzur Versin",
            "Allah İmanını Artırsın",
            "Allah İyiliğini Versin",
            "Allah İzin Verirse",
            "Allah Kolaylık Versin",
            "Allah Korkusu",
            "Allah Korusun",
            "Allah Rahatlık Versin",
            "Allah Rahmet Etsin",
            "Allah Razı Olsun",
            "Allah Rızası İçin",
            "Allah Sabır Versin",
            "Allah Sağlık Versin",
            "Allah Seni Affetsin",
            "Allah Sıhhat ve Afiyet Versin",
            "Allah Şİfa Versin",
            "Allah",
            "Allaha Hamdolsun",
            "Allaha İnanmak",
            "Allaha Şükürler Olsun",
            "Allahın Elçisi",
            "Allahu Ekber",
            "Allahu Teala",
            "Altın",
            "Aman Allahım",
            "Amel Defteri",
            "Amel",
            "Amentü Esasları (imanın Şartları)",
            "Amin",
            "Anayasa",
            "Ancak",
            "Anlamak",
            "Arabistan",
            "Araf",
            "Arafat",
            "Arap",
            "Arapça",
            "Arefe Günü",
            "Arkadaş",
            "Arş",
            "Arz",
            "Asfiya",
            "Ashab",
            "Ashab-ı Kehf",
            "Asr",
            "Asr-ı Saadet",
            "Aşere-i Mübeşşere",
            "Aşure Orucu",
            "Aşure",
            "Ateist",
            "Ateş",
            "Ay",
            "Ayet",
            "Ayetel Kürsi",
            "Ayıp (2)",
            "Ayıp",
            "Ayrılmak",
            "Azab",
            "Azat Etmek",
            "Azimet",
            "Aziz",
            "Azrail",
            "Bağnaz",
            "Barışmak",
            "Basar",
            "Basiret",
            "Başın Sağolsun",
            "Batıl Din",
            "Batıl",
            "Bayram",
            "Beddua",
            "Bedir Savaşı",
            "Bela",
            "Bencil",
            "Berat Gecesi - Kandili",
            "Bereket",
            "Besmele",
            "Beşer",
            "Beytullah",
            "Bidat",
            "Bismillah (2)",
            "Bismillah",
            "Boşanmak",
            "Boy Abdesti",
            "Bozmak",
            "Buğz",
            "Buluğ Çağı",
            "Buyurmak",
            "Büyü",
            "Büyük Günahlar",
            "Cahil",
            "Cahiliye Dönemi",
            "Caiz",
            "Cami",
            "Can",
            "Canlı",
            "Cebrail",
            "Cehalet",
            "Cehennem",
            "Celle Celaluh",
            "Cemaat",
            "Cemaatle Namaz",
            "Cenabı Hak",
            "Cenaze Namazı",
            "Cenaze",
            "Cennet",
            "Ceza",
            "Cihad",
            "Cima",
            "Cimri (2)",
            "Cimri",
            "Cin Mescidi",
            "Cin",
            "Cömert",
            "Cuma Mescidi",
            "Cuma Namazı",
            "Cuma",
            "Cübbe",
            "Cünüp",
            "Cürüm",
            "Çağrı",
            "Çile",
            "Dalalet",
            "Dargın",
            "Davet",
            "Davranış",
            "Davut (a.s)",
            "Dayanışma",
            "Deccal",
            "Dedikodu",
            "Defin",
            "Delil",
            "Dergah",
            "Derviş",
            "Dırar Mescidi",
            "Dilenci",
            "Din Günü",
            "Din Kültürü",
            "Din",
            "Diriliş",
            "Diyanet İşleri Başkanlığı",
            "Diyanet",
            "Diyet",
            "Doğru",
            "Dost",
            "Dövme",
            "Dua",
            "Dünyevi",
            "Dürüst",
            "Ebabil",
            "Ebedi",
            "Ecel",
            "Ecir",
            "Edep",
            "Efali Mükellefin",
            "Efendi",
            "Ehad",
            "Ehli Beyt",
            "Ehli Kitap",
            "Ehli Sünnet",
            "Elçi",
            "Elhamdülillah",
            "Elli Dört Farz",
            "Emanet",
            "Emanete Hıyanet Etmek",
            "Emin",
            "Emir",
            "Emri Bil Maruf",
            "Enaniyet",
            "Ensar",
            "Erdem",
            "Ergenlik",
            "Esir",
            "Esmai Hüsna",
            "Estağfirullah",
            "Evliya",
            "Evvabin Namazı",
            "Ezan",
            "Ezber",
            "Eziyet",
            "Fahiş Fiyat",
            "Faiz",
            "Fakir",
            "Fal",
            "Fani",
            "Farz",
            "Farzı Ayn",
            "Farzı Kafiye",
            "Fasık",
            "Fatiha",
            "Fecr",
            "Fedakar",
            "Feraiz",
            "Fesat",
            "Fetih",
            "Fetva",
            "Fıkıh",
            "Fıtrat",
            "Fi Sebilillah",
            "Fidye",
            "Fil Suresi",
            "Firavun",
            "Firdevs",
            "Fitne",
            "Fitre",
            "Fuhuş",
            "Furkan",
            "Gafil",
            "Gaflet",
            "Ganimet",
            "Gasil",
            "Gasilhane",
            "Gasp",
            "Gayb",
            "Gayri Meşru",
            "Gayri Müekket Sünnet",
            "Gayri Müslim",
            "Gazap",
            "Gazi",
            "Gazve",
            "Geçmiş Olsun",
            "Gelenek",
            "Gerçek",
            "Gılman",
            "Gıybet",
            "Gönül",
            "Görgü Kuralları",
            "Gurur",
            "Günah",
            "Günahkar",
            "Habibullah",
            "Hac (2)",
            "Hac",
            "Haceri Esved",
            "Haç",
            "Hadis",
            "Hafaza Melekleri",
            "Hafız",
            "Hain",
            "Hak",
            "Haklı",
            "Haksız",
            "Halife",
            "Hanbeli Mezhebi",
            "Hanefi Mezhebi",
            "Haram Aylar",
            "Haram Olmak",
            "Haram Olsun",
            "Haram",
            "Haremi Şerif",
            "Haremlik Selamlık",
            "Haset",
            "Haşa",
            "Haşr",
            "Hatim",
            "Hattat",
            "Havari",
            "Havva",
            "Haya",
            "Hayat",
            "Hayırlı Olsun",
            "Hayırsever",
            "Hayız",
            "Hayr",
            "Hazreti",
            "Helak",
            "Helal (2)",
            "Helal",
            "Hendek Savaşı",
            "Hesap Günü",
            "Hesap",
            "Heves",
            "Hırs",
            "Hırsız",
            "Hicret",
            "Hicri Takvim",
            "Hidayet",
            "Hikmet",
            "Hile",
            "Hizmet",
            "Hoca",
            "Hoşgörü",
            "Hristiyan",
            "Hulefai Raşidin",
            "Hurafe",
            "Huri",
            "Hurma",
            "Huşu",
            "Hutbe",
            "Huy",
            "Huzur",
            "Hüküm",
            "Hüsn",
            "Hüsnü Zan",
            "Hüzün",
            "Hz. Muhammed (2)",
            "Hz. Muhammed",
            "Irz",
            "Islah Etmek",
            "Islah Olmak",
            "İbadet",
            "İblis",
            "İbret",
            "İçki",
            "İçtihat",
            "İddia (2)",
            "İddia",
            "İdrar",
            "İffet",
            "İflas",
            "İftar Vakti",
            "iftar",
            "İftihat Tekbiri",
            "İftira",
            "İhlas",
            "İhram",
            "İhtiyaç (2)",
            "İhtiyaç",
            "İhvan",
            "İkindi Namazı",
            "İkna Etmek",
            "İkna",
            "İkrar",
            "İlah",
            "İlahi",
            "İlahiyat",
            "ilham",
            "İlim",
            "İmam",
            "İman",
            "İmanın Şartları",
            "İmsak",
            "İmtihan",
            "İnanmak",
            "İnanmamak",
            "İncil",
            "İnfak",
            "İnkar",
            "İnşaallah",
            "İntikam",
            "İrade",
            "İrşad",
            "İsa (a.s.)",
            "İslam",
            "İslamın Şartları",
            "İsra",
            "İsraf",
            "İsrafil",
            "İsrailoğulları",
            "İstiaze",
            "İstibra",
            "İstiğfar",
            "İstihare",
            "İstikbali Kıble",
            "İsyan",
            "İtaat",
            "İtikaf",
            "İzzet",
            "Kabahat",
            "Kabe",
            "Kabir",
            "Kabul Etmek",
            "Kadei Ahire",
            "Kader",
            "Kafir (2)",
            "Kafir",
            "Kahretmek",
            "Kainat",
            "Kalp",
            "Kandırmak",
            "Kandil",
            "Kasem",
            "Kaylule",
            "Kaza Namazı",
            "Kaza ve Kadere İnanmak",
            "Kaza",
            "Kefen",
            "Keffaret",
            "Kelamullah",
            "Kelimei Şehadet",
            "Kelimei Tevhid",
            "Kerahet Vakti",
            "Keramet",
            "Kevser",
            "Kıble",
            "Kıbleteyn Mescidi",
            "Kıraat",
            "Kısmet",
            "Kıssa",
            "Kıyam",
            "Kıyamet",
            "Kıyas",
            "Kibir",
            "Kilise",
            "Kin",
            "Kiramen Katibin",
            "Kitaplara İnanmak",
            "Köle",
            "Kötü",
            "Kuba Mescidi",
            "Kudret",
            "Kudüs",
            "Kul Hakkı",
            "Kul",
            "Kumar",
            "Kuran ı Kerim",
            "Kuran Meali",
            "Kurban Bayramı Namazı",
            "Kurban Bayramı",
            "Kurban",
            "Kurtarmak",
            "Kutlamak",
            "Kutsal",
            "Küçümsemek",
            "Küfretmek",
            "Küfür",
            "Kültür",
            "Kürtaj",
            "Küsmek",
            "La İlahe İllallah",
            "Lanet",
            "Lügat",
            "Maazallah",
            "Mabed",
            "Mabud",
            "Mağfiret",
            "Mahrem",
            "Mahya",
            "Mal",
            "Malayani",
            "Maliki Mezhebi",
            "Manevi",
            "Marifetullah",
            "Maşaallah",
            "Mazlum",
            "Mazmara",
            "Meal",
            "Med",
            "Medeni Ayet",
            "Medine",
            "Medrese",
            "Mehdi",
            "Mehir",
            "Mekke",
            "Mekki Ayet",
            "Mekruh",
            "Melek",
            "Meleklere İnanmak",
            "Memnun Olmak",
            "Menfaat",
            "Meni",
            "Merhamet",
            "Mesaj",
            "Mescid i Nebevi",
            "Mescid",
            "Mesh",
            "Mest",
            "Meşakkat",
            "Meşru",
            "Metaf",
            "Mevla",
            "Mevlevilik",
            "Mevlid",
            "Mevt",
            "Mezarlık",
            "Mezhep",
            "Mezi",
            "Mihrap",
            "Mikail",
            "Mikat",
            "Mina",
            "Minare",
            "Minber",
            "Mirac",
            "Miras",
            "Misvak",
            "Mizan",
            "Mucize",
            "Muhacir",
            "Muharrem Ayı",
            "Muktedir",
            "Murdar",
            "Musa (a.s.)",
            "Musafaha",
            "Musalla Taşı",
            "Musevi",
            "Muska",
            "Mutaassıp",
            "Muttaki",
            "Mübah",
            "Mübarek",
            "Mübin",
            "Müçtehit",
            "Müekket Sünnet",
            "Müezzin",
            "Müfessir",
            "Müflis",
            "Müftü",
            "Mükellef",
            "Mümin",
            "Münafık",
            "Münker ve Nekir",
            "Mürted",
            "Müslüman",
            "Müsrif",
            "Müstehab",
            "Müşrik",
            "Müzdelife",
            "Nafaka",
            "Nafile",
            "Namahrem",
            "Namaz",
            "Namus",
            "Nankör",
            "Nasihat",
            "Nasip",
            "Nazar",
            "Nebi",
            "Necaset",
            "Nefret",
            "Nefs",
            "Nehiy",
            "Neseb",
            "Nifas",
            "Nikah",
            "Nimet",
            "Nisap",
            "Niyet",
            "Nur",
            "Nübüvvet",
            "Oruç",
            "Otuz İki farz",
            "Ödünç",
            "Öğle Namazı",
            "Öksüz",
            "Ölmek",
            "Ömür Boyu",
            "Ömür",
            "Örf",
            "Özgür",
            "Özür (İbadette)",
            "Papa",
            "Peygamber",
            "Peygamberlere İnanmak",
            "Peygamberlerin Hayatı",
            "Pişman",
            "Put",
            "Rab",
            "Rabıta",
            "Rahim",
            "Rahman",
            "Ramazan Ayı",
            "Ramazan Bayramı Namazı",
            "Ramazan Bayramı",
            "Ravza i Mutahhara",
            "Razı",
            "Recm",
            "Regaip Kandili",
            "Rehin",
            "Rekat",
            "Resul",
            "Resulullah",
            "Rezil",
            "Rıdvan",
            "Rıza Göstermek",
            "Rıza",
            "Rızık",
            "Riya",
            "Ruh",
            "Ruhsat",
            "Ruyetullah",
            "Rüku",
            "Rüşvet",
            "Rüya",
            "Sabah Namazı",
            "Sabır",
            "Sadaka (2)",
            "Sadaka",
            "Saf (Namazda)",
            "Safa ve Merve",
            "Sahabi",
            "Sahur",
            "Sakal",
            "Sala",
            "Salavat",
            "Salih Amel",
            "Sallallahu Aleyhi Vesellem (s.a.s.)",
            "Sapık",
            "Sarhoş",
            "Savm",
            "Say",
            "Saygı",
            "Saygılı",
            "Saygısız",
            "Seccade",
            "Secde",
            "Sefer",
            "Seferi",
            "Sehiv Secdesi",
            "Sekerat ı Mevt",
            "Selam",
            "Selamün Aleyküm",
            "Semi",
            "Setr i Avret",
            "Sevap",
            "Sıla i Rahim",
            "Sırat ı Müstakim",
            "Sırat Köprüsü",
            "Sidretül Münteha",
            "Sihir",
            "Sinagog",
            "Siyer",
            "Sohbet",
            "Söz Vermek",
            "Su i Zan",
            "Subhanallah",
            "Suhuf",
            "Sur",
            "Sure",
            "Sübuti Sıfatlar",
            "Sücud",
            "Sünnet (2)",
            "Sünnet",
            "Süt Anne",
            "Süt Kardeş",
            "Sütre",
            "Şaban Ayı",
            "Şadırvan",
            "Şafii Mezhebi",
            "Şahit",
            "Şavt",
            "Şefaat",
            "Şefkat",
            "Şehadet",
            "Şehvet",
            "Şer",
            "Şerefe",
            "Şeriat",
            "Şevval Ayı",
            "Şevval Orucu",
            "Şeyh",
            "Şeytan Taşlama",
            "Şeytan",
            "Şifa",
            "Şirk",
            "Şükür Namazı",
            "Şükür Secdesi",
            "Şükür",
            "Şüphe",
            "Tabaka",
            "Tabiat",
            "Tabut",
            "Tadil i Erkan",
            "Taharet",
            "Tahkiki İman",
            "Takke",
            "Taklidi İman",
            "Takva",
            "Talak",
            "Tarikat",
            "Tasavvuf",
            "Tasdik",
            "Tavaf",
            "Taziye",
            "Tebliğ",
            "Tecvid",
            "Tefekkür",
            "Tefsir",
            "Teheccüd Namazı",
            "Tehir",
            "Tehlil",
            "Tek",
            "Tekbir Almak",
            "Telbiye",
            "Temiz",
            "Teneşir",
            "Teravih Namazı",
            "Tesbih",
            "Tesettür",
            "Teşehhüd",
            "Teşrik Tekbiri",
            "Tevafuk",
            "Tevazu",
            "Tevekkül",
            "Tevhid",
            "Tevrat",
            "Teyemmüm",
            "Tilavet Secdesi",
            "Tövbe Namazı",
            "Tövbe",
            "Türbe",
            "Ubudiyet",
            "Uhrevi",
            "Uhud Savaşı",
            "Ulu",
            "Umre (2)",
            "Umre Tavafı",
            "Umre",
            "Uyarıcı",
            "Üç Aylar",
            "Ümit",
            "Ümitsiz",
            "Ümmet",
            "Üstad",
            "Vaaz",
            "Vacip",
            "Vahdaniyet",
            "Vahiy",
            "Vaiz",
            "Vakfe",
            "Vakıf",
            "Vallahi",
            "Vasiyet",
            "Vatan",
            "Veda Haccı",
            "Veda Hutbesi",
            "Veda Tavafı",
            "Vefa",
            "Vehbi",
            "Vekalet",
            "Vekil",
            "Vesvese",
            "Vicdan",
            "Vitr Namazı",
            "Yağmur Duası",
            "Yahudi (2)",
            "Yahudi",
            "Yalan",
            "Yalvarmak",
            "Yanlış",
            "Yaratmak",
            "Yardım",
            "Yas Tutmak",
            "Yasak",
            "Yatsı Namazı",
            "Yecüc Mecüc",
            "Yemin",
            "Yetim",
            "Yusuf (a.s.)",
            "Zalim",
            "Zamm ı Sure",
            "Zannetmek",
            "Zaruret",
            "Zati Sıfatlar",
            "Zebani",
            "Zebur",
            "Zekat",
            "ZemZem",
            "Zikir",
            "Zilhicce Ayı",
            "Zina",
            "Ziyaret Tavafı",
            "Ziyaret",
            "Zulüm"
    };



    /**
     * One Random instance for the activity, reused for every round so successive presses draw from
     * the same sequence instead of building a new generator each time.
     */
    Random RANDOM = new Random();

    /**
     * GIF URLs, one per term. cevap[i] is the animation for sozluk[i]. The position in this array
     * decides the pairing, not the number inside the file name, so an entry out of numeric order
     * still belongs to the term at the same position. The reveal button compares the WebView's
     * reported URL against these strings, ignoring case. A URL that the WebView reports in any
     * other form, for example after a redirect, will not be found.
     */
    String[] cevap = {
            "http://media.example/din/din%20(1).gif",
            "http://media.example/din/din%20(2).gif",
            "http://media.example/din/din%20(3).gif",
            "http://media.example/din/din%20(4).gif",
            "http://media.example/din/din%20(5).gif",
            "http://media.example/din/din%20(6).gif",
            "http://media.example/din/din%20(7).gif",
            "http://media.example/din/din%20(8).gif",
            "http://media.example/din/din%20(9).gif",
            "http://media.example/din/din%20(10).gif",
            "http://media.example/din/din%20(11).gif",
            "http://media.example/din/din%20(12).gif",
            "http://media.example/din/din%20(13).gif",
            "http://media.example/din/din%20(14).gif",
            "http://media.example/din/din%20(15).gif",
            "http://media.example/din/din%20(16).gif",
            "http://media.example/din/din%20(17).gif",
            "http://media.example/din/din%20(18).gif",
            "http://media.example/din/din%20(19).gif",
            "http://media.example/din/din%20(20).gif",
            "http://media.example/din/din%20(21).gif",
            "http://media.example/din/din%20(22).gif",
            "http://media.example/din/din%20(23).gif",
            "http://media.example/din/din%20(24).gif",
            "http://media.example/din/din%20(25).gif",
            "http://media.example/din/din%20(26).gif",
            "http://media.example/din/din%20(27).gif",
            "http://media.example/din/din%20(28).gif",
            "http://media.example/din/din%20(29).gif",
            "http://media.example/din/din%20(30).gif",
            "http://media.example/din/din%20(31).gif",
            "http://media.example/din/din%20(32).gif",
            "http://media.example/din/din%20(33).gif",
            "http://media.example/din/din%20(34).gif",
            "http://media.example/din/din%20(35).gif",
            "http://media.example/din/din%20(36).gif",
            "http://media.example/din/din%20(37).gif",
            "http://media.example/din/din%20(38).gif",
            "http://media.example/din/din%20(39).gif",
            "http://media.example/din/din%20(40).gif",
            "http://media.example/din/din%20(41).gif",
            "http://media.example/din/din%20(42).gif",
            "http://media.example/din/din%20(43).gif",
            "http://media.example/din/din%20(44).gif",
            "http://media.example/din/din%20(45).gif",
            "http://media.example/din/din%20(46).gif",
            "http://media.example/din/din%20(47).gif",
            "http://media.example/din/din%20(48).gif",
            "http://media.example/din/din%20(49).gif",
            "http://media.example/din/din%20(50).gif",
            "http://media.example/din/din%20(51).gif",
            "http://media.example/din/din%20(52).gif",
            "http://media.example/din/din%20(53).gif",
            "http://media.example/din/din%20(54).gif",
            "http://media.example/din/din%20(55).gif",
            "http://media.example/din/din%20(56).gif",
            "http://media.example/din/din%20(57).gif",
            "http://media.example/din/din%20(58).gif",
            "http://media.example/din/din%20(59).gif",
            "http://media.example/din/din%20(60).gif",
            "http://media.example/din/din%20(61).gif",
            "http://media.example/din/din%20(62).gif",
            "http://media.example/din/din%20(63).gif",
            "http://media.example/din/din%20(64).gif",
            "http://media.example/din/din%20(65).gif",
            "http://media.example/din/din%20(66).gif",
            "http://media.example/din/din%20(67).gif",
            "http://media.example/din/din%20(68).gif",
            "http://media.example/din/din%20(69).gif",
            "http://media.example/din/din%20(70).gif",
            "http://media.example/din/din%20(71).gif",
            "http://media.example/din/din%20(72).gif",
            "http://media.example/din/din%20(73).gif",
            "http://media.example/din/din%20(74).gif",
            "http://media.example/din/din%20(75).gif",
            "http://media.example/din/din%20(76).gif",
            "http://media.example/din/din%20(77).gif",
            "http://media.example/din/din%20(78).gif",
            "http://media.example/din/din%20(79).gif",
            "http://media.example/din/din%20(80).gif",
            "http://media.example/din/din%20(81).gif",
            "http://media.example/din/din%20(82).gif",
            "http://media.example/din/din%20(83).gif",
            "http://media.example/din/din%20(84).gif",
            "http://media.example/din/din%20(85).gif",
            "http://media.example/din/din%20(86).gif",
            "http://media.example/din/din%20(87).gif",
            "http://media.example/din/din%20(88).gif",
            "http://media.example/din/din%20(89).gif",
            "http://media.example/din/din%20(90).gif",
            "http://media.example/din/din%20(91).gif",
            "http://media.example/din/din%20(92).gif",
            "http://media.example/din/din%20(93).gif",
            "http://media.example/din/din%20(94).gif",
            "http://media.example/din/din%20(95).gif",
            "http://media.example/din/din%20(96).gif",
            "http://media.example/din/din%20(97).gif",
            "http://media.example/din/din%20(98).gif",
            "http://media.example/din/din%20(99).gif",
            "http://media.example/din/din%20(100).gif",
            "http://media.example/din/din%20(101).gif",
            "http://media.example/din/din%20(102).gif",
            "http://media.example/din/din%20(103).gif",
            "http://media.example/din/din%20(104).gif",
            "http://media.example/din/din%20(105).gif",
            "http://media.example/din/din%20(106).gif",
            "http://media.example/din/din%20(107).gif",
            "http://media.example/din/din%20(108).gif",
            "http://media.example/din/din%20(109).gif",
            "http://media.example/din/din%20(110).gif",
            "http://media.example/din/din%20(111).gif",
            "http://media.example/din/din%20(112).gif",
            "http://media.example/din/din%20(113).gif",
            "http://media.example/din/din%20(114).gif",
            "http://media.example/din/din%20(115).gif",
            "http://media.example/din/din%20(116).gif",
            "http://media.example/din/din%20(117).gif",
            "http://media.example/din/din%20(118).gif",
            "http://media.example/din/din%20(119).gif",
            "http://media.example/din/din%20(120).gif",
            "http://media.example/din/din%20(121).gif",
            "http://media.example/din/din%20(122).gif",
            "http://media.example/din/din%20(123).gif",
            "http://media.example/din/din%20(124).gif",
            "http://media.example/din/din%20(125).gif",
            "http://media.example/din/din%20(126).gif",
            "http://media.example/din/din%20(127).gif",
            "http://media.example/din/din%20(128).gif",
            "http://media.example/din/din%20(129).gif",
            "http://media.example/din/din%20(130).gif",
            "http://media.example/din/din%20(131).gif",
            "http://media.example/din/din%20(132).gif",
            "http://media.example/din/din%20(133).gif",
            "http://media.example/din/din%20(134).gif",
            "http://media.example/din/din%20(135).gif",
            "http://media.example/din/din%20(136).gif",
            "http://media.example/din/din%20(137).gif",
            "http://media.example/din/din%20(138).gif",
            "http://media.example/din/din%20(139).gif",
            "http://media.example/din/din%20(140).gif",
            "http://media.example/din/din%20(141).gif",
            "http://media.example/din/din%20(142).gif",
            "http://media.example/din/din%20(143).gif",
            "http://media.example/din/din%20(144).gif",
            "http://media.example/din/din%20(145).gif",
            "http://media.example/din/din%20(146).gif",
            "http://media.example/din/din%20(147).gif",
            "http://media.example/din/din%20(148).gif",
            "http://media.example/din/din%20(149).gif",
            "http://media.example/din/din%20(150).gif",
            "http://media.example/din/din%20(151).gif",
            "http://media.example/din/din%20(152).gif",
            "http://media.example/din/din%20(153).gif",
            "http://media.example/din/din%20(154).gif",
            "http://media.example/din/din%20(155).gif",
            "http://media.example/din/din%20(156).gif",
            "http://media.example/din/din%20(157).gif",
            "http://media.example/din/din%20(158).gif",
            "http://media.example/din/din%20(159).gif",
            "http://media.example/din/din%20(160).gif",
            "http://media.example/din/din%20(161).gif",
            "http://media.example/din/din%20(162).gif",
            "http://media.example/din/din%20(163).gif",
            "http://media.example/din/din%20(164).gif",
            "http://media.example/din/din%20(165).gif",
            "http://media.example/din/din%20(166).gif",
            "http://media.example/din/din%20(167).gif",
            "http://media.example/din/din%20(168).gif",
            "http://media.example/din/din%20(169).gif",
            "http://media.example/din/din%20(170).gif",
            "http://media.example/din/din%20(171).gif",
            "http://media.example/din/din%20(172).gif",
            "http://media.example/din/din%20(173).gif",
            "http://media.example/din/din%20(174).gif",
            "http://media.example/din/din%20(175).gif",
            "http://media.example/din/din%20(176).gif",
            "http://media.example/din/din%20(177).gif",
            "http://media.example/din/din%20(178).gif",
            "http://media.example/din/din%20(179).gif",
            "http://media.example/din/din%20(180).gif",
            "http://media.example/din/din%20(181).gif",
            "http://media.example/din/din%20(182).gif",
            "http://media.example/din/din%20(183).gif",
            "http://media.example/din/din%20(184).gif",
            "http://media.example/din/din%20(185).gif",
            "http://media.example/din/din%20(186).gif",
            "http://media.example/din/din%20(187).gif",
            "http://media.example/din/din%20(188).gif",
            "http://media.example/din/din%20(189).gif",
            "http://media.example/din/din%20(190).gif",
            "http://media.example/din/din%20(191).gif",
            "http://media.example/din/din%20(192).gif",
            "http://media.example/din/din%20(193).gif",
            "http://media.example/din/din%20(194).gif",
            "http://media.example/din/din%20(195).gif",
            "http://media.example/din/din%20(196).gif",
            "http://media.example/din/din%20(197).gif",
            "http://media.example/din/din%20(198).gif",
            "http://media.example/din/din%20(199).gif",
            "http://media.example/din/din%20(200).gif",
            "http://media.example/din/din%20(201).gif",
            "http://media.example/din/din%20(202).gif",
            "http://media.example/din/din%20(203).gif",
            "http://media.example/din/din%20(204).gif",
            "http://media.example/din/din%20(205).gif",
            "http://media.example/din/din%20(206).gif",
            "http://media.example/din/din%20(207).gif",
            "http://media.example/din/din%20(208).gif",
            "http://media.example/din/din%20(209).gif",
            "http://media.example/din/din%20(210).gif",
            "http://media.example/din/din%20(211).gif",
            "http://media.example/din/din%20(212).gif",
            "http://media.example/din/din%20(213).gif",
            "http://media.example/din/din%20(214).gif",
            "http://media.example/din/din%20(215).gif",
            "http://media.example/din/din%20(216).gif",
            "http://media.example/din/din%20(217).gif",
            "http://media.example/din/din%20(218).gif",
            "http://media.example/din/din%20(219).gif",
            "http://media.example/din/din%20(220).gif",
            "http://media.example/din/din%20(221).gif",
            "http://media.example/din/din%20(222).gif",
            "http://media.example/din/din%20(223).gif",
            "http://media.example/din/din%20(224).gif",
            "http://media.example/din/din%20(225).gif",
            "http://media.example/din/din%20(226).gif",
            "http://media.example/din/din%20(227).gif",
            "http://media.example/din/din%20(228).gif",
            "http://media.example/din/din%20(229).gif",
            "http://media.example/din/din%20(230).gif",
            "http://media.example/din/din%20(231).gif",
            "http://media.example/din/din%20(232).gif",
            "http://media.example/din/din%20(233).gif",
            "http://media.example/din/din%20(234).gif",
            "http://media.example/din/din%20(235).gif",
            "http://media.example/din/din%20(236).gif",
            "http://media.example/din/din%20(237).gif",
            "http://media.example/din/din%20(238).gif",
            "http://media.example/din/din%20(239).gif",
            "http://media.example/din/din%20(240).gif",
            "http://media.example/din/din%20(241).gif",
            "http://media.example/din/din%20(242).gif",
            "http://media.example/din/din%20(243).gif",
            "http://media.example/din/din%20(244).gif",
            "http://media.example/din/din%20(245).gif",
            "http://media.example/din/din%20(246).gif",
            "http://media.example/din/din%20(247).gif",
            "http://media.example/din/din%20(248).gif",
            "http://media.example/din/din%20(249).gif",
            "http://media.example/din/din%20(250).gif",
            "http://media.example/din/din%20(251).gif",
            "http://media.example/din/din%20(252).gif",
            "http://media.example/din/din%20(253).gif",
            "http://media.example/din/din%20(254).gif",
            "http://media.example/din/din%20(255).gif",
            "http://media.example/din/din%20(256).gif",
            "http://media.example/din/din%20(257).gif",
            "http://media.example/din/din%20(258).gif",
            "http://media.example/din/din%20(259).gif",
            "http://media.example/din/din%20(260).gif",
            "http://media.example/din/din%20(261).gif",
            "http://media.example/din/din%20(262).gif",
            "http://media.example/din/din%20(263).gif",
            "http://media.example/din/din%20(264).gif",
            "http://media.example/din/din%20(265).gif",
            "http://media.example/din/din%20(266).gif",
            "http://media.example/din/din%20(267).gif",
            "http://media.example/din/din%20(268).gif",
            "http://media.example/din/din%20(269).gif",
            "http://media.example/din/din%20(270).gif",
            "http://media.example/din/din%20(271).gif",
            "http://media.example/din/din%20(272).gif",
            "http://media.example/din/din%20(273).gif",
            "http://media.example/din/din%20(274).gif",
            "http://media.example/din/din%20(275).gif",
            "http://media.example/din/din%20(276).gif",
            "http://media.example/din/din%20(277).gif",
            "http://media.example/din/din%20(278).gif",
            "http://media.example/din/din%20(279).gif",
            "http://media.example/din/din%20(280).gif",
            "http://media.example/din/din%20(281).gif",
            "http://media.example/din/din%20(282).gif",
            "http://media.example/din/din%20(283).gif",
            "http://media.example/din/din%20(284).gif",
            "http://media.example/din/din%20(285).gif",
            "http://media.example/din/din%20(286).gif",
            "http://media.example/din/din%20(287).gif",
            "http://media.example/din/din%20(288).gif",
            "http://media.example/din/din%20(289).gif",
            "http://media.example/din/din%20(290).gif",
            "http://media.example/din/din%20(291).gif",
            "http://media.example/din/din%20(292).gif",
            "http://media.example/din/din%20(293).gif",
            "http://media.example/din/din%20(294).gif",
            "http://media.example/din/din%20(295).gif",
            "http://media.example/din/din%20(296).gif",
            "http://media.example/din/din%20(297).gif",
            "http://media.example/din/din%20(298).gif",
            "http://media.example/din/din%20(299).gif",
            "http://media.example/din/din%20(300).gif",
            "http://media.example/din/din%20(301).gif",
            "http://media.example/din/din%20(302).gif",
            "http://media.example/din/din%20(303).gif",
            "http://media.example/din/din%20(304).gif",
            "http://media.example/din/din%20(305).gif",
            "http://media.example/din/din%20(306).gif",
            "http://media.example/din/din%20(307).gif",
            "http://media.example/din/din%20(308).gif",
            "http://media.example/din/din%20(309).gif",
            "http://media.example/din/din%20(310).gif",
            "http://media.example/din/din%20(311).gif",
            "http://media.example/din/din%20(312).gif",
            "http://media.example/din/din%20(313).gif",
            "http://media.example/din/din%20(314).gif",
            "http://media.example/din/din%20(315).gif",
            "http://media.example/din/din%20(316).gif",
            "http://media.example/din/din%20(317).gif",
            "http://media.example/din/din%20(318).gif",
            "http://media.example/din/din%20(319).gif",
            "http://media.example/din/din%20(320).gif",
            "http://media.example/din/din%20(321).gif",
            "http://media.example/din/din%20(322).gif",
            "http://media.example/din/din%20(323).gif",
            "http://media.example/din/din%20(324).gif",
            "http://media.example/din/din%20(325).gif",
            "http://media.example/din/din%20(326).gif",
            "http://media.example/din/din%20(327).gif",
            "http://media.example/din/din%20(328).gif",
            "http://media.example/din/din%20(329).gif",
            "http://media.example/din/din%20(330).gif",
            "http://media.example/din/din%20(331).gif",
            "http://media.example/din/din%20(332).gif",
            "http://media.example/din/din%20(795).gif",
            "http://media.example/din/din%20(333).gif",
            "http://media.example/din/din%20(334).gif",
            "http://media.example/din/din%20(335).gif",
            "http://media.example/din/din%20(336).gif",
            "http://media.example/din/din%20(337).gif",
            "http://media.example/din/din%20(338).gif",
            "http://media.example/din/din%20(339).gif",
            "http://media.example/din/din%20(340).gif",
            "http://media.example/din/din%20(341).gif",
            "http://media.example/din/din%20(342).gif",
            "http://media.example/din/din%20(343).gif",
            "http://media.example/din/din%20(344).gif",
            "http://media.example/din/din%20(345).gif",
            "http://media.example/din/din%20(346).gif",
            "http://media.example/din/din%20(347).gif",
            "http://media.example/din/din%20(348).gif",
            "http://media.example/din/din%20(349).gif",
            "http://media.example/din/din%20(350).gif",
            "http://media.example/din/din%20(351).gif",
            "http://media.example/din/din%20(352).gif",
            "http://media.example/din/din%20(353).gif",
            "http://media.example/din/din%20(354).gif",
            "http://media.example/din/din%20(355).gif",
            "http://media.example/din/din%20(356).gif",
            "http://media.example/din/din%20(357).gif",
            "http://media.example/din/din%20(358).gif",
            "http://media.example/din/din%20(359).gif",
            "http://media.example/din/din%20(360).gif",
            "http://media.example/din/din%20(361).gif",
            "http://media.example/din/din%20(362).gif",
            "http://media.example/din/din%20(363).gif",
            "http://media.example/din/din%20(364).gif",
            "http://media.example/din/din%20(365).gif",
            "http://media.example/din/din%20(366).gif",
            "http://media.example/din/din%20(367).gif",
            "http://media.example/din/din%20(368).gif",
            "http://media.example/din/din%20(369).gif",
            "http://media.example/din/din%20(370).gif",
            "http://media.example/din/din%20(371).gif",
            "http://media.example/din/din%20(372).gif",
            "http://media.example/din/din%20(373).gif",
            "http://media.example/din/din%20(374).gif",
            "http://media.example/din/din%20(375).gif",
            "http://media.example/din/din%20(376).gif",
            "http://media.example/din/din%20(377).gif",
            "http://media.example/din/din%20(378).gif",
            "http://media.example/din/din%20(379).gif",
            "http://media.example/din/din%20(380).gif",
            "http://media.example/din/din%20(381).gif",
            "http://media.example/din/din%20(382).gif",
            "http://media.example/din/din%20(383).gif",
            "http://media.example/din/din%20(384).gif",
            "http://media.example/din/din%20(385).gif",
            "http://media.example/din/din%20(386).gif",
            "http://media.example/din/din%20(387).gif",
            "http://media.example/din/din%20(388).gif",
            "http://media.example/din/din%20(389).gif",
            "http://media.example/din/din%20(390).gif",
            "http://media.example/din/din%20(391).gif",
            "http://media.example/din/din%20(392).gif",
            "http://media.example/din/din%20(393).gif",
            "http://media.example/din/din%20(394).gif",
            "http://media.example/din/din%20(395).gif",
            "http://media.example/din/din%20(396).gif",
            "http://media.example/din/din%20(397).gif",
            "http://media.example/din/din%20(398).gif",
            "http://media.example/din/din%20(399).gif",
            "http://media.example/din/din%20(400).gif",
            "http://media.example/din/din%20(401).gif",
            "http://media.example/din/din%20(402).gif",
            "http://media.example/din/din%20(403).gif",
            "http://media.example/din/din%20(404).gif",
            "http://media.example/din/din%20(405).gif",
            "http://media.example/din/din%20(406).gif",
            "http://media.example/din/din%20(407).gif",
            "http://media.example/din/din%20(408).gif",
            "http://media.example/din/din%20(409).gif",
            "http://media.example/din/din%20(410).gif",
            "http://media.example/din/din%20(411).gif",
            "http://media.example/din/din%20(412).gif",
            "http://media.example/din/din%20(413).gif",
            "http://media.example/din/din%20(414).gif",
            "http://media.example/din/din%20(415).gif",
            "http://media.example/din/din%20(416).gif",
            "http://media.example/din/din%20(417).gif",
            "http://media.example/din/din%20(418).gif",
            "http://media.example/din/din%20(419).gif",
            "http://media.example/din/din%20(420).gif",
            "http://media.example/din/din%20(421).gif",
            "http://media.example/din/din%20(422).gif",
            "http://media.example/din/din%20(423).gif",
            "http://media.example/din/din%20(424).gif",
            "http://media.example/din/din%20(425).gif",
            "http://media.example/din/din%20(426).gif",
            "http://media.example/din/din%20(427).gif",
            "http://media.example/din/din%20(428).gif",
            "http://media.example/din/din%20(429).gif",
            "http://media.example/din/din%20(430).gif",
            "http://media.example/din/din%20(431).gif",
            "http://media.example/din/din%20(432).gif",
            "http://media.example/din/din%20(433).gif",
            "http://media.example/din/din%20(434).gif",
            "http://media.example/din/din%20(435).gif",
            "http://media.example/din/din%20(436).gif",
            "http://media.example/din/din%20(437).gif",
            "http://media.example/din/din%20(438).gif",
            "http://media.example/din/din%20(439).gif",
            "http://media.example/din/din%20(440).gif",
            "http://media.example/din/din%20(441).gif",
            "http://media.example/din/din%20(442).gif",
            "http://media.example/din/din%20(443).gif",
            "http://media.example/din/din%20(444).gif",
            "http://media.example/din/din%20(445).gif",
            "http://media.example/din/din%20(446).gif",
            "http://media.example/din/din%20(447).gif",
            "http://media.example/din/din%20(448).gif",
            "http://media.example/din/din%20(449).gif",
            "http://media.example/din/din%20(450).gif",
            "http://media.example/din/din%20(451).gif",
            "http://media.example/din/din%20(452).gif",
            "http://media.example/din/din%20(453).gif",
            "http://media.example/din/din%20(454).gif",
            "http://media.example/din/din%20(455).gif",
            "http://media.example/din/din%20(456).gif",
            "http://media.example/din/din%20(457).gif",
            "http://media.example/din/din%20(458).gif",
            "http://media.example/din/din%20(459).gif",
            "http://media.example/din/din%20(460).gif",
            "http://media.example/din/din%20(461).gif",
            "http://media.example/din/din%20(462).gif",
            "http://media.example/din/din%20(463).gif",
            "http://media.example/din/din%20(464).gif",
            "http://media.example/din/din%20(465).gif",
            "http://media.example/din/din%20(466).gif",
            "http://media.example/din/din%20(467).gif",
            "http://media.example/din/din%20(468).gif",
            "http://media.example/din/din%20(469).gif",
            "http://media.example/din/din%20(470).gif",
            "http://media.example/din/din%20(471).gif",
            "http://media.example/din/din%20(472).gif",
            "http://media.example/din/din%20(473).gif",
            "http://media.example/din/din%20(474).gif",
            "http://media.example/din/din%20(475).gif",
            "http://media.example/din/din%20(476).gif",
            "http://media.example/din/din%20(477).gif",
            "http://media.example/din/din%20(478).gif",
            "http://media.example/din/din%20(479).gif",
            "http://media.example/din/din%20(480).gif",
            "http://media.example/din/din%20(481).gif",
            "http://media.example/din/din%20(482).gif",
            "http://media.example/din/din%20(483).gif",
            "http://media.example/din/din%20(484).gif",
            "http://media.example/din/din%20(485).gif",
            "http://media.example/din/din%20(486).gif",
            "http://media.example/din/din%20(487).gif",
            "http://media.example/din/din%20(488).gif",
            "http://media.example/din/din%20(489).gif",
            "http://media.example/din/din%20(490).gif",
            "http://media.example/din/din%20(491).gif",
            "http://media.example/din/din%20(492).gif",
            "http://media.example/din/din%20(493).gif",
            "http://media.example/din/din%20(494).gif",
            "http://media.example/din/din%20(495).gif",
            "http://media.example/din/din%20(496).gif",
            "http://media.example/din/din%20(497).gif",
            "http://media.example/din/din%20(498).gif",
            "http://media.example/din/din%20(499).gif",
            "http://media.example/din/din%20(500).gif",
            "http://media.example/din/din%20(501).gif",
            "http://media.example/din/din%20(502).gif",
            "http://media.example/din/din%20(503).gif",
            "http://media.example/din/din%20(504).gif",
            "http://media.example/din/din%20(505).gif",
            "http://media.example/din/din%20(506).gif",
            "http://media.example/din/din%20(507).gif",
            "http://media.example/din/din%20(508).gif",
            "http://media.example/din/din%20(509).gif",
            "http://media.example/din/din%20(510).gif",
            "http://media.example/din/din%20(511).gif",
            "http://media.example/din/din%20(512).gif",
            "http://media.example/din/din%20(513).gif",
            "http://media.example/din/din%20(514).gif",
            "http://media.example/din/din%20(515).gif",
            "http://media.example/din/din%20(516).gif",
            "http://media.example/din/din%20(517).gif",
            "http://media.example/din/din%20(518).gif",
            "http://media.example/din/din%20(519).gif",
            "http://media.example/din/din%20(520).gif",
            "http://media.example/din/din%20(521).gif",
            "http://media.example/din/din%20(522).gif",
            "http://media.example/din/din%20(523).gif",
            "http://media.example/din/din%20(524).gif",
            "http://media.example/din/din%20(525).gif",
            "http://media.example/din/din%20(526).gif",
            "http://media.example/din/din%20(527).gif",
            "http://media.example/din/din%20(528).gif",
            "http://media.example/din/din%20(529).gif",
            "http://media.example/din/din%20(530).gif",
            "http://media.example/din/din%20(531).gif",
            "http://media.example/din/din%20(532).gif",
            "http://media.example/din/din%20(533).gif",
            "http://media.example/din/din%20(534).gif",
            "http://media.example/din/din%20(535).gif",
            "http://media.example/din/din%20(536).gif",
            "http://media.example/din/din%20(537).gif",
            "http://media.example/din/din%20(538).gif",
            "http://media.example/din/din%20(539).gif",
            "http://media.example/din/din%20(540).gif",
            "http://media.example/din/din%20(541).gif",
            "http://media.example/din/din%20(542).gif",
            "http://media.example/din/din%20(543).gif",
            "http://media.example/din/din%20(544).gif",
            "http://media.example/din/din%20(545).gif",
            "http://media.example/din/din%20(546).gif",
            "http://media.example/din/din%20(547).gif",
            "http://media.example/din/din%20(548).gif",
            "http://media.example/din/din%20(549).gif",
            "http://media.example/din/din%20(550).gif",
            "http://media.example/din/din%20(551).gif",
            "http://media.example/din/din%20(552).gif",
            "http://media.example/din/din%20(553).gif",
            "http://media.example/din/din%20(554).gif",
            "http://media.example/din/din%20(555).gif",
            "http://media.example/din/din%20(556).gif",
            "http://media.example/din/din%20(557).gif",
            "http://media.example/din/din%20(558).gif",
            "http://media.example/din/din%20(559).gif",
            "http://media.example/din/din%20(560).gif",
            "http://media.example/din/din%20(561).gif",
            "http://media.example/din/din%20(562).gif",
            "http://media.example/din/din%20(563).gif",
            "http://media.example/din/din%20(564).gif",
            "http://media.example/din/din%20(565).gif",
            "http://media.example/din/din%20(566).gif",
            "http://media.example/din/din%20(567).gif",
            "http://media.example/din/din%20(568).gif",
            "http://media.example/din/din%20(569).gif",
            "http://media.example/din/din%20(570).gif",
            "http://media.example/din/din%20(571).gif",
            "http://media.example/din/din%20(572).gif",
            "http://media.example/din/din%20(573).gif",
            "http://media.example/din/din%20(574).gif",
            "http://media.example/din/din%20(575).gif",
            "http://media.example/din/din%20(576).gif",
            "http://media.example/din/din%20(577).gif",
            "http://media.example/din/din%20(578).gif",
            "http://media.example/din/din%20(579).gif",
            "http://media.example/din/din%20(580).gif",
            "http://media.example/din/din%20(581).gif",
            "http://media.example/din/din%20(582).gif",
            "http://media.example/din/din%20(583).gif",
            "http://media.example/din/din%20(584).gif",
            "http://media.example/din/din%20(585).gif",
            "http://media.example/din/din%20(586).gif",
            "http://media.example/din/din%20(587).gif",
            "http://media.example/din/din%20(588).gif",
            "http://media.example/din/din%20(589).gif",
            "http://media.example/din/din%20(590).gif",
            "http://media.example/din/din%20(591).gif",
            "http://media.example/din/din%20(592).gif",
            "http://media.example/din/din%20(593).gif",
            "http://media.example/din/din%20(594).gif",
            "http://media.example/din/din%20(595).gif",
            "http://media.example/din/din%20(596).gif",
            "http://media.example/din/din%20(597).gif",
            "http://media.example/din/din%20(598).gif",
            "http://media.example/din/din%20(599).gif",
            "http://media.example/din/din%20(600).gif",
            "http://media.example/din/din%20(601).gif",
            "http://media.example/din/din%20(602).gif",
            "http://media.example/din/din%20(603).gif",
            "http://media.example/din/din%20(604).gif",
            "http://media.example/din/din%20(605).gif",
            "http://media.example/din/din%20(606).gif",
            "http://media.example/din/din%20(607).gif",
            "http://media.example/din/din%20(608).gif",
            "http://media.example/din/din%20(609).gif",
            "http://media.example/din/din%20(610).gif",
            "http://media.example/din/din%20(611).gif",
            "http://media.example/din/din%20(612).gif",
            "http://media.example/din/din%20(613).gif",
            "http://media.example/din/din%20(614).gif",
            "http://media.example/din/din%20(615).gif",
            "http://media.example/din/din%20(616).gif",
            "http://media.example/din/din%20(617).gif",
            "http://media.example/din/din%20(618).gif",
            "http://media.example/din/din%20(619).gif",
            "http://media.example/din/din%20(620).gif",
            "http://media.example/din/din%20(621).gif",
            "http://media.example/din/din%20(622).gif",
            "http://media.example/din/din%20(623).gif",
            "http://media.example/din/din%20(624).gif",
            "http://media.example/din/din%20(625).gif",
            "http://media.example/din/din%20(626).gif",
            "http://media.example/din/din%20(627).gif",
            "http://media.example/din/din%20(628).gif",
            "http://media.example/din/din%20(629).gif",
            "http://media.example/din/din%20(630).gif",
            "http://media.example/din/din%20(631).gif",
            "http://media.example/din/din%20(632).gif",
            "http://media.example/din/din%20(633).gif",
            "http://media.example/din/din%20(634).gif",
            "http://media.example/din/din%20(635).gif",
            "http://media.example/din/din%20(636).gif",
            "http://media.example/din/din%20(637).gif",
            "http://media.example/din/din%20(638).gif",
            "http://media.example/din/din%20(639).gif",
            "http://media.example/din/din%20(640).gif",
            "http://media.example/din/din%20(641).gif",
            "http://media.example/din/din%20(642).gif",
            "http://media.example/din/din%20(643).gif",
            "http://media.example/din/din%20(644).gif",
            "http://media.example/din/din%20(645).gif",
            "http://media.example/din/din%20(646).gif",
            "http://media.example/din/din%20(647).gif",
            "http://media.example/din/din%20(648).gif",
            "http://media.example/din/din%20(649).gif",
            "http://media.example/din/din%20(650).gif",
            "http://media.example/din/din%20(651).gif",
            "http://media.example/din/din%20(652).gif",
            "http://media.example/din/din%20(653).gif",
            "http://media.example/din/din%20(654).gif",
            "http://media.example/din/din%20(655).gif",
            "http://media.example/din/din%20(656).gif",
            "http://media.example/din/din%20(657).gif",
            "http://media.example/din/din%20(658).gif",
            "http://media.example/din/din%20(659).gif",
            "http://media.example/din/din%20(660).gif",
            "http://media.example/din/din%20(661).gif",
            "http://media.example/din/din%20(662).gif",
            "http://media.example/din/din%20(663).gif",
            "http://media.example/din/din%20(664).gif",
            "http://media.example/din/din%20(665).gif",
            "http://media.example/din/din%20(666).gif",
            "http://media.example/din/din%20(667).gif",
            "http://media.example/din/din%20(668).gif",
            "http://media.example/din/din%20(669).gif",
            "http://media.example/din/din%20(670).gif",
            "http://media.example/din/din%20(671).gif",
            "http://media.example/din/din%20(672).gif",
            "http://media.example/din/din%20(673).gif",
            "http://media.example/din/din%20(674).gif",
            "http://media.example/din/din%20(675).gif",
            "http://media.example/din/din%20(676).gif",
            "http://media.example/din/din%20(677).gif",
            "http://media.example/din/din%20(678).gif",
            "http://media.example/din/din%20(679).gif",
            "http://media.example/din/din%20(680).gif",
            "http://media.example/din/din%20(681).gif",
            "http://media.example/din/din%20(682).gif",
            "http://media.example/din/din%20(683).gif",
            "http://media.example/din/din%20(684).gif",
            "http://media.example/din/din%20(685).gif",
            "http://media.example/din/din%20(686).gif",
            "http://media.example/din/din%20(687).gif",
            "http://media.example/din/din%20(688).gif",
            "http://media.example/din/din%20(689).gif",
            "http://media.example/din/din%20(690).gif",
            "http://media.example/din/din%20(691).gif",
            "http://media.example/din/din%20(692).gif",
            "http://media.example/din/din%20(693).gif",
            "http://media.example/din/din%20(694).gif",
            "http://media.example/din/din%20(695).gif",
            "http://media.example/din/din%20(696).gif",
            "http://media.example/din/din%20(697).gif",
            "http://media.example/din/din%20(698).gif",
            "http://media.example/din/din%20(699).gif",
            "http://media.example/din/din%20(700).gif",
            "http://media.example/din/din%20(701).gif",
            "http://media.example/din/din%20(702).gif",
            "http://media.example/din/din%20(703).gif",
            "http://media.example/din/din%20(704).gif",
            "http://media.example/din/din%20(705).gif",
            "http://media.example/din/din%20(706).gif",
            "http://media.example/din/din%20(707).gif",
            "http://media.example/din/din%20(708).gif",
            "http://media.example/din/din%20(709).gif",
            "http://media.example/din/din%20(710).gif",
            "http://media.example/din/din%20(711).gif",
            "http://media.example/din/din%20(712).gif",
            "http://media.example/din/din%20(713).gif",
            "http://media.example/din/din%20(714).gif",
            "http://media.example/din/din%20(715).gif",
            "http://media.example/din/din%20(716).gif",
            "http://media.example/din/din%20(717).gif",
            "http://media.example/din/din%20(718).gif",
            "http://media.example/din/din%20(719).gif",
            "http://media.example/din/din%20(720).gif",
            "http://media.example/din/din%20(721).gif",
            "http://media.example/din/din%20(722).gif",
            "http://media.example/din/din%20(723).gif",
            "http://media.example/din/din%20(724).gif",
            "http://media.example/din/din%20(725).gif",
            "http://media.example/din/din%20(726).gif",
            "http://media.example/din/din%20(727).gif",
            "http://media.example/din/din%20(728).gif",
            "http://media.example/din/din%20(729).gif",
            "http://media.example/din/din%20(730).gif",
            "http://media.example/din/din%20(731).gif",
            "http://media.example/din/din%20(732).gif",
            "http://media.example/din/din%20(733).gif",
            "http://media.example/din/din%20(734).gif",
            "http://media.example/din/din%20(735).gif",
            "http://media.example/din/din%20(736).gif",
            "http://media.example/din/din%20(737).gif",
            "http://media.example/din/din%20(738).gif",
            "http://media.example/din/din%20(739).gif",
            "http://media.example/din/din%20(740).gif",
            "http://media.example/din/din%20(741).gif",
            "http://media.example/din/din%20(742).gif",
            "http://media.example/din/din%20(743).gif",
            "http://media.example/din/din%20(744).gif",
            "http://media.example/din/din%20(745).gif",
            "http://media.example/din/din%20(746).gif",
            "http://media.example/din/din%20(747).gif",
            "http://media.example/din/din%20(748).gif",
            "http://media.example/din/din%20(749).gif",
            "http://media.example/din/din%20(750).gif",
            "http://media.example/din/din%20(751).gif",
            "http://media.example/din/din%20(752).gif",
            "http://media.example/din/din%20(753).gif",
            "http://media.example/din/din%20(754).gif",
            "http://media.example/din/din%20(755).gif",
            "http://media.example/din/din%20(756).gif",
            "http://media.example/din/din%20(757).gif",
            "http://media.example/din/din%20(758).gif",
            "http://media.example/din/din%20(759).gif",
            "http://media.example/din/din%20(760).gif",
            "http://media.example/din/din%20(761).gif",
            "http://media.example/din/din%20(762).gif",
            "http://media.example/din/din%20(763).gif",
            "http://media.example/din/din%20(764).gif",
            "http://media.example/din/din%20(765).gif",
            "http://media.example/din/din%20(766).gif",
            "http://media.example/din/din%20(767).gif",
            "http://media.example/din/din%20(768).gif",
            "http://media.example/din/din%20(769).gif",
            "http://media.example/din/din%20(770).gif",
            "http://media.example/din/din%20(771).gif",
            "http://media.example/din/din%20(772).gif",
            "http://media.example/din/din%20(773).gif",
            "http://media.example/din/din%20(774).gif",
            "http://media.example/din/din%20(775).gif",
            "http://media.example/din/din%20(776).gif",
            "http://media.example/din/din%20(777).gif",
            "http://media.example/din/din%20(778).gif",
            "http://media.example/din/din%20(779).gif",
            "http://media.example/din/din%20(780).gif",
            "http://media.example/din/din%20(781).gif",
            "http://media.example/din/din%20(782).gif",
            "http://media.example/din/din%20(783).gif",
            "http://media.example/din/din%20(784).gif",
            "http://media.example/din/din%20(785).gif",
            "http://media.example/din/din%20(786).gif",
            "http://media.example/din/din%20(787).gif",
            "http://media.example/din/din%20(788).gif",
            "http://media.example/din/din%20(789).gif",
            "http://media.example/din/din%20(790).gif",
            "http://media.example/din/din%20(791).gif",
            "http://media.example/din/din%20(792).gif",
            "http://media.example/din/din%20(793).gif",
            "http://media.example/din/din%20(794).gif"
    };


    /**
     * Runs in this order: analytics handles, the session timer, the toolbar, ads, the autocomplete
     * adapter, view lookups, WebView settings, listeners, and finally the round timer. Every
     * listener reads fields such as mSahne or mTime when it fires, so the findViewById assignments
     * have to come before any click can happen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below. findViewById returns null for a
        // missing id, and the first call on such a view (for example mSahne.getSettings()) would
        // then throw inside onCreate.
        setContentView(R.layout.activity_main5);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics= GoogleAnalytics.getInstance(this);
        // The 15-minute limit starts counting at creation, not at the first round, so time spent
        // typing and searching counts toward it too.
        Dakka();
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Türk İşaret Dili Dini Kavramlar");
        toolbar.setTitleTextColor(Color.rgb(255, 136, 0));
        // After this call the toolbar acts as the action bar, which is where the menu inflated in
        // onCreateOptionsMenu appears.
        setSupportActionBar(toolbar);
        // Initializes the mobile ads SDK with the app id before any ad request below is built or
        // loaded.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        // The unit id has to be set before requestNewInterstitial calls loadAd, which is why the
        // call comes right after this line.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        requestNewInterstitial();
        // The banner view from the layout gets its own default request and starts loading as soon
        // as the screen is created.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The adapter is built straight from sozluk, so suggestions are exactly the array entries.
        // Choosing one places text that the search loop matches character for character, apart
        // from case.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.select_dialog_item, sozluk);
        AutoCompleteTextView actv = (AutoCompleteTextView)findViewById(R.id.autoCompleteTextView);
        actv.setThreshold(1);//will start working from first character
        actv.setAdapter(adapter);

        // Same view as actv above; this field is what the listeners use for reading, clearing and
        // hiding the keyboard.
        mType = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView);
        mIsaretiBul = (Button) findViewById(R.id.findBtn);
        mSahne = (WebView)findViewById(R.id.WebView);
        mTahmin = (Button) findViewById(R.id.findBtn1);
        mClear = (ImageButton) findViewById(R.id.clear);
        mCevap = (Button) findViewById(R.id.findBtn2);
        mArti = (ImageButton) findViewById(R.id.arti);
        mEksi = (ImageButton) findViewById(R.id.eksi);
        mTime = (TextView) findViewById(R.id.textViewTime);
        mTimeR = (TextView) findViewById(R.id.textViewTimeR);
        mface = (ImageButton) findViewById(R.id.face);
        // Overview mode together with a wide viewport makes the WebView fit the loaded page to its
        // width, so a GIF larger than the view is shown whole, not cropped.
        mSahne.getSettings().setLoadWithOverviewMode(true);
        mSahne.getSettings().setUseWideViewPort(true);
        // A transparent background lets the layout behind show through around the GIF, including
        // on the bundled error page.
        mSahne.setBackgroundColor(Color.TRANSPARENT);
        // Starts with no countdown or answer text; the first round's ticks or a reveal fill it
        // later.
        mTime.setText("");

        // Zoom in. The WebView's view scale goes up by one whole step per press, around the view's
        // pivot.
        mArti.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // The new scale is the current scale plus one, truncated to an int. From 1.0 it
                // goes to 2.0, then 3.0. A fractional 1.5 would become 2, not 2.5. Nothing caps
                // the upper end, so each press keeps growing the view.
                float kScaleX = mSahne.getScaleX();
                float kScaleY = mSahne.getScaleY();
                mSahne.setScaleX((int)(kScaleX+1));
                mSahne.setScaleY((int)(kScaleY+1));

            }

        });
        mEksi.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Paired with mArti: from 3.0, two presses bring the scale back to 1.0, and any
                // further press keeps it at 1.0 because of the floor below.
                float kScaleX = mSahne.getScaleX();
                float kScaleY = mSahne.getScaleY();
                // The scale does not go below 1, so the view never draws at zero size or
                // mirrored. Truncation goes toward zero, so 2.5 becomes 1.
                mSahne.setScaleX(Math.max(1, (int)(kScaleX-1)));
                mSahne.setScaleY(Math.max(1, (int)(kScaleY-1)));

            }

        });
        // Opens an external page through the installed app when possible, otherwise through
        // whatever handles an https link.
        mface.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                try{
                    // getPackageInfo throws NameNotFoundException when the package is not
                    // installed. That skips both branches below and lands in the catch, which
                    // opens the web address.
                    int versionCode = getPackageManager().getPackageInfo("com.facebook.katana",0).versionCode;
                    // The installed version code is compared with a fixed threshold. At or above
                    // it, the facewebmodal URI form carrying the full web address is used; below
                    // it, the page URI form is used.
                    if (versionCode >= 3002850){
                        String youAppURI = "fb://facewebmodal/f?href=" + "https://www.facebook.com/examplepage";
                        Uri uri = Uri.parse(youAppURI);
                        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                        startActivity(intent);
                    }else{
                        Uri uri = Uri.parse("fb://page/examplepage");
                        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                        startActivity(intent);
                    }
                }catch (PackageManager.NameNotFoundException e) {
                    // Fallback when the app is absent: an ACTION_VIEW intent for the plain https
                    // address, handled by a browser or any other matching activity.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.facebook.com/examplepage")));
                }
            }

        });

        // Replaces the WebView's client so that a load failure swaps in the bundled asset page
        // instead of leaving an error on screen.
        mSahne.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                // After this load the current URL is the asset page, which is not in cevap. A
                // following reveal press therefore finds no match and leaves mTime as it was.
                mSahne.loadUrl("file:///android_asset/uzgun.html");
                // The message goes into the search field itself. A following search press looks up
                // this text like any typed word and loads nothing if no sozluk entry equals it.
                mType.setText("İnternet Bağlantı Problemi");
            }
        });

        // Search. It hides the keyboard, clears mTime, and loads the GIF whose term equals the
        // typed text, ignoring case.
        mIsaretiBul.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(
                                mType.getWindowToken(),
                                InputMethodManager.RESULT_UNCHANGED_SHOWN);

                // Clears any earlier answer or countdown text. If a round countdown is still
                // running, its next tick writes mm:ss back within a second.
                mTime.setText("");
                // Surrounding spaces are removed before matching, so "  Abdest " is looked up as
                // "Abdest". Inner spaces stay, so the multi-word entries need their single spaces
                // intact.
                String getWord = mType.getText().toString().trim();

                // The loop has no break and visits every entry. If more than one entry matched,
                // each would start a load and the highest index would be the last one requested.
                // When nothing matches, no load happens and the previous GIF stays on screen.
                for (int i = 0; i < sozluk.length; i++) {
                    // The loop runs over sozluk.length but indexes cevap with the same i, so cevap
                    // must have at least as many entries as sozluk, in the same order.
                    if (sozluk[i].equalsIgnoreCase(getWord)) {
                        mSahne.loadUrl(cevap[i]);

                    }
                }

            }
        });

        mTahmin.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(
                                mType.getWindowToken(),
                                InputMethodManager.RESULT_UNCHANGED_SHOWN);

                mType.setText("");
                mCevap.setVisibility(View.GONE);
                int length = cevap.length;
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);

            }
        });

        // Reveal. It hides the keyboard and then shows, in mTime, the term whose URL is currently
        // loaded in the WebView.
        mCevap.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(
                                mType.getWindowToken(),
                                InputMethodManager.RESULT_UNCHANGED_SHOWN);

                // getUrl() gives whatever page is current: a GIF from a search or a round, the
                // error asset page, or null before anything has loaded. equalsIgnoreCase with a
                // null argument returns false, so with nothing loaded the loop below matches
                // nothing.
                String getWebURL = mSahne.getUrl();

                // Reverse lookup: the index of the matching URL selects the term from sozluk. For
                // cevap[0] that is sozluk[0], "Abdest".
                for (int i = 0; i < cevap.length; i++) {
                    if (cevap[i].equalsIgnoreCase(getWebURL)) {
                        // Shares mTime with the countdown. Because the button only comes back in
                        // onFinish, no further tick arrives to overwrite the term. It stays until
                        // a search clears mTime or a new round's ticks replace it.
                        mTime.setText(sozluk[i]);

                    }
                }
            }
        });

        // Clear. It empties the search field and toggles the soft keyboard.
        mClear.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                mType.setText("");
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // toggleSoftInput shows the keyboard when it is hidden and hides it when it is
                    // shown, so a press while the keyboard is already open closes it. The null
                    // check skips the toggle if the system service is unavailable.
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                }
            }
        });

        // 15000 ms countdown ticking every 1000 ms. It drives the mm:ss text in mTime and reveals
        // mCevap when it ends.
        final long TIMEINMILLIS =15000;
        // Created once and started by nothing here, so mTime stays empty until the first round
        // button press starts it.
        timer = new CounterClass(TIMEINMILLIS,1000);
        // New round. It hides the keyboard, loads a random GIF, hides the reveal button, clears
        // the input, and restarts the countdown, in that order.
        mTahmin.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(
                                mType.getWindowToken(),
                                InputMethodManager.RESULT_UNCHANGED_SHOWN);
                int length = cevap.length;
                // nextInt(length) returns 0 to length-1, so with 795 entries any index from 0 to 794 is
                // valid in both arrays. The same sign can come up twice in a row.
                mSahne.loadUrl(cevap[RANDOM.nextInt(length)]);
                // Hiding the reveal button before restarting the countdown keeps the answer
                // unavailable until the new run's onFinish shows the button again.
                mCevap.setVisibility(View.GONE);
                // Clearing the field means no term from an earlier search stays visible next to
                // the new random sign.
                mType.setText("");
                // Every press restarts the same timer object.
                timer.cancel();
                // Cancel followed by start begins a full 15 s run. A press at 00:07 resets the
                // display to the top again, and the earlier run's onFinish never fires, so mCevap
                // stays hidden until the new run ends.
                timer.start();

            }
        });



    }

    /**
     * Intercepts only the back key: it opens a confirmation dialog and returns true so the default
     * back handling (closing the activity) does not run. Every other key goes to the superclass
     * unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {


            // A fresh dialog is built on every back press, so repeated presses can stack dialogs;
            // each one has its own two buttons wired below.
            AlertDialog alertDialog = new AlertDialog.Builder(
                    HareketliSozlukDini.this).create();
            // The title, icon and message ask whether to leave the dictionary; the positive button
            // leaves and the second button stays for a new word.
            alertDialog.setTitle("Hareketli Sözlük");
            alertDialog.setIcon(R.drawable.hareketli);
            alertDialog.setMessage("Sözlükten gerçekten çıkmak istiyor musun?");
            // Opens HareketliSozluk and finishes this activity, so it does not stay in the back
            // stack beneath it.
            alertDialog.setButton("Evet", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent myIntent = new Intent(
                            HareketliSozlukDini.this, HareketliSozluk.class);
                    startActivity(myIntent);
                    finish();
                }
            });

            // Stays on the screen: it closes the dialog, empties the search field, and toggles the
            // keyboard the same way mClear does, ready for the next word.
            alertDialog.setButton2("Yeni Kelime", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    mType.setText("");
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    }
                }
            });
            // The dialog is shown after both buttons are attached; without show() the back press
            // would be consumed with nothing visible.
            alertDialog.show();
            // Returning true marks the back event as handled, which is what keeps the activity
            // open while the dialog waits for an answer.
            return true;
        }

        // Non-back keys keep their normal behaviour through the superclass.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds a default AdRequest and starts loading it into mInterstitialAd. The ad object and its
     * unit id must already be set, which onCreate does before calling this.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Creates and starts the session timer.
     */
    private void Dakka() {
        // 900000 ms is 15 × 60 × 1000, a 15-minute limit; CounterClass1 formats the remaining time
        // as 15:00 at the top.
        final long PERIOD=900000;
        // Started at once. CounterClass1 touches no views, so it can start before the
        // views are looked up in onCreate.
        timer1 = new CounterClass1(PERIOD,1000);
        timer1.start();
    }

    /**
     * Stops both countdowns before the activity goes away. Without this, CounterClass1.onFinish
     * could still fire later and open HareketliSozluk after this screen is gone, and CounterClass
     * ticks would keep writing into this activity's views.
     */
    @Override
    protected void onDestroy() {
        // The null checks cover a destroy that follows a failed onCreate. timer1 is set early in
        // Dakka, but timer is only set further down, so it can still be null.
        if (timer1 != null) {
            timer1.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Inflates the action bar menu onto the toolbar set as the support action bar in onCreate;
     * returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Session limit. Its ticks only print the remaining time, and when it ends it closes this
     * screen and opens HareketliSozluk.
     */
    public class CounterClass1 extends CountDownTimer{
        public CounterClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Whole minutes, then the seconds left after removing those minutes. For 61000 ms:
            // toMinutes gives 1 and toSeconds gives 61, 61 - 60 = 1, so the text is "01:01".
            // 900000 ms gives "15:00", and 59999 ms gives "00:59" because both conversions
            // truncate.
            String hms = String.format("%02d:%02d" ,TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) , TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            // Printed to standard output only, which Android routes to the system log; no view is
            // touched, matching the earlier start in Dakka.
            System.out.println(hms);

        }

        @Override
        public void onFinish() {
            // Same outcome as the back dialog's yes button, with the calls in the other order. The
            // current screen is marked to finish and HareketliSozluk is started, so a session ends
            // after 15 minutes whatever the user is doing.
            finish();
            Intent in = new Intent(HareketliSozlukDini.this, HareketliSozluk.class);
            startActivity(in);
        }
    }
    /**
     * Round countdown. Each tick shows mm:ss in mTime, and the end makes the reveal button
     * visible. onCreate creates one instance and the round button restarts it.
     */
    public class CounterClass extends CountDownTimer {

        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // With the 15000 ms run, 14000 ms left gives toMinutes 0 and toSeconds 14, so "00:14".
            // A value just under 15000 also truncates to "00:14". Any remaining time below 60 s
            // always shows "00:" first.
            String hms = String.format("%02d:%02d" ,TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) , TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
            // The timer was created in onCreate on the main thread, and CountDownTimer delivers
            // callbacks through a Handler on that thread's looper, so mTime can be set here
            // directly.
            mTime.setText(hms);

        }

        @Override
        public void onFinish() {

            // Only this line brings the reveal button back, so a round cancelled by another press
            // before it ends never makes it visible.
            mCevap.setVisibility(View.VISIBLE);

        }
        /**
         * Synchronized on this CounterClass instance. The first call builds a tracker from the
         * global_tracker XML configuration through sAnalytics and stores it in the activity field,
         * and later calls return that same tracker. sAnalytics must already be set, which onCreate
         * does before this class is created.
         */
        synchronized public Tracker getDefaultTracker() {
            if (sTracker == null) {
                sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            }
            return sTracker;
        }
    }
}
