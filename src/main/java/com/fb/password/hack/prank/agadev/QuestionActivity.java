/*
 * Shows a fixed run of questions before the fake console. onCreate loads a banner and an
 * interstitial ad and reads three string arrays. Each tap on the submit image puts the next
 * question and its two answer labels on screen and clears both radio buttons. After indexes 1 to 4
 * have been shown, the next tap starts HackingFB with this activity's intent extras, carrying the
 * email on. The answer chosen is never read.
 */
package com.fb.password.hack.prank.agadev;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class QuestionActivity extends Activity {

    String[] Question = {};

    public String[] Qs;
    public String[] Rb1;
    public String[] Rb2;
    int i = 2;
    TextView questiontv;
    private RadioButton rb1, rb2;
    private AdView adview;
    private PublisherInterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_activity);

        adview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);
        InterstitialAdmob();

        // Qs, Rb1 and Rb2 are read in parallel by the same index j, which reaches 4, so each array
        // needs at least five entries or a tap throws ArrayIndexOutOfBoundsException.
        Qs = getResources().getStringArray(R.array.Questions);
        Rb1 = getResources().getStringArray(R.array.RadioButton1);
        Rb2 = getResources().getStringArray(R.array.RadioButton2);

        rb1 = (RadioButton) findViewById(R.id.radiob1);
        rb2 = (RadioButton) findViewById(R.id.radiob2);

        questiontv = (TextView) findViewById(R.id.qnsTV);

        ImageView submitbtn = (ImageView) findViewById(R.id.submi_Button);
        submitbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Worked order: j starts at 1, so taps one to four show indexes 1 to 4 and leave j
                // at 5. The fifth tap and every later one go to the else branch and start
                // HackingFB again.
                if (j <= 4) {
                    questiontv.setText(Qs[j]);
                    rb1.setText(Rb1[j]);
                    rb2.setText(Rb2[j]);
                    rb1.setChecked(false);
                    rb2.setChecked(false);
                    j++;
                    i++;
                } else {
                    // putExtras(getIntent()) copies every extra of the launching intent, including
                    // "Value". This activity is not finished, so back from HackingFB returns here.
                    startActivity(new Intent(QuestionActivity.this, HackingFB.class).putExtras(getIntent()));
                }
            }
        });

    }

    /**
     * Declared after onCreate but still an instance field set at construction, so it is 1 before
     * any click; the click listener reads and raises it through the outer instance.
     */
    int j = 1;

    @Override
    public void onBackPressed() {
        // SplashAnimation finished itself before this screen appeared, so back returns straight to
        // MainActivity.
        finish();
    }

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
