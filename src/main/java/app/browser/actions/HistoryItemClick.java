/*
 * Handles a click in the current tab's history dialog by moving the WebView through its
 * back-forward list to the clicked row.
 */
package app.browser.actions;

import android.content.DialogInterface;

import com.alrolin.vpn.browser.MainActivity_Browser;

/**
 * Moves through the current tab's history to the clicked row.
 */
public final class HistoryItemClick implements DialogInterface.OnClickListener {
	public final MainActivity_Browser activity;

	/**
	 * Row of the page now shown. Example: with current 3, clicking row 1 gives goBackOrForward(2),
	 * two pages forward, and clicking row 3 gives 0, which stays put.
	 */
	public final int current;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Rows are newest first, so a row above the current one is that many steps forward.
		activity.getCurrentWebView().goBackOrForward(current - which);
	}

	public HistoryItemClick(MainActivity_Browser activity, int current) {
		this.activity = activity;
		this.current = current;
	}
}
