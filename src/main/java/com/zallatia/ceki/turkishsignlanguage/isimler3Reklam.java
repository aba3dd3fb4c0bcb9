/*
 * Shows an AdMob interstitial, plus a banner in the layout, before moving the user on to isimler3.
 * onCreate fetches the analytics instances, initialises MobileAds and sets the ad unit. It starts
 * loading through requestNewInterstitial and then attaches the listener to that same ad object. A
 * loaded ad is shown at once, while closing it or failing to load both call Reklam, which opens
 * isimler3. The banner loads from its own request and plays no part in this flow.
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

public class isimler3Reklam extends AppCompatActivity {
    InterstitialAd mInterstitialAd;
    FirebaseAnalytics mFirebaseAnalytics;
    GoogleAnalytics sAnalytics;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id is set before the first load, because the load request in
        // requestNewInterstitial relies on it.
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        requestNewInterstitial();
        // Load, close and a failed load are handled here. A failed load moves on to isimler3.
        mInterstitialAd.setAdListener(new AdListener(){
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
                // When the callback fires without isLoaded being true, a fresh request is started
                // and Reklam moves on, so the user does not wait here.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Reklam();
                }
            }
        });
        // The banner gets its own request, built separately from the interstitial one.
        AdView av = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        av.loadAd(adRequest);
    }

    /**
     * Reuses the single mInterstitialAd and only sends a new request, so the ad unit id and
     * listener set in onCreate stay in place.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Announces the next section in a toast and opens isimler3; this screen is not finished, so
     * Back returns to it.
     */
    private void Reklam() {
            Toast.makeText(this, "İsimler J - L :)", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(isimler3Reklam.this, isimler3.class);
            startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
