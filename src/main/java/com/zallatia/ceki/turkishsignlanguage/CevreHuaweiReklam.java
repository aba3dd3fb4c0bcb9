/*
 * Shows an HMS interstitial ad and then moves on: onCreate initializes the ads SDK and loads an ad
 * whose listener picks the next screen. A loaded ad is shown, and closing it opens Cevre through
 * Reklam. A failed load hands over to CevreReklam, which tries a Google interstitial before
 * opening Cevre.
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

public class CevreHuaweiReklam extends AppCompatActivity {
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);

        HwAds.init(this);

        AdParam adParam = new AdParam.Builder().build();

        requestNewInterstitial();

        // The listener below is attached to this instance, so only its load events drive the flow.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getString(R.string.interstitial));
        interstitialAd.loadAd(adParam);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                // If the ad is not ready, a new load starts and Cevre opens without waiting for
                // it.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Reklam();
                }
            }

            @Override
            public void onAdFailed(int errorCode) {
                // Falls back to the Google-ads screen, which itself ends by opening Cevre.
                Intent intent = new Intent(CevreHuaweiReklam.this,CevreReklam.class);
                startActivity(intent);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Reklam();
            }
        });
    }

    private void requestNewInterstitial() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getAdId());
        AdParam adParam = new AdParam.Builder().build();
        interstitialAd.loadAd(adParam);
    }

    /**
     * Reads the same interstitial id from string resources that onCreate uses.
     */
    private String getAdId() {
        return getString(R.string.interstitial);
    }

    /**
     * Shows a short toast, then opens Cevre; it is reached after a close or a load that was not
     * ready.
     */
    private void Reklam() {
        Toast.makeText(this, "Merhaba :)", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, Cevre.class));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
