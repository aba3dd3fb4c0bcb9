/*
 * Shows an interstitial ad as a stop before Egitim. It loads an ad on open, shows it once loaded,
 * and opens Egitim with a greeting toast when the ad is closed; if loading fails, it opens
 * EgitimReklam instead. Each of these screens is started without finishing this one, so this
 * activity stays beneath it.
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

public class EgitimHuaweiReklam extends AppCompatActivity {

    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);

        HwAds.init(EgitimHuaweiReklam.this);

        AdParam adParam = new AdParam.Builder().build();

        // This loads one ad into the field, then the next line replaces it with a second instance,
        // and only that second one gets the listener below.
        requestNewInterstitial();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getString(R.string.interstitial));
        interstitialAd.loadAd(adParam);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // If the ad is not ready, a fresh one is requested and Egitim opens directly, so
                // the user is not left on this screen.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                else {
                    requestNewInterstitial();
                    Reklam();
                }

            }

            @Override
            public void onAdFailed(int errorCode) {
                Intent intent = new Intent(EgitimHuaweiReklam.this, EgitimReklam.class);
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
     * Each call builds a new InterstitialAd and replaces the field, taking the id from the
     * interstitial string resource.
     */
    private void requestNewInterstitial() {
        interstitialAd = new InterstitialAd(EgitimHuaweiReklam.this);
        interstitialAd.setAdId(getAdId());
        AdParam adParams = new AdParam.Builder().build();
        interstitialAd.loadAd(adParams);
    }

    private String getAdId() {
        return getString(R.string.interstitial);
    }

    private void Reklam(){
        Toast.makeText(this, "Merhaba :)", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(EgitimHuaweiReklam.this, Egitim.class));
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
