/*
 * Timed hand-off screen. After 3 s the posted callback starts QuestionActivity with every extra of
 * the intent that opened this screen, then finishes, so back skips it. onDestroy clears the
 * handler, so leaving within the 3 s cancels the hand-off.
 */
package com.fb.password.hack.prank.agadev;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class SplashAnimation extends Activity {

    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_animaiton);

        //Set 3 sec Delay
        handler = new Handler();
        Runnable delayRunnable = new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(SplashAnimation.this,QuestionActivity.class);
                i.putExtras(getIntent());
                startActivity(i);
                // close this activity
                finish();
            }
        };
        handler.postDelayed(delayRunnable, 3000);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
