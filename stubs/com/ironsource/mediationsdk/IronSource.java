// Stand-in for the IronSource SDK's IronSource: no ad server here and no banner listener is set,
// so a banner load changes nothing. destroyBanner leaves the banner GONE.
package com.ironsource.mediationsdk;

import android.app.Activity;

public class IronSource {

    /**
     * Does nothing here, unlike the SDK, which initializes with appKey.
     */
    public static void init(Activity activity, String appKey) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.setVisibility(IronSourceBannerLayout.GONE);
    }
}
