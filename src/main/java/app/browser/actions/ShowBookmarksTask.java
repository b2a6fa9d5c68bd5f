/*
 * Lists every saved bookmark in a dialog backed by a live database cursor. Tapping a row goes to
 * BookmarkClick and a long press goes to BookmarkLongClickListener. Dismissing the dialog closes
 * the cursor.
 */
package app.browser.actions;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alrolin.vpn.browser.MainActivity_Browser;

import app.common.util.shared.Helpers;

public final class ShowBookmarksTask implements Runnable {
	public final MainActivity_Browser activity;

	@Override
	public final void run() {
		MainActivity_Browser activity = this.activity;
		SQLiteDatabase db = activity.database;
		// Without an open database, nothing is shown.
		if (db!=null) {
			// id is aliased to _id because a cursor-backed list looks rows up by that column name.
			Cursor cr = db.rawQuery("SELECT title, url, id as _id FROM bookmarks", (String[]) null);
			AlertDialog dialog = Helpers.titledDialog(activity, "Bookmarks")
			                  .setOnDismissListener(new CursorCloseListener(cr))
			                  .setCursor(cr, new BookmarkClick(activity, cr), "title")
			                  .create();

			// The list view exists only after create(), which is why the long-press listener is
			// set between create and show.
			dialog.getListView()
			       .setOnItemLongClickListener(new BookmarkLongClickListener(activity, cr, dialog));
			dialog.show();
		}

	}

	public ShowBookmarksTask(MainActivity_Browser activity) {
		this.activity = activity;
	}
}
