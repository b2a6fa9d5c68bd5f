// Stand-in for the Audience Network SDK's AdView: a plain view that loads through
// AudienceNetworkAds when it has a listener. destroy() leaves it GONE.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {

    private AdListener listener;

    /**
     * The placement and size are ignored here, unlike the SDK.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            AudienceNetworkAds.load(this, listener);
        }
    }

    public void destroy() {
        setVisibility(GONE);
    }
}
