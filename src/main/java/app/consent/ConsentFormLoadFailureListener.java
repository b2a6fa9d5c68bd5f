/*
 * A single shared, stateless handler for consent form load failures. It ignores the error, so a
 * failed load ends the consent flow with no retry.
 */
package app.consent;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormLoadFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {

    public static final ConsentFormLoadFailureListener INSTANCE = new ConsentFormLoadFailureListener();

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
    }
}
