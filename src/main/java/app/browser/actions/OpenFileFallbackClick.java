/*
 * Hands a URL to another app through a VIEW intent when its dialog button is pressed. If no
 * installed app handles the intent, a message dialog suggests downloading instead, closed by an OK
 * button that does nothing else.
 */
package app.browser.actions;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.alrolin.vpn.browser.MainActivity_Browser;

import app.common.util.shared.Helpers;

import java.util.Objects;

public final class OpenFileFallbackClick implements DialogInterface.OnClickListener {
	public final MainActivity_Browser activity;

	public final String url;

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		MainActivity_Browser activity = this.activity;
		String url = this.url;

		Objects.requireNonNull(activity);
		Intent i2 = new Intent(Intent.ACTION_VIEW);
		i2.setData(Uri.parse(url));

		// startActivity throws ActivityNotFoundException when no app accepts the intent; catching
		// it turns that case into a message instead of a crash.
		try {
			activity.startActivity(i2);
		} catch (ActivityNotFoundException ex) {
			Helpers.messageDialog(activity, "Open", "Can't open files of this type. Try downloading instead.")
			        .setPositiveButton("OK", EmptyDialogClick.INSTANCE)
			        .show();
		}
	}

	public OpenFileFallbackClick(MainActivity_Browser activity, String url) {
		this.activity = activity;
		this.url = url;
	}
}
