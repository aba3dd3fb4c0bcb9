/*
 * Shows a full-screen ad from the Huawei ads kit before the months module opens. When the ad loads
 * it is shown, and closing it calls Reklam, which opens Aylar. If loading fails, control passes to
 * AylarReklam, the screen that uses the Google ads kit instead.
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

public class AylarHuaweiReklam extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);

        // Huawei Reklam Başlangıç
        HwAds.init(this);

        AdParam adParam = new AdParam.Builder().build();

        this.requestNewInterstitial();

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdId(getString(R.string.interstitial));
        mInterstitialAd.loadAd(adParam);

        // Callbacks come only from the instance created just above, because this listener is set
        // on that object alone.
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Bu noktada, reklam gösterime hazırdır.

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Reklam();

                }

            }
            // Reklam yüklenemezse Google reklam ekranına geçilir.
            @Override
            public void onAdFailed(int errorCode) {

                // With no ad, the user moves to the Google ad screen, which opens Aylar itself.
                Intent ıntent = new Intent(AylarHuaweiReklam.this, AylarReklam.class);
                startActivity(ıntent);
            }
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Reklam kapatıldığında modüle geçilir.

                Reklam();


            }

        });
        // Huawei Reklam Son

    }
    // Huawei Reklam Metodları
    private void requestNewInterstitial() {

        // Replaces mInterstitialAd with a new instance that uses the same resource ID and loads
        // it. No listener is attached to it here.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdId(getAdId());

        AdParam adParam = new AdParam.Builder().build();

        mInterstitialAd.loadAd(adParam);
    }
    private String getAdId() {
        return this.getString(R.string.interstitial);
    }
    /**
     * Every path that does not fail ends here: a short greeting toast, then the months module.
     */
    private void Reklam() {

        Toast.makeText(AylarHuaweiReklam.this, "Merhaba :)", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(AylarHuaweiReklam.this, Aylar.class);
        startActivity(intent);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
