/*
 * Routes the user into Esyalar1 through an interstitial ad: onCreate wires up analytics, starts
 * loading one interstitial and a separate banner, and leaves every further step to the
 * interstitial's listener. Each listener path ends in Reklam, which shows a toast and starts
 * Esyalar1, either right away or after the shown ad is closed.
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

/**
 * Shows an interstitial ad as soon as it loads and then opens Esyalar1. The user moves on only
 * through the three ad callbacks below.
 */
public class Esyalar1Reklam extends AppCompatActivity {
    GoogleAnalytics sAnalytics;
    FirebaseAnalytics mFirebaseAnalytics;

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);

        //this code for showing ads...
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // The ad unit id is set before requestNewInterstitial issues the first load, since the
        // load call uses it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        requestNewInterstitial();

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Reklam();

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // No ad to show, so go on to Esyalar1 directly.
                Reklam();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    // If no ad is ready here, a fresh load is requested and Esyalar1 still opens,
                    // so the user is not left waiting on this screen.
                    requestNewInterstitial();
                    Reklam();
                }


            }
        });

        // The banner loads on its own and has no part in deciding when Esyalar1 opens.
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Builds a fresh default request on each call; used at startup and again when onAdLoaded finds
     * no ready ad.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }


    /**
     * Starts Esyalar1 without calling finish, so this activity stays in the back stack below it.
     */
    private void Reklam() {
        Toast.makeText(Esyalar1Reklam.this, "Eşyalar H - Ö :)", Toast.LENGTH_SHORT).show();
        Intent slides = new Intent(this, Esyalar1.class);
        startActivity(slides);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }



}
