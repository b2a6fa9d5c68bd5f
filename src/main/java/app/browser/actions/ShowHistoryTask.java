/*
 * Shows the current tab's back-forward history newest first. The current page's row index goes
 * both to the adapter and to HistoryItemClick.
 */
package app.browser.actions;

import android.webkit.WebBackForwardList;

import com.alrolin.vpn.browser.MainActivity_Browser;

import app.common.util.shared.Helpers;

public final class ShowHistoryTask implements Runnable {
	public final MainActivity_Browser activity;

	@Override
	public final void run() {
		MainActivity_Browser activity = this.activity;
		WebBackForwardList hl = activity.getCurrentWebView().copyBackForwardList();
		int size = hl.getSize();
		// Index of the current page in the newest-first list.
		int click = size - hl.getCurrentIndex() - 1;
		String[] titles = new String[size];

		for(int items=0; items < size; ++items) {
			// The order is reversed: with 3 entries, index 0 (oldest) lands in slot 2 and index 2
			// in slot 0. If the current index is 2, click is 3 - 2 - 1 = 0, the top row.
			titles[size - items - 1] = hl.getItemAtIndex(items).getTitle();
		}

		MainActivity_Browser.HistoryAdapter adapter = new MainActivity_Browser.HistoryAdapter<>(activity, android.R.layout.simple_list_item_1, titles, click);
		Helpers.titledDialog(activity, "Navigation History").setAdapter(adapter, new HistoryItemClick(activity, click)).show();
	}

	public ShowHistoryTask(MainActivity_Browser activity) {
		this.activity = activity;
	}
}
