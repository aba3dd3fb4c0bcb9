// Stand-in for HUAWEI Ads' HwAds (HMS Core), which is not served here.
package com.huawei.hms.ads;

import android.content.Context;

/** Nothing to set up: this device has no HMS Core. */
public class HwAds {
    public static void init(Context context) {
    }
}
