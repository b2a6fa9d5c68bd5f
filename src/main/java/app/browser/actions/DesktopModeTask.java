/*
 * Toggles desktop mode for the current tab. It flips the flag in the activity's shared user-agent
 * state, then applies it to the current WebView and reloads so the page is fetched again with the
 * new settings.
 */
package app.browser.actions;

import com.alrolin.vpn.browser.MainActivity_Browser;

public final class DesktopModeTask implements Runnable {
	public final MainActivity_Browser activity;

	@Override
	public final void run() {
		MainActivity_Browser activity = this.activity;
		MainActivity_Browser.UserAgentState state = activity.getUserAgentState();
		state.desktopMode = state.desktopMode ^ true;
		// When on, a fixed desktop user-agent string is set; null restores the WebView's default
		// string.
		activity.getCurrentWebView().getSettings().setUserAgentString(state.desktopMode ? "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.163 Safari/537.36" : null);
		activity.getCurrentWebView().getSettings().setUseWideViewPort(state.desktopMode);
		activity.getCurrentWebView().reload();
	}

	public DesktopModeTask(MainActivity_Browser activity) {
		this.activity = activity;
	}
}
