/*
 * Runs the app's ads at show time. The show*Interstitial methods count calls in showCalls and, on
 * each Nth call, show what InterstitialAds holds for the network or its backup, then ask
 * InterstitialAds to preload the next ad. The load*Banner methods add a banner view to a container
 * and send its load result to a BannerAdListener, which handles the backup banner. The open-ad
 * methods and the show<Network> methods each load one full-screen ad and show it from the load
 * callback, keeping nothing in fields.
 */
package app.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.aliendroid.alienads.AlienOpenAds;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.ads.banner.Banner;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import app.consent.AdFullScreenCallback;
import app.consent.BannerAdListener;
import app.consent.InterstitialAds;

/**
 * Shows the interstitials that InterstitialAds preloaded, loads banners and open ads, and shows
 * one interstitial when the browser opens. The banner fields hold the latest fallback banner per
 * network (set by BannerAdListener); consentInformation is set by MainActivity.
 */
public class AdManager {

    public static IronSourceBannerLayout ironSourceBanner;
    public static BannerView unityBanner;
    public static AppLovinAdView appLovinAdView;
    public static MaxAdView maxAdView;
    public static AdView facebookAdView;
    public static Banner startAppBanner;
    public static ConsentInformation consentInformation;

    // Interstitial show calls so far, of every network: every Nth one shows an ad.
    static int showCalls;

    /**
     * Only the AdMob request gets the five keywords. If that load fails, the backup network is
     * loaded with interstitialBackupId and empty keywords.
     */
    public static void showAdmobInterstitial(Activity activity, String backupAds, String interstitialId, String interstitialBackupId, int showInterstitialParam, String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        if (showNow(activity, "ADMOB", backupAds, showInterstitialParam)) {
            InterstitialAds.loadAdmobInterstitial(activity, backupAds, interstitialId, interstitialBackupId, keyword1, keyword2, keyword3, keyword4, keyword5);
        }
    }

    public static void showFacebookInterstitial(Activity activity, String backupAds, String interstitialId, String interstitialBackupId, int showInterstitialParam) {
        if (showNow(activity, "FACEBOOK", backupAds, showInterstitialParam)) {
            InterstitialAds.loadFacebookInterstitial(activity, backupAds, interstitialId, interstitialBackupId);
        }
    }

    public static void showAppLovinInterstitial(Activity activity, String backupAds, String interstitialId, String interstitialBackupId, int showInterstitialParam) {
        if (showNow(activity, "APPLOVIN-D", backupAds, showInterstitialParam)) {
            InterstitialAds.loadAppLovinDiscoveryInterstitial(activity, backupAds, interstitialId, interstitialBackupId);
        }
    }

    public static void showAppLovinMaxInterstitial(Activity activity, String backupAds, String interstitialId, String interstitialBackupId, int showInterstitialParam) {
        if (showNow(activity, "APPLOVIN-M", backupAds, showInterstitialParam)) {
            InterstitialAds.loadAppLovinMaxInterstitial(activity, backupAds, interstitialId, interstitialBackupId);
        }
    }

    /**
     * interstitialId is not passed on, because the Unity preload reads its placement from
     * AdConfig.interstitialId, so this argument has no effect.
     */
    public static void showUnityInterstitial(Activity activity, String backupAds, String interstitialId, String interstitialBackupId, int showInterstitialParam) {
        if (showNow(activity, "UNITY", backupAds, showInterstitialParam)) {
            InterstitialAds.loadUnityInterstitial(activity, backupAds, interstitialBackupId);
        }
    }

    /**
     * On every Nth call, shows the network's preloaded interstitial, or the backup network's when
     * the network has none, and returns true so that the caller preloads the next.
     */
    static boolean showNow(Activity activity, String network, String backupAds, int every) {
        // Pre-increment makes the first call count as 1. With every = 3, calls 1 and 2 return
        // false, and call 3 (3 % 3 == 0) shows an ad. every must be positive, since zero makes %
        // throw ArithmeticException. The counter is shared, so calls for different networks add up
        // together.
        if (++showCalls % every != 0) {
            return false;
        }
        // If both the primary and the backup slot are empty, nothing shows, but true is still
        // returned so that the caller starts a preload.
        if (!showLoaded(activity, network)) {
            showLoaded(activity, backupAds);
        }
        return true;
    }

