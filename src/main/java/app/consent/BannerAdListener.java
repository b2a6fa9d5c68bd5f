/*
 * Backs up a Google banner with another network's banner in the same container. When the Google
 * load fails, onAdFailedToLoad creates a view for networkName, adds it to bannerContainer, stores
 * it in the matching static AdManager field and starts its load. When a Google load succeeds,
 * onAdLoaded releases whatever view that field holds. The static fields are the only state the two
 * callbacks share, so only the most recently created backup of each network is released. The other
 * overrides just defer to AdListener.
 */
package app.consent;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.aliendroid.alienads.AppLovinCustomEventBanner;
import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.ads.banner.Banner;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import app.ads.AdManager;

public class BannerAdListener extends AdListener {

    /**
     * Chooses the branch in both switches. It must match a case label exactly: an unknown value
     * makes both callbacks do nothing, and a null value throws NullPointerException when switched
     * on.
     */
    public final String networkName;
    public final String keyword1;
    public final String keyword2;
    public final String keyword3;
    public final String keyword4;
    public final String keyword5;
    /**
     * Id or zone handed to the backup network's view; it is read only in onAdFailedToLoad.
     */
    public final String adUnitId;
    public final RelativeLayout bannerContainer;
    public final Activity activity;

    public BannerAdListener(String networkName, String adUnitId, Activity activity, RelativeLayout bannerContainer, String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        this.networkName = networkName;
        this.adUnitId = adUnitId;
        this.activity = activity;
        this.bannerContainer = bannerContainer;
        this.keyword1 = keyword1;
        this.keyword2 = keyword2;
        this.keyword3 = keyword3;
        this.keyword4 = keyword4;
        this.keyword5 = keyword5;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (networkName) {
            case "IRON":
                // IronSource banners come from the SDK factory rather than a constructor. Index 0
                // puts the view first among the container's children, at full width and as tall as
                // its content.
                AdManager.ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.BANNER);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                bannerContainer.addView(AdManager.ironSourceBanner, 0, layoutParams);
                IronSource.loadBanner(AdManager.ironSourceBanner, adUnitId);
                break;
            case "UNITY":
                // A fixed 320 by 50 size is requested whatever the screen size.
                AdManager.unityBanner = new BannerView(activity, adUnitId, new UnityBannerSize(320, 50));
                bannerContainer.addView(AdManager.unityBanner);
                AdManager.unityBanner.load();
                break;
            case "APPLOVIN-D":
                AdRequest.Builder alienRequest = new AdRequest.Builder()
                        .addKeyword(keyword1).addKeyword(keyword2).addKeyword(keyword3).addKeyword(keyword4).addKeyword(keyword5);

                final Bundle extras = new Bundle();
                extras.putString("zone_id", adUnitId);
                alienRequest.addCustomEventExtrasBundle(AppLovinCustomEventBanner.class, extras);
                // Tablets get the leaderboard size and other devices the standard banner size.
                AppLovinAdSize applovinDiscoveryAdSize = AppLovinSdkUtils.isTablet(activity) ? AppLovinAdSize.LEADER : AppLovinAdSize.BANNER;
                AdManager.appLovinAdView = new AppLovinAdView(applovinDiscoveryAdSize, activity);
                bannerContainer.addView(AdManager.appLovinAdView);
                AdManager.appLovinAdView.loadNextAd();
                break;
            case "APPLOVIN-M":
                AdManager.maxAdView = new MaxAdView(adUnitId, activity);
                // Auto refresh is stopped, so the view keeps the ad from the loadAd call below
                // until it is loaded again.
                AdManager.maxAdView.stopAutoRefresh();
                boolean isTablet = AppLovinSdkUtils.isTablet(activity);
                // Height is 90 dp on tablets and 50 dp otherwise, converted to pixels for the
                // layout params. On a phone screen with density 2.0, for example, 50 dp gives 100
                // px.
                int maxHeightPx = AppLovinSdkUtils.dpToPx(activity, isTablet ? 90 : 50);
                AdManager.maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, maxHeightPx));
                bannerContainer.addView(AdManager.maxAdView);
                AdManager.maxAdView.loadAd();
                break;
            case "FACEBOOK":
                AdManager.facebookAdView = new AdView(activity, adUnitId, AdSize.BANNER_HEIGHT_50);
                bannerContainer.addView(AdManager.facebookAdView);
                AdManager.facebookAdView.loadAd();
                break;
            case "STARTAPP":
                // The StartApp banner is created and added here, sized to its content and centred
                // horizontally through a RelativeLayout rule.
                AdManager.startAppBanner = new Banner(activity);
                RelativeLayout.LayoutParams bannerParameters = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

                bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);

                bannerContainer.addView(AdManager.startAppBanner, bannerParameters);
                break;
        }
    }

    @Override
    public void onAdLoaded() {
        // Runs when the Google banner has loaded, so the backup view of the same network is no
        // longer needed. Each null check covers the case where no backup was ever created.
        switch (networkName) {
            case "IRON":
                if (AdManager.ironSourceBanner != null) {
                    IronSource.destroyBanner(AdManager.ironSourceBanner);
                }
                break;
            case "UNITY":
                if (AdManager.unityBanner != null) {
                    AdManager.unityBanner.destroy();
                }
                break;
            case "APPLOVIN-D":
                if (AdManager.appLovinAdView != null) {
                    AdManager.appLovinAdView.destroy();
                }
                break;
            case "APPLOVIN-M":
                if (AdManager.maxAdView != null) {
                    AdManager.maxAdView.destroy();
                }
                break;
            case "FACEBOOK":
                if (AdManager.facebookAdView != null) {
                    AdManager.facebookAdView.destroy();
                }
                break;
            case "STARTAPP":
                if (AdManager.startAppBanner != null) {
                    // The StartApp view is hidden rather than destroyed, so it stays in its
                    // AdManager field.
                    AdManager.startAppBanner.hideBanner();
                }
                break;
        }
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }
}
