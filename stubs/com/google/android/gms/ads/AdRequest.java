// Stand-in for AdMob's AdRequest (Google Mobile Ads SDK), which is not served here.
package com.google.android.gms.ads;

/** An ad request; it carries no options. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
