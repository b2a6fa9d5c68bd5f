/*
 * Dialog click handler that cancels the pending load behind an SSL error by calling cancel on the
 * handler given at construction.
 */
package app.browser.actions;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslCancelClick implements DialogInterface.OnClickListener {
	public final SslErrorHandler handler;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		handler.cancel();
	}

	public SslCancelClick(SslErrorHandler handler) {
		this.handler = handler;
	}
}
