/*
 * Shows a full-screen Huawei interstitial ad and then moves on to another screen. onCreate
 * initializes the ad SDK, starts one ad through requestNewInterstitial, then builds a second
 * InterstitialAd in the same field, loads it and attaches the listener to that second object only.
 * The listener shows the ad once it reports loaded, opens AileReklam if loading fails, and calls
 * Reklam to open Aile after the ad is closed.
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

public class AileHuaweiReklam extends AppCompatActivity {

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);

        // The SDK is initialized before any InterstitialAd is created or loaded below.
        HwAds.init(this);
        AdParam adParam = new AdParam.Builder().build();


        // This assigns interstitialAd and starts a load, but the next line replaces the field, so
        // the listener set below belongs to the newer object.
        requestNewInterstitial();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getString(R.string.interstitial));
        interstitialAd.loadAd(adParam);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // If the ad is not ready, a new one is requested and Reklam moves on to Aile
                // without waiting for it.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Reklam();
                }
            }

            @Override
            public void onAdFailed(int errorCode) {
                // A failed Huawei load hands over to AileReklam, which tries a Google Mobile Ads
                // interstitial instead.
                Intent intent = new Intent(AileHuaweiReklam.this, AileReklam.class);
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
     * Each call builds a new object and overwrites the field; no listener is set on it here.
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


    private void Reklam(){

        Toast.makeText(this, "Merhaba :)", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, Aile.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    public void onBackPressed() {
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Back opens HareketliSozluk and does not finish this activity.
        Intent intent = new Intent(this, HareketliSozluk.class);
        startActivity(intent);
    }

}
