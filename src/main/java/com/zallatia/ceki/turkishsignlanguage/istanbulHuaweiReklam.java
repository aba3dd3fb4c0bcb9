/*
 * Shows a Huawei Ads interstitial before the Istanbul districts screen. onCreate starts the SDK,
 * creates the ad, begins loading it and then attaches a listener. A loaded ad is shown, closing it
 * opens istanbul through Reklam, and a failed load opens istanbulReklam, which tries an AdMob
 * interstitial instead.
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

public class istanbulHuaweiReklam extends AppCompatActivity {
    //----HUAWEI ADS GECIS REKLAMI--------------
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //-------------GECIS REKLAMI-----------------------------
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);

        //----HUAWEI ADS---------
        HwAds.init(this);

        AdParam adParam = new AdParam.Builder().build();
        requestNewInterstitial();
        interstitialAd = new InterstitialAd(this);
        // The ad id comes from the interstitial string resource, the same value getAdId returns.
        interstitialAd.setAdId(getString(R.string.interstitial));
        interstitialAd.loadAd(adParam);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // If the ad is not reported as loaded, a new request starts and the user is sent
                // on to istanbul without waiting for it.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                else {
                    requestNewInterstitial();
                    Reklam();
                }
            }
            @Override
            public void onAdFailed(int i) {
                Intent intent=new Intent(istanbulHuaweiReklam.this,istanbulReklam.class);
                startActivity(intent);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Reklam();
            }
        });
    }

    //----YENİ GECIS REKLAMI ISTEGI----------------
    private void requestNewInterstitial() {
        // Each call replaces interstitialAd with a new object and starts loading it; that new
        // object has no listener unless one is set afterwards.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdId(getAdId());
        AdParam adParam = new AdParam.Builder().build();

        interstitialAd.loadAd(adParam);
    }
    private String getAdId(){return getString(R.string.interstitial);
    }

    //----INTERNET GEREKTIREN ISLEM---------------
    private void Reklam() {
        // This activity is not finished here, so it stays in the back stack beneath istanbul.
        Toast.makeText(this, "Merhaba :)", Toast.LENGTH_SHORT).show();
        Intent intent=new Intent(this,istanbul.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main,menu);
        return true;
    }
}
