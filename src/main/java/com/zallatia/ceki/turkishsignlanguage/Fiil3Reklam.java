/*
 * Loads a Google Mobile Ads interstitial, plus a banner on the shared ad layout, and sends the
 * user to Fiil3 once the interstitial is closed or cannot be loaded. Firebase and Google Analytics
 * instances are also obtained on creation. The interstitial is created and given its unit ID
 * before requestNewInterstitial loads it. Its listener routes both closing and a load failure to
 * Reklam, the single path onward to Fiil3.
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

public class Fiil3Reklam extends AppCompatActivity {

    GoogleAnalytics sAnalytics;
    FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Created once in onCreate. requestNewInterstitial only issues a new load on this same
     * instance, so the field must be set before that method runs.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                sAnalytics = GoogleAnalytics.getInstance(this);

                // Initialises the ads SDK ahead of the interstitial and banner requests below.
                MobileAds.initialize(getApplicationContext(),
                        "YOUR_ADMOB_APP_ID");

                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
                requestNewInterstitial();
                // If the interstitial fails to load, the user moves on to Fiil3 without the ad.
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        super.onAdClosed();
                        Reklam();
                    }

                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        Reklam();
                    }


                    // Shows the ad as soon as it arrives. If it is not ready, a new load starts
                    // and the user moves on to Fiil3 without waiting for it.
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            requestNewInterstitial();
                            Reklam();
                        }
                    }
                });

                // The banner does not depend on the interstitial; it loads into the layout's
                // adView whether or not the interstitial succeeds.
                AdView adView = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder()
                        .build();

                adView.loadAd(adRequest);


    }

    /**
     * Reuses the existing mInterstitialAd and its listener, so a reload here triggers the same
     * callbacks again.
     */
    private void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Shows a toast and starts Fiil3 without finishing this activity, which therefore stays on the
     * back stack.
     */
    private void Reklam() {

        Toast.makeText(this, "Fiiller ve Deyimler K - Ö :)", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(Fiil3Reklam.this, Fiil3.class));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


}
