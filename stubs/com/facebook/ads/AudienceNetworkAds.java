// Stand-in for the Audience Network SDK's AudienceNetworkAds: no ad server here, so every load
// reports NO_FILL to its listener (posted on the main looper), or loaded if a test set testFill
// (the app never does).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {

    public static boolean testFill;

    /**
     * Does nothing here; the SDK's version starts the Audience Network SDK.
     */
    public static void initialize(Context context) {
    }

    // The load every format shares here.
    static void load(Ad ad, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (testFill) {
                listener.onAdLoaded(ad);
            } else {
                listener.onError(ad, AdError.NO_FILL);
            }
        });
    }
}
