package com.alrimex.lmera;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class gbmessenger1 extends AppCompatActivity {

    public void next(View v){
        Intent intent = new Intent(gbmessenger1.this, gbmessenger2.class);
        startActivity(intent);
        StartAppAd.showAd(this);
    }
    /**
     * Skips the setup steps and goes straight to the finish screen.
     */
    public void exit(View v){
        Intent intent = new Intent(gbmessenger1.this, finishconfi.class);
        startActivity(intent);
        StartAppAd.showAd(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad SDK is initialized only here, before the layout, so StartAppAd
        // calls on later screens depend on this screen running first.
        StartAppSDK.init(this, getString(R.string.startapp_ad), true);

        setContentView(R.layout.gbmessenger1);

    }
}
