/*
 * Opens the in-app browser activity when a view in the main fragment is clicked, then after two
 * seconds shows an ad through AdManager for the network named in AdConfig.adNetwork. The listener
 * holds the fragment for both steps, and the delayed task reads the fragment's activity again when
 * the timer fires rather than when the click happens.
 */
package app.vpn.main;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.alrolin.vpn.browser.MainActivity_Browser;

import app.ads.AdManager;

public class BrowserLaunchListener implements View.OnClickListener {

    public final MainFragment fragment;

    public BrowserLaunchListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent browserIntent = new Intent(this.fragment.getActivity(), MainActivity_Browser.class);
        this.fragment.startActivity(browserIntent);
        // The ad call is posted with a 2000 ms delay on a Handler for the current thread's looper,
        // so the browser activity starts first; if the fragment has detached by then,
        // getActivity() returns null and that value is what AdManager receives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Matching is exact and case-sensitive, so a value such as "admob" falls to
                // default and shows no ad, while a null adNetwork makes the String switch throw
                // NullPointerException; only the AdMob branch also passes the admob-specific unit
                // ids.
                switch (AdConfig.adNetwork) {
                    case "ADMOB":
                        AdManager.showAdMob(fragment.getActivity(), AdConfig.appId, AdConfig.interstitialId, AdConfig.bannerId, AdConfig.nativeId, AdConfig.admobBannerId, AdConfig.admobInterstitialId, AdConfig.admobNativeId, AdConfig.admobRewardedId, AdConfig.admobAppOpenId);
                        break;
                    case "UNITY":
                        AdManager.showUnity(fragment.getActivity(), AdConfig.appId, AdConfig.interstitialId, AdConfig.bannerId, AdConfig.nativeId);
                        break;
                    case "APPLOVIN-D":
                        AdManager.showAppLovinDiscovery(fragment.getActivity(), AdConfig.appId, AdConfig.interstitialId, AdConfig.bannerId, AdConfig.nativeId);
                        break;
                    case "APPLOVIN-M":
                        AdManager.showAppLovinMax(fragment.getActivity(), AdConfig.appId, AdConfig.interstitialId, AdConfig.bannerId, AdConfig.nativeId);
                        break;
                    case "FACEBOOK":
                        AdManager.showFacebook(fragment.getActivity(), AdConfig.appId, AdConfig.interstitialId, AdConfig.bannerId, AdConfig.nativeId);
                        break;
                    default:
                        break;
                }
            }
        }, 2000L);
    }
}
