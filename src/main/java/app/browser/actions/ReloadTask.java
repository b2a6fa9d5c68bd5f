/*
 * Runnable that delegates to the activity's reloadPage each time it runs; it keeps no state
 * besides the activity.
 */
package app.browser.actions;

import com.alrolin.vpn.browser.MainActivity_Browser;

public final class ReloadTask implements Runnable {
	public final MainActivity_Browser activity;

	@Override
	public final void run() {
		MainActivity_Browser activity = this.activity;
		activity.reloadPage();
	}

	public ReloadTask(MainActivity_Browser activity) {
		this.activity = activity;
	}
}
