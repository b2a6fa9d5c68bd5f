/*
 * Scrolls the current WebView down; pageDown(true) jumps straight to the bottom of the page
 * instead of moving one page.
 */
package app.browser.actions;

import com.alrolin.vpn.browser.MainActivity_Browser;

public final class PageDownTask implements Runnable {
	public final MainActivity_Browser activity;

	@Override
	public final void run() {
		activity.getCurrentWebView().pageDown(true);
	}

	public PageDownTask(MainActivity_Browser activity) {
		this.activity = activity;
	}
}
