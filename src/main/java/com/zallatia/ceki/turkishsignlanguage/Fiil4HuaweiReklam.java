/*
 * Shows a Huawei interstitial ad before the Fiil4 screen: onCreate loads the ad, a loaded ad is
 * shown, and closing it opens Fiil4 with a greeting toast, while a failed load opens Fiil4Reklam
 * instead.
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

public class Fiil4HuaweiReklam extends AppCompatActivity {

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);

        HwAds.init(this);

        AdParam adParam = new AdParam.Builder().build();
        requestNewInterstitial();

        // This second ad replaces the one that requestNewInterstitial just stored in
        // interstitialAd, and only this one receives the listener below.
        InterstitialAd interAd = new InterstitialAd(this);
        interAd.setAdId(getString(R.string.interstitial));
        interstitialAd=interAd;
        interAd.loadAd(adParam);

        interAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                super.onAdLoaded();
                // Checks whichever ad interstitialAd holds at that moment; if that ad is not
                // ready, a fresh ad is requested and the user goes straight to Fiil4.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Reklam();
                }
            }
            @Override
            public void onAdFailed(int errorCode){
                Intent myIntent = new Intent(Fiil4HuaweiReklam.this, Fiil4Reklam.class);
                startActivity(myIntent);
            }
            @Override
            public void onAdClosed(){
                super.onAdClosed();
                Reklam();
            }

        });
    }

    /**
     * Creates a new ad with the configured id, stores it as the current interstitialAd and starts
     * loading it; no listener is attached here.
     */
    private void requestNewInterstitial() {
        InterstitialAd interAd = new InterstitialAd(this);
        interAd.setAdId(getAdId());
        interstitialAd = interAd;
        AdParam adParam = new AdParam.Builder().build();
        interAd.loadAd(adParam);
    }

    private String getAdId() {
        return getString(R.string.interstitial);
    }
    private void Reklam(){
        Toast.makeText(this, "Merhaba :)", Toast.LENGTH_SHORT).show();
        Intent myIntent = new Intent(Fiil4HuaweiReklam.this, Fiil4.class);
        startActivity(myIntent);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

}
