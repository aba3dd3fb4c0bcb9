/*
 * Shows the religious-terms menu with two buttons: one shows a toast and opens DiyanetBolum, the
 * other opens DinitdkHuaweiReklam. While alive, it listens for the "finish_activity" broadcast so
 * another screen can close it by sending that action. The receiver registered in onCreate is
 * unregistered in onDestroy. Back navigation is replaced by starting HareketliEgitimKonular.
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
import android.widget.Toast;

public class DiniBolum extends AppCompatActivity {

    Button mDiyanet;
    Button mDiniTdk;
    private BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dini);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        myToolbar.setTitle("Dini Kavramlar");
        myToolbar.setTitleTextColor(Color.rgb(255,136,0));
        setSupportActionBar(myToolbar);

        mDiyanet = (Button) findViewById(R.id.diyanet);
        mDiniTdk = (Button) findViewById(R.id.dinimeb);

        mDiyanet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(DiniBolum.this, "Diyanet Dini :)", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(DiniBolum.this, DiyanetBolum.class);
                startActivity(intent);

            }
        });

        mDiniTdk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DiniBolum.this, DinitdkHuaweiReklam.class);
                startActivity(intent);

            }
        });

        // The receiver is kept in a field because onDestroy needs this same instance to unregister
        // it; without that pairing it would outlive the activity.
        registerReceiver(broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // The filter admits only this action, so the check matches every delivered intent;
                // on a match the activity finishes itself.
                if(action.equals("finish_activity")) {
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

    /**
     * super.onBackPressed() is not called, so this screen stays in the back stack and a new
     * HareketliEgitimKonular instance is started on top of it.
     */
    @Override
    public void onBackPressed() {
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
