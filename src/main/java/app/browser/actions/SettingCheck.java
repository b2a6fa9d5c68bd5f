/*
 * Reports the browser check as enabled while desktop mode is on, reading the flag that
 * DesktopModeTask flips in the shared user-agent state.
 */
package app.browser.actions;

import com.alrolin.vpn.browser.MainActivity_Browser;

public final class SettingCheck implements MainActivity_Browser.BrowserCheck {
	public final MainActivity_Browser activity;

	@Override
	public final boolean isEnabled() {
		return activity.getUserAgentState()
		               .desktopMode;
	}

	public SettingCheck(MainActivity_Browser activity) {
		this.activity = activity;
	}
}
