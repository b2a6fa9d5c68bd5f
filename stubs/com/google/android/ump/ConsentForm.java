// Stand-in for the UMP SDK's ConsentForm: a plain dialog. Its dismissal sets the consent status to
// OBTAINED, then calls the OnConsentFormDismissedListener.
package com.google.android.ump;

import android.app.Activity;
import android.app.Dialog;

public class ConsentForm {

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    ConsentForm() {
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        Dialog dialog = new Dialog(activity);
        dialog.setOnDismissListener(d -> {
            new ConsentInformation(activity).preferences.edit().putInt("status", ConsentInformation.ConsentStatus.OBTAINED).apply();
            // Passes null, as the SDK does when the form closes without error.
            listener.onConsentFormDismissed(null);
        });
        dialog.show();
    }
}
