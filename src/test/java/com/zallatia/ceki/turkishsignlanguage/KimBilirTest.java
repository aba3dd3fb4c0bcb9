/*
 * Plays the Kim Bilir? quiz that the main screen opens. The right choice is found by matching the
 * question's web view address against KimBilirSoru's question list and comparing choice labels
 * with its answers. The tests check scoring, the game-over dialog that names the right answer and
 * starts a new game, and the exit confirmation on back. One test uses no screen and checks that
 * every question's answer appears among its three choice lists.
 */
package com.zallatia.ceki.turkishsignlanguage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;

/** The Kim Bilir? quiz. */
@RunWith(RobolectricTestRunner.class)
public class KimBilirTest {

    /**
     * A separate instance used as the answer key for the lookups below.
     */
    private final KimBilirSoru sorular = new KimBilirSoru();

    @Test
    public void rightAnswerScoresAndAsksTheNextQuestion() {
        KimBilir oyun = (KimBilir) Rota.tikla(Rota.baslat(), R.id.kimbilir);
        assertEquals("Kim Bilir?", Rota.toast());
        assertEquals("Skor: 0", Rota.yazi(oyun, R.id.score));

        dogruSecim(oyun).performClick();

        assertEquals("Skor: 1", Rota.yazi(oyun, R.id.score));
        // Called only for the check inside it, which fails if the next question shows no right
        // choice.
        dogruSecim(oyun);
    }

    @Test
    public void wrongAnswerEndsTheGameNamingTheRightOne() {
        KimBilir oyun = (KimBilir) Rota.tikla(Rota.baslat(), R.id.kimbilir);
        Button dogru = dogruSecim(oyun);
        Button yanlis = oyun.findViewById(R.id.cevap1);
        // dogruSecim returns the first matching button, so when that is cevap1, cevap2 serves as
        // the wrong pick.
        if (yanlis == dogru) {
            yanlis = oyun.findViewById(R.id.cevap2);
        }

        yanlis.performClick();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Oyun Bitti! Skorunuz 0 puan. Doğru cevap " + dogru.getText() + " olacaktı.",
                shadowOf(dialog).getMessage().toString());
        // Confirming the dialog is expected to start a new KimBilir.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Rota.bekle(Duration.ZERO);
        assertEquals(KimBilir.class, Rota.sonraki(oyun).getClass());
    }

    @Test
    public void backAsksBeforeLeavingTheGame() {
        KimBilir oyun = (KimBilir) Rota.tikla(Rota.baslat(), R.id.kimbilir);

        Rota.geri(oyun);

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Oyundan gerçekten çıkmak istiyor musun?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Rota.bekle(Duration.ZERO);
        assertEquals(HareketliSozluk.class, Rota.sonraki(oyun).getClass());
    }

    @Test
    public void everyQuestionHasItsAnswerAmongItsChoices() {
        KimBilirSecim secim1 = new KimBilirSecim();
        KimBilirSecim1 secim2 = new KimBilirSecim1();
        KimBilirSecim2 secim3 = new KimBilirSecim2();
        for (int i = 0; i < sorular.mTestSoru.length; i++) {
            String dogru = sorular.getDogrular(i);
            // == compares identity, so the answer must be the very same String object as one of
            // the choices, as identical string literals are. The message names the failing index
            // and answer.
            assertTrue(i + " " + dogru, dogru == secim1.getmSecimler1(i)
                    || dogru == secim2.getmSecimler2(i) || dogru == secim3.getmSecimler3(i));
        }
    }

    /** The choice that names the sign the question shows, checked to be one of the three. */
    private Button dogruSecim(KimBilir oyun) {
        // The question is identified by the address loaded into sorucam. indexOf gives -1 when
        // that address is not in mTestSoru.
        int soru = Arrays.asList(sorular.mTestSoru).indexOf(Rota.adres(oyun, R.id.sorucam));
        for (int id : new int[] {R.id.cevap1, R.id.cevap2, R.id.cevap3}) {
            Button secim = oyun.findViewById(id);
            if (secim.getText().toString().equals(sorular.getDogrular(soru))) {
                return secim;
            }
        }
        // Reached when no button's label matches the answer, and it fails the test with the
        // question index.
        throw new AssertionError("no right choice for question " + soru);
    }
}
