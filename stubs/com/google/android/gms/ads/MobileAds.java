// Stand-in for AdMob's MobileAds (Google Mobile Ads SDK), which is not served here.
package com.google.android.gms.ads;

import android.content.Context;

/** Nothing to set up: the stand-in ads need no SDK start. */
public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
