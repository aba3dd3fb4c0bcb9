/*
 * Shows a Huawei interstitial ad on a holding screen and then moves on to isimler5. After the ads
 * SDK is initialized, the ad field is filled twice: requestNewInterstitial creates and loads one
 * instance, and onCreate then replaces it with another that it loads and gives the listener.
 * Closing the ad, or a load that reports not ready, leads to Reklam. A failed load opens
 * isimler5Reklam instead.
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

public class isimler5HuaweiReklam extends AppCompatActivity {

    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);

        HwAds.init(this);
        AdParam adParam = new AdParam.Builder().build();

        // The instance made here is replaced a few lines later, so only the one created below gets
        // the listener.
        requestNewInterstitial();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getString(R.string.interstitial)); //Daha önceden oluşturulmuş reklam id sini getirir


        interstitialAd.loadAd(adParam);
        interstitialAd.setAdListener(new AdListener() {

            public void onAdLoaded() {
                super.onAdLoaded();
                // If the ad is not ready, requestNewInterstitial stores a new instance without
                // this listener, and Reklam moves on regardless.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Reklam();
                }
            }
            // A failed load leads to isimler5Reklam rather than to isimler5.
            @Override public void onAdFailed(int errorCode) {
                Intent intent = new Intent(isimler5HuaweiReklam.this, isimler5Reklam.class);
                startActivity(intent);
            }
            public void onAdClosed() {
                super.onAdClosed();
                Reklam();

            }

        });
    }

    /**
     * Each call replaces the field with a new instance and starts its load; the listener set in
     * onCreate is not carried over.
     */
    private void requestNewInterstitial() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getAdId());

        AdParam adParam = new AdParam.Builder().build();//yükleme işlemi
        interstitialAd.loadAd(adParam);

    }

    private String getAdId() {
        return getString(R.string.interstitial);
    }
    /**
     * Shows a toast and starts isimler5 without finishing this activity, so it stays on the back
     * stack.
     */
    private void Reklam() {
        Toast.makeText(this,"Merhaba :)",Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, isimler5.class);
        startActivity(intent);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

}
