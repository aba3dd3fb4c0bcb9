/*
 * Shows an interstitial ad on its own screen and then moves on. After the ad closes, or if it
 * reports loaded but cannot be shown, Reklam opens Diyanet6; if loading fails, Diyanet6Reklam
 * opens instead.
 */
package com.zallatia.ceki.turkishsignlanguage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.widget.Toast;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;

public class Diyanet6HuaweiReklam extends AppCompatActivity {

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);

        HwAds.init(this);

        AdParam adParam = new AdParam.Builder().build();

        // Creates and loads a first ad, but interstitialAd is overwritten just below by a second
        // one, and only that second ad gets the listener.
        requestNewInterstitial();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getString(R.string.interstitial));
        interstitialAd.loadAd(adParam);
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Display an ad.
                super.onAdLoaded();
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    // Replaces interstitialAd with a fresh ad that has no listener, then moves on
                    // to Diyanet6 at once.
                    requestNewInterstitial();
                    Reklam();
                }
            }

            @Override
            public void onAdFailed(int i) {
                // Fall back to the other ad page.
                Intent intent = new Intent(Diyanet6HuaweiReklam.this,Diyanet6Reklam.class);
                startActivity(intent);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                // Moves on once the user dismisses the ad.
                Reklam();
            }
        });
    }

    /**
     * Requests a new ad.
     */
    private void requestNewInterstitial() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getAdId());

        // Create an ad request and load a new ad.
        AdParam adParam = new AdParam.Builder().build();
        interstitialAd.loadAd(adParam);
    }

    /**
     * Returns the interstitial ad ID from the resources.
     */
    private String getAdId() {
        return getString(R.string.interstitial);
    }

    private void Reklam() {
        Toast.makeText(this, "Merhaba :)", Toast.LENGTH_SHORT).show();
        // Opens Diyanet6 without finishing this screen.
        Intent intent = new Intent(this, Diyanet6.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
