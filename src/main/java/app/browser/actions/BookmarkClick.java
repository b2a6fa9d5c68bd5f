/*
 * Handles a click in a bookmark list dialog: it moves the cursor to the clicked row and loads that
 * row's url column into the current WebView through MainActivity_Browser.loadUrl.
 */
package app.browser.actions;

import android.content.DialogInterface;
import android.database.Cursor;

import com.alrolin.vpn.browser.MainActivity_Browser;

/**
 * Opens the clicked bookmark in the current tab.
 */
public final class BookmarkClick implements DialogInterface.OnClickListener {
	public final MainActivity_Browser activity;

	public final Cursor cursor;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The list is backed by this cursor, so which is its row; the dialog closes it only later.
		cursor.moveToPosition(which);
		// getColumnIndex returns -1 if the cursor has no url column, and getString then fails.
		activity.loadUrl(cursor.getString(cursor.getColumnIndex("url")), activity.getCurrentWebView());
	}

	public BookmarkClick(MainActivity_Browser activity, Cursor cursor) {
		this.activity = activity;
		this.cursor = cursor;
	}
}
