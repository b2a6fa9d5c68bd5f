/*
 * Loads the URL bar's text into the current WebView when Enter is pressed, then moves focus from
 * the bar to the page.
 */
package app.browser.actions;

import android.view.KeyEvent;
import android.view.View;

import com.alrolin.vpn.browser.MainActivity_Browser;

import java.util.Objects;

public final class UrlEnterKeyListener implements View.OnKeyListener {
	public final MainActivity_Browser activity;

	@Override
	public final boolean onKey(View view, int keyCode, KeyEvent event) {
		MainActivity_Browser activity = this.activity;
		Objects.requireNonNull(activity);
		// Only key-down of Enter acts, so the matching key-up does not load again.
		if (event.getAction()==KeyEvent.ACTION_DOWN) {
			if (keyCode==KeyEvent.KEYCODE_ENTER) {
				activity.loadUrl(activity.urlBar.getText().toString(), activity.getCurrentWebView());
				activity.getCurrentWebView().requestFocus();
				// Returning true consumes the Enter press; other keys return false and keep their
				// normal editing effect.
				return true;
			}
		}

		return false;
	}

	public UrlEnterKeyListener(MainActivity_Browser activity) {
		this.activity = activity;
	}
}
