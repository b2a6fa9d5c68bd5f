/*
 * Dialog click handler that lets a load continue despite its SSL error by calling proceed on the
 * handler captured at construction.
 */
package app.browser.actions;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslProceedClick implements DialogInterface.OnClickListener {
	public final SslErrorHandler handler;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		handler.proceed();
	}

	public SslProceedClick(SslErrorHandler handler) {
		this.handler = handler;
	}
}
