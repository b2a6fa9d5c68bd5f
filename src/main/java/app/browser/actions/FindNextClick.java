/*
 * Moves to the following in-page search match: it calls the activity's prepareFind, then steps the
 * current WebView forward with findNext(true).
 */
package app.browser.actions;

import android.view.View;

import com.alrolin.vpn.browser.MainActivity_Browser;

public final class FindNextClick implements View.OnClickListener {
	public final MainActivity_Browser activity;

	@Override
	public final void onClick(View view) {
		MainActivity_Browser activity = this.activity;
		activity.prepareFind();
		activity.getCurrentWebView().findNext(true);
	}

	public FindNextClick(MainActivity_Browser activity) {
		this.activity = activity;
	}
}
