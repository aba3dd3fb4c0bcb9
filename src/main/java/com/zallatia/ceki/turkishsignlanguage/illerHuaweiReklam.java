/*
 * Interstitial-ad screen shown before the provinces lesson: it initialises the HMS ads SDK, loads
 * an interstitial and shows it as soon as it has loaded. Closing the ad shows a greeting and opens
 * iller, and a load failure opens illerReklam instead.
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

public class illerHuaweiReklam extends AppCompatActivity {
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);

        //SDK lardan Getirdiğimiz kodlar
        HwAds.init(this);

        AdParam adParam = new AdParam.Builder().build();

        requestNewInterstitial();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getString(R.string.interstitial));
        interstitialAd.loadAd(adParam);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // If the ad reports loaded but is not ready to show, a new request is made and the
                // lesson opens at once without an ad.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Reklam();
                }
            }

            @Override
            public void onAdFailed(int i) {
                // On failure the flow goes to illerReklam instead of the lesson.
                Intent intent = new Intent(illerHuaweiReklam.this, illerReklam.class);
                startActivity(intent);

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Reklam();
            }
        });
    }

    /**
     * Builds a new interstitial with the ad id from resources and starts loading it into the
     * field.
     */
    private void requestNewInterstitial() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getAdId());
        AdParam adParam = new AdParam.Builder().build();
        interstitialAd.loadAd(adParam);
    }

    private String getAdId() {
        return getString(R.string.interstitial);
    }

    /**
     * Opens the provinces lesson after a greeting toast; called when the ad closes or when a
     * loaded ad is not ready.
     */
    private void Reklam() {
        Toast.makeText(this, "Merhaba :)", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, iller.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
