/*
 * Shows an HMS Ads interstitial before opening the Diyanet7 screen. onCreate initializes the HMS
 * Ads SDK and loads an interstitial using the ad id from the interstitial string resource. The
 * listener shows the ad once it loads and opens Diyanet7 through Reklam when the ad closes. If the
 * load fails, it starts Diyanet7Reklam, which tries a Google Mobile Ads interstitial instead. The
 * interstitialAd field is replaced by every load request, so the listener is only on the instance
 * assigned last in onCreate.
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

public class Diyanet7HuaweiReklam extends AppCompatActivity {

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);

        // The SDK is initialized before any InterstitialAd is created or loaded.
        HwAds.init(this);
        AdParam adParam = new AdParam.Builder().build();

        // This assigns and loads its own instance, but the next statements replace the field, so
        // the listener below is never attached to this first request.
        requestNewInterstitial();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getString(R.string.interstitial));
        interstitialAd.loadAd(adParam);

        //Set dynamic call-back here
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                // If the ad is not ready, a fresh request is started and the user goes straight to
                // the content.
                if (interstitialAd.isLoaded()){
                    interstitialAd.show();
                }else {

                    requestNewInterstitial();

                    Reklam();
                }

            }
            @Override
            public void onAdFailed(int errorcode) {

                // The fallback activity opens Diyanet7 itself whether its own ad loads or fails,
                // so the user still reaches the content.
                Intent intent = new Intent(Diyanet7HuaweiReklam.this, Diyanet7Reklam.class);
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
     * Each call builds a new InterstitialAd and overwrites the field, so no listener is attached
     * to the new instance.
     */
    private void requestNewInterstitial() {

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getAdId());

        AdParam adParam = new AdParam.Builder().build();

        interstitialAd.loadAd(adParam);
    }

    private String getAdId(){
        return getString(R.string.interstitial);
    }

    private void Reklam(){

        Toast.makeText(this,"Merhaba :)",Toast.LENGTH_SHORT).show();

        // finish() is not called, so this activity stays on the back stack beneath Diyanet7.
        startActivity(new Intent(Diyanet7HuaweiReklam.this, Diyanet7.class));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the menu_main items appear in the action bar.
        return true;
    }
}
