/*
 * Screen whose creation shows an ad and whose next handler opens gbsettingmessenger and then shows
 * another ad. Back goes to the ad SDK first and then to the normal finish, so that the SDK sees
 * the press while the activity is still alive.
 */
package com.alrimex.lmera;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class gbmessengerMainActivity extends AppCompatActivity {
    @Override
    public void onBackPressed() {
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

    /**
     * The View parameter lets a layout bind this method as a button's click handler. It starts the
     * settings screen before showing the ad.
     */
    public void next(View v){
        Intent intent = new Intent(gbmessengerMainActivity.this, gbsettingmessenger.class);
        startActivity(intent);
        StartAppAd.showAd(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbmessengermainactivity);
        StartAppAd.showAd(this);
    }
}
