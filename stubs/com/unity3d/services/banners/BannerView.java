// Stand-in for the Unity Ads SDK's BannerView: a plain view. With a listener, a load reports no
// fill (posted on the main looper) unless a test set UnityAds.testFill. destroy() leaves it GONE.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public class BannerView extends FrameLayout {

    public static class Listener {

        public void onBannerLoaded(BannerView bannerView) {
        }

        public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        }
    }

    private final String placementId;
    private Listener listener;

    /**
     * size is ignored here, so the view never takes a banner size.
     */
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Without a listener nothing loads here; the SDK's BannerView loads anyway.
     */
    public void load() {
        if (listener == null) {
            return;
        }
        UnityAds.load(placementId, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String id) {
                listener.onBannerLoaded(BannerView.this);
            }

            @Override
            public void onUnityAdsFailedToLoad(String id, UnityAds.UnityAdsLoadError error, String message) {
                listener.onBannerFailedToLoad(BannerView.this, new BannerErrorInfo());
            }
        });
    }

    public void destroy() {
        setVisibility(GONE);
    }
}
