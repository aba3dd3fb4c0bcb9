// Stand-in for Firebase Analytics: only AndroidX versions are served, whose resources clash with
// the support library.
package com.google.firebase.analytics;

import android.content.Context;

/** One instance per app; it sends nothing. */
public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
