/*
 * Settings-style screen where each change in radioGroup2 shows a centered toast with the messg
 * string, then an ad. On opening it shows an ad and a spinner the user cannot close. At seven
 * seconds the spinner hides and an ad shows, and one second later another ad shows. next opens
 * gbmessengerfinish with an ad, and onDestroy cancels whichever countdown timer holds.
 */
package com.alrimex.lmera;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class gbsettingmessenger extends AppCompatActivity {
    ProgressDialog progressDialog;
    CountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbsettingmessenger);
        StartAppAd.showAd(this);
        RadioGroup radioGroup = findViewById(R.id.radioGroup2);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                Toast toast = Toast.makeText(gbsettingmessenger.this, getString(R.string.messg), Toast.LENGTH_LONG);
                // The toast view is cast to LinearLayout so its first child, the text, can be
                // centered; a text toast has no view on Android 11+ (targetSdk 30+), so it may be null.
                LinearLayout group = (LinearLayout) toast.getView();

                //center the text
                if (group != null && group.getChildCount() > 0) {
                    // Takes child 0 as the message text, the layout that the cast above relies on.
                    TextView tv = (TextView) group.getChildAt(0);
                    tv.setGravity(Gravity.CENTER);
                }
                toast.show();
                // Shown right after the toast, so every radio change also triggers an ad.
                StartAppAd.showAd(gbsettingmessenger.this);
            }
        });
        progressDialog = new ProgressDialog(this);
        progressDialog.setMax(100);
        progressDialog.setMessage("Loading...");
        progressDialog.setTitle("Please Wait!");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        // Applied after show but still in force: back does not close the spinner.
        progressDialog.setCancelable(false);
        // Fires once at 7000 ms; the empty onTick does nothing each second.
        timer = new CountDownTimer(7000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                progressDialog.hide();
                // Unlike the other loading screens, this one shows an ad at the seven-second mark
                // as well as at eight.
                StartAppAd.showAd(gbsettingmessenger.this);
                timer = new CountDownTimer(1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        progressDialog.hide();
                        StartAppAd.showAd(gbsettingmessenger.this);

                    }
                }.start();

            }
        }.start();

    }
    @Override
    public void onBackPressed() {
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }
    /**
     * Opens gbmessengerfinish, the same screen that finishconfi's noo handler leads to, then shows
     * an ad.
     */
    public void next(View v) {
        Intent intent = new Intent(gbsettingmessenger.this, gbmessengerfinish.class);
        startActivity(intent);
        StartAppAd.showAd(this);
    }

    @Override
    protected void onDestroy() {
        // The pending timer and the spinner's window go with the screen.
        timer.cancel();
        progressDialog.dismiss();
        super.onDestroy();
    }
}
