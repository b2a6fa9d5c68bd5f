/*
 * Dialog click handler that opens a title and URL, captured at construction, through the
 * activity's openUrl, whatever button index was pressed.
 */
package app.browser.actions;

import android.content.DialogInterface;

import com.alrolin.vpn.browser.MainActivity_Browser;

public final class OpenUrlClick implements DialogInterface.OnClickListener {
	public final MainActivity_Browser activity;

	public final String title;

	public final String url;

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		this.activity.openUrl(title, url);
	}

	public OpenUrlClick(MainActivity_Browser activity, String title, String url) {
		this.activity = activity;
		this.title = title;
		this.url = url;
	}
}
