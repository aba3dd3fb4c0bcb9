/*
 * Shows a Huawei interstitial ad before the clothing practice screen. When the ad closes, or loads
 * but is not ready, Reklam opens Giyim. When loading fails, the screen hands over to GiyimReklam,
 * which tries a Google ad instead. requestNewInterstitial puts a new ad with no listener into the
 * field, so only the ad built in onCreate reports back.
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

public class GiyimHuaweiReklam extends AppCompatActivity {
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);

        HwAds.init(this);
        AdParam adParam = new AdParam.Builder().build();
        // Starts loading an ad that is replaced in the field right below, and only that second
        // instance gets the listener.
        requestNewInterstitial();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getString(R.string.interstitial));
        interstitialAd.loadAd(adParam);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // 判断插屏广告请求成功时是否可以展示广告。
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    // The replacement ad from requestNewInterstitial has no listener, so the
                    // screen moves on through Reklam directly rather than waiting for that load.
                    requestNewInterstitial();
                    Reklam();
                }

            }

            @Override
            public void onAdFailed(int errorCode) {
                // Falls back to the Google ad screen, which opens Giyim once its own ad closes or
                // fails.
                Intent intent = new Intent(GiyimHuaweiReklam.this, GiyimReklam.class);
                startActivity(intent);
                // 插屏广告请求失败。您可以在此分析出错的原因。
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // 当广告关闭时回调进行处理。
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

    /**
     * Reads the ad slot id from string resources, the same value onCreate sets.
     */
    private String getAdId() {
        return getString(R.string.interstitial);
    }


    private void Reklam() {
        Toast.makeText(this, "Merhaba :)", Toast.LENGTH_SHORT).show();

        Intent intent = new Intent(this, Giyim.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

}
