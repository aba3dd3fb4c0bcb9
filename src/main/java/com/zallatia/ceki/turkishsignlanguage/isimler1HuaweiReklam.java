/*
 * Shows an interstitial ad and then moves on to the isimler1 noun screen. A failed ad load leads
 * to isimler1Reklam instead. Control passes only through the ad listener's callbacks for loaded,
 * failed and closed.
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

public class isimler1HuaweiReklam extends AppCompatActivity {
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);
        HwAds.init(this);
        AdParam adParam = new AdParam.Builder().build();
        requestNewInterstitial();
        // The listener below belongs to the instance created here, not to the one
        // requestNewInterstitial made on the line above.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getString(R.string.interstitial));
        interstitialAd.loadAd(adParam);
        interstitialAd.setAdListener(new AdListener(){
            public void onAdLoaded() {
                super.onAdLoaded();
                // Display an interstitial ad.
                if(interstitialAd.isLoaded())
                {
                    interstitialAd.show();
                }else{
                    // If the ad is not ready, another one is requested (without this listener) and
                    // the user goes straight on to the noun screen.
                    requestNewInterstitial();
                    Reklam();
                }
            }
            public void onAdFailed(int errorCode) {
                // A failed load hands over to isimler1Reklam rather than isimler1.
                final Intent intent = new Intent(isimler1HuaweiReklam.this, isimler1Reklam.class);
                startActivity(intent);
            }
            public void onAdClosed() {
                super.onAdClosed();
                // Closing the shown ad leads on to the noun screen.
                Reklam();
            }
        });
    }
    private void requestNewInterstitial() {
        // Call the constructor of the InterstitialAd class.
        interstitialAd = new InterstitialAd(this);
        // Set the ad unit ID for the interstitial ad.
        interstitialAd.setAdId(getAdId());
        AdParam adParam = new AdParam.Builder().build();
        // Load the interstitial ad.
        interstitialAd.loadAd(adParam);
    }
    private String getAdId() {
        return getString(R.string.interstitial);
    }
    /**
     * Greets with a toast and opens isimler1 without finishing this activity.
     */
    private void Reklam(){
        Toast.makeText(isimler1HuaweiReklam.this, "Merhaba :)", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(isimler1HuaweiReklam.this, isimler1.class);
        startActivity(intent);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
