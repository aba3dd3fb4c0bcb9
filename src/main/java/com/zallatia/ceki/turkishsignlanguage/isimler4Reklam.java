/*
 * Shows an interstitial ad on a holding screen and then moves on to isimler4. onCreate loads a
 * banner and an interstitial, and the listener decides what happens next. A loaded ad is shown.
 * Closing it, or a failed load, calls Reklam, which opens isimler4.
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

public class isimler4Reklam extends AppCompatActivity {



    /**
     * Created in onCreate and shared by requestNewInterstitial and the listener callbacks below.
     */
    InterstitialAd mInterstitialAd;

    FirebaseAnalytics mFirebaseAnalytics;
    com.google.android.gms.analytics.GoogleAnalytics sAnalytics;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);

        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();

        // Each of the three callbacks either shows the ad or calls Reklam, so every outcome that
        // reaches a callback ends with isimler4 being opened.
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
                // isLoaded is checked again; if it reports false, a fresh load is requested and
                // Reklam still moves on without waiting for it.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Reklam();
                }
            }
        });
        // The banner is loaded separately from the interstitial and does not affect navigation.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()

                .build();

        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Shows a short toast and starts isimler4 without finishing this activity, so this screen
     * stays below it on the back stack.
     */
    private void Reklam() {
        Toast.makeText(this,"İsimler M - Ö :)",Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, isimler4.class);
        startActivity(intent);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

}
