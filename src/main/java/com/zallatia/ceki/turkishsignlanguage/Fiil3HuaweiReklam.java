/*
 * Shows a Huawei interstitial ad before sending the user on to the Fiil3 screen. HMS ads are
 * initialised, and an interstitial is loaded with the ad ID from the interstitial string resource.
 * A listener then picks the next screen: closing the ad leads to Fiil3 through Reklam, while a
 * failed load hands over to Fiil3Reklam, which tries the Google ad network instead.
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

public class Fiil3HuaweiReklam extends AppCompatActivity {

    /**
     * Holds the interstitial that the listener checks and shows. Both onCreate and
     * requestNewInterstitial replace it with a new instance.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);
        HwAds.init(this);

        AdParam adParam1 = new AdParam.Builder().build();

        requestNewInterstitial();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getString(R.string.interstitial));
        interstitialAd.loadAd(adParam1);
        // The callbacks read the field, not a captured local, so they act on whichever instance
        // the field holds when they fire.
        interstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    // A fresh instance with a new load replaces the field here, and the user is
                    // moved on at once without waiting for it.
                    requestNewInterstitial();
                    Reklam();
                }
            }

            public void onAdFailed(int errorCode) {
                Intent intent = new Intent(Fiil3HuaweiReklam.this, Fiil3Reklam.class);
                startActivity(intent);
            }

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
     * Shared exit path: a short toast, then Fiil3 opens. This activity is not finished, so it
     * stays on the back stack.
     */
    private void Reklam() {

        Toast.makeText(this, "Merhaba :)", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(Fiil3HuaweiReklam.this, Fiil3.class));

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


}
