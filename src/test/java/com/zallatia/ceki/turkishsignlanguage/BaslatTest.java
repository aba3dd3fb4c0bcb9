/*
 * Starts the app as the home launcher would, through Rota.baslat, and checks the first screen's
 * class, title and toast. The first test also prints the screen name, toolbar title, latest toast
 * and every button label in the layout, for reading in the test output. The second test presses
 * back and expects a home intent to be started while the screen stays open and shows a toast.
 */
package com.zallatia.ceki.turkishsignlanguage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app from its launcher intent and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class BaslatTest {

    @Test
    public void launcherOpensTheMainScreen() {
        Activity ekran = Rota.baslat();

        System.out.println("Ekran: " + ekran.getClass().getSimpleName());
        System.out.println("Başlık: " + Rota.baslik(ekran));
        System.out.println("Bildirim: " + Rota.toast());
        StringBuilder dugmeler = new StringBuilder();
        yaz(ekran.getWindow().getDecorView(), dugmeler);
        System.out.println("Düğmeler:" + dugmeler);

        assertTrue(ekran instanceof HareketliSozluk);
        assertEquals("İşaret Dili 🤟🏼 Hareketli Sözlük", Rota.baslik(ekran));
        assertEquals("Hareketli Sözlük", Rota.toast());
    }

    @Test
    public void backGoesToTheHomeScreen() {
        Activity ekran = Rota.baslat();

        // Back is expected not to finish this screen, only to start the home screen.
        Rota.geri(ekran);

        Intent ev = shadowOf(ekran).getNextStartedActivity();
        assertTrue(ev.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(ekran.isFinishing());
        assertEquals("🤟🏼", Rota.toast());
    }

    /**
     * Depth-first walk over the view tree. A Button adds its text and an ImageButton its content
     * description; any other group recurses into its children in layout order, and any other leaf
     * view adds nothing.
     */
    private static void yaz(View view, StringBuilder out) {
        if (view instanceof Button) {
            out.append(" [").append(((Button) view).getText()).append(']');
        } else if (view instanceof ImageButton) {
            out.append(" [").append(view.getContentDescription()).append(']');
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                yaz(group.getChildAt(i), out);
            }
        }
    }
}
