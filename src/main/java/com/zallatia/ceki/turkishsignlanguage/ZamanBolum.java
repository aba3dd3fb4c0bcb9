/*
 * Shows the time section menu: three buttons each open an ad screen that leads to a different
 * lesson. A broadcast receiver registered in onCreate finishes this screen when a
 * "finish_activity" broadcast arrives. onDestroy unregisters that same receiver, so the two calls
 * must stay paired.
 */
package com.zallatia.ceki.turkishsignlanguage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

public class ZamanBolum extends AppCompatActivity {
 Button mZaman,mGunler,mAylar;
    private BroadcastReceiver broadcastReceiver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zaman);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Zaman");
        toolbar.setTitleTextColor(Color.rgb(255,136,0));
        setSupportActionBar(toolbar);
           mZaman =(Button) findViewById(R.id.zaman);
           mGunler=(Button)findViewById(R.id.gunler);
           mAylar =(Button) findViewById(R.id.aylar);
           mZaman.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   // Goes through an ad screen before the Zaman lesson opens; the other two
                   // buttons follow the same pattern for their lessons.
                   Intent intent = new Intent(ZamanBolum.this, ZamanHuaweiReklam.class);
                   startActivity(intent);
               }
           });
        mGunler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ZamanBolum.this, GunlerHuaweiReklam.class);
                startActivity(intent);
            }
        });
        mAylar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ZamanBolum.this, AylarHuaweiReklam.class);
                startActivity(intent);
            }
        });
        // The filter only admits the "finish_activity" action, so the equals check matches every
        // delivered intent. This lets any sender of that broadcast close the menu.
        registerReceiver(broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("finish_activity")) {
                    finish();
                }
            }
        }, new IntentFilter("finish_activity"));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back opens the topic list without finishing this screen, so the menu stays on the back
        // stack.
        Intent intent = new Intent(this,HareketliEgitimKonular.class);
        startActivity(intent);
    }
            @Override
            public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
