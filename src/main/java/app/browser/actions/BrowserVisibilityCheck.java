/*
 * Reports the browser check as enabled exactly when the activity's URL bar is visible; invisible
 * and gone both count as off.
 */
package app.browser.actions;

import android.view.View;

import com.alrolin.vpn.browser.MainActivity_Browser;

public final class BrowserVisibilityCheck implements MainActivity_Browser.BrowserCheck {
	public final MainActivity_Browser activity;

	@Override
	public final boolean isEnabled() {
		return activity.urlBar.getVisibility()==View.VISIBLE;
	}

	public BrowserVisibilityCheck(MainActivity_Browser activity) {
		this.activity = activity;
	}
}
