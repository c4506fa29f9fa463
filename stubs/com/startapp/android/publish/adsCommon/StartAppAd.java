// Stand-in for the StartApp ad SDK, which no registry serves: it shows no ad and only logs each call
// with the screen it came from, so a run shows where ads would come.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    static final String TAG = "StartApp";

    public static void showAd(Context context) {
        Log.i(TAG, "showAd " + context.getClass().getSimpleName());
    }

    public static void onBackPressed(Context context) {
        Log.i(TAG, "onBackPressed " + context.getClass().getSimpleName());
    }
}
