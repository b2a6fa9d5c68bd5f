// Stand-in for the IronSource SDK's IronSourceBannerLayout: a plain view, made by
// IronSource.createBanner.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.view.View;

public class IronSourceBannerLayout extends View {

    IronSourceBannerLayout(Context context) {
        super(context);
    }
}
