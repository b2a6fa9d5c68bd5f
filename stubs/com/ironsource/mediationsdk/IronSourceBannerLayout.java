// Stand-in for the IronSource SDK's IronSourceBannerLayout: a plain view, made by
// IronSource.createBanner.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {

    IronSourceBannerLayout(Context context) {
        super(context);
    }
}
