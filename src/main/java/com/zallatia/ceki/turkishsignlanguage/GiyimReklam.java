/*
 * Shows a Google interstitial with a banner underneath before the clothing practice screen. The
 * interstitial is requested first. Its listener shows the ad once it loads, and Reklam opens Giyim
 * when the ad is closed, fails to load, or loads without being ready. Firebase and Google
 * Analytics instances are obtained at start.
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

public class GiyimReklam extends AppCompatActivity {
    FirebaseAnalytics mFirebaseAnalytics;
    GoogleAnalytics sAnalytics;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(GiyimReklam.this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Requests the interstitial before the listener below is set; that listener is the only
        // place that moves on to Giyim.
        requestNewInterstitial();
        // Closing the ad and a failed load both move on to Giyim.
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
                // Checks isLoaded again before showing. If it is false, the code requests again on
                // the same ad object and moves on to Giyim without waiting.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Reklam();
                }
            }
        });

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest2);

    }


    /**
     * Reuses the single mInterstitialAd, so its listener stays attached across reloads, unlike the
     * Huawei screen, which builds a new ad each time.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);

    }

    /**
     * Shows a short toast and starts Giyim. This screen is not finished, so it remains in the back
     * stack beneath it.
     */
    private void Reklam() {
        Toast.makeText(this, "Giyim :)", Toast.LENGTH_SHORT).show();

        Intent intent = new Intent(this, Giyim.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
