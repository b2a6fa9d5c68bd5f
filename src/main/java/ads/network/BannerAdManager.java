/*
 * Starts ad SDKs. Each public init method starts one primary network's SDK, then hands the backup
 * name to initBackup, which starts that network's SDK. An AdMob or AppLovin backup goes back
 * through the matching public method with an empty backup, so the chain is never more than two
 * networks deep. No state is kept between calls.
 */
package ads.network;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

/**
 * Initializes the SDK of the selected network, then the backup network's. AdMob and AppLovin read
 * their keys from the manifest, so initializeId goes to a backup network that needs one (Unity's
 * game id, IronSource's app key, StartApp's app id).
 */
public class BannerAdManager {

    public static void initAdmob(Activity activity, String backupAds, String initializeId) {
        MobileAds.initialize(activity);
        initBackup(activity, backupAds, initializeId);
    }

    public static void initAppLovin(Activity activity, String backupAds, String initializeId) {
        AppLovinSdk.initializeSdk(activity);
        initBackup(activity, backupAds, initializeId);
    }

    public static void initAppLovinMax(Activity activity, String backupAds, String initializeId) {
        // The mediation provider is set before initializeSdk so that the SDK starts with MAX
        // mediation. initAppLovin skips this step and starts the plain SDK.
        AppLovinSdk.getInstance(activity).setMediationProvider("max");
        AppLovinSdk.initializeSdk(activity);
        initBackup(activity, backupAds, initializeId);
    }

    // An empty backup network matches no case, which ends the chain.
    static void initBackup(Activity activity, String network, String initializeId) {
        // network must not be null, because a switch on a null String throws NullPointerException.
        // Names are matched exactly, so "admob" in lower case starts nothing.
        switch (network) {
            case "ADMOB":
                initAdmob(activity, "", initializeId);
                break;
            case "APPLOVIN-D":
                initAppLovin(activity, "", initializeId);
                break;
            case "APPLOVIN-M":
                initAppLovinMax(activity, "", initializeId);
                break;
            case "FACEBOOK":
                // Facebook ignores initializeId. This case and the next two start their SDK
                // directly and never call back into a public method.
                AudienceNetworkAds.initialize(activity);
                break;
            case "UNITY":
                UnityAds.initialize(activity, initializeId);
                break;
            case "IRON":
                IronSource.init(activity, initializeId);
                break;
            case "STARTAPP":
                StartAppSDK.init(activity, initializeId);
                break;
        }
    }
}
