// Stand-in for the AppLovin SDK's AppLovinInterstitialAdDialog: the ad shows as a plain dialog.
package com.applovin.adview;

import android.app.Dialog;
import android.content.Context;

import com.applovin.sdk.AppLovinAd;

public class AppLovinInterstitialAdDialog {

    private final Context context;

    AppLovinInterstitialAdDialog(Context context) {
        this.context = context;
    }

    public void showAndRender(AppLovinAd ad) {
        // Ignores ad and shows an empty dialog.
        new Dialog(context).show();
    }
}
