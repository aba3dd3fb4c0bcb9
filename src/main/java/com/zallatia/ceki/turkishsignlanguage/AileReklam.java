/*
 * Shows a Google Mobile Ads interstitial and a banner, then sends the user to the Aile screen.
 * onCreate sets up analytics and the ads SDK, creates the interstitial and requests it, and
 * registers a listener that either shows the ad once it reports loaded or calls Reklam. The banner
 * in adView loads on its own, separate from the interstitial.
 */
package com.zallatia.ceki.turkishsignlanguage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AileReklam extends AppCompatActivity {
    com.google.android.gms.analytics.GoogleAnalytics sAnalytics;
    InterstitialAd mInterstitialAd;
    FirebaseAnalytics mFirebaseAnalytics;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = com.google.android.gms.analytics.GoogleAnalytics.getInstance(this);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The first load is requested before the listener is attached on the next statement.
        requestNewInterstitial();
        // Closing the ad, a failed load and a load that reports not ready all reach the Aile
        // screen through Reklam.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Reklam();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Reklam();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // isLoaded is checked again inside onAdLoaded; only a ready ad is shown, and
                // closing it later reaches onAdClosed.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Reklam();
                }
            }
        });
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest1);
    }
    /**
     * Reuses the same mInterstitialAd, so the listener set in onCreate stays attached across
     * reloads.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Shows a toast and opens Aile; this activity is not finished, so it stays on the back stack.
     */
    private void Reklam(){
        Toast.makeText(this, "Aile ve Akrabalar :)", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, Aile.class);
        startActivity(intent);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
