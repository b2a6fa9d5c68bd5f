/*
 * Holds mutable static ad settings. InterstitialAds reads interstitialId for Unity, and the
 * screens pass the other values to AdManager and BannerAdManager. The values are plain strings and
 * ints with no checks.
 */
package app.vpn.main;

/**
 * Ad settings read by the screens: the network names, the ad unit ids and the AdMob keywords. The
 * AdMob ids are Google's public test ids; the other networks' ids are placeholders.
 */
public class AdConfig {

    // Network names: ADMOB, APPLOVIN-D, APPLOVIN-M, FACEBOOK, UNITY (and, for backups, IRON, STARTAPP).
    public static String selectedAds = "ADMOB";
    /**
     * Must match a switch case exactly; an empty string means no backup.
     */
    public static String backupAds = "APPLOVIN-M";
    public static String adNetwork = "ADMOB";

    // SDK id of the backup network (Unity game id, IronSource app key, StartApp app id).
    public static String initializeId = "backup-sdk-id";
    public static String appId = "ca-app-pub-3940256099942544~3347511713";
    /**
     * When Unity is selected, this is also the Unity placement that loadUnityInterstitial
     * preloads.
     */
    public static String interstitialId = "ca-app-pub-3940256099942544/1033173712";
    public static String interstitialBackupId = "backup-interstitial-id";
    public static String bannerId = "ca-app-pub-3940256099942544/6300978111";
    public static String bannerBackupId = "backup-banner-id";
    public static String openAdId = "ca-app-pub-3940256099942544/9257395921";
    public static String nativeId = "ca-app-pub-3940256099942544/2247696110";

    /**
     * showAdMob reads admobInterstitialId from this group, while bannerId and interstitialId go to
     * whichever network is selected.
     */
    public static String admobBannerId = "ca-app-pub-3940256099942544/6300978111";
    public static String admobInterstitialId = "ca-app-pub-3940256099942544/1033173712";
    public static String admobNativeId = "ca-app-pub-3940256099942544/2247696110";
    public static String admobRewardedId = "ca-app-pub-3940256099942544/5224354917";
    public static String admobAppOpenId = "ca-app-pub-3940256099942544/9257395921";

    // Keywords added to every AdMob request.
    public static String admobParam1 = "vpn";
    /**
     * A backup AdMob load sends empty strings instead of these keywords.
     */
    public static String admobParam2 = "browser";
    public static String admobParam3 = "privacy";
    public static String admobParam4 = "security";
    public static String admobParam5 = "internet";

    // An interstitial is shown on every Nth show call.
    public static int showInterstitialParam = 1;
}
