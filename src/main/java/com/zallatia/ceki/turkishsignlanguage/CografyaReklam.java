/*
 * Acts as a pass-through screen that tries to show a full-screen interstitial ad and then opens
 * the Cografya screen. onCreate sets up analytics, starts loading the interstitial and attaches a
 * listener whose three callbacks decide when to move on. A loaded ad is shown; closing it or a
 * failed load calls Reklam, which shows a short toast and starts Cografya. A banner ad in the same
 * layout loads on its own and does not affect that flow.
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

public class CografyaReklam extends AppCompatActivity {
    FirebaseAnalytics mFirebaseAnalytics;
    InterstitialAd mInterstitialAd;
    GoogleAnalytics sAnalytics;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        sAnalytics = GoogleAnalytics.getInstance(this);

        // The interstitial is only shown from onAdLoaded; if it fails to load, onAdFailedToLoad
        // moves the user on.
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();
                // Guards show() in case the ad is no longer ready when the callback runs; in that
                // case a fresh load is started and the user is moved on at once rather than left
                // waiting.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Reklam();

                }

            }
            // Closing a shown interstitial is the normal way forward, so the user reaches Cografya
            // only after dismissing the ad.
            public void onAdClosed(){
                super.onAdClosed();
                Reklam();
            }
            public void onAdFailedToLoad(int errorCode){
                super.onAdFailedToLoad(errorCode);
                Reklam();
            }
        });


        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Starts Cografya on top of this activity without finishing it.
     */
    private void Reklam() {

        Toast.makeText(this, "Coğrafya :)", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, Cografya.class);
        startActivity(intent);

    }
}
