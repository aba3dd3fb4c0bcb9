/*
 * Shows a Huawei interstitial before the colours screen, then opens Renk. When loading fails it
 * falls back to RenkReklam, which tries a Google interstitial and then also opens Renk. onCreate
 * initializes HwAds, loads through requestNewInterstitial, then loads again on a new instance that
 * receives the listener.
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

public class RenkHuaweiReklam extends AppCompatActivity {
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);
        // Initialize the HUAWEI Ads SDK.
        HwAds.init(this);
        // AdParam contains request configuration information, which can be obtained using AdParam.Builder.
        AdParam adParam = new AdParam.Builder().build();
        // This instance is replaced by the assignment just below, so the listener is attached to
        // the instance created there.
        requestNewInterstitial();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getString(R.string.interstitial));
        // Load an interstitial ad.

        interstitialAd.loadAd(adParam);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // If the ad reports loaded but not ready, a new instance is requested and the user
                // goes straight on to Renk.
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
                else

                {
                    requestNewInterstitial();
                    Reklam();
                }

            }
            @Override
            public void onAdFailed(int errorCode) {

                // A failed Huawei load hands the user to RenkReklam.
                Intent intent = new Intent(RenkHuaweiReklam.this, RenkReklam.class);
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
     * Each call replaces interstitialAd with a new instance that has no listener set, and starts
     * its load.
     */
    private void requestNewInterstitial() {
        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdId(getAdId());
        // AdParam contains request configuration information, which can be obtained using AdParam.Builder.
        AdParam adParam = new AdParam.Builder().build();
        interstitialAd.loadAd(adParam);
    }
    private String getAdId() {
        return getString(R.string.interstitial);
    }

    /**
     * Toasts a greeting and starts Renk without finishing this screen.
     */
    private void Reklam(){
        Toast.makeText(this, "Merhaba :)", Toast.LENGTH_SHORT).show();
        Intent ret = new Intent(this, Renk.class);
        startActivity(ret);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

}
