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

/**
 * Interstitial screen placed before Spor. Spor opens when an ad closes or when the loaded check
 * fails, and SporReklam opens when loading fails.
 */
public class SporHuaweiReklam extends AppCompatActivity {
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);

        HwAds.init(this);
        AdParam adParam = new AdParam.Builder().build();
        requestNewInterstitial();
        // Replaces the instance made by requestNewInterstitial above. Only this one gets the
        // listener.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getString(R.string.interstitial));
        interstitialAd.loadAd(adParam);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Show the interstitial ad once it is loaded; otherwise request a new one.
                super.onAdLoaded();
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    // The ad created here has no listener, so its own load or close opens nothing.
                    requestNewInterstitial();
                    Reklam();
                }
            }

            @Override
            public void onAdFailed(int errorCode) {
                // On failure, fall back to the other ad screen.
                Intent intent = new Intent(SporHuaweiReklam.this, SporReklam.class);
                startActivity(intent);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Reklam();
                // This API is called when an interstitial ad is closed.
            }
        });
    }

    private void requestNewInterstitial() {

        interstitialAd = new InterstitialAd(this);

        // Set the ad unit ID of an interstitial ad.
        interstitialAd.setAdId(getAdId());
        AdParam adParam = new AdParam.Builder().build();

        interstitialAd.loadAd(adParam);

    }

    private String getAdId() {

        // Ad unit ID from resources.
        String adId = getString(R.string.interstitial);
        return adId;

    }

    /**
     * Shows a greeting and starts Spor. This screen is not finished, so it stays in the back
     * stack.
     */
    private void Reklam() {

        Toast.makeText(SporHuaweiReklam.this, "Merhaba :)", Toast.LENGTH_SHORT).show();

        Intent i = new Intent(SporHuaweiReklam.this, Spor.class);
        this.startActivity(i);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
