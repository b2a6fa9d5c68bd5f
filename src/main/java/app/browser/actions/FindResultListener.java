/*
 * Shows in-page search progress in the activity's result text: "Not found" when there are no
 * matches, otherwise the match position and the match count.
 */
package app.browser.actions;

import android.webkit.WebView;
import android.widget.TextView;

import com.alrolin.vpn.browser.MainActivity_Browser;

public final class FindResultListener implements WebView.FindListener {
	public final MainActivity_Browser activity;

	@Override
	public final void onFindResultReceived(int which, int total, boolean done) {
		if(total==0) {
			activity.findResultText.setText("Not found");
		} else {
			TextView resultView = activity.findResultText;
			// which is zero-based, so the first of 5 matches shows as 1 / 5.
			resultView.setText(String.format("%d / %d", which+1, total));
		}

	}

	public FindResultListener(MainActivity_Browser activity) {
		this.activity = activity;
	}
}
