/*
 * Third step of the chain that gbmessenger1 starts: on opening it shows an ad and a spinner, hides
 * the spinner at seven seconds and shows another ad at eight. Its one handler opens
 * gbmessengerMainActivity and shows an ad. onDestroy stops whichever countdown timer currently
 * refers to.
 */
package com.alrimex.lmera;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class gbmessenge3 extends AppCompatActivity {
    ProgressDialog progressDialog;
    CountDownTimer timer;
    @Override
    public void onBackPressed() {
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

    public void next(View v){
        Intent intent = new Intent(gbmessenge3.this, gbmessengerMainActivity.class);
        startActivity(intent);
        StartAppAd.showAd(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbmessenger3);
        StartAppAd.showAd(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMax(100);
        progressDialog.setMessage("Loading...");
        progressDialog.setTitle("Please Wait!");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        // Set after show, yet still in force: the back key cannot close the spinner while it is
        // up.
        progressDialog.setCancelable(false);
        // onTick is a no-op; this countdown exists only for its single onFinish at 7000 ms.
        timer = new CountDownTimer(7000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                progressDialog.hide();
                // Overwrites timer so the cancel in onDestroy reaches this second countdown
                // instead of the finished first one.
                timer = new CountDownTimer(1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        progressDialog.hide();
                        StartAppAd.showAd(gbmessenge3.this);

                    }
                }.start();

            }
        }.start();

    }
    @Override
    protected void onDestroy() {
        // The pending timer and the spinner's window go with the screen.
        timer.cancel();
        progressDialog.dismiss();
        super.onDestroy();
    }
}
