/*
 * Shows the privacy consent screen and gives its three controls their listeners: the checkbox
 * toggles the agree button, and the agree and continue buttons lead on.
 */
package com.alrolin.vpn.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;

import com.snnitrostudio.xxnxx.browser.vpnxxx.R;

import app.vpn.main.ConsentAgreeListener;
import app.vpn.main.ConsentCheckListener;
import app.vpn.main.ConsentContinueListener;

/**
 * Privacy consent. Ticking the box shows the agree button; agreeing is remembered, continuing is
 * not.
 */
public class Activity_Consent extends Activity {
    /**
     * Public so the consent listeners can show and hide it; the tests find it hidden until the
     * checkbox is ticked.
     */
    public Button agreeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consent);
        agreeButton = findViewById(R.id.agreeButton);
        agreeButton.setOnClickListener(new ConsentAgreeListener(this));
        ((CheckBox) findViewById(R.id.consentCheck)).setOnCheckedChangeListener(new ConsentCheckListener(this));
        findViewById(R.id.continueButton).setOnClickListener(new ConsentContinueListener(this));
    }
}
