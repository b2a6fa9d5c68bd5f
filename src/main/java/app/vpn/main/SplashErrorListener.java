package app.vpn.main;

import com.alrolin.vpn.view.SplashActivity;

import e.b.c.p;

/**
 * Empty listener; the splash activity passed in is not kept.
 */
public class SplashErrorListener implements p.a {
    public SplashErrorListener(SplashActivity splashActivity) {
    }
}
