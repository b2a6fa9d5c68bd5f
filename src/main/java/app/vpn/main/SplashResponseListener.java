package app.vpn.main;

import com.alrolin.vpn.view.SplashActivity;

import e.b.c.p;

/**
 * Empty listener; the splash activity passed in is not kept.
 */
public class SplashResponseListener implements p.b_2<String> {
    public SplashResponseListener(SplashActivity splashActivity) {
    }
}
