/*
 * Final screen of the flow, reached from HackingFB. onCreate queues three steps on one Handler,
 * all timed from onCreate: an interstitial ad request at 1.5 s, a frame animation on the image at
 * 2 s, and at 9.5 s a dialog whose message holds the string from
 * FBSessionIdentifierGenerator.nextSessionId(). Because every step is posted to the same handler
 * field, onDestroy can drop whatever is still pending in one call.
 */
package com.fb.password.hack.prank.agadev;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class AnimationActivity extends Activity {

    /**
     * Static reference to the running instance, set in onCreate and cleared in onDestroy.
     */
    public static Activity fa;
    ImageView view1;
    AnimationDrawable frameAnimation;
    ImageView view;
    Handler handler = new Handler();

    CustomizeFBDialog customizeDialog = null;

    Context context;

    private PublisherInterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState)    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.animation_activity);

        context = this;
        fa = this;

        view = (ImageView) findViewById(R.id.imageAnimation);

        // Reassigned before anything is posted, so the handler that onDestroy clears is the same
        // one all three steps were queued on.
        handler = new Handler();
        Runnable delayRunnable = new Runnable() {
            @Override
            public void run() {
                InterstitialAdmob();
            }
        };
        handler.postDelayed(delayRunnable, 1500);

        //call 1st animation
        Runnable delayRunnable4 = new Runnable() {
            @Override
            public void run() {
                view.setBackgroundResource(R.drawable.animation5_list);
                // getBackground returns the drawable just set by setBackgroundResource, so the
                // cast holds only while animation5_list is an animation-list resource; any other
                // drawable type throws ClassCastException here.
                frameAnimation = (AnimationDrawable) view.getBackground();
                frameAnimation.start();

            }
        };
        handler.postDelayed(delayRunnable4, 2000);

        //set the delay
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                FBSessionIdentifierGenerator fb = new FBSessionIdentifierGenerator();
                String pass = fb.nextSessionId();

                // The context field holds this activity, so the dialog is attached to this window;
                // at 9.5 s that window must still exist, which the handler cleanup in onDestroy
                // ensures.
                customizeDialog = new CustomizeFBDialog(context);
                customizeDialog.setTitle("Password Hacked!");
                customizeDialog.setMessage("Your Required Password\n  is: " + pass);
                customizeDialog.show();
            }
        }, 9500);
    }

    @Override
    protected void onDestroy() {
        // Once the activity is gone, its delayed steps must not show the dialog on it.
        handler.removeCallbacksAndMessages(null);
        fa = null;
        super.onDestroy();
    }

    public void InterstitialAdmob() {
        // Each call builds a new ad object. Because the listener shows the ad from onAdLoaded, it
        // appears as soon as loading finishes, on top of whatever step is running.
        this.interstitialAd = new PublisherInterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.fbinterstitial_ad_id));
        // Create ad request.
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
    }

}
