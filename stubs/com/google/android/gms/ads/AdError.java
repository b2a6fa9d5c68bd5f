// Stand-in for the AdMob SDK's AdError: carries nothing, no ad server here.
package com.google.android.gms.ads;

public class AdError {

    public AdError(int code, String message, String domain) {
    }
}
