/*
 * Shows a Google Mobile Ads interstitial and a banner before opening the Diyanet7 screen, as the
 * fallback for the HMS path. onCreate gets the Firebase and Google Analytics instances and
 * initializes Mobile Ads with a fixed app id. It then loads the interstitial on one instance and
 * loads a banner into adView. Each listener outcome ends in Reklam, which opens Diyanet7: the ad
 * closing, failing to load, or loading without being ready to show. Unlike the HMS version,
 * reloads reuse the same mInterstitialAd, so the listener stays attached.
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

public class Diyanet7Reklam extends AppCompatActivity {

    InterstitialAd mInterstitialAd;
    FirebaseAnalytics mFirebaseAnalytics;
    GoogleAnalytics sAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);

        // Mobile Ads is initialized with the application context before any ad object is built.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id is set before requestNewInterstitial issues the first loadAd.
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        requestNewInterstitial();

        mInterstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdClosed() {

                super.onAdClosed();

                Reklam();
            }

            // If the interstitial fails to load, the section content opens directly.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Reklam();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // If the ad reports loaded but is not ready, a new load is queued and the content
                // opens at once.
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else {

                    requestNewInterstitial();
                    Reklam();
                }
            }
        });

        // The banner loads independently of the interstitial, and the layout must contain a view
        // with id adView.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * This reuses the existing instance and builds a fresh default AdRequest each time.
     */
    private void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    private void Reklam(){

        Toast.makeText(this,"Diyanet Ş - Z :)",Toast.LENGTH_SHORT).show();

        // finish() is not called, so this activity stays under Diyanet7.
        startActivity(new Intent(Diyanet7Reklam.this, Diyanet7.class));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the menu_main items appear in the action bar.
        return true;
    }
}
