// Stand-in for the StartApp SDK's Banner: a plain view; hideBanner() leaves it GONE.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {

    public Banner(Activity activity) {
        super(activity);
    }

    public void hideBanner() {
        setVisibility(GONE);
    }
}
