/*
 * Returns AlertDialog builders preset with a title, or with a title and message. Buttons, views
 * and the show call are left to the caller.
 */
package app.common.util.shared;

import android.app.AlertDialog;
import android.content.Context;

public final class Helpers {
	public static AlertDialog.Builder titledDialog(Context context, String title) {
		return new AlertDialog.Builder(context).setTitle(title);
	}

	public static AlertDialog.Builder messageDialog(Context context, String title, String message) {
		return titledDialog(context, title).setMessage(message);
	}
}
