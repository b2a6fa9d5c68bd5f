// Stand-in for the AdMob SDK's MobileAds: no ad server here, so every AdMob load reports no fill,
// unless a test sets testFill (the app never does).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static boolean testFill;

    /**
     * Does nothing here, unlike the SDK.
     */
    public static void initialize(Context context) {
    }
}
