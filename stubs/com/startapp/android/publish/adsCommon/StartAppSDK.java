// Stand-in for the StartApp ad SDK, which no registry serves: init only logs the app id and the
// screen it came from.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
        Log.i(StartAppAd.TAG, "init " + appId + " " + context.getClass().getSimpleName());
    }
}
