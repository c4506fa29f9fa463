/*
 * Shows the gbmessengerfinish layout with an ad on creation. On Back it tells the ad SDK before
 * the activity finishes.
 */
package com.alrimex.lmera;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class gbmessengerfinish extends AppCompatActivity {
    @Override
    public void onBackPressed() {
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbmessengerfinish);
        StartAppAd.showAd(this);
    }
}
