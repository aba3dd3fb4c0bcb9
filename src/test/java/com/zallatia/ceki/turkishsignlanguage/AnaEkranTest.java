/*
 * Drives the screen that the launcher opens through its help dialog, its rating stars and its
 * social buttons, and checks the link each button starts. With activity checks on, starting an
 * intent that no registered activity handles fails, so setUp registers a browser for http and
 * https. After that, a link opens in an app only when a test has added an activity for the link's
 * scheme, and otherwise the web address is expected. Each click that starts something is read
 * exactly once from the shadow's started-intent queue, mostly through acilan.
 */
package com.zallatia.ceki.turkishsignlanguage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.support.v7.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

/** The main screen's help, rating and social buttons. */
@RunWith(RobolectricTestRunner.class)
public class AnaEkranTest {

    /**
     * The launcher's screen, built fresh for every test by setUp.
     */
    private Activity ana;
    /**
     * Shadow of the app's package manager, kept so the helpers can add activities and packages in
     * the middle of a test.
     */
    private ShadowPackageManager paketler;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        paketler = shadowOf(app.getPackageManager());
        // Links go only to apps that are there: a browser is, the others only where a test adds them.
        shadowOf(app).checkActivities(true);
        // Both schemes are needed because one of the expected web fallbacks is plain http and the
        // others are https.
        uygulama("com.android.browser", "http");
        uygulama("com.android.browser", "https");
        // Starting from the launcher intent makes the screen under test whichever one the manifest
        // marks as launcher.
        ana = Rota.baslat();
    }

    @Test
    public void helpOpensAndCloses() {
        ana.findViewById(R.id.yardim).performClick();
        Dialog yardim = ShadowDialog.getLatestDialog();
        assertTrue(yardim.isShowing());

        // The dialog is closed by a view inside its layout, not by a dialog button.
        yardim.findViewById(R.id.txtclos).performClick();

        assertFalse(yardim.isShowing());
    }

    @Test
    public void starsThankAndTheFifthOpensTheStore() {
        // Stars one to four are expected only to thank with a toast. The fifth also opens the
        // store, as a web address here because no app handles the market scheme yet.
        ana.findViewById(R.id.yildiz1).performClick();
        assertEquals("1 yıldız 🤔", Rota.toast());
        ana.findViewById(R.id.yildiz4).performClick();
        assertEquals("4 yıldız 😏", Rota.toast());

        ana.findViewById(R.id.yildiz5).performClick();
        assertEquals("5 yıldız 🤩 🤟", Rota.toast());
        assertEquals("https://play.google.com/store/apps/details?id=com.zallatia.ceki.turkishsignlanguage",
                acilan());

        // Once an activity handles the market scheme, a tap on the balik view is expected to take
        // the app route: a market address with the same package id plus a language parameter.
        uygulama("com.android.vending", "market");
        ana.findViewById(R.id.balik).performClick();
        assertEquals("market://details?id=com.zallatia.ceki.turkishsignlanguage&hl=tr", acilan());
    }

    @Test
    public void facebookOffersGroupAndPageInTheAppOrOnTheWeb() {
        // The negative button is expected to open the group and the neutral button the page, both
        // as web links while no app for them is installed.
        assertEquals("https://www.facebook.com/groups/100000000000001/",
                facebook(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("https://www.facebook.com/exampleSignPage", facebook(DialogInterface.BUTTON_NEUTRAL));

        // Unlike uygulama, kur also installs a package with a version code. After it, both choices
        // are expected in the fb scheme form that wraps the same web address.
        kur("com.facebook.katana", "fb");
        assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/groups/100000000000001/",
                facebook(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/exampleSignPage",
                facebook(DialogInterface.BUTTON_NEUTRAL));
    }

    @Test
    public void instagramYoutubeAndVideoOpenInTheAppOrOnTheWeb() {
        // No social app is registered yet, so all three views are expected to open plain web
        // addresses.
        ana.findViewById(R.id.instagram).performClick();
        assertEquals("http://instagram.com/examplesignaccount/?hl=tr", acilan());
        ana.findViewById(R.id.you).performClick();
        assertEquals("https://www.youtube.com/examplesignchannel", acilan());
        ana.findViewById(R.id.lagom).performClick();
        assertEquals("https://youtu.be/5olWWG0xuis", acilan());

        // An activity for http alone is enough here. The profile link is then expected to name
        // that package explicitly and to use the /_u/ path instead of the web form.
        uygulama("com.instagram.android", "http");
        ana.findViewById(R.id.instagram).performClick();
        // Read directly rather than through acilan because the package of the intent is checked as
        // well as its data.
        Intent instagram = shadowOf(ana).getNextStartedActivity();
        assertEquals("com.instagram.android", instagram.getPackage());
        assertEquals("http://instagram.com/_u/examplesignaccount", instagram.getDataString());

        kur("com.google.android.youtube", "vnd.youtube");
        ana.findViewById(R.id.you).performClick();
        assertEquals("vnd.youtube:https://www.youtube.com/examplesignchannel", acilan());
    }

    /**
     * Opens the chooser dialog, presses the given button and returns the link it starts. Idling
     * for zero time lets work posted by the click run before the queue is read.
     */
    private String facebook(int dugme) {
        ana.findViewById(R.id.face).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(dugme).performClick();
        Rota.bekle(Duration.ZERO);
        return acilan();
    }

    private String acilan() {
        // getNextStartedActivity removes the intent it returns. If nothing was started it returns
        // null, and getDataString then throws, which fails the test.
        return shadowOf(ana).getNextStartedActivity().getDataString();
    }

    /** Adds an app whose activity opens links of the given scheme. */
    private void uygulama(String paket, String sema) {
        // The activity name is built from the package; only its intent filter matters when a link
        // is resolved.
        ComponentName ekran = new ComponentName(paket, paket + ".Ekran");
        paketler.addActivityIfNotPresent(ekran);
        IntentFilter filtre = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit intents passed to startActivity match only filters that carry CATEGORY_DEFAULT,
        // so without it the app would never be chosen.
        filtre.addCategory(Intent.CATEGORY_DEFAULT);
        filtre.addDataScheme(sema);
        paketler.addIntentFilterForActivity(ekran, filtre);
    }

    /** Installs a recent version of an app that opens links of the given scheme. */
    private void kur(String paket, String sema) {
        PackageInfo info = new PackageInfo();
        info.packageName = paket;
        info.versionCode = 3002850;
        // installPackage registers no activity by itself, hence the uygulama call that follows.
        paketler.installPackage(info);
        uygulama(paket, sema);
    }
}
