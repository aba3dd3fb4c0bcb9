/*
 * Opens each dictionary from its flag on the main screen, through any ad stops. It checks search,
 * guessing, answering, clearing, zoom, load errors, the back dialog and the session timer.
 * Searches go through ara, which puts a word in the autocomplete field and presses find. The
 * expected page comes either from KimBilirSoru's list or from the dictionary's own public sozluk
 * and cevap arrays, which are paired by index. Timed steps idle the main looper.
 */
package com.zallatia.ceki.turkishsignlanguage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** The dictionaries that the main screen's flags open. */
@RunWith(RobolectricTestRunner.class)
public class SozlukTest {

    @Test
    public void turkishDictionaryFindsGuessesAndAnswers() {
        HareketliSozlukTurkce sozluk =
                (HareketliSozlukTurkce) Rota.git(Rota.baslat(), R.id.Turk);
        KimBilirSoru liste = new KimBilirSoru();
        assertEquals("Türk İşaret Dili", Rota.baslik(sozluk));

        // The Turkish dictionary is expected to share its addresses with the quiz's question list,
        // so abartmak should find question 1's page.
        ara(sozluk, "abartmak");
        assertEquals(liste.getTestSoru(1), Rota.adres(sozluk, R.id.WebView));

        // As in the lessons, a guess hides the answer button for 15 seconds. The guessed sign is
        // found by its address, and its word must match the quiz answer at that index.
        sozluk.findViewById(R.id.findBtn1).performClick();
        View cevap = sozluk.findViewById(R.id.findBtn2);
        assertEquals(View.GONE, cevap.getVisibility());
        Rota.bekle(Duration.ofSeconds(15));
        assertEquals(View.VISIBLE, cevap.getVisibility());
        cevap.performClick();
        String kelime = Rota.yazi(sozluk, R.id.textViewTime);
        int i = java.util.Arrays.asList(liste.mTestSoru).indexOf(Rota.adres(sozluk, R.id.WebView));
        assertEquals(liste.getDogrular(i), kelime);

        ara(sozluk, "Acele");
        // Clear is expected to empty the search field even after a search has run.
        sozluk.findViewById(R.id.clear).performClick();
        assertEquals("", Rota.yazi(sozluk, R.id.autoCompleteTextView));

        View sahne = sozluk.findViewById(R.id.WebView);
        sozluk.findViewById(R.id.arti).performClick();
        assertEquals(2f, sahne.getScaleX(), 0f);
        sozluk.findViewById(R.id.eksi).performClick();
        assertEquals(1f, sahne.getScaleX(), 0f);
    }

    @Test
    public void internationalSignDictionaryFindsAndAnswers() {
        HareketliSozlukUluslararasi sozluk =
                (HareketliSozlukUluslararasi) Rota.git(Rota.baslat(), R.id.isl);

        // Index 5 is just one sample: a word from sozluk should load the cevap entry at the same
        // index.
        ara(sozluk, sozluk.sozluk[5]);
        assertEquals(sozluk.cevap[5], Rota.adres(sozluk, R.id.WebView));
        sozluk.findViewById(R.id.findBtn2).performClick();
        assertEquals(sozluk.sozluk[5], Rota.yazi(sozluk, R.id.textViewTime));
    }

    @Test
    public void religiousDictionaryFindsAndAnswers() {
        HareketliSozlukDini sozluk = (HareketliSozlukDini) Rota.git(Rota.baslat(), R.id.dini);
        assertEquals("Türk İşaret Dili Dini Kavramlar", Rota.baslik(sozluk));

        // Abdest is expected to match the first entry.
        ara(sozluk, "Abdest");
        assertEquals(sozluk.cevap[0], Rota.adres(sozluk, R.id.WebView));
        sozluk.findViewById(R.id.findBtn2).performClick();
        assertEquals("Abdest", Rota.yazi(sozluk, R.id.textViewTime));
    }

    @Test
    public void languageFlagsTakeTheTurkishDictionarysRoute() {
        Activity ana = Rota.baslat();
        // All four language flags are expected to land on the Turkish dictionary. One main screen
        // serves every tap because each git reads only the intent its own tap started.
        for (int bayrak : new int[] {R.id.alman, R.id.ingiliz, R.id.usa, R.id.fransa}) {
            assertEquals(HareketliSozlukTurkce.class, Rota.git(ana, bayrak).getClass());
        }
    }

    @Test
    public void emptySearchLoadsNothing() {
        Activity sozluk = Rota.git(Rota.baslat(), R.id.dini);

        // Blank input is expected to load nothing, so the web view is left without an address.
        ara(sozluk, "   ");

        assertNull(Rota.adres(sozluk, R.id.WebView));
    }

    @Test
    public void answerAfterALoadErrorWritesNothing() {
        Activity sozluk = Rota.git(Rota.baslat(), R.id.dini);
        WebView sahne = sozluk.findViewById(R.id.WebView);
        ara(sozluk, "Abdest");

        // Unlike the lessons, the answer after an error is expected to write the connection
        // message into the search field and to leave the word label empty.
        shadowOf(sahne).getWebViewClient().onReceivedError(sahne, -2, "yok", sahne.getUrl());
        sozluk.findViewById(R.id.findBtn2).performClick();

        assertEquals("file:///android_asset/uzgun.html", sahne.getUrl());
        assertEquals("İnternet Bağlantı Problemi", Rota.yazi(sozluk, R.id.autoCompleteTextView));
        assertEquals("", Rota.yazi(sozluk, R.id.textViewTime));
    }

    @Test
    public void backDialogGoesHomeOrClearsForANewWord() {
        Activity sozluk = Rota.git(Rota.baslat(), R.id.dini);

        ara(sozluk, "Abdest");
        Rota.geri(sozluk);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Sözlükten gerçekten çıkmak istiyor musun?",
                shadowOf(dialog).getMessage().toString());
        // Negative keeps the user in the dictionary and clears the field. Positive, on the second
        // back, finishes it and starts HareketliSozluk.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Rota.bekle(Duration.ZERO);
        assertEquals("", Rota.yazi(sozluk, R.id.autoCompleteTextView));

        Rota.geri(sozluk);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Rota.bekle(Duration.ZERO);
        assertTrue(sozluk.isFinishing());
        assertEquals(HareketliSozluk.class, Rota.sonraki(sozluk).getClass());
    }

    @Test
    public void sessionEndsAfterFifteenMinutes() {
        Activity sozluk = Rota.git(Rota.baslat(), R.id.Turk);

        // 14 minutes leave the dictionary open; the 15th finishes it and returns to
        // HareketliSozluk.
        Rota.bekle(Duration.ofMinutes(14));
        assertFalse(sozluk.isFinishing());
        Rota.bekle(Duration.ofMinutes(1));

        assertTrue(sozluk.isFinishing());
        assertEquals(HareketliSozluk.class, Rota.sonraki(sozluk).getClass());
    }

    /**
     * Sets the field text directly rather than by key events, then taps find. Callers check
     * results with no idle in between, so the search is expected to take effect at once.
     */
    private static void ara(Activity sozluk, String kelime) {
        ((TextView) sozluk.findViewById(R.id.autoCompleteTextView)).setText(kelime);
        sozluk.findViewById(R.id.findBtn).performClick();
    }
}