    /**
     * Returns true only if it showed an ad. Each slot is set to null right after show, so a loaded
     * ad is shown at most once and the slot stays empty until an InterstitialAds load callback
     * fills it again. Names with no case here, such as IRON or an empty backup, return false; a
     * null name throws NullPointerException.
     */
    static boolean showLoaded(Activity activity, String network) {
        switch (network) {
            case "ADMOB":
                if (InterstitialAds.admobInterstitial == null) {
                    return false;
                }
                InterstitialAds.admobInterstitial.show(activity);
                InterstitialAds.admobInterstitial = null;
                return true;
            case "FACEBOOK":
                if (InterstitialAds.facebookInterstitial == null) {
                    return false;
                }
                InterstitialAds.facebookInterstitial.show();
                InterstitialAds.facebookInterstitial = null;
                return true;
            case "APPLOVIN-D":
                if (InterstitialAds.appLovinAd == null) {
                    return false;
                }
                // The classic SDK keeps only an AppLovinAd, so each show creates a new
                // interstitial view that renders it.
                AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activity), activity).showAndRender(InterstitialAds.appLovinAd);
                InterstitialAds.appLovinAd = null;
                return true;
            case "APPLOVIN-M":
                if (InterstitialAds.maxInterstitial == null) {
                    return false;
                }
                InterstitialAds.maxInterstitial.showAd();
                InterstitialAds.maxInterstitial = null;
                return true;
            case "UNITY":
                if (InterstitialAds.unityPlacement == null) {
                    return false;
                }
                // Unity shows by placement id; the ad itself stays inside the SDK.
                UnityAds.show(activity, InterstitialAds.unityPlacement);
                InterstitialAds.unityPlacement = null;
                return true;
        }
        return false;
    }

    public static void loadAdmobBanner(Activity activity, RelativeLayout container, String backupNetwork, String bannerId, String backupBannerId, String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        // The view joins the container before it loads. BannerAdListener gets the same container
        // and keywords so that it can place a backup banner there.
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
        adView.setAdUnitId(bannerId);
        adView.setAdSize(AdSize.BANNER);
        container.addView(adView);
        adView.setAdListener(new BannerAdListener(backupNetwork, backupBannerId, activity, container, keyword1, keyword2, keyword3, keyword4, keyword5));
        adView.loadAd(new AdRequest.Builder()
                .addKeyword(keyword1).addKeyword(keyword2).addKeyword(keyword3).addKeyword(keyword4).addKeyword(keyword5).build());
    }

    // The other networks' banners reuse BannerAdListener: a failed load adds the backup network's
    // banner, a successful one tears that banner down.

    public static void loadFacebookBanner(Activity activity, RelativeLayout container, String backupNetwork, String bannerId, String backupBannerId) {
        // The keyword slots are null here, unlike the AdMob and AppLovin zone banners, which pass
        // their keywords on.
        BannerAdListener fallback = new BannerAdListener(backupNetwork, backupBannerId, activity, container, null, null, null, null, null);
        AdView adView = new AdView(activity, bannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // BannerAdListener gets null as the error here and in the other non-AdMob banners,
                // so its failure path has to work without error details.
                fallback.onAdFailedToLoad(null);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                fallback.onAdLoaded();
            }
        });
        container.addView(adView);
        adView.loadAd();
    }

    public static void loadUnityBanner(Activity activity, RelativeLayout container, String backupNetwork, String bannerId, String backupBannerId) {
        BannerAdListener fallback = new BannerAdListener(backupNetwork, backupBannerId, activity, container, null, null, null, null, null);
        // 320 x 50 is the standard banner size, matching the 50 dp height of the AdMob and
        // Facebook banners.
        BannerView bannerView = new BannerView(activity, bannerId, new UnityBannerSize(320, 50));
        bannerView.setListener(new BannerView.Listener() {
            @Override
            public void onBannerLoaded(BannerView view) {
                fallback.onAdLoaded();
            }

            @Override
            public void onBannerFailedToLoad(BannerView view, BannerErrorInfo errorInfo) {
                fallback.onAdFailedToLoad(null);
            }
        });
        container.addView(bannerView);
        bannerView.load();
    }

    public static void loadAppLovinMaxBanner(Activity activity, RelativeLayout container, String backupNetwork, String bannerId, String backupBannerId) {
        BannerAdListener fallback = new BannerAdListener(backupNetwork, backupBannerId, activity, container, null, null, null, null, null);
        MaxAdView adView = new MaxAdView(bannerId, activity);
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                fallback.onAdLoaded();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                fallback.onAdFailedToLoad(null);
            }
        });
        container.addView(adView);
        adView.loadAd();
    }

    public static void loadAppLovinDiscoveryBanner(Activity activity, RelativeLayout container, String backupNetwork, String bannerId, String backupBannerId, String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        BannerAdListener fallback = new BannerAdListener(backupNetwork, backupBannerId, activity, container, keyword1, keyword2, keyword3, keyword4, keyword5);
        // Tablets get the LEADER size (728 x 90) and phones the BANNER size (320 x 50).
        AppLovinAdSize size = AppLovinSdkUtils.isTablet(activity) ? AppLovinAdSize.LEADER : AppLovinAdSize.BANNER;
        AppLovinAdView adView = new AppLovinAdView(size, bannerId, activity);
        adView.setAdLoadListener(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                fallback.onAdLoaded();
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                fallback.onAdFailedToLoad(null);
            }
        });
        container.addView(adView);
        // loadNextAd fetches an ad for the view's zone id, and the result comes back through the
        // load listener set above.
        adView.loadNextAd();
    }

    // Open ads are shown as soon as they load. The callers give no backup open ad id, so
    // backupNetwork is not used.

    public static void loadAdmobOpenAd(Activity activity, String backupNetwork, String openAdId) {
        // The full-screen callback gets this AlienOpenAds instance, and the loaded ad is also
        // stored in its static appOpenAd field before showing. A failed load is not overridden, so
        // it shows nothing and tries no backup.
        AlienOpenAds alienOpenAds = new AlienOpenAds(activity, openAdId);
        AppOpenAd.load(activity, openAdId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                AlienOpenAds.appOpenAd = ad;
                // The callback is attached before show so that it receives this showing's
                // full-screen events.
                ad.setFullScreenContentCallback(new AdFullScreenCallback(alienOpenAds));
                ad.show(activity);
            }
        });
    }

    // The classic zone SDK has no open ad format: a zone's full-screen ad stands in for it.
    public static void loadAppLovinDiscoveryOpenAd(Activity activity, String backupNetwork, String openAdId) {
        // Passing null app, banner and native ids is harmless because showAppLovinDiscovery reads
        // only the zone id.
        showAppLovinDiscovery(activity, null, openAdId, null, null);
    }

    public static void loadAppLovinMaxOpenAd(Activity activity, String backupNetwork, String openAdId) {
        MaxAppOpenAd openAd = new MaxAppOpenAd(openAdId, activity);
        openAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // The ad shows as soon as it loads. A failed load is ignored, and no retry or
                // backup follows.
                openAd.showAd();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
            }
        });
        openAd.loadAd();
    }

    // Browser opening: load one interstitial of the network and show it when loaded. Only the
    // interstitial id is used (for AdMob, admobInterstitialId; for Unity, appId is the game id).

    public static void showAdMob(Activity activity, String appId, String interstitialId, String bannerId, String nativeId, String admobBannerId, String admobInterstitialId, String admobNativeId, String admobRewardedId, String admobAppOpenId) {
        // No failure callback is overridden, so a failed load shows nothing. The ad is not kept,
        // so each call loads and shows a new one.
        InterstitialAd.load(activity, admobInterstitialId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                ad.show(activity);
            }
        });
    }

    public static void showUnity(Activity activity, String appId, String interstitialId, String bannerId, String nativeId) {
        // Unity is initialized on every call with appId as the game id. The load listener then
        // shows the placement id it reports.
        UnityAds.initialize(activity, appId);
        UnityAds.load(interstitialId, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                UnityAds.show(activity, placementId);
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            }
        });
    }

    public static void showAppLovinDiscovery(Activity activity, String appId, String interstitialId, String bannerId, String nativeId) {
        AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
        // Unlike InterstitialAds, the received ad is not stored; it goes straight to a new
        // interstitial view.
        sdk.getAdService().loadNextAdForZoneId(interstitialId, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                AppLovinInterstitialAd.create(sdk, activity).showAndRender(ad);
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
            }
        });
    }

    public static void showAppLovinMax(Activity activity, String appId, String interstitialId, String bannerId, String nativeId) {
        // The local interstitial stays reachable through the listener, which shows it once it has
        // loaded. A failed load is ignored.
        MaxInterstitialAd interstitial = new MaxInterstitialAd(interstitialId, activity);
        interstitial.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                interstitial.showAd();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
            }
        });
        interstitial.loadAd();
    }

    public static void showFacebook(Activity activity, String appId, String interstitialId, String bannerId, String nativeId) {
        // As with MAX, the listener is set before loadAd so that the load result reaches it, and
        // an error shows nothing.
        com.facebook.ads.InterstitialAd interstitial = new com.facebook.ads.InterstitialAd(activity, interstitialId);
        interstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                interstitial.show();
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
            }
        });
        interstitial.loadAd();
    }
}
