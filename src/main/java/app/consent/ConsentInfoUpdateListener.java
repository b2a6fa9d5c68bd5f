/*
 * After consent information updates, loads a consent form only if one is available. A successful
 * load goes to ConsentFormLoadListener and a failure to the shared handler that ignores it;
 * otherwise the consent flow ends here.
 */
package app.consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.ads.AdManager;

public class ConsentInfoUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final Activity activity;

    public ConsentInfoUpdateListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (AdManager.consentInformation.isConsentFormAvailable()) {
            Activity activity = this.activity;
            UserMessagingPlatform.loadConsentForm(activity, new ConsentFormLoadListener(activity), ConsentFormLoadFailureListener.INSTANCE);
        }
    }
}
