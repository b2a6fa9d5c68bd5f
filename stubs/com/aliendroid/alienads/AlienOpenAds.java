// Stand-in for the AlienAds library's AlienOpenAds: b is the loaded AdMob open ad, d is true while
// one shows, and h() loads the next open ad of its ad unit into b.
package com.aliendroid.alienads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AlienOpenAds {

    public static AppOpenAd b;
    public static boolean d;

    private final Activity activity;
    private final String adUnitId;

    public AlienOpenAds(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void h() {
        AppOpenAd.load(activity, adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                b = ad;
            }
        });
    }
}
