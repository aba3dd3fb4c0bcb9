/*
 * Exercises the Okul lesson, reached the way a user reaches it: from the launcher to the topics,
 * then the Okul menu, then that menu's Okul button through any ad stops. The tests read the
 * lesson's public cevap and sozluk arrays, which pair a sign's page address with its word by
 * index. They check the web view address and the word label as the user steps, guesses, zooms,
 * restarts, meets a load error or waits out the session timer. Timed steps idle the main looper
 * for a set duration.
 */
package com.zallatia.ceki.turkishsignlanguage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** A lesson screen, reached from the launcher through the topics and the Okul menu. */
@RunWith(RobolectricTestRunner.class)
public class DersTest {

    /**
     * The Okul menu screen; setUp taps its Okul entry to reach the lesson.
     */
    private Activity menu;
    private Okul ders;

    @Before
    public void setUp() {
        // The same id, R.id.Okul, names the topic button on the topics screen and the lesson
        // button on the Okul menu, so it is used twice.
        menu = Rota.tikla(Rota.tikla(Rota.baslat(), R.id.konular), R.id.Okul);
        ders = (Okul) Rota.git(menu, R.id.Okul);
    }

    @Test
    public void lessonStepsGuessesAndAnswers() {
        assertEquals("Okul", Rota.baslik(ders));
        // The lesson is expected to open with an intro dialog and to show the first sign once the
        // dialog is closed.
        Dialog giris = ShadowDialog.getLatestDialog();
        assertTrue(giris.isShowing());

        giris.findViewById(R.id.txtclose).performClick();
        assertFalse(giris.isShowing());
        assertEquals(ders.cevap[0], Rota.adres(ders, R.id.WebView));

        // findBtn4 steps forward and findBtn3 steps back. Each step must change both the page and
        // the word under it.
        ders.findViewById(R.id.findBtn4).performClick();
        assertEquals(ders.cevap[1], Rota.adres(ders, R.id.WebView));
        assertEquals(ders.sozluk[1], Rota.yazi(ders, R.id.textViewTime));
        ders.findViewById(R.id.findBtn3).performClick();
        assertEquals(ders.cevap[0], Rota.adres(ders, R.id.WebView));
        assertEquals(ders.sozluk[0], Rota.yazi(ders, R.id.textViewTime));

        // findBtn1 starts a guess. It is expected to hide the answer button findBtn2 and to show
        // it again only after 15 seconds of looper time. The guess may land on any sign, so its
        // index is found from the page address.
        ders.findViewById(R.id.findBtn1).performClick();
        View cevap = ders.findViewById(R.id.findBtn2);
        assertEquals(View.GONE, cevap.getVisibility());
        Rota.bekle(Duration.ofSeconds(15));
        assertEquals(View.VISIBLE, cevap.getVisibility());
        cevap.performClick();
        int i = java.util.Arrays.asList(ders.cevap).indexOf(Rota.adres(ders, R.id.WebView));
        assertEquals(ders.sozluk[i], Rota.yazi(ders, R.id.textViewTime));

        View sahne = ders.findViewById(R.id.WebView);
        // Zoom in doubles the scale from 1 to 2 and zoom out halves it. A second zoom out at 1
        // leaves it at 1, so 1 is the floor.
        ders.findViewById(R.id.arti).performClick();
        assertEquals(2f, sahne.getScaleX(), 0f);
        ders.findViewById(R.id.eksi).performClick();
        assertEquals(1f, sahne.getScaleX(), 0f);
        ders.findViewById(R.id.eksi).performClick();
        assertEquals(1f, sahne.getScaleX(), 0f);

        // Back is expected to finish the lesson and start its menu, OkulBolum.
        Rota.geri(ders);
        assertTrue(ders.isFinishing());
        assertEquals(OkulBolum.class, Rota.sonraki(ders).getClass());
    }

    @Test
    public void restartOpensTheLessonAnew() {
        // Restart is expected to finish this screen and start a fresh Okul, not to reset in place.
        ders.findViewById(R.id.yeniden).performClick();

        assertEquals("Modül Yeniden Başlatıldı", Rota.toast());
        assertTrue(ders.isFinishing());
        assertEquals(Okul.class, Rota.sonraki(ders).getClass());
    }

    @Test
    public void previousDoesNothingAtTheStartAndNextStopsAtTheEnd() {
        // setUp leaves the intro dialog showing, so it is closed first.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtclose).performClick();
        // Stepping back at index 0 is expected to stay at index 0.
        ders.findViewById(R.id.findBtn3).performClick();
        assertEquals(ders.cevap[0], Rota.adres(ders, R.id.WebView));

        // cevap.length presses is one more than the steps from index 0 to the last sign. For
        // example, with 5 signs, 4 presses reach index 4 and the fifth must stay there.
        for (int i = 1; i <= ders.cevap.length; i++) {
            ders.findViewById(R.id.findBtn4).performClick();
        }

        int son = ders.cevap.length - 1;
        assertEquals(ders.cevap[son], Rota.adres(ders, R.id.WebView));
        assertEquals(ders.sozluk[son], Rota.yazi(ders, R.id.textViewTime));
    }

    @Test
    public void answerAfterALoadErrorWritesNothing() {
        ShadowDialog.getLatestDialog().findViewById(R.id.txtclose).performClick();
        WebView sahne = ders.findViewById(R.id.WebView);

        // A load error is fed to the web view's client by hand. The lesson is expected to switch
        // to the local sad page and show the connection message in textViewTimeR.
        shadowOf(sahne).getWebViewClient().onReceivedError(sahne, -2, "yok", sahne.getUrl());
        ders.findViewById(R.id.findBtn2).performClick();

        assertEquals("file:///android_asset/uzgun.html", sahne.getUrl());
        assertEquals("İnternet Bağlantı Problemi", Rota.yazi(ders, R.id.textViewTimeR));
        // The answer pressed after the error must leave the word label at the sign that was on
        // screen before it.
        assertEquals(ders.sozluk[0], Rota.yazi(ders, R.id.textViewTime));
    }

    @Test
    public void stepAfterALoadErrorNamesTheNewSign() {
        ShadowDialog.getLatestDialog().findViewById(R.id.txtclose).performClick();
        assertEquals(ders.sozluk[0], Rota.yazi(ders, R.id.textViewTime));
        WebView sahne = ders.findViewById(R.id.WebView);

        // A step after the error is expected to load the next sign and name it, so the error does
        // not block stepping.
        shadowOf(sahne).getWebViewClient().onReceivedError(sahne, -2, "yok", sahne.getUrl());
        ders.findViewById(R.id.findBtn4).performClick();

        assertEquals(ders.cevap[1], sahne.getUrl());
        assertEquals(ders.sozluk[1], Rota.yazi(ders, R.id.textViewTime));
    }

    @Test
    public void sessionEndsAfterTwentyMinutes() {
        // The timer runs on the main looper: 19 minutes leave the lesson open and the 20th minute
        // finishes it.
        Rota.bekle(Duration.ofMinutes(19));
        assertFalse(ders.isFinishing());

        Rota.bekle(Duration.ofMinutes(1));

        assertTrue(ders.isFinishing());
    }

    @Test
    public void alphabetSessionEndsAfterFiveMinutes() {
        // Only the five-minute mark is checked, so this bounds the alphabet timer from above. The
        // screen checked is the first one the tap starts.
        Activity alfabe = Rota.tikla(Rota.tikla(Rota.baslat(), R.id.konular), R.id.Alfabe);

        Rota.bekle(Duration.ofMinutes(5));

        assertTrue(alfabe.isFinishing());
    }
}
