package app.browser.actions;

import android.content.DialogInterface;

/**
 * Shared stateless listener for buttons that only need to close the dialog.
 */
public final class NoOpDialogClick implements DialogInterface.OnClickListener {
	public static final NoOpDialogClick INSTANCE = new NoOpDialogClick();

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// No action; the dialog closes by itself.
	}
}
