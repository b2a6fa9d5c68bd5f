// Stand-in for the Audience Network SDK's InterstitialAd: loads through AudienceNetworkAds and
// shows as a plain dialog.
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;

public class InterstitialAd implements Ad {

    private final Context context;
    private InterstitialAdListener listener;

    /**
     * placementId is ignored here, unlike the SDK, which loads that placement.
     */
    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AudienceNetworkAds.load(this, listener);
    }

    public void show() {
        new Dialog(context).show();
    }
}
