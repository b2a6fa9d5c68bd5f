/*
 * After the user closes the consent form, loads a fresh one. Its load listener shows the form
 * again while consent status is still REQUIRED, so the form keeps returning until consent is no
 * longer required. The FormError is ignored.
 */
package app.consent;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final Activity activity;

    public ConsentFormDismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        Activity activity = this.activity;
        UserMessagingPlatform.loadConsentForm(activity, new ConsentFormLoadListener(activity), ConsentFormLoadFailureListener.INSTANCE);
    }
}
