/*
 * Shows the consent screen's agree button while the checkbox is checked and sets it to GONE when
 * unchecked, so it then takes no layout space, unlike INVISIBLE.
 */
package app.vpn.main;

import android.view.View;
import android.widget.CompoundButton;

import com.alrolin.vpn.view.Activity_Consent;

public class ConsentCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final Activity_Consent activity;

    public ConsentCheckListener(Activity_Consent activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.activity.agreeButton.setVisibility(View.VISIBLE);
        } else {
            this.activity.agreeButton.setVisibility(View.GONE);
        }
    }
}
