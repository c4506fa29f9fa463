/*
 * Opens with an ad and a non-cancelable spinner, hides the spinner after seven seconds and shows
 * another ad a second later. The click handlers lead on to gbmessengerfinish, or, with an ad, to
 * finishgb. The timer field holds the countdown most recently started, which is the one onDestroy
 * cancels.
 */
package com.alrimex.lmera;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class finishconfi extends AppCompatActivity {
    ProgressDialog progressDialog;
    CountDownTimer timer;


    /**
     * Hands the back press to StartAppAd first, then lets the default handling finish the screen.
     */
    @Override
    public void onBackPressed() {
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }
    /**
     * Takes a View so it can be wired as a click handler; unlike next, it shows no ad.
     */
    public void noo(View v){
        Intent intent = new Intent(finishconfi.this, gbmessengerfinish.class);
        startActivity(intent);
    }
    public void next(View v){
        Intent intent = new Intent(finishconfi.this, finishgb.class);
        startActivity(intent);
        StartAppAd.showAd(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.finishconfi);
        StartAppAd.showAd(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMax(100);
        progressDialog.setMessage("Loading...");
        progressDialog.setTitle("Please Wait!");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        progressDialog.setCancelable(false);
        // The empty onTick means only onFinish acts, once, 7000 ms after onCreate.
        timer = new CountDownTimer(7000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                progressDialog.hide();
                // Reassigning timer lets onDestroy cancel this countdown too; its ad comes about 8
                // s after onCreate.
                timer = new CountDownTimer(1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        progressDialog.hide();
                        StartAppAd.showAd(finishconfi.this);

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
