/*
 * Shows a Huawei interstitial before the Duygular screen. Once an ad loads it is shown, and
 * closing it calls Reklam, which opens Duygular. A load failure hands over to DuygularReklam,
 * which tries a Google ad and then opens Duygular as well.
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

public class DuygularHuaweiReklam extends AppCompatActivity {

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
                // Called when an interstitial ad is loaded successfully.
                super.onAdLoaded();
                // If the ad reports loaded but isLoaded is false, a fresh request is made and
                // Duygular opens at once without waiting for it.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Reklam();
                }
            }

            @Override
            public void onAdFailed(int errorCode) {
                // Called when an ad fails to be loaded.
                Intent intent = new Intent(DuygularHuaweiReklam.this, DuygularReklam.class);
                // This activity is not finished here, so it stays beneath DuygularReklam.
                startActivity(intent);
            }

            @Override
            public void onAdClosed() {
                // Called when an interstitial ad is closed.
                super.onAdClosed();
                Reklam();
            }
        });
    }
    /**
     * Creates a new ad object with the id from getAdId and starts its load.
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
     * Shows a greeting toast and opens Duygular; this activity stays open beneath it.
     */
    private void Reklam() {

        Toast.makeText(DuygularHuaweiReklam.this, "Merhaba :)", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(DuygularHuaweiReklam.this, Duygular.class));

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

}
