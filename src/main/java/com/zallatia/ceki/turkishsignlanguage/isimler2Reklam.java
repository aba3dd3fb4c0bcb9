/*
 * Loads a Google interstitial and a banner, shows the interstitial as soon as it loads, and moves
 * on to isimler2 through Reklam when the ad is closed or fails to load. The interstitial instance
 * is created once in onCreate and reused. requestNewInterstitial only issues a new load request on
 * that instance, so the listener set in onCreate stays attached across reloads.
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

public class isimler2Reklam extends AppCompatActivity {
    FirebaseAnalytics mFirebaseAnalytics;
    GoogleAnalytics sAnalytics;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Obtain the GoogleAnalytics instance.
        sAnalytics = GoogleAnalytics.getInstance(this);
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        // The unit id must be set before requestNewInterstitial, because it loads into this same
        // instance.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Reklam();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The else branch requests another ad and moves on to isimler2 without waiting for
                // that ad.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Reklam();
                }
            }

            // Both a failed load and a closed ad end in Reklam, so the user reaches isimler2
            // either way.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Reklam();
            }
        });
        // The banner needs an adView in activity_reklamodasi, and it loads independently of the
        // interstitial.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Starts isimler2 without finishing this screen, so this screen stays on the back stack.
     */
    private void Reklam() {
        Toast.makeText(this, "İsimler G - İ :)", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, isimler2.class);
        startActivity(intent);

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;

    }
}
