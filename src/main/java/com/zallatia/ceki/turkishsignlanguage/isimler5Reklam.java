/*
 * Shows a full-screen interstitial ad and then opens isimler5, while a banner ad loads into this
 * screen's layout. onCreate initialises the ads SDK, starts loading the interstitial and attaches
 * a listener. When the ad loads it is shown. Closing it, a failed load, or finding it not ready
 * all lead to Reklam, which starts isimler5.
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

public class isimler5Reklam extends AppCompatActivity {

    InterstitialAd mInterstitialAd;
    GoogleAnalytics sAnalytics;
    FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);

        //reklam
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        // The field must be set before requestNewInterstitial runs, because that method calls
        // loadAd on it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Reklam();
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // If the interstitial cannot load, isimler5 opens without it.
                Reklam();
            }
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
                // If the ad is not ready here, a fresh load is started and the user is still sent
                // on, so the next screen never waits on the ad.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Reklam();
                }
            }
        });

        //Reklamın yükle İsimler
        AdView mAdView= (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Starts isimler5 without finishing this activity, so this screen stays in the back stack
     * beneath it.
     */
    private void Reklam() {
        Toast.makeText(this, "İsimler P - Ş :)", Toast.LENGTH_SHORT).show();
        Intent startIntent = new Intent(isimler5Reklam.this, isimler5.class);
        startActivity(startIntent);
    }
    //Toolbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
