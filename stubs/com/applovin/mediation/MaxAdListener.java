// Stand-in for the AppLovin MAX SDK's MaxAdListener (load events only).
package com.applovin.mediation;

public interface MaxAdListener {

    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);
}
