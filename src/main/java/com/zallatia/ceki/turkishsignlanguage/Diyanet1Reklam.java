/*
 * Shows a Google interstitial ad before Diyanet1 opens, and loads a banner into adView on the same
 * screen. Firebase and Google Analytics instances are fetched, the interstitial is configured and
 * loaded, and its listener shows the ad once it loads. Closing the ad, a failed load, or a loaded
 * callback with no ready ad all lead to Reklam, which shows a toast and starts Diyanet1.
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

public class Diyanet1Reklam extends AppCompatActivity {
    FirebaseAnalytics mFirebaseAnalytics;
    GoogleAnalytics sAnalytics;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);

        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        // The ad unit must be set before requestNewInterstitial calls loadAd, since the load uses
        // it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        requestNewInterstitial();
        // Loading runs asynchronously, so a listener set right after the request still receives
        // its callbacks.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed (){
                super.onAdClosed();
                Reklam();

            }
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Reklam();
                }
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // Without an ad the user is sent straight on to Diyanet1.
                Reklam();
            }


            });

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request is separate from the interstitial one, and its result does not affect
        // navigation.
        mAdView.loadAd(adRequest);
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Shared end point of the three listener paths: a short toast, then Diyanet1 is started.
     */
    private void Reklam() {
        Toast.makeText(this, "Diyanet  A :)", Toast.LENGTH_SHORT).show();
        Intent sonraki = new Intent(this, Diyanet1.class);
        startActivity(sonraki);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
