// Stand-in for AdMob's AdListener (Google Mobile Ads SDK), which is not served here.
package com.google.android.gms.ads;

/** Callbacks of an interstitial; each does nothing unless overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
