/*
 * Closes the given cursor when a dialog is dismissed, so a cursor backing a dialog's list lives
 * only as long as that dialog.
 */
package app.browser.actions;

import android.content.DialogInterface;
import android.database.Cursor;

public final class CursorCloseListener implements DialogInterface.OnDismissListener {
	public final Cursor cursor;

	@Override
	public final void onDismiss(DialogInterface dialogInterface) {
		cursor.close();
	}

	public CursorCloseListener(Cursor cursor) {
		this.cursor = cursor;
	}
}
