// Stand-in for the AlienAds library's AppLovinCustomEventBanner: only its class names the AdMob
// custom-event extras here.
package com.aliendroid.alienads;

public class AppLovinCustomEventBanner {
}
