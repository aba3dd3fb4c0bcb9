/*
 * Acts as an ad gate before the geography screen: it initialises the HMS ads library, loads an
 * interstitial and shows it from the listener once it has loaded. Closing the ad calls Reklam, as
 * does finding it not loaded in onAdLoaded; Reklam shows a toast and opens Cografya. A load
 * failure opens CografyaReklam instead. The listener is attached to the ad object created just
 * before it, which replaces the one made by requestNewInterstitial.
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

public class CografyaHuaweiReklam extends AppCompatActivity {

    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);
        // Init the Huawei Ads SDK.
        HwAds.init(this);
        AdParam adParam = new AdParam.Builder().build();
        requestNewInterstitial();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getString(R.string.interstitial));
        interstitialAd.loadAd(adParam);
        // Navigation out of this screen happens from these callbacks, which arrive after the
        // loadAd call above.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                //Reklamı Göster
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Reklam();
                }
            }

            @Override
            public void onAdFailed(int errorCode) {
                Intent intent = new Intent(CografyaHuaweiReklam.this, CografyaReklam.class);
                startActivity(intent);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // After the ad is closed, the user continues to the geography screen.
                Reklam();
            }
        });
    }
    /**
     * Replaces interstitialAd with a fresh instance whose id comes from the interstitial string
     * resource, then starts loading it.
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
     * Greets with a toast and starts Cografya; this screen is not finished here.
     */
    private void Reklam() {
        Toast.makeText(CografyaHuaweiReklam.this, "Merhaba :)", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, Cografya.class));
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
