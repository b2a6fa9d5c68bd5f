/*
 * Shows a loaded consent form only while AdManager.consentInformation reports REQUIRED, and
 * attaches a dismiss listener that loads the form again. AdManager.consentInformation must be set
 * before this callback runs, or reading its status throws NullPointerException.
 */
package app.consent;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.ads.AdManager;

public final class ConsentFormLoadListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final Activity activity;

    public ConsentFormLoadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {

        Activity activity = this.activity;
        if (AdManager.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            consentForm.show(activity, new ConsentFormDismissListener(activity));
        }
    }
}
