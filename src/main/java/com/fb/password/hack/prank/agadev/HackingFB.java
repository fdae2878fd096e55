/*
 * Fake console screen. onCreate loads a banner ad, reads the email passed in as "Value", and
 * schedules five text reveals on one Handler at 1.5, 3, 4.5, 6 and 8 seconds. Each reveal fills
 * its own TextView with canned lines and scrolls the ScrollView to the bottom, and the first one
 * also requests an interstitial ad. At 9.5 s the last callback starts AnimationActivity. onDestroy
 * removes whatever is still queued, so leaving early stops both the text and the hand-off.
 */
package com.fb.password.hack.prank.agadev;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class HackingFB extends Activity {
    /**
     * Null when the launching intent carries no "Value" extra; string concatenation then prints
     * the word null in the console text.
     */
    String email;
    TextView animation1, animation2, animation3, animation4, animation5;
    ScrollView scrollView;
    Handler handler = new Handler();
    private AdView adview;
    private PublisherInterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.hacking_fb);

        adview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);

        // This is the "Value" extra, the email typed on MainActivity and handed on by each screen.
        email = getIntent().getStringExtra("Value");

        scrollView = (ScrollView) findViewById(R.id.scrollview1);
        animation1 = (TextView) findViewById(R.id.animation1);
        // The fields are filled in this order: animation2 through animation5 read the views
        // textView1 through textView4. Keep this order if the layout ids change.
        animation2 = (TextView) findViewById(R.id.textView1);
        animation3 = (TextView) findViewById(R.id.textView2);
        animation4 = (TextView) findViewById(R.id.textView3);
        animation5 = (TextView) findViewById(R.id.textView4);

        // Lets animation1 scroll its own text, while the other four views rely only on the
        // enclosing scrollView.
        animation1.setMovementMethod(new ScrollingMovementMethod());

        //call 1st animation
        handler = new Handler();
        Runnable delayRunnable = new Runnable() {
            @Override
            public void run() {
                animation1.setText("Processing Email address " + email + ". . . . \n initializing. . . \n ");
                scrollView.fullScroll(View.FOCUS_DOWN);
                InterstitialAdmob();
            }
        };
        // All delays count from onCreate, not from the previous step. For example, the step at
        // 4500 ms runs 1500 ms after the one at 3000 ms, so changing one delay does not shift the
        // others.
        handler.postDelayed(delayRunnable, 1500);

        Runnable delayRunnable1 = new Runnable() {
            @Override
            public void run() {
                animation2.setText("Introduction:Always remember hacking is illegal activity, " +
                        "for long distance we have WiMAX standard but WiFi is very important because" +
                        " you can find WiFi hot-spot everywhere like at the airport, coffee shop and" +
                        " at the educational places. \n There are so many people out there who are using " +
                        "WiFi at there home and at offices.Wifi Hacker Plus works with any line " +
                        " controller whose driver supports interface monitering wifi and can make " +
                        "002.131a 402.15ff and c02.11dd traffics speed. The code runs under Linux and " +
                        "MAc also win: the Linux packed is for Open cart and has also ported in the" +
                        " kkdd and RRtt Versions and a proof of concept ports  have been created to" +
                        " the iphone. /n  zerz Vdfd series-wirless pi45-b.6-cck6-1.gar.bz2" +
                        " \n vggjf-ng -0 101 -xx \n autoplfay-ng -1 20 \n getting mac-pin 12456789 \n" +
                        " Getting WIFI-T request started-wifi \n Getting Unique pin on it \n " +
                        "Dispatching network response Wifi Plus ");
                // Each reveal ends by scrolling to the bottom, so the text just added is the part
                // in view.
                scrollView.fullScroll(View.FOCUS_DOWN);

            }
        };
        handler.postDelayed(delayRunnable1, 3000);

        Runnable delayRunnable2 = new Runnable() {
            @Override
            public void run() {
                animation3.setText("Dispatching Network Pack \n Analyzing singal. . . . \n ff3-cc707 off t5 -f " +
                        " \n \n Specifing Network strength. . . . \n  signal-c/data/wifi/dictionary get out.cav" +
                        " /n st-k started getting signal \n reply -0 0 -a rb0 /n reply +1 0 -f "
                        + email + "\n Sending Authentication Request on server ");
                scrollView.fullScroll(View.FOCUS_DOWN);

            }
        };
        handler.postDelayed(delayRunnable2, 4500);

        Runnable delayRunnable3 = new Runnable() {
            @Override
            public void run() {
                animation4.setText("Authenticating your email \n getting Authentication response on server \n" +
                        " Association Successfull Cracking \n Analyzing Data . . .  ");
                scrollView.fullScroll(View.FOCUS_DOWN);

            }
        };
        handler.postDelayed(delayRunnable3, 6000);

        Runnable delayRunnable4 = new Runnable() {
            @Override
            public void run() {
                animation5.setText("Congratulations. . .!! \n ipconfig Wklan0hwgh internet working \n " +
                        "ifconfigf wlanf0 up plus \n Congratulation !! Hack successfully !! enjoy :-) ");
                scrollView.fullScroll(View.FOCUS_DOWN);

            }
        };
        handler.postDelayed(delayRunnable4, 8000);

        // Fires 1500 ms after the last reveal at 8000 ms. No extras are passed on, and this
        // activity is not finished, so back from AnimationActivity returns here with all text
        // already shown.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(HackingFB.this, AnimationActivity.class);
                startActivity(i);
            }
        }, 9500);
    }

    @Override
    protected void onDestroy() {
        // Drops every pending runnable, so a screen closed before 9.5 s never starts
        // AnimationActivity and never touches views of a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Builds a new interstitial on each call and shows it from onAdLoaded, so it pops up over the
     * console once loading completes.
     */
    public void InterstitialAdmob() {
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
