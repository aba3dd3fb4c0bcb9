/*
 * Shows an interstitial ad as a step before the iller screen. onCreate loads both the interstitial
 * and a banner, and the listener moves on to iller through Reklam once the interstitial is closed
 * or fails to load. Because onAdLoaded shows the ad at once, the user sees it as soon as it
 * arrives.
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

public class illerReklam extends AppCompatActivity {

    InterstitialAd mInterstitialAd;

    FirebaseAnalytics mFirebaseAnalytics;
    GoogleAnalytics sAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);


        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Loading starts here, and the listener attached below decides what happens when the load
        // finishes or fails.
        requestNewInterstitial();

        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Closing the ad is the normal route onward to iller.
                Reklam();

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The else branch requests another ad and still navigates, so the user is never
                // held here waiting.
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
                // A failed load still leads on to iller, and errorCode only goes to the
                // superclass.
                Reklam();
            }

        });

        // The banner loads on its own, independent of the interstitial's outcome.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


    }


    /**
     * Builds a fresh default request on each call, from onCreate and from onAdLoaded's else
     * branch.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Nothing here calls finish(), so this activity stays on the back stack beneath iller.
     */
    private void Reklam() {

        Toast.makeText(this, "İller :)", Toast.LENGTH_SHORT).show();


        Intent intent = new Intent(illerReklam.this, iller.class);
        startActivity(intent);



    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


}
