/*
 * Shows a Google interstitial ad and a banner before opening the months module. The interstitial
 * is shown as soon as it loads. Closing it, failing to load it, or finding it not ready on load
 * all call Reklam, which opens Aylar, so the user reaches the module whatever happens.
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

public class AylarReklam extends AppCompatActivity {

    FirebaseAnalytics mFirebaseAnalytics;
    InterstitialAd mInterstitialAd;
    GoogleAnalytics sAnalytics;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        sAnalytics = GoogleAnalytics.getInstance(this);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd = new InterstitialAd(this);
        // The unit ID is set before requestNewInterstitial, because loading needs it.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();

        // The listener is attached to the same instance that was asked to load above, so that
        // request's callbacks arrive here.
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Reklam();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Code to be executed when an ad finishes loading.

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
                // Without an ad, go straight into the module.
                Reklam();
            }

        });

        // The banner in the layout loads on its own, apart from the interstitial flow.
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }
    /**
     * Reuses the existing instance, so the listener and unit ID set in onCreate still apply.
     */
    private void requestNewInterstitial() {


        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
    private void Reklam() {

        // A short toast, then the months module opens.
        Toast.makeText(AylarReklam.this, "Aylar :)", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(AylarReklam.this, Aylar.class);
        startActivity(intent);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
