// Stand-in for Google Analytics (play-services-analytics), which is not served here.
package com.google.android.gms.analytics;

import android.content.Context;

/** One instance per app; it sends nothing. */
public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
