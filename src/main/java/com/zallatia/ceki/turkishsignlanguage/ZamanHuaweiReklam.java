/*
 * Shows an HMS interstitial ad before opening the Zaman lesson. Once the ad loads it is shown,
 * closing it opens Zaman, and a failed load hands over to ZamanReklam, which tries a Google ad
 * instead. This activity is not finished, so it stays beneath whichever screen it starts.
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

public class ZamanHuaweiReklam extends AppCompatActivity {
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);
        HwAds.init(this);
        AdParam adParam = new AdParam.Builder().build();
        // requestNewInterstitial creates and loads an ad that has no listener. The next line
        // replaces the field, and only that second instance gets the listener set below.
        requestNewInterstitial();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getString(R.string.interstitial));
        interstitialAd.loadAd(adParam);

        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // If the ad is not ready to show, a fresh ad without a listener is requested and
                // Zaman opens directly.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    requestNewInterstitial();
                     Reklam();
                }
            }
            @Override
            public void onAdFailed(int errorCode) {
                Intent zaman = new Intent(ZamanHuaweiReklam.this, ZamanReklam.class);
                startActivity(zaman);
            }
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Reklam();
            }
        });
    }
    /**
     * Replaces interstitialAd with a new instance that uses the id from resources, and starts
     * loading it. Any listener on the old instance is not carried over.
     */
    private void requestNewInterstitial() {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdId(getAdId());
            AdParam adParam = new AdParam.Builder().build();
            interstitialAd.loadAd(adParam);

    }

    private String getAdId() {
        String adId = getString(R.string.interstitial);
        return adId;
    }
    private void Reklam() {
        Toast.makeText(ZamanHuaweiReklam.this,"Merhaba :)", Toast.LENGTH_SHORT).show();
        Intent zaman = new Intent(ZamanHuaweiReklam.this,Zaman.class);
        startActivity(zaman);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
