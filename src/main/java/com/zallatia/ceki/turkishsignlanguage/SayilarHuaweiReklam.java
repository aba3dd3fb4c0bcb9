/*
 * Shows a Huawei Ads interstitial and then opens Sayilar, or opens SayilarReklam when the Huawei
 * ad fails to load. onCreate initialises HwAds, starts loading an interstitial and attaches a
 * listener. The listener's callbacks decide where control goes next, and Reklam hands off to
 * Sayilar.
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

public class SayilarHuaweiReklam extends AppCompatActivity {

    /**
     * Holds the interstitial whose listener drives navigation; requestNewInterstitial and onCreate
     * both assign it, and the last assignment wins.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);
        HwAds.init(this);
        AdParam adParam = new AdParam.Builder().build();

        // This loads an ad into the field, but the lines below assign a new instance to the field,
        // and only that instance gets the listener.
        requestNewInterstitial();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getString(R.string.interstitial));
        interstitialAd.loadAd(adParam);

        // The listener is attached after loadAd has been called; the load result is reported later
        // through these callbacks.
        interstitialAd.setAdListener(new AdListener() {
            @Override // called when a Huawei Ads interstitial ad loads successfully
            public void onAdLoaded() {
                super.onAdLoaded();
                // A loaded ad is shown at once; otherwise a fresh load is started and the user
                // goes on to Sayilar without waiting for it.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Reklam();
                }
            }

            @Override // called when an ad fails to load
            public void onAdFailed(int errorCode) {
                // On a Huawei load failure control passes to the SayilarReklam screen rather than
                // to Sayilar.
                Intent intent = new Intent(SayilarHuaweiReklam.this, SayilarReklam.class);
                startActivity(intent);
            }

            @Override // called when an ad is closed
            public void onAdClosed() {
                super.onAdClosed();
                // Closing the ad continues to Sayilar, the same destination as the not-loaded
                // branch.
                Reklam();
            }
        });
    }

    /**
     * Each call builds a new InterstitialAd with the resource ad ID and default parameters,
     * replacing the field's previous instance.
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
     * Shows a greeting toast, then starts Sayilar; the destination is the same from every callback
     * that calls this.
     */
    private void Reklam() {
        Toast.makeText(this, "Merhaba :)", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(SayilarHuaweiReklam.this, Sayilar.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
