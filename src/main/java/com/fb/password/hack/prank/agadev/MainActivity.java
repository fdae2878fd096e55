/*
 * Entry form for the flow. onCreate loads a banner ad and routes two image buttons to one onClick.
 * The hack button passes the typed text as "Value" to SplashAnimation, which hands it on to
 * QuestionActivity and then HackingFB. The rate button opens a Play Store search. Back is
 * intercepted to build a rating dialog in code, whose buttons either close the activity or open a
 * store page.
 */
package com.fb.password.hack.prank.agadev;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class MainActivity extends Activity implements View.OnClickListener {

    EditText mailET;
    String mail;
    ImageView hackButton, rateButton;
    private AdView adview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        adview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);

        mailET = (EditText) findViewById(R.id.mailEditText);

        hackButton = (ImageView) findViewById(R.id.hackBtn);
        hackButton.setOnClickListener(this);

        rateButton = (ImageView) findViewById(R.id.rateBtn);
        rateButton.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // The activity itself is the listener for both buttons, so the view id decides which
        // branch runs.
        switch (v.getId()) {
            case R.id.hackBtn:
                mail = mailET.getText().toString();
                // Only an empty field is rejected. Whitespace or any other text passes, and the
                // typed value travels on to HackingFB as the "Value" extra.
                if (mail.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Enter valid Email!", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(MainActivity.this, SplashAnimation.class);
                    intent.putExtra("Value", mail);
                    startActivity(intent);
                }
                break;
            case R.id.rateBtn:
                Uri uri = Uri.parse("https://play.google.com/store/search?q=SampleStudio&hl=en");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // The fallback starts the same web intent; if no activity can handle it either,
                // a toast appears instead of a crash.
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/search?q=SampleStudio&hl=en")));
                    } catch (ActivityNotFoundException e1) {
                        Toast.makeText(MainActivity.this, "No Application Found to open link",
                                Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the activity directly. Only the dialog's Yes
        // and Exit buttons and its icon call finish; cancelling the dialog leaves MainActivity
        // open.
        onexitDialog();
    }

    static int i = 0;
    int[] apps = new int[]{
            R.drawable.ad_icon, R.drawable.ad_icon, R.drawable.ad_icon};

    public void onexitDialog() {
        final Dialog dialogFB = new Dialog(this);
        // Wraps the app name in literal double quotes, so both the title and the message show it
        // quoted.
        final String APP_TITLE = "\"" + getString(R.string.app_name) + "\"";
        dialogFB.setTitle("Rate " + APP_TITLE);
        dialogFB.setCancelable(true);

        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);

        ScrollView sv = new ScrollView(this);
        sv.setBackgroundColor(Color.TRANSPARENT);

        TextView tv = new TextView(this);

        tv.setText("If you like " + APP_TITLE + " app, please take a moment to rate it. Thanks for your support!");
        // setWidth is in pixels and setTextSize with one argument is in scaled pixels (sp), so the
        // text box is 400 px wide whatever the screen density.
        tv.setWidth(400);
        tv.setTextSize(18);
        tv.setPadding(4, 0, 4, 10);
        ll.addView(tv);


        ImageView iv = new ImageView(this);

        Random rand = new Random();
        // nextInt(apps.length) returns 0 to length minus 1, so the index stays in bounds. All
        // three entries are the same drawable, so the icon looks the same whichever one is picked.
        int i = rand.nextInt(apps.length);
        iv.setImageResource(apps[i]);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uriUrl = Uri.parse("https://play.google.com/store/apps/details?id=com.example.wifi.password.finder.prank");
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                try {
                    startActivity(launchBrowser);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(MainActivity.this, "No Application Found to open link",
                            Toast.LENGTH_SHORT).show();
                }
                // Tapping the icon also closes the dialog and MainActivity after the browser opens.
                dialogFB.dismiss();
                // Runs whether startActivity succeeded or the toast path was taken, so a tap on
                // the icon always closes both the dialog and this activity.
                finish();
            }
        });
        ll.addView(iv);

        Button b1 = new Button(this);
        b1.setText("Yes");

        // Behaves the same as Exit: dismisses the dialog first, then finishes the activity.
        b1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialogFB.dismiss();
                MainActivity.this.finish();
            }
        });
        ll.addView(b1);

        LinearLayout HLL = new LinearLayout(this);
        HLL.setOrientation(LinearLayout.HORIZONTAL);

        Button b2 = new Button(this);
        b2.setText("Rate us!");
        b2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try {
                    Intent mintent = new Intent(Intent.ACTION_VIEW);
                    mintent.setData(Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(mintent);

                } catch (Exception e) {

                    try {
                        Uri uriUrl = Uri.parse("https://market.android.com/details?id=" + getPackageName());
                        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                        startActivity(launchBrowser);
                    } catch (Exception e1) {
                        Toast.makeText(MainActivity.this, "No Application Found to open link",
                                Toast.LENGTH_SHORT).show();
                    }

                }
                dialogFB.dismiss();

            }
        });


        // One params object is shared by Rate us and Exit. Both have weight 1, so they split the
        // horizontal row evenly.
        LinearLayout.LayoutParams  lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.weight = 1.0f;
        b2.setLayoutParams(lp);


        HLL.addView(b2);

        Button b3 = new Button(this);
        b3.setText("Exit");
        b3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialogFB.dismiss();
                MainActivity.this.finish();

            }
        });
        b3.setLayoutParams(lp);
        HLL.addView(b3);


        ll.addView(HLL);

        // A ScrollView takes a single direct child, so every view goes into ll first. The
        // scrolling keeps the buttons reachable on short screens.
        sv.addView(ll);

        dialogFB.setContentView(sv);

        dialogFB.show();
    }
}
