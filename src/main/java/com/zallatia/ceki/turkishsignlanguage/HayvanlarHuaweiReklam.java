/*
 * Shows a Huawei interstitial ad on a plain screen, then moves the user on. The ad built in
 * onCreate carries a listener: when loaded it is shown, closing it calls Reklam to greet the user
 * and open Hayvanlar, and a failed load opens HayvanlarReklam instead.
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

public class HayvanlarHuaweiReklam extends AppCompatActivity  {

    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);




        HwAds.init(this);

        AdParam adParam = new AdParam.Builder().build();

        requestNewInterstitial();
        // This ad replaces the one requestNewInterstitial just stored, and only this one gets the
        // listener below.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getString(R.string.interstitial));
        interstitialAd.loadAd(adParam);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Called when an ad is loaded.
                super.onAdLoaded();
                // isLoaded is checked before show; otherwise a fresh ad is requested and Reklam
                // moves on without showing one.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                else{
                    requestNewInterstitial();
                   Reklam();

                }
            }

            @Override
            public void onAdFailed(int errorCode) {

                // A failed load hands off to HayvanlarReklam; this screen is not finished, so it
                // stays open beneath it.
                Intent intent = new Intent(com.zallatia.ceki.turkishsignlanguage.HayvanlarHuaweiReklam.this, HayvanlarReklam.class);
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

        // The ad unit id comes from string resources, the same one onCreate uses.
        return getString(R.string.interstitial);
    }



    private void Reklam() {

        Toast.makeText(com.zallatia.ceki.turkishsignlanguage.HayvanlarHuaweiReklam.this,"Merhaba :)", Toast.LENGTH_SHORT).show();

        Intent intent = new Intent(com.zallatia.ceki.turkishsignlanguage.HayvanlarHuaweiReklam.this, Hayvanlar.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

}
