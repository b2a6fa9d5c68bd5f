// Stand-in for the AppLovin MAX SDK's MaxAppOpenAd: loads as MaxInterstitialAd does and shows as a
// plain dialog.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdListener;

public class MaxAppOpenAd {

    private final String adUnitId;
    private final Context context;
    private MaxAdListener listener;

    public MaxAppOpenAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxInterstitialAd.load(adUnitId, listener);
    }

    /**
     * Always shows an empty dialog, loaded or not; the SDK shows the loaded ad.
     */
    public void showAd() {
        MaxInterstitialAd.show(context);
    }
}
