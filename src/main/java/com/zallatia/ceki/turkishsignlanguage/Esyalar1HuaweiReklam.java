/*
 * Shows a Huawei interstitial ad before the quiz. It initialises the HMS ads SDK, loads an ad
 * whose ID comes from the interstitial string resource, and reacts through an AdListener. A loaded
 * ad is shown, closing it opens Esyalar1 with a greeting toast, and a failed load opens
 * Esyalar1Reklam instead.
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

public class Esyalar1HuaweiReklam extends AppCompatActivity {

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);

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
                // If the ad reports that it is not loaded, a fresh load is started and the user
                // goes straight to Esyalar1 without waiting.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Reklam();
                }
            }

            @Override
            public void onAdFailed(int errorCode) {
                // Falls back to another ad screen, and this activity stays open underneath it.
                Intent intent2 = new Intent(Esyalar1HuaweiReklam.this, Esyalar1Reklam.class);
                startActivity(intent2);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Reklam();
            }
        });
    }

        private void requestNewInterstitial() {
            // Replaces the interstitialAd field with a new ad and starts loading it with default
            // parameters.
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdId(getAdId());
            AdParam adRequest = new AdParam.Builder().build();
            interstitialAd.loadAd(adRequest);
        }

        private String getAdId() {
            return getString(R.string.interstitial);
        }
    /**
     * Shows a greeting toast and opens Esyalar1 without finishing this activity.
     */
    private void Reklam(){
        Toast.makeText(this, "Merhaba :)", Toast.LENGTH_SHORT).show();
        Intent in = new Intent(this, Esyalar1.class);
        startActivity(in);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

}
