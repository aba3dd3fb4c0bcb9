/*
 * Shows a full-screen interstitial ad, then sends the user on to the Fiil4 screen. onCreate
 * initializes the ad SDK, requests an interstitial and attaches a listener. When the ad loads it
 * is shown; when it is closed or fails to load, Reklam shows a short toast and starts Fiil4. The
 * banner in the layout is loaded on its own and does not affect this flow.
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

public class Fiil4Reklam extends AppCompatActivity {
    InterstitialAd mInterstitialAd;
    FirebaseAnalytics mFirebaseAnalytics;
    GoogleAnalytics sAnalytics;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);



        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();
        // Every listener outcome ends in Reklam, so the user reaches Fiil4 whether or not the ad
        // appears. Only a successful show delays the move, until the ad is closed.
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
                // The else branch issues a fresh request but moves on at once, so the user is not
                // kept waiting on a second load.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Reklam();
                }
            }
        });

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }



    private void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }



    /**
     * Reklam does not finish this activity, so it stays on the back stack beneath Fiil4.
     */
    private void Reklam() {
        Toast.makeText(this,  "Fiiller ve Deyimler P - T :)", Toast.LENGTH_SHORT).show();
        Intent backintent = new Intent(Fiil4Reklam.this, Fiil4.class);
        startActivity(backintent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
