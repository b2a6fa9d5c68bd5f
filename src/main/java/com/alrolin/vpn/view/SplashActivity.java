/*
 * Launcher activity: it queues the config request, opens either the consent screen or the main
 * screen and finishes at once. The choice rests on the stored "Agreed" preference, and the
 * request's listeners are handed this activity.
 */
package com.alrolin.vpn.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.snnitrostudio.xxnxx.browser.vpnxxx.R;

import app.vpn.main.SplashErrorListener;
import app.vpn.main.SplashResponseListener;

/**
 * Launcher. Sends the config request, then opens the consent screen until the user has agreed,
 * and the main screen after that.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Queued asynchronously, so the response can arrive after this activity has started the
        // next one and finished.
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.GET, getString(R.string.config_url),
                new SplashResponseListener(this), new SplashErrorListener(this)));
        // Defaults to false, so on a first launch, before the preference exists, the consent
        // screen opens.
        boolean agreed = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("Agreed", false);
        startActivity(new Intent(this, agreed ? MainActivity.class : Activity_Consent.class));
        finish();
    }
}
