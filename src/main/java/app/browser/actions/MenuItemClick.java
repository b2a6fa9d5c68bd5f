package app.browser.actions;

import android.content.DialogInterface;

import com.alrolin.vpn.browser.MainActivity_Browser;

public final class MenuItemClick implements DialogInterface.OnClickListener {
	public final MainActivity_Browser activity;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// which indexes menuItems, so the dialog items must follow the same order.
		activity.menuItems[which].action.run();
	}

	public MenuItemClick(MainActivity_Browser activity) {
		this.activity = activity;
	}
}
