/*
 * Shows a Huawei interstitial ad before Diyanet1 opens. HwAds is initialised, an ad is loaded, and
 * the listener shows the ad as soon as it loads. Closing the ad, or a loaded callback with no
 * ready ad, continues to Diyanet1 through Reklam. A failed load hands over to Diyanet1Reklam,
 * which tries a Google ad instead.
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

public class Diyanet1HuaweiReklam extends AppCompatActivity {
    /**
     * Reassigned by requestNewInterstitial and again in onCreate; the listener reads whichever
     * object the field holds when a callback arrives.
     */
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);

        HwAds.init(this);
        // Huawei Kodları Burdan Sonra
        AdParam adParam = new AdParam.Builder().build();
        requestNewInterstitial();

        // The listener below is attached only to this object, so callbacks come from this load and
        // not from the one started by requestNewInterstitial.
        this.interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdId(getString(R.string.interstitial));
        interstitialAd.loadAd(adParam);

        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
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
                // Falls back to the Google ad screen rather than going straight to Diyanet1.
                Intent sonraki = new Intent(Diyanet1HuaweiReklam.this, Diyanet1Reklam.class);
                startActivity(sonraki);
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
        return getString(R.string.interstitial);
    }
    private void Reklam() {
        Toast.makeText(this, "Merhaba :)", Toast.LENGTH_SHORT).show();
        Intent sonraki = new Intent(this, Diyanet1.class);
        startActivity(sonraki);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
