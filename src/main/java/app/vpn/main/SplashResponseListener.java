/*
 * Volley success callback for the splash request; it discards the response body and keeps no
 * activity reference.
 */
package app.vpn.main;

import com.alrolin.vpn.view.SplashActivity;

import com.android.volley.Response;

public class SplashResponseListener implements Response.Listener<String> {
    public SplashResponseListener(SplashActivity splashActivity) {
    }

    @Override
    public void onResponse(String response) {
    }
}
