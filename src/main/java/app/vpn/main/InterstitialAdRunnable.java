/*
 * Runnable that shows one interstitial ad for the fragment's activity, choosing the AdManager call
 * by the network name in AdConfig.selectedAds; MainFragment.onClick posts it two seconds after
 * starting a connection.
 */
package app.vpn.main;

import app.ads.AdManager;

public class InterstitialAdRunnable implements Runnable {
    /**
     * Source of the Activity handed to AdManager; getActivity() is called only when run()
     * executes, not at construction.
     */
    public final MainFragment fragment;

    public InterstitialAdRunnable(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void run() {
        // Only the first case passes the five extra AdConfig parameters; the other four share the
        // same id and flag arguments. Names not listed fall to default and show nothing.
        switch (AdConfig.selectedAds) {
            case "ADMOB":
                AdManager.showAdmobInterstitial(this.fragment.getActivity(), AdConfig.backupAds, AdConfig.interstitialId, AdConfig.interstitialBackupId, AdConfig.showInterstitialParam, AdConfig.admobParam1, AdConfig.admobParam2, AdConfig.admobParam3, AdConfig.admobParam4, AdConfig.admobParam5);
                return;
            case "APPLOVIN-M":
                AdManager.showAppLovinMaxInterstitial(this.fragment.getActivity(), AdConfig.backupAds, AdConfig.interstitialId, AdConfig.interstitialBackupId, AdConfig.showInterstitialParam);
                return;
            case "APPLOVIN-D":
                AdManager.showAppLovinInterstitial(this.fragment.getActivity(), AdConfig.backupAds, AdConfig.interstitialId, AdConfig.interstitialBackupId, AdConfig.showInterstitialParam);
                return;
            case "UNITY":
                AdManager.showUnityInterstitial(this.fragment.getActivity(), AdConfig.backupAds, AdConfig.interstitialId, AdConfig.interstitialBackupId, AdConfig.showInterstitialParam);
                return;
            case "FACEBOOK":
                AdManager.showFacebookInterstitial(this.fragment.getActivity(), AdConfig.backupAds, AdConfig.interstitialId, AdConfig.interstitialBackupId, AdConfig.showInterstitialParam);
                return;
            default:
                return;
        }
    }
}
