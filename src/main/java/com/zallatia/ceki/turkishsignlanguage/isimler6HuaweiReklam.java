/*
 * Shows a Huawei interstitial ad and then opens isimler6. The listener shows the ad once it has
 * loaded, and calls Reklam when the ad is closed or was not ready. A failed load opens
 * isimler6Reklam instead.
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

public class isimler6HuaweiReklam extends AppCompatActivity {
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);
//init Huawei Ads SDK
        HwAds.init(this);
// createAdParam
        AdParam adParam =new AdParam.Builder().build();
// Create an InterstitialAd object.
        // Set an ad slot ID.
        requestNewInterstitial();
        // Load ad
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdId(getString(R.string.interstitial));
        interstitialAd.loadAd(adParam);
        interstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Reklam();
                }
            }
            @Override
            public void onAdFailed(int errorCode) {
                // On failure the user is not sent to isimler6 directly; isimler6Reklam is started
                // instead, and this activity is not finished.
                Intent intent = new Intent(isimler6HuaweiReklam.this, isimler6Reklam.class);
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
     * Builds a new InterstitialAd with the resource ad ID into the field and starts loading it,
     * replacing whatever object the field held.
     */
    private void requestNewInterstitial() {
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdId(this.getAdId());
        AdParam adParam =new AdParam.Builder().build();
        interstitialAd.loadAd(adParam);
    }

    private String getAdId() {
        return getString(R.string.interstitial);
    }

    /**
     * Starts isimler6 and leaves this activity in the back stack beneath it.
     */
    private void Reklam() {
        Toast.makeText(this, "Merhaba :)", Toast.LENGTH_SHORT).show();
        Intent startIntent = new Intent(isimler6HuaweiReklam.this, isimler6.class);
        startActivity(startIntent);
    }
    //Toolbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
