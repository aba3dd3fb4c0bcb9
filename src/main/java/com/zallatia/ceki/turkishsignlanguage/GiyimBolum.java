/*
 * Shows the clothing-and-colours section menu. Each of its two buttons opens an ad screen, and the
 * clothing one leads on to Giyim. A broadcast receiver is registered in onCreate and removed in
 * onDestroy, and it finishes this menu when a "finish_activity" broadcast arrives.
 */
package com.zallatia.ceki.turkishsignlanguage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

public class GiyimBolum extends AppCompatActivity {
    Button mGiysi,mRenk;
    private BroadcastReceiver finishActivityReceiver;

@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_giyim);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Giyim ve Renkler");
        toolbar.setTitleTextColor(0xFFFF8800);
        setSupportActionBar(toolbar);
        mGiysi = findViewById(R.id.giysi);
        mRenk = findViewById(R.id.renk);
        mGiysi.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
        Intent intent = new Intent(GiyimBolum.this, GiyimHuaweiReklam.class);
        startActivity(intent);
        }
        });
        mRenk.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
        Intent intent = new Intent(GiyimBolum.this, RenkHuaweiReklam.class);
        startActivity(intent);
        }
        });
        // Finishes this menu when another screen broadcasts finish_activity. The filter admits
        // only that action, so getAction is non-null here.
        finishActivityReceiver = new BroadcastReceiver() {
@Override
public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(
        "finish_activity")) {
                finish();
                }
                }
                };
    IntentFilter intentFilter = new IntentFilter(
            "finish_activity");
        registerReceiver(finishActivityReceiver, intentFilter);
        }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; leaving it registered would leak the receiver
        // past this activity.
        unregisterReceiver(finishActivityReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Opens the topics screen without finishing this one, so this menu stays in the back
        // stack.
        Intent intent = new Intent(this, HareketliEgitimKonular.class);
        startActivity(intent);
    }

@Override
public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
        }

}
