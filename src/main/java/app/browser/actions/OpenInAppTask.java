/*
 * Opens the current tab's URL in another app through a VIEW intent; when no app handles it, the
 * ActivityNotFoundException is caught and a message dialog with a plain OK button reports it.
 */
package app.browser.actions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.alrolin.vpn.browser.MainActivity_Browser;

import app.common.util.shared.Helpers;

import java.util.Objects;

public final class OpenInAppTask implements Runnable {
	public final MainActivity_Browser activity;

	@Override
	public final void run() {
		MainActivity_Browser activity = this.activity;
		Objects.requireNonNull(activity);
		Intent i = new Intent(Intent.ACTION_VIEW);
		// The URL is read when the task runs, so it follows whatever page the current tab shows at
		// that moment.
		i.setData(Uri.parse(activity.getCurrentWebView().getUrl()));

		try {
			activity.startActivity(i);
		} catch (ActivityNotFoundException ex) {
			Helpers.messageDialog(activity, "Open in app", "No app can open this URL.").setPositiveButton("OK", EmptyDialogClick.INSTANCE).show();
		}
	}

	public OpenInAppTask(MainActivity_Browser activity) {
		this.activity = activity;
	}
}
