/*
 * Shares the current tab's URL as plain text through the system chooser titled "Share URL".
 */
package app.browser.actions;

import android.content.Intent;

import com.alrolin.vpn.browser.MainActivity_Browser;

import java.util.Objects;

public final class ShareUrlTask implements Runnable {
	public final MainActivity_Browser activity;

	@Override
	public final void run() {
		MainActivity_Browser activity = this.activity;
		Objects.requireNonNull(activity);
		Intent share = new Intent(Intent.ACTION_SEND);
		share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

		share.putExtra(Intent.EXTRA_TEXT, activity.getCurrentWebView().getUrl());
		share.setType("text/plain");
		// createChooser shows the app picker even when a default app for sending text is set.
		activity.startActivity(Intent.createChooser(share, "Share URL"));
	}

	public ShareUrlTask(MainActivity_Browser activity) {
		this.activity = activity;
	}
}
