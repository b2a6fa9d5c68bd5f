package app.consent;

import com.aliendroid.alienads.AlienOpenAds;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Showing the ad sets AlienOpenAds.d to true. Dismissing it sets d to false, clears AlienOpenAds.b
 * and calls h() on the wrapped instance. A failure to show changes none of these.
 */
public class AdFullScreenCallback extends FullScreenContentCallback {

    public final AlienOpenAds ads;

    public AdFullScreenCallback(AlienOpenAds ads) {
        this.ads = ads;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AlienOpenAds.b = null;
        AlienOpenAds.d = false;
        ads.h();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

    }

    @Override
    public void onAdShowedFullScreenContent() {
        AlienOpenAds.d = true;
    }
}
