/*
 * Positive-button handler for the disconnect confirmation dialog built in MainFragment.onClick. A
 * click stops the tunnel through MainFragment.disconnect. Two seconds later it shows an
 * interstitial from whichever ad network AdConfig.selectedAds names, passing the shared AdConfig
 * ids and flags to AdManager.
 */
package app.vpn.main;

import android.content.DialogInterface;
import android.os.Handler;

import app.ads.AdManager;

public class DisconnectListener implements DialogInterface.OnClickListener {
    /**
     * Fragment whose disconnect method is called and whose activity hosts the interstitial when
     * the delayed task runs.
     */
    public final MainFragment fragment;

    public DisconnectListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The disconnect runs first and synchronously, and its boolean result is ignored, so the
        // ad is scheduled even when stopping the tunnel threw.
        this.fragment.disconnect();
        // Handler() with no argument binds to the calling thread's Looper, here the UI thread
        // handling the dialog click, so run() executes there 2000 ms later; by then getActivity()
        // returns null if the fragment has been detached.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A name not listed reaches default and shows no ad, while a null name would make
                // this string switch throw NullPointerException.
                switch (AdConfig.selectedAds) {
                    case "ADMOB":
                        AdManager.showAdmobInterstitial(DisconnectListener.this.fragment.getActivity(), AdConfig.backupAds, AdConfig.interstitialId, AdConfig.interstitialBackupId, AdConfig.showInterstitialParam, AdConfig.admobParam1, AdConfig.admobParam2, AdConfig.admobParam3, AdConfig.admobParam4, AdConfig.admobParam5);
                        return;
                    case "APPLOVIN-M":
                        AdManager.showAppLovinMaxInterstitial(DisconnectListener.this.fragment.getActivity(), AdConfig.backupAds, AdConfig.interstitialId, AdConfig.interstitialBackupId, AdConfig.showInterstitialParam);
                        return;
                    case "APPLOVIN-D":
                        AdManager.showAppLovinInterstitial(DisconnectListener.this.fragment.getActivity(), AdConfig.backupAds, AdConfig.interstitialId, AdConfig.interstitialBackupId, AdConfig.showInterstitialParam);
                        return;
                    case "UNITY":
                        AdManager.showUnityInterstitial(DisconnectListener.this.fragment.getActivity(), AdConfig.backupAds, AdConfig.interstitialId, AdConfig.interstitialBackupId, AdConfig.showInterstitialParam);
                        return;
                    case "FACEBOOK":
                        AdManager.showFacebookInterstitial(DisconnectListener.this.fragment.getActivity(), AdConfig.backupAds, AdConfig.interstitialId, AdConfig.interstitialBackupId, AdConfig.showInterstitialParam);
                        return;
                    default:
                        return;
                }
            }
        }, 2000L);
    }
}
