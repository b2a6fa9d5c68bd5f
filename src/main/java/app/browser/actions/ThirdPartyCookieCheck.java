/*
 * Reports the browser check as enabled when the shared CookieManager accepts third-party cookies
 * for the current WebView. The setting is per WebView, so the answer follows whichever tab is
 * current.
 */
package app.browser.actions;

import android.webkit.CookieManager;

import com.alrolin.vpn.browser.MainActivity_Browser;

import java.util.Objects;

public final class ThirdPartyCookieCheck implements MainActivity_Browser.BrowserCheck {
	public final MainActivity_Browser activity;

	@Override
	public final boolean isEnabled() {
		MainActivity_Browser activity = this.activity;
		Objects.requireNonNull(activity);
		return CookieManager.getInstance().acceptThirdPartyCookies(activity.getCurrentWebView());
	}

	public ThirdPartyCookieCheck(MainActivity_Browser activity) {
		this.activity = activity;
	}
}
