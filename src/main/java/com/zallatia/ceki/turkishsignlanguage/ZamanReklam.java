/*
 * Shows a Google Mobile Ads interstitial and a banner, then opens the Zaman lesson. Once the
 * interstitial has loaded it is shown. Closing it or a failed load leads to Reklam, which shows a
 * toast and starts Zaman without finishing this screen.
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

public class ZamanReklam extends AppCompatActivity {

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
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();
        // Closing the ad and a failed load both move on to Zaman.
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
                // If the ad isn't ready, another load starts on the same mInterstitialAd and Zaman
                // opens at once. The listener stays attached to that object, so the new load
                // reports back through these same callbacks.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    requestNewInterstitial();
                   Reklam();
                }
            }


        });
        // The banner loads on its own, apart from the interstitial flow.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Starts Zaman on top of this screen without finishing it, so this screen stays on the back
     * stack.
     */
    private void Reklam() {
        Toast.makeText(ZamanReklam.this,"Zaman :)", Toast.LENGTH_SHORT).show();
        Intent zaman = new Intent(ZamanReklam.this,Zaman.class);
        startActivity(zaman);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
