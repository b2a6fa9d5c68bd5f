// Stand-in for the AppLovin SDK's AppLovinAdView: a plain view. A load reports no fill to its
// listener, if any (posted on the main looper), unless a test set AppLovinSdk.testFill. destroy()
// leaves it GONE.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdView extends FrameLayout {

    private final String zoneId;
    private AppLovinAdLoadListener listener;

    public AppLovinAdView(AppLovinAdSize size, Context context) {
        this(size, null, context);
    }

    public AppLovinAdView(AppLovinAdSize size, String zoneId, Context context) {
        super(context);
        this.zoneId = zoneId;
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * With no listener this loads nothing; the SDK's view loads and shows an ad whether or not a
     * listener is set.
     */
    public void loadNextAd() {
        if (listener != null) {
            AppLovinSdk.getInstance(getContext()).getAdService().loadNextAdForZoneId(zoneId, listener);
        }
    }

    public void destroy() {
        setVisibility(GONE);
    }
}
