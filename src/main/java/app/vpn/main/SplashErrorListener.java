/*
 * Volley error callback for the splash screen's request; it keeps no reference to the activity and
 * ignores every error.
 */
package app.vpn.main;

import com.alrolin.vpn.view.SplashActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class SplashErrorListener implements Response.ErrorListener {
    public SplashErrorListener(SplashActivity splashActivity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
