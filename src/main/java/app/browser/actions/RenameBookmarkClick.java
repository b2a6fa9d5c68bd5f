/*
 * Saves the text of an EditText as the new title of the bookmark whose id was given at
 * construction, once the dialog button is pressed.
 */
package app.browser.actions;

import android.content.DialogInterface;
import android.widget.EditText;

import com.alrolin.vpn.browser.MainActivity_Browser;

public final class RenameBookmarkClick implements DialogInterface.OnClickListener {
	public final MainActivity_Browser activity;

	public final EditText input;

	public final int bookmarkId;

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {

		MainActivity_Browser activity = this.activity;
		EditText input = this.input;
		int bmId = this.bookmarkId;

		// The text is read at click time, not at construction, so it holds what the user typed;
		// the id fills the second placeholder.
		activity.database.execSQL("UPDATE bookmarks SET title=? WHERE id=?", new Object[]{input.getText(), bmId});
	}

	public RenameBookmarkClick(MainActivity_Browser activity, EditText input, int bmId) {
		this.activity = activity;
		this.input = input;
		this.bookmarkId = bmId;
	}
}
