/*
 * Shows the geography section menu, where one button opens the directions flow and the other the
 * geography flow, each through its ad screen. A broadcast receiver registered in onCreate finishes
 * this screen when an intent with the action finish_activity arrives, and onDestroy unregisters
 * it, so those two calls must stay paired. Back opens the topics screen instead of returning.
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

public class CografyaBolum extends AppCompatActivity {
    Button mYon,mCografya;
    /**
     * Set in onCreate and needed again in onDestroy for unregistering.
     */
    private BroadcastReceiver br;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cografya);


        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle("Coğrafya ve Yönler");
        toolbar.setTitleTextColor(Color.rgb(255,136,0));
        setSupportActionBar(toolbar);

        mYon = (Button)findViewById(R.id.Yon);
        mCografya = (Button)findViewById(R.id.cografya);


        mYon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CografyaBolum.this, YonHuaweiReklam.class);
                startActivity(intent);
            }
        });

        mCografya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CografyaBolum.this, CografyaHuaweiReklam.class);
                startActivity(intent);
            }
        });

        /* AutoClose AutoActivity */
        br = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Only this action closes the screen; the filter used at registration already
                // limits delivery to it.
                if (action.equals("finish_activity")) {
                    finish();
                }
            }
        };
        registerReceiver(br, new IntentFilter("finish_activity"));

    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so the receiver does not outlive the activity.
        unregisterReceiver(br);
        super.onDestroy();
    }

    /**
     * Opens the topics screen without finishing, so this menu stays in the back stack below it.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed Do not call to disable the return button.
        startActivity(new Intent(CografyaBolum.this,HareketliEgitimKonular.class));
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
