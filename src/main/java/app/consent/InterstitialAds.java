/*
 * Keeps one preloaded interstitial per network in static slots that AdManager.showLoaded reads and
 * then clears. Each loader's success callback fills its own network's slot, and its failure
 * callback passes the backup name and backup id to loadBackup. A backup ad therefore lands in the
 * backup network's slot, not the primary's, which is why showLoaded checks the backup slot when
 * the primary is empty.
 */
package app.consent;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.vpn.main.AdConfig;

/**
 * Preloads interstitials. Each network keeps its loaded ad in a static field until AdManager shows
 * it. A failed load falls back to the backup network's interstitial, loaded through these same
 * methods with no further backup.
 */
public class InterstitialAds {

    /**
     * A slot is filled only on success and is overwritten by a newer load, so at most one ad per
     * network waits.
     */
    public static InterstitialAd admobInterstitial;
    public static com.facebook.ads.InterstitialAd facebookInterstitial;
    public static AppLovinAd appLovinAd;
    public static MaxInterstitialAd maxInterstitial;
    // Unity keeps the ad itself; this is the placement that has one loaded.
    public static String unityPlacement;

    /**
     * A backup AdMob load made by loadBackup passes empty strings for all five keywords.
     */
    public static void loadAdmobInterstitial(Activity activity, String backupNetwork, String interstitialId, String backupInterstitialId, String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        AdRequest request = new AdRequest.Builder()
                .addKeyword(keyword1).addKeyword(keyword2).addKeyword(keyword3).addKeyword(keyword4).addKeyword(keyword5).build();
        InterstitialAd.load(activity, interstitialId, request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                admobInterstitial = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadBackup(activity, backupNetwork, backupInterstitialId);
            }
        });
    }

    public static void loadFacebookInterstitial(Activity activity, String backupNetwork, String interstitialId, String backupInterstitialId) {
        // The ad object exists before loading but is stored only in onAdLoaded, so the slot never
        // holds an unloaded ad. The MAX loader works the same way.
        com.facebook.ads.InterstitialAd interstitial = new com.facebook.ads.InterstitialAd(activity, interstitialId);
        interstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                facebookInterstitial = interstitial;
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                loadBackup(activity, backupNetwork, backupInterstitialId);
            }
        });
        interstitial.loadAd();
    }

    public static void loadAppLovinDiscoveryInterstitial(Activity activity, String backupNetwork, String interstitialId, String backupInterstitialId) {
        // The classic SDK returns the ad itself, which AdManager later renders with a new
        // interstitial view.
        AppLovinSdk.getInstance(activity).getAdService().loadNextAdForZoneId(interstitialId, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                appLovinAd = ad;
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                loadBackup(activity, backupNetwork, backupInterstitialId);
            }
        });
    }

    public static void loadAppLovinMaxInterstitial(Activity activity, String backupNetwork, String interstitialId, String backupInterstitialId) {
        MaxInterstitialAd interstitial = new MaxInterstitialAd(interstitialId, activity);
        interstitial.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                maxInterstitial = interstitial;
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                loadBackup(activity, backupNetwork, backupInterstitialId);
            }
        });
        interstitial.loadAd();
    }

    /**
     * The callers pass only the backup id, so the Unity placement is AdConfig.interstitialId, the
     * id that AdManager.showUnityInterstitial is given.
     */
    public static void loadUnityInterstitial(Activity activity, String backupNetwork, String backupInterstitialId) {
        loadUnity(activity, backupNetwork, AdConfig.interstitialId, backupInterstitialId);
    }

    static void loadUnity(Activity activity, String backupNetwork, String placementId, String backupInterstitialId) {
        // Unity reports the placement that loaded, and only that id is stored.
        UnityAds.load(placementId, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String loadedPlacementId) {
                unityPlacement = loadedPlacementId;
            }

            @Override
            public void onUnityAdsFailedToLoad(String failedPlacementId, UnityAds.UnityAdsLoadError error, String message) {
                loadBackup(activity, backupNetwork, backupInterstitialId);
            }
        });
    }

    // An empty backup network matches no case, which ends the chain.
    static void loadBackup(Activity activity, String network, String interstitialId) {
        // network must not be null. IRON and STARTAPP, which BannerAdManager can start, have no
        // case here, so they end the chain without any load. The backup id is used as the loaded
        // network's own id.
        switch (network) {
            case "ADMOB":
                loadAdmobInterstitial(activity, "", interstitialId, "", "", "", "", "", "");
                break;
            case "FACEBOOK":
                loadFacebookInterstitial(activity, "", interstitialId, "");
                break;
            case "APPLOVIN-D":
                loadAppLovinDiscoveryInterstitial(activity, "", interstitialId, "");
                break;
            case "APPLOVIN-M":
                loadAppLovinMaxInterstitial(activity, "", interstitialId, "");
                break;
            case "UNITY":
                // loadUnity is called directly with the backup id as placement, unlike
                // loadUnityInterstitial, which always uses AdConfig.interstitialId.
                loadUnity(activity, "", interstitialId, "");
                break;
        }
    }
}
