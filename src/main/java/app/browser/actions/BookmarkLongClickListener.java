/*
 * Handles a long press on a row of the bookmarks list. It reads the bookmark's id, title and URL
 * from the shared cursor and closes the list dialog. It then opens a second dialog, titled with
 * the bookmark's name, offering Rename, Change URL and Delete, whose choices go to
 * BookmarkEditMenuClick.
 */
package app.browser.actions;

import android.app.AlertDialog;
import android.database.Cursor;
import android.provider.BaseColumns;
import android.view.View;
import android.widget.AdapterView;

import com.alrolin.vpn.browser.MainActivity_Browser;

import app.common.util.shared.Helpers;

import java.util.Objects;

public final class BookmarkLongClickListener implements AdapterView.OnItemLongClickListener {
	public final MainActivity_Browser activity;

	public final Cursor cursor;

	public final AlertDialog dialog;

	@Override
	public final boolean onItemLongClick(AdapterView adapterView, View view, int position, long id) {
		MainActivity_Browser activity = this.activity;
		Cursor cursor = this.cursor;
		AlertDialog dialog = this.dialog;
		Objects.requireNonNull(activity);
		// The cursor is shared with the list, so it must be moved to the pressed row before
		// reading; columns are found by name, and _ID exists because the query aliases id as _id.
		cursor.moveToPosition(position);
		int bmId = cursor.getInt(cursor.getColumnIndex(BaseColumns._ID));
		String title = cursor.getString(cursor.getColumnIndex("title"));
		String url = cursor.getString(cursor.getColumnIndex("url"));
		dialog.dismiss();
		AlertDialog.Builder builder = Helpers.titledDialog(activity, title);

		builder.setItems(new String[]{"Rename", "Change URL", "Delete"}, new BookmarkEditMenuClick(activity, title, bmId, url)).show();
		// Returning true consumes the long press, so no ordinary item click follows it.
		return true;
	}

	public BookmarkLongClickListener(MainActivity_Browser activity, Cursor cursor, AlertDialog dialog) {
		this.activity = activity;
		this.cursor = cursor;
		this.dialog = dialog;
	}
}
