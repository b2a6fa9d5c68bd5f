/*
 * Reports the browser check as enabled exactly when the activity's stateFlag field is true at the
 * time of the call.
 */
package app.browser.actions;

import com.alrolin.vpn.browser.MainActivity_Browser;

public final class FlagCheck implements MainActivity_Browser.BrowserCheck {
	public final MainActivity_Browser activity;

	@Override
	public final boolean isEnabled() {
		return activity.stateFlag;
	}

	public FlagCheck(MainActivity_Browser activity) {
		this.activity = activity;
	}
}
