package com.zallatia.ceki.turkishsignlanguage;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Goes from screen to screen the way a user does: from the launcher, by taps and waits. */
final class Rota {

    private Rota() {
    }

    /** Starts the activity that the manifest's MAIN/LAUNCHER intent resolves to. */
    static Activity baslat() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        assertNotNull("no launcher activity", info);
        return ac(launcher.setClassName(app, info.activityInfo.name));
    }

    /** Starts the activity an intent names, as Android would, and lets the main thread run. */
    static Activity ac(Intent intent) {
        try {
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            bekle(Duration.ZERO);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen that the given one started last. */
    static Activity sonraki(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", next);
        return ac(next);
    }

    /** Taps a view and opens the screen it starts. */
    static Activity tikla(Activity from, int id) {
        from.findViewById(id).performClick();
        bekle(Duration.ZERO);
        return sonraki(from);
    }

    /** Taps a view, then follows the ad stops it starts to the screen behind them. */
    static Activity git(Activity from, int id) {
        Activity next = tikla(from, id);
        while (next.getClass().getSimpleName().contains("Reklam")) {
            next = sonraki(next);
        }
        return next;
    }

    /** Presses and releases the back key. */
    static void geri(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        bekle(Duration.ZERO);
    }

    static void bekle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    static String baslik(Activity activity) {
        return String.valueOf(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    static String yazi(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String adres(Activity activity, int id) {
        return ((WebView) activity.findViewById(id)).getUrl();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
