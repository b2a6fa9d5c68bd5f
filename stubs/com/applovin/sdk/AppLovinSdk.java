// Stand-in for the AppLovin SDK's AppLovinSdk: no ad server here, so every AppLovin load (classic
// zones and MAX) reports no fill, unless a test sets testFill (the app never does).
package com.applovin.sdk;

import android.content.Context;

/**
 * Does nothing here, unlike the SDK, which starts its own initialization.
 */
public class AppLovinSdk {

    public static boolean testFill;

    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public static void initializeSdk(Context context) {
    }

    public void setMediationProvider(String provider) {
    }

    public AppLovinAdService getAdService() {
        return new AppLovinAdService();
    }
}
