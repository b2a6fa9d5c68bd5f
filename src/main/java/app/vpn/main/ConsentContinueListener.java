/*
 * Leaves the consent screen for the main screen on click without storing any consent flag, unlike
 * ConsentAgreeListener; finish() drops the consent activity from the back stack.
 */
package app.vpn.main;

import android.content.Intent;
import android.view.View;

import com.alrolin.vpn.view.Activity_Consent;
import com.alrolin.vpn.view.MainActivity;

public class ConsentContinueListener implements View.OnClickListener {

    public final Activity_Consent activity;

    public ConsentContinueListener(Activity_Consent activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        this.activity.finish();
    }
}
