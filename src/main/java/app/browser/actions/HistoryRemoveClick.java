/*
 * Reopens a closed tab chosen from a dialog list. The clicked index selects an entry of
 * closedTabs, and its saved state builds a new tab that is appended and switched to.
 */
package app.browser.actions;

import android.content.DialogInterface;
import android.os.Bundle;

import com.alrolin.vpn.browser.MainActivity_Browser;

public final class HistoryRemoveClick implements DialogInterface.OnClickListener {
	public final MainActivity_Browser activity;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		MainActivity_Browser activity = this.activity;
		// The state is read before removal, since remove shifts the later entries down.
		Bundle stateToRestore = activity.closedTabs.get(which).savedState;
		activity.closedTabs.remove(which);
		activity.addTab(activity.createTab(stateToRestore));
		// The new tab was appended, so it sits at the last index.
		activity.switchToTab(activity.tabs.size() - 1);
	}

	public HistoryRemoveClick(MainActivity_Browser activity) {
		this.activity = activity;
	}
}
