// Stand-in for HUAWEI Ads' InterstitialAd (HMS Core), which is not served here.
package com.huawei.hms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad on a phone without HMS Core: loadAd reports onAdFailed later on the main
 * thread, to the listener set by then, and no ad is ever loaded or shown.
 */
public class InterstitialAd {
    /** The error code a load reports: HMS Core is not installed. */
    public static final int NO_HMS_CORE = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam param) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailed(NO_HMS_CORE);
                }
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
