/*
 * Shows a Huawei interstitial ad on the way to the Ulkeler activity. onCreate initializes HwAds,
 * loads an ad into the interstitialAd field and registers callbacks that decide the next screen. A
 * shown-then-closed ad leads through Reklam to Ulkeler, and a failed load opens UlkelerReklam
 * instead. The field is reassigned by both onCreate and requestNewInterstitial, and the callbacks
 * use whichever instance it holds when they run.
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

public class UlkelerHuaweiReklam extends AppCompatActivity {
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);
        HwAds.init(this);
        AdParam adParam = new AdParam.Builder().build();
        requestNewInterstitial();
        // Replaces the ad that requestNewInterstitial just created; only this instance gets the
        // listener below.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getString(R.string.interstitial));
        interstitialAd.loadAd(adParam);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Called when an ad is loaded successfully.
                super.onAdLoaded();
                // When the ad is not ready, a new one is requested and the user continues to
                // Ulkeler without waiting.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Reklam();
                }
            }

            // If no Huawei ad loads, UlkelerReklam is opened to try a different ad source.
            @Override
            public void onAdFailed(int errorCode) {
                // Called when an ad fails to be loaded.
                Intent sonrakiReklam = new Intent(UlkelerHuaweiReklam.this, UlkelerReklam.class);
                (UlkelerHuaweiReklam.this).startActivity(sonrakiReklam);
            }



            @Override
            public void onAdClosed() {
                // Called when an ad is closed.
                super.onAdClosed();
                Reklam();
            }
        });
    }

    /**
     * Creates and loads a brand-new InterstitialAd on each call, replacing the one in the field.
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
     * Opens Ulkeler while this activity stays on the back stack.
     */
    private void Reklam() {
        Toast.makeText(this, "Merhaba :)", Toast.LENGTH_SHORT).show();
        Intent nextActivity = new Intent(this, Ulkeler.class);
        (UlkelerHuaweiReklam.this).startActivity(nextActivity);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
