// Stand-in for the AdMob SDK's AdView: no ad server here, so a load reports no fill to its listener
// (posted on the main looper), or loaded if a test set MobileAds.testFill. The view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Keeps no ad unit id or size here, though the SDK's AdView throws on loadAd without both.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.testFill) {
                l.onAdLoaded();
            } else {
                l.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }
}
