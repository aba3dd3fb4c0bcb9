/*
 * Walks the topics screen and every sub-menu down to each lesson, tapping the same buttons a user
 * would. hepsi holds the whole route table: bolum opens a sub-menu by a plain tap and checks its
 * class, and yol follows a button through any ad stops and checks the lesson's class. The table
 * runs once as it is and once with no active network. A further test checks that building and
 * destroying every menu screen leaves no receiver registered for the finish_activity broadcast.
 */
package com.zallatia.ceki.turkishsignlanguage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/** The topics screen and every route from it to its lessons. */
@RunWith(RobolectricTestRunner.class)
public class KonularTest {

    @Test
    public void konularOpensTheTopicsWithAToast() {
        Activity konular = Rota.tikla(Rota.baslat(), R.id.konular);

        assertEquals(HareketliEgitimKonular.class, konular.getClass());
        assertEquals("Lütfen Bir Konu Seçiniz", Rota.toast());
    }

    @Test
    public void everyTopicButtonReachesItsLesson() {
        hepsi(Rota.tikla(Rota.baslat(), R.id.konular));
    }

    @Test
    public void everyTopicReachesItsLessonWhenTheAdsFailToLoad() {
        // With no active network the ad stops are expected still to hand on to their lessons, so
        // the same table must pass.
        ConnectivityManager ag = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null active network info is what a connectivity check reads as offline.
        shadowOf(ag).setActiveNetworkInfo(null);

        hepsi(Rota.tikla(Rota.baslat(), R.id.konular));
    }

    @Test
    public void destroyedMenusLeaveNoReceiverBehind() {
        // Every menu screen in the route table, topics included. Each one is taken through its
        // full start-up and then destroyed.
        for (Class<? extends Activity> menu : Arrays.asList(HareketliEgitimKonular.class,
                OkulBolum.class, GiyimBolum.class, FiillerBolum.class, isimBolum.class,
                EsyaBolum.class, ZamanBolum.class, CografyaBolum.class, illerBolum.class,
                DiniBolum.class, DiyanetBolum.class)) {
            Robolectric.buildActivity(menu).setup().destroy();
        }

        // An empty list means that each menu, once destroyed, left no receiver for this action
        // behind.
        assertEquals(Collections.emptyList(), shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent("finish_activity")));
    }

    /**
     * Each source screen is reused for all of its buttons. That works because every tap's started
     * intent is taken from the queue right after the tap.
     */
    private static void hepsi(Activity konular) {
        yol(konular, R.id.Alfabe, Alfabe.class);
        yol(konular, R.id.Cevre, Cevre.class);
        yol(konular, R.id.Aile, Aile.class);
        // Some ids keep Turkish letters, which Java identifiers allow.
        yol(konular, R.id.Gıda, Gida.class);
        yol(konular, R.id.Duygu, Duygular.class);
        // Button names and lesson names differ in places, such as Dilbilgisi opening Sifatlar and
        // Karşılıklı opening Gundelik. The table pins each pairing.
        yol(konular, R.id.Dilbilgisi, Sifatlar.class);
        yol(konular, R.id.Hayvan, Hayvanlar.class);
        yol(konular, R.id.Trafik, Trafik.class);
        yol(konular, R.id.Meslek, Meslekler.class);
        yol(konular, R.id.Spor, Spor.class);
        yol(konular, R.id.Sağlık, Saglik.class);
        yol(konular, R.id.Karşılıklı, Gundelik.class);

        Activity okul = bolum(konular, R.id.Okul, OkulBolum.class);
        yol(okul, R.id.Okul, Okul.class);
        yol(okul, R.id.Egitim, Egitim.class);
        yol(okul, R.id.Matematik, Matematik.class);
        yol(okul, R.id.Sayilar, Sayilar.class);

        Activity giyim = bolum(konular, R.id.Giyim, GiyimBolum.class);
        yol(giyim, R.id.giysi, Giyim.class);
        yol(giyim, R.id.renk, Renk.class);

        Activity fiil = bolum(konular, R.id.Fiil, FiillerBolum.class);
        yol(fiil, R.id.Fiiller, Fiiller.class);
        yol(fiil, R.id.Fiil1, Fiil1.class);
        yol(fiil, R.id.Fiil2, Fiil2.class);
        yol(fiil, R.id.Fiil3, Fiil3.class);
        yol(fiil, R.id.Fiil4, Fiil4.class);
        yol(fiil, R.id.Fiil5, Fiil5.class);

        Activity isim = bolum(konular, R.id.isim, isimBolum.class);
        // isim07 maps to isimler, and isim01 to isim06 map to isimler1 to isimler6.
        yol(isim, R.id.isim07, isimler.class);
        yol(isim, R.id.isim01, isimler1.class);
        yol(isim, R.id.isim02, isimler2.class);
        yol(isim, R.id.isim03, isimler3.class);
        yol(isim, R.id.isim04, isimler4.class);
        yol(isim, R.id.isim05, isimler5.class);
        yol(isim, R.id.isim06, isimler6.class);

        Activity esya = bolum(konular, R.id.Eşya, EsyaBolum.class);
        yol(esya, R.id.Esyalar, Esyalar.class);
        yol(esya, R.id.Esyalar1, Esyalar1.class);
        yol(esya, R.id.Esyalar2, Esyalar2.class);

        Activity zaman = bolum(konular, R.id.Zaman, ZamanBolum.class);
        // Two buttons, zaman and gunler, are both expected to open Zaman.
        yol(zaman, R.id.zaman, Zaman.class);
        yol(zaman, R.id.gunler, Zaman.class);
        yol(zaman, R.id.aylar, Aylar.class);

        Activity cografya = bolum(konular, R.id.Cografya, CografyaBolum.class);
        yol(cografya, R.id.cografya, Cografya.class);
        yol(cografya, R.id.Yon, Yon.class);

        Activity iller = bolum(konular, R.id.iller, illerBolum.class);
        yol(iller, R.id.iller, iller.class);
        yol(iller, R.id.ulke, Ulkeler.class);
        yol(iller, R.id.istilce, istanbul.class);

        // This branch nests one level deeper: DiniBolum holds one lesson and a further menu,
        // DiyanetBolum, with seven.
        Activity dini = bolum(konular, R.id.Dinitdk, DiniBolum.class);
        yol(dini, R.id.dinimeb, Dinitdk.class);
        Activity diyanet = bolum(dini, R.id.diyanet, DiyanetBolum.class);
        yol(diyanet, R.id.dynt1, Diyanet1.class);
        yol(diyanet, R.id.dynt2, Diyanet2.class);
        yol(diyanet, R.id.dynt3, Diyanet3.class);
        yol(diyanet, R.id.dynt4, Diyanet4.class);
        yol(diyanet, R.id.dynt5, Diyanet5.class);
        yol(diyanet, R.id.dynt6, Diyanet6.class);
        yol(diyanet, R.id.dynt7, Diyanet7.class);
    }

    /**
     * A plain tap rather than git, so a sub-menu reached only through an ad stop would fail the
     * class check.
     */
    private static Activity bolum(Activity from, int id, Class<? extends Activity> menu) {
        Activity next = Rota.tikla(from, id);
        assertEquals(menu, next.getClass());
        return next;
    }

    /**
     * git skips every started screen whose class name contains Reklam, so the class checked is the
     * first screen that is not an ad stop.
     */
    private static void yol(Activity from, int id, Class<? extends Activity> lesson) {
        assertEquals(lesson, Rota.git(from, id).getClass());
    }
}
