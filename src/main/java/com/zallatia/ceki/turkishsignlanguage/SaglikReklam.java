/*
 * Shows a Google interstitial, with a banner in the same layout, and then opens Saglik. onCreate
 * initialises Mobile Ads, configures mInterstitialAd, starts its load through
 * requestNewInterstitial and attaches a listener. The listener shows the ad once it loads and
 * calls Reklam when the ad closes or fails to load. The analytics instances are fetched when the
 * activity is created.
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

public class SaglikReklam extends AppCompatActivity {

    /**
     * Shared by onCreate, the listener and requestNewInterstitial; it must be created and given
     * its ad unit ID before requestNewInterstitial runs.
     */
    InterstitialAd mInterstitialAd;
    GoogleAnalytics sAnalytics;
    FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);

        // Mobile Ads is initialised before any ad object is built or loaded.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The load starts before the listener is set; its outcome arrives asynchronously through
        // the callbacks below.
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // After the user closes the ad, the flow continues to Saglik.
                Reklam();
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // A load failure does not block the flow; it proceeds to Saglik just as a closed
                // ad does.
                Reklam();
            }
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // If the ad reports loaded it is shown; otherwise a new request is made on the
                // same object and the user moves on at once.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Reklam();
                }
            }
        });
        // The banner loads independently of the interstitial; the cast requires an AdView with id
        // adView in activity_reklamodasi.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Reuses the single mInterstitialAd and sends a default AdRequest each time it is called.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Shows the topic toast and opens Saglik. Every listener path ends here.
     */
    private void Reklam() {
        Toast.makeText(this, "Sağlık ve Vücut :)", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(SaglikReklam.this, Saglik.class);
        startActivity(intent);
    }

    /**
     * Returning true lets the inflated menu_main be displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
