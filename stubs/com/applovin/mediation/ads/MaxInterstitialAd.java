// Stand-in for the AppLovin MAX SDK's MaxInterstitialAd: a load reports no fill to its listener
// (posted on the main looper) unless a test set AppLovinSdk.testFill; a shown ad is a plain dialog.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {

    private final String adUnitId;
    private final Context context;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.context = activity;
    }

    // The load every MAX format shares here.
    static void load(String adUnitId, MaxAdListener listener) {
        // The result arrives on a later main-looper pass, so tests must idle the looper. Fill
        // depends only on AppLovinSdk.testFill and never on the ad unit.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AppLovinSdk.testFill) {
                listener.onAdLoaded(new MaxAd() {
                });
            } else {
                listener.onAdLoadFailed(adUnitId, new MaxError() {
                });
            }
        });
    }

    static void show(Context context) {
        new Dialog(context).show();
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        load(adUnitId, listener);
    }

    public void showAd() {
        show(context);
    }
}
