/*
 * Menu screen for the Diyanet section with seven buttons. Each button starts the matching DiyanetN
 * HuaweiReklam activity, which shows an ad before the section content. A broadcast receiver
 * listening for the "finish_activity" action lets other screens close this one. It is registered
 * in onCreate and unregistered in onDestroy. The back button starts DiniBolum instead of simply
 * finishing.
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

public class DiyanetBolum extends AppCompatActivity {

    /**
     * Button dyntN opens DiyanetNHuaweiReklam, for N from 1 to 7.
     */
    Button mDiyanet1,mDiyanet2,mDiyanet3,mDiyanet4,mDiyanet5,mDiyanet6,mDiyanet7;
    private BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynt);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Diyanet");
        // The title is drawn in orange, with red 255, green 136 and blue 0.
        toolbar.setTitleTextColor(Color.rgb(255,136,0));
        setSupportActionBar(toolbar);

        // These casts assume activity_dynt declares ids dynt1 to dynt7 as Buttons. A missing id
        // gives null, and setting its click listener below would then throw.
        mDiyanet1 = (Button)findViewById(R.id.dynt1);
        mDiyanet2 = (Button)findViewById(R.id.dynt2);
        mDiyanet3 = (Button)findViewById(R.id.dynt3);
        mDiyanet4 = (Button)findViewById(R.id.dynt4);
        mDiyanet5 = (Button)findViewById(R.id.dynt5);
        mDiyanet6 = (Button)findViewById(R.id.dynt6);
        mDiyanet7 = (Button)findViewById(R.id.dynt7);

        mDiyanet1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener only starts the next activity and does not finish this one. The
                // menu stays on the back stack until a "finish_activity" broadcast or normal
                // destruction closes it.
                Intent intent = new Intent(DiyanetBolum.this,Diyanet1HuaweiReklam.class);
                startActivity(intent);
            }
        });

        mDiyanet2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(DiyanetBolum.this,Diyanet2HuaweiReklam.class);
                startActivity(intent);
            }
        });

        mDiyanet3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(DiyanetBolum.this,Diyanet3HuaweiReklam.class);
                startActivity(intent);
            }
        });

        mDiyanet4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(DiyanetBolum.this,Diyanet4HuaweiReklam.class);
                startActivity(intent);
            }
        });

        mDiyanet5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(DiyanetBolum.this,Diyanet5HuaweiReklam.class);
                startActivity(intent);
            }
        });

        mDiyanet6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(DiyanetBolum.this,Diyanet6HuaweiReklam.class);
                startActivity(intent);
            }
        });

        mDiyanet7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(DiyanetBolum.this,Diyanet7HuaweiReklam.class);
                startActivity(intent);
            }
        });

        // The receiver lets any sender of "finish_activity" close this screen from elsewhere in
        // the navigation chain.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // The IntentFilter already limits delivery to this action, so the check repeats
                // that filter.
                if (intent.getAction().equals("finish_activity")){
                    finish();
                }
            }
        };

        // Registration here must be matched by exactly one unregister. Skipping unregisterReceiver
        // would leak the receiver, and calling it twice would throw.
        registerReceiver(broadcastReceiver,new IntentFilter("finish_activity"));
    }

    @Override
    protected void onDestroy() {
        // The receiver is removed before the activity is torn down, so no broadcast reaches a
        // destroyed activity.
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Back now starts a new DiniBolum instead of the default finish. This screen is not
        // finished and remains on the stack.
        startActivity(new Intent(DiyanetBolum.this,DiniBolum.class));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the menu_main items appear in the action bar.
        return true;
    }
}
