/*
 * Saves the text of an EditText as the new URL of one bookmark, chosen by the id given at
 * construction, when the dialog button is pressed.
 */
package app.browser.actions;

import android.content.DialogInterface;
import android.widget.EditText;

import com.alrolin.vpn.browser.MainActivity_Browser;

public final class EditUrlClick implements DialogInterface.OnClickListener {
	public final MainActivity_Browser activity;

	public final EditText input;

	public final int bookmarkId;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		MainActivity_Browser activity = this.activity;
		EditText input = this.input;
		int bmId = this.bookmarkId;

		// Arguments are bound in order: the typed text, read at click time, fills the first
		// placeholder and the id the second.
		activity.database.execSQL("UPDATE bookmarks SET url=? WHERE id=?", new Object[]{input.getText(), bmId});
	}

	public EditUrlClick(MainActivity_Browser activity, EditText input, int bmId) {
		this.activity = activity;
		this.input = input;
		this.bookmarkId = bmId;
	}
}
