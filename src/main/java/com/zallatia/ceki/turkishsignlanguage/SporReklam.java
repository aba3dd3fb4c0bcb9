/*
 * Initializes the Mobile Ads SDK, loads a bottom banner and requests one full-screen interstitial,
 * then hands over to the Spor screen once the interstitial flow ends. The load result drives the
 * listener: a successful load shows the ad, while closing the ad or a failed load both call
 * Reklam, which shows a short toast and starts Spor. The interstitial field is shared by onCreate,
 * the listener and requestNewInterstitial, so it must be constructed and given its ad unit before
 * the first request.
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
 * Screen shown before the Spor activity. Spor is opened only from the three listener callbacks
 * below.
 */
public class SporReklam extends AppCompatActivity {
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
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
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
                // The guard stays even though the load has just succeeded; if the ad is not ready,
                // a new request is started and the user moves on to Spor without waiting for it.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else{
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
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Does not call finish(), so this screen stays under Spor on the back stack.
     */
    private void Reklam(){
        Toast.makeText(SporReklam.this,"Spor :)",Toast.LENGTH_SHORT).show();
        startActivity(new Intent(SporReklam.this,Spor.class));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
