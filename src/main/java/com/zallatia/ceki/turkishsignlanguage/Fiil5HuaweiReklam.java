/*
 * Huawei-ads version of the interstitial screen for the Fiil5 module. It loads an interstitial
 * using the ad id from resources and shows it once loaded. After the ad is closed, Reklam shows a
 * toast and opens Fiil5. If loading fails, the listener opens Fiil5Reklam instead.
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

public class Fiil5HuaweiReklam extends AppCompatActivity {
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);

        HwAds.init(this); //Huawei ads on etme
        AdParam adParam = new AdParam.Builder().build();
        // requestNewInterstitial stores an instance in interstitialAd, and the next line replaces
        // it. The listener below is attached only to the instance created on that next line.
        requestNewInterstitial();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getString(R.string.interstitial));
        interstitialAd.loadAd(adParam);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    // requestNewInterstitial stores a new instance with no listener in
                    // interstitialAd before Reklam moves on to Fiil5.
                    requestNewInterstitial();
                    Reklam();
                }
            }

            @Override
            public void onAdFailed(int i) {
                Intent intent = new Intent(Fiil5HuaweiReklam.this, Fiil5Reklam.class);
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
     * Each call replaces interstitialAd with a new instance built from getAdId and starts loading
     * it; no listener is attached here.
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

    private void Reklam() {
        Toast.makeText(this,  "Merhaba :)", Toast.LENGTH_SHORT).show();
        Intent backintent = new Intent(Fiil5HuaweiReklam.this, Fiil5.class);
        startActivity(backintent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

}
