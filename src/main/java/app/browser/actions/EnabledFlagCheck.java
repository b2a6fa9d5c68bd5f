/*
 * Reports the browser check as enabled exactly when the activity's enabledFlag field is true, read
 * fresh on each call.
 */
package app.browser.actions;

import com.alrolin.vpn.browser.MainActivity_Browser;

public final class EnabledFlagCheck implements MainActivity_Browser.BrowserCheck {
	public final MainActivity_Browser activity;

	@Override
	public final boolean isEnabled() {
		return activity.enabledFlag;
	}

	public EnabledFlagCheck(MainActivity_Browser activity) {
		this.activity = activity;
	}
}
