// Stand-in for the AppLovin MAX SDK's MaxAdView: a plain view that loads as MaxInterstitialAd does
// when it has a listener. destroy() leaves it GONE.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {

    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Empty here; the SDK stops the banner's automatic refresh.
     */
    public void stopAutoRefresh() {
    }

    public void loadAd() {
        if (listener != null) {
            MaxInterstitialAd.load(adUnitId, listener);
        }
    }

    public void destroy() {
        setVisibility(GONE);
    }
}
