package com.fb.password.hack.prank.agadev;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

/**
 * Launch splash: after 3 s it opens MainActivity and finishes itself, so Back does not return
 * here.
 */
public class SplashActivityFB extends Activity{
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashactivity_fb);
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                // This method will be executed once the timer is over
                // Start your app main activity
                Intent i = new Intent(SplashActivityFB.this,MainActivity.class);
                startActivity(i);
                // close this activity
                finish();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
