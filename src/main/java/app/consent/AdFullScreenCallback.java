package app.consent;

import com.aliendroid.alienads.AlienOpenAds;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Showing the ad sets AlienOpenAds.isShowingAd to true. Dismissing it sets isShowingAd to false,
 * clears AlienOpenAds.appOpenAd and calls fetchAd() on the wrapped instance. A failure to show changes none of these.
 */
public class AdFullScreenCallback extends FullScreenContentCallback {

    public final AlienOpenAds ads;

    public AdFullScreenCallback(AlienOpenAds ads) {
        this.ads = ads;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AlienOpenAds.appOpenAd = null;
        AlienOpenAds.isShowingAd = false;
        ads.fetchAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

    }

    @Override
    public void onAdShowedFullScreenContent() {
        AlienOpenAds.isShowingAd = true;
    }
}
