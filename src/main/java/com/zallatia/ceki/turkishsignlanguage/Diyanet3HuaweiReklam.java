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

/**
 * Ad stop before Diyanet3. It shows an HMS interstitial and opens Diyanet3 once the ad closes; if
 * no ad loads, it opens the lesson itself, since no AdMob stop exists for it.
 */
public class Diyanet3HuaweiReklam extends AppCompatActivity {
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
        interstitialAd.loadAd(adParam); //request ad
        // Outcomes: a loaded ad is shown, and both a closed ad and a failed load lead to Diyanet3.
        // This activity is never finished here, so it stays under whichever screen it starts.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Called when an advertisement is loaded.
                super.onAdLoaded();
                if (interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
                else {
                    requestNewInterstitial();
                    Reklam();
                }
            }
            @Override
            public void onAdFailed(int errorCode) {
                // Called when an ad fails to be loaded.
                Intent intent = new Intent(Diyanet3HuaweiReklam.this, Diyanet3.class);
                startActivity(intent);
            }
            // Called when an ad is closed.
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
    /**
     * Shows a greeting toast and opens Diyanet3. It runs after the ad closes, and also when a
     * loaded ad reports that it is not ready.
     */
    private void Reklam() {
        Toast.makeText(this, "Merhaba :)", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(Diyanet3HuaweiReklam.this, Diyanet3.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
