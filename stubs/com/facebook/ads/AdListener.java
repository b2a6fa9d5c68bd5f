// Stand-in for the Audience Network SDK's AdListener (load events only).
package com.facebook.ads;

public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
