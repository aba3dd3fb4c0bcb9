/*
 * An interstitial screen that uses the Huawei ads SDK and leads to Yon. It initialises the SDK,
 * loads an interstitial with the ad id from resources, shows it once it has loaded, and starts Yon
 * when the ad is closed. If loading fails, it starts YonReklam instead, which tries a Google
 * interstitial before reaching Yon.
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

public class YonHuaweiReklam extends AppCompatActivity {

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);

        // The SDK is initialised before any interstitial is created or loaded here.
        HwAds.init(this);
        AdParam adParam = new AdParam.Builder().build();

        requestNewInterstitial();

        interstitialAd = new InterstitialAd(this);
        // The ad id comes from the interstitial string resource, the same one getAdId returns.
        interstitialAd.setAdId(getString(R.string.interstitial));
        interstitialAd.loadAd(adParam);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Reklam();
                }
            }

            @Override
            public void onAdFailed(int i) {
                // A failure hands over to YonReklam rather than going straight to Yon.
                Intent intent = new Intent(YonHuaweiReklam.this, YonReklam.class);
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

    private String getAdId() {
        return getString(R.string.interstitial);
    }

    /**
     * Shows a toast and starts Yon without finishing this activity.
     */
    private void Reklam() {
        Toast.makeText(this, "Merhaba :)", Toast.LENGTH_SHORT).show();
        Intent myIntent = new Intent(YonHuaweiReklam.this, Yon.class);
        startActivity(myIntent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
