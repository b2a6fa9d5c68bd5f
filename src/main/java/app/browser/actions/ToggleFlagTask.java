/*
 * Flips the activity's toggledFlag and then calls applyToggledFlag, so the flag is already updated
 * when that method runs.
 */
package app.browser.actions;

import com.alrolin.vpn.browser.MainActivity_Browser;

public final class ToggleFlagTask implements Runnable {
	public final MainActivity_Browser activity;

	@Override
	public final void run() {
		MainActivity_Browser activity = this.activity;
		activity.toggledFlag = activity.toggledFlag ^ true;
		activity.applyToggledFlag();
	}

	public ToggleFlagTask(MainActivity_Browser activity) {
		this.activity = activity;
	}
}
