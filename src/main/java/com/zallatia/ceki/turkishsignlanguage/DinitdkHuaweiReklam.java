/*
 * Shows a full-screen interstitial ad from the HMS ads SDK when the screen opens, then sends the
 * user on to another screen. The SDK is initialized first, and the ad id comes from the
 * interstitial string resource. A loaded ad is shown, and closing it leads through Reklam to
 * Dinitdk. A failed load opens DiniTdkReklam instead.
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

public class DinitdkHuaweiReklam extends AppCompatActivity {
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
                // A loaded callback should find the ad ready. If it is not, a new ad is requested
                // and the user is sent on without waiting for it.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }else{
                    requestNewInterstitial();
                    Reklam();
                }
            }
            @Override
            public void onAdFailed(int i) {
                // A failed load skips the ad and falls back to the DiniTdkReklam screen.
                Intent o = new Intent(DinitdkHuaweiReklam.this,DiniTdkReklam.class);
                startActivity(o);
            }
            @Override
            public void onAdClosed() {

                super.onAdClosed();
                Reklam();
            }
        });
    }
    /**
     * Replaces the field with a fresh ad that uses the same resource id and starts loading it. No
     * listener is attached here.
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
     * Greets with a toast and opens Dinitdk. This activity is not finished, so it stays on the
     * back stack.
     */
    private void Reklam(){
        Toast.makeText(this, "Merhaba :)", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(DinitdkHuaweiReklam.this ,Dinitdk.class));
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
