/*
 * Decides what a long press on a page opens. It asks the WebView what lies under the touch and
 * passes a link URL, an image source, or both to the activity's long-press menu. Returning true
 * consumes the press; false leaves it to default handling.
 */
package app.browser.actions;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;

import com.alrolin.vpn.browser.MainActivity_Browser;

import java.util.Objects;

public final class LongPressHandler implements View.OnLongClickListener {
	public final MainActivity_Browser activity;

	@Override
	public final boolean onLongClick(View view) {
		MainActivity_Browser activity = this.activity;
		Objects.requireNonNull(activity);
		// The listener must be attached to a WebView, since the view is cast.
		WebView wv = (WebView) view;
		WebView.HitTestResult result = wv.getHitTestResult();
		int hittype = result.getType();
		String uri;
		switch (hittype) {
			// A link carries its URL in getExtra, an image its source.
			case WebView.HitTestResult.SRC_ANCHOR_TYPE:
				uri = result.getExtra();
				activity.showLongPressMenu(uri, null);
				return true;
			case WebView.HitTestResult.IMAGE_TYPE:
				activity.showLongPressMenu(null, result
						.getExtra());
				return true;
			case WebView.HitTestResult.UNKNOWN_TYPE:
			case WebView.HitTestResult.EMAIL_TYPE:
			case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
				// Ask the WebView for the link and image under the touch point.
				Message msg = (new Handler()).obtainMessage();
				wv.requestFocusNodeHref(msg);
				uri = msg.getData()
				         .getString("url");
				// Empty strings count as absent, so only a real link or image source reaches the
				// menu.
				if ("".equals(uri)) {
					uri = null;
				}

				String src = msg.getData()
				                .getString("src");
				if ("".equals(src)) {
					src = null;
				}

				// With neither a link nor an image there is nothing to show; break falls through
				// to the final return false.
				if (uri==null) {
					if (src==null) {
						break;
					}
				}

				activity.showLongPressMenu(uri, src);
				return true;
			// These types, and any type not listed, are left to default handling.
			case WebView.HitTestResult.ANCHOR_TYPE:
			case WebView.HitTestResult.PHONE_TYPE:
			case WebView.HitTestResult.GEO_TYPE:
			case WebView.HitTestResult.IMAGE_ANCHOR_TYPE:
			default:
				return false;
		}

		return false;
	}

	public LongPressHandler(MainActivity_Browser activity) {
		this.activity = activity;
	}
}
