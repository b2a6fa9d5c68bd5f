package app.browser.actions;

import android.content.DialogInterface;

/**
 * Shared stateless listener for buttons that only need to close the dialog.
 */
public final class EmptyDialogClick implements DialogInterface.OnClickListener {
	public static final EmptyDialogClick INSTANCE = new EmptyDialogClick();

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		// No action; the dialog closes by itself.
	}
}
