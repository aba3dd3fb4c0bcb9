/*
 * Shows a Google AdMob interstitial, along with a banner from the layout, before moving the user
 * on to Trafik. onCreate gets the analytics instances, initializes MobileAds, gives
 * mInterstitialAd its ad unit, requests an ad and then registers a listener. A loaded ad is shown
 * at once, while closing it or a failed load both call Reklam, which shows a toast and starts
 * Trafik.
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

public class TrafikReklam extends AppCompatActivity {

    InterstitialAd mInterstitialAd;
    GoogleAnalytics sAnalytics;
    FirebaseAnalytics mFirebaseAnalytics;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");


        mInterstitialAd = new InterstitialAd(this);
        // The ad unit has to be set before requestNewInterstitial calls loadAd, because AdMob
        // refuses to load without one.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();
        // Loading is asynchronous, so attaching the listener right after the request still
        // receives its result. A failed load sends the user on to Trafik.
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
            public void onAdLoaded() {

                super.onAdLoaded();

                // If the ad is not ready after all, a new request is started and the user moves on
                // to Trafik right away.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Reklam();
                }
            }



        });
        // The banner view comes from activity_reklamodasi and loads independently of the
        // interstitial.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Reuses the single mInterstitialAd instance, so the listener set in onCreate also receives
     * the results of later requests.
     */
    private void requestNewInterstitial() {
        AdRequest ad = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(ad);


    }

    /**
     * Starts Trafik without finishing this activity.
     */
    private void Reklam() {
        Toast.makeText(this, "Taşıt ve Trafik :)", Toast.LENGTH_SHORT).show();
        Intent nextActivity = new Intent(this, Trafik.class);
        (TrafikReklam.this).startActivity(nextActivity);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
