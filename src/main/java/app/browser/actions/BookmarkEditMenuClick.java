/*
 * Handles a bookmark's three-item edit menu. Rows 0 and 1 open a text dialog prefilled with the
 * title or url, whose OK button hands the EditText and the bookmark id to RenameBookmarkClick or
 * EditUrlClick. Row 2 deletes the bookmark at once.
 */
package app.browser.actions;

import android.content.DialogInterface;
import android.widget.EditText;

import com.alrolin.vpn.browser.MainActivity_Browser;

import app.common.util.shared.Helpers;

/**
 * Rename / Change URL / Delete menu of one bookmark.
 */
public final class BookmarkEditMenuClick implements DialogInterface.OnClickListener {
	public final MainActivity_Browser activity;

	public final String title;

	public final int bmId;

	public final String url;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// One EditText is made per click; for row 2 or any other row it goes unused.
		EditText input = new EditText(activity);
		switch (which) {
			case 0:
				input.setText(title);
				Helpers.titledDialog(activity, "Rename").setView(input).setPositiveButton("OK", new RenameBookmarkClick(activity, input, bmId)).setNegativeButton("Cancel", EmptyDialogClick.INSTANCE).show();
				break;
			case 1:
				input.setText(url);
				Helpers.titledDialog(activity, "Change URL").setView(input).setPositiveButton("OK", new EditUrlClick(activity, input, bmId)).setNegativeButton("Cancel", EmptyDialogClick.INSTANCE).show();
				break;
			case 2:
				// The id is bound as a parameter. Deletion asks for no confirmation and refreshes
				// no list here.
				activity.database.execSQL("DELETE FROM bookmarks WHERE id=?", new Object[]{bmId});
				break;
		}
	}

	public BookmarkEditMenuClick(MainActivity_Browser activity, String title, int bmId, String url) {
		this.activity = activity;
		this.title = title;
		this.bmId = bmId;
		this.url = url;
	}
}
