// Stand-in for HUAWEI Ads' AdListener (HMS Core), which is not served here.
package com.huawei.hms.ads;

/** Callbacks of an interstitial; each does nothing unless overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailed(int errorCode) {
    }

    public void onAdClosed() {
    }
}
