/*
 * Second step, reached from gbmessenger1 and leading to gbmessenge3 through next, which also shows
 * an ad. Opening the screen shows an ad and a spinner the user cannot dismiss. A seven-second
 * countdown hides the spinner and chains a one-second countdown that shows one more ad. Both
 * countdowns are stored in timer in turn.
 */
package com.alrimex.lmera;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class gbmessenger2 extends AppCompatActivity {
    ProgressDialog progressDialog;
    CountDownTimer timer;


    /**
     * The ad SDK sees the back press before super closes the screen.
     */
    @Override
    public void onBackPressed() {
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }
    public void next(View v){
        Intent intent = new Intent(gbmessenger2.this, gbmessenge3.class);
        startActivity(intent);
        StartAppAd.showAd(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbmessenger2);
        StartAppAd.showAd(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMax(100);
        progressDialog.setMessage("Loading...");
        progressDialog.setTitle("Please Wait!");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        // Non-cancelable, so the spinner stays up for the full seven seconds.
        progressDialog.setCancelable(false);
        timer = new CountDownTimer(7000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                progressDialog.hide();
                // After the first hide the dialog is already hidden; this nested countdown only
                // adds an ad one second later, about 8 s in.
                timer = new CountDownTimer(1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        progressDialog.hide();
                        StartAppAd.showAd(gbmessenger2.this);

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
