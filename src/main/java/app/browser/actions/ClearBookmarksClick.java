/*
 * Dialog button handler that deletes every row of the bookmarks table with one SQL statement,
 * whichever button index was passed.
 */
package app.browser.actions;

import android.content.DialogInterface;

import com.alrolin.vpn.browser.MainActivity_Browser;

public final class ClearBookmarksClick implements DialogInterface.OnClickListener {
	public final MainActivity_Browser activity;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.database.execSQL("DELETE FROM bookmarks");
	}

	public ClearBookmarksClick(MainActivity_Browser activity) {
		this.activity = activity;
	}
}
