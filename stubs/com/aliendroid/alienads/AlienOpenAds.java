// Stand-in for the AlienAds library's AlienOpenAds: appOpenAd is the loaded AdMob open ad,
// isShowingAd is true while one shows, and fetchAd() loads the next open ad of its ad unit into
// appOpenAd.
package com.aliendroid.alienads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AlienOpenAds {

    public static AppOpenAd appOpenAd;
    public static boolean isShowingAd;

    private final Activity activity;
    private final String adUnitId;

    public AlienOpenAds(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void fetchAd() {
        AppOpenAd.load(activity, adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }
        });
    }
}
