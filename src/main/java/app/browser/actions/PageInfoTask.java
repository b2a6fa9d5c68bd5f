/*
 * Shows a dialog with the current page's URL and title, followed by its certificate details or
 * "Not secure" when the WebView reports no certificate.
 */
package app.browser.actions;

import android.net.http.SslCertificate;

import com.alrolin.vpn.browser.MainActivity_Browser;

import app.common.util.shared.Helpers;

import java.util.Objects;

public final class PageInfoTask implements Runnable {
	public final MainActivity_Browser activity;

	@Override
	public final void run() {
		MainActivity_Browser activity = this.activity;
		Objects.requireNonNull(activity);
		String info = "URL: " + activity.getCurrentWebView().getUrl() + "\n" + "Title: " + activity.getCurrentWebView().getTitle() + "\n\n";
		SslCertificate certificate = activity.getCurrentWebView().getCertificate();
		String certInfo;
		// getCertificate returns null for a page without a certificate, such as one loaded over
		// plain HTTP, and that is what selects the "Not secure" text.
		if (certificate==null) {
			certInfo = "Not secure";
		} else {
			StringBuilder b2 = new StringBuilder();

			b2.append("Certificate:\n");
			b2.append(MainActivity_Browser.describeCertificate(certificate));
			certInfo = b2.toString();
		}

		// The message reads: the URL line, the title line, a blank line, then either
		// "Certificate:" with the described certificate or "Not secure".
		String blder = info + certInfo;

		Helpers.messageDialog(activity, "Page info", blder)
		        .setPositiveButton("OK", EmptyDialogClick.INSTANCE)
		        .show();

	}

	public PageInfoTask(MainActivity_Browser activity) {
		this.activity = activity;
	}
}
