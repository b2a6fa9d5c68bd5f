// Stand-in for the Unity Ads SDK's UnityAds: no ad server here, so every Unity load (interstitials
// and banners) reports no fill, posted on the main looper, unless a test sets testFill (the app
// never does). A shown ad is a plain dialog.
package com.unity3d.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {

    public enum UnityAdsLoadError {
        /**
         * Only NO_FILL here; the SDK also has errors such as TIMEOUT.
         */
        NO_FILL
    }

    public static boolean testFill;

    /**
     * Does nothing here, unlike the SDK.
     */
    public static void initialize(Context context, String gameId) {
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (testFill) {
                listener.onUnityAdsAdLoaded(placementId);
            } else {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill");
            }
        });
    }

    public static void show(Activity activity, String placementId) {
        new Dialog(activity).show();
    }
}
