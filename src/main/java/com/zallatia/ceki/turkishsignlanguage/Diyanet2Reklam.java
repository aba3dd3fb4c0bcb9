/*
 * Shows an AdMob interstitial as soon as it loads, along with a banner, then moves on to Diyanet2.
 * Each listener path ends in Reklam: a closed ad, a failed load, or a load callback whose ad is
 * not ready. Unlike the HUAWEI screen, requestNewInterstitial reuses the one InterstitialAd in the
 * field, so the listener attached in onCreate stays with every reload.
 */
package com.zallatia.ceki.turkishsignlanguage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

public class Diyanet2Reklam extends AppCompatActivity {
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
        // The ad unit ID is set before the first load, as AdMob requires.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();

        // Closing the ad and a failed load both move on to Diyanet2.
        mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    // Reloads the same ad object but still leaves for Diyanet2 at once.
                    requestNewInterstitial();
                    Reklam();

                }
            }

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
        });

        // Load an ad into the AdMob banner view.
        AdView mAdView = findViewById(R.id.adView);
        // The banner loads on its own request and does not affect the interstitial flow.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Starts Diyanet2 without finishing, so this screen stays on the back stack beneath it.
     */
    private void Reklam() {
        Toast.makeText(this, "Diyanet B - D :)", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(Diyanet2Reklam.this, Diyanet2.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
