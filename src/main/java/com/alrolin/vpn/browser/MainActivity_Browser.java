/*
 * Runs a tabbed web browser in which each Tab wraps its own WebView and only the current tab's
 * WebView is attached to webContainer. onCreate wires the URL bar, find bar and menu button, opens
 * the bookmarks database and builds the fixed menuItems array, then creates the first tab. New
 * tabs always go through createTab, then addTab (which reapplies the JavaScript and image flags to
 * every tab), then switchToTab. Closing a tab saves its WebView state into closedTabs and destroys
 * the view. The database stays open until onDestroy.
 */
package com.alrolin.vpn.browser;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.browser.actions.*;
import app.common.util.shared.Helpers;

import com.snnitrostudio.xxnxx.browser.vpnxxx.R;

import e.h.a.config.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabbed browser: URL bar, menu dialog, bookmarks database and find bar.
 */
public class MainActivity_Browser extends Activity {
	public EditText urlBar;

	public TextView findResultText;

	public SQLiteDatabase database;

	/** JavaScript on all tabs. */
	public boolean enabledFlag = Settings.enabled;

	/** Network images blocked on all tabs. */
	public boolean stateFlag;

	/** Full screen: the URL bar is hidden. */
	public boolean toggledFlag;

	/**
	 * Open tabs in display order; current indexes into this list. From onCreate on it is never
	 * empty, because closeTab adds a fresh tab when the last one goes.
	 */
	public final List<Tab> tabs = new ArrayList<>();

	/**
	 * Closed tabs in closing order; each keeps a savedState Bundle, but its WebView has already
	 * been destroyed.
	 */
	public final List<Tab> closedTabs = new ArrayList<>();

	public MenuItem[] menuItems;

	private ViewGroup webContainer;

	private View findBar;

	private EditText findText;

	/** Query the current tab last searched for; null when a new search must start. */
	private String findQuery;

	/**
	 * Index into tabs of the shown tab; getCurrentWebView and getUserAgentState read
	 * tabs.get(current), so it must stay in range.
	 */
	private int current;

	public interface BrowserCheck {
		boolean isEnabled();
	}

	public static class UserAgentState {
		public boolean desktopMode;
	}

	public static class Tab {
		public final WebView webView;

		public final UserAgentState userAgentState = new UserAgentState();

		/** Label in the tab lists. */
		public String title = "New tab";

		/** Set when the tab is closed, so it can be restored. */
		public Bundle savedState;

		public Tab(WebView webView) {
			this.webView = webView;
		}
	}

	public static class MenuItem {
		public final String title;

		public final Runnable action;

		/** Non-null for a switch: its state is shown in the title. */
		public final BrowserCheck check;

		public MenuItem(String title, Runnable action, BrowserCheck check) {
			this.title = title;
			this.action = action;
			this.check = check;
		}
	}

	/** Highlights the current row. */
	public static class HistoryAdapter<T> extends ArrayAdapter<T> {
		/**
		 * Row position drawn with the panel colour; every other row is reset to transparent,
		 * because recycled views may still carry the highlight.
		 */
		private final int current;

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = super.getView(position, convertView, parent);
			view.setBackgroundColor(position==current ? ContextCompat.getColor(getContext(), R.color.panel) : Color.TRANSPARENT);
			return view;
		}

		public HistoryAdapter(Context context, int resource, T[] items, int current) {
			super(context, resource, items);
			this.current = current;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_browser);
		urlBar = findViewById(R.id.urlBar);
		urlBar.setOnKeyListener(new UrlEnterKeyListener(this));
		webContainer = findViewById(R.id.webContainer);
		findBar = findViewById(R.id.findBar);
		findText = findViewById(R.id.findText);
		findResultText = findViewById(R.id.findResult);
		findViewById(R.id.findNext).setOnClickListener(new FindNextClick(this));
		findViewById(R.id.menuButton).setOnClickListener(v -> showMenu());
		// The menu's bookmark lambdas use this handle, so it must stay open for as long as the
		// menu can be shown; onDestroy closes it.
		database = openOrCreateDatabase("bookmarks.db", MODE_PRIVATE, null);
		database.execSQL("CREATE TABLE IF NOT EXISTS bookmarks (id INTEGER PRIMARY KEY, title TEXT, url TEXT)");
		// showMenu builds its title array in this same order, so the order of entries here is the
		// order shown in the menu dialog.
		menuItems = new MenuItem[]{
				new MenuItem("Reload", new ReloadTask(this), null),
				new MenuItem("Page down", new PageDownTask(this), null),
				new MenuItem("Desktop mode", new DesktopModeTask(this), new SettingCheck(this)),
				new MenuItem("Share URL", new ShareUrlTask(this), null),
				new MenuItem("Open in app", new OpenInAppTask(this), null),
				new MenuItem("Page info", new PageInfoTask(this), null),
				new MenuItem("History", new ShowHistoryTask(this), null),
				new MenuItem("Bookmarks", new ShowBookmarksTask(this), null),
				new MenuItem("Add bookmark", () -> database.execSQL("INSERT INTO bookmarks (title, url) VALUES (?, ?)", new Object[]{getCurrentWebView().getTitle(), getCurrentWebView().getUrl()}), null),
				new MenuItem("Clear bookmarks", () -> Helpers.messageDialog(this, "Clear bookmarks", "Delete all bookmarks?").setPositiveButton("OK", new ClearBookmarksClick(this)).setNegativeButton("Cancel", EmptyDialogClick.INSTANCE).show(), null),
				new MenuItem("Find in page", () -> findBar.setVisibility(View.VISIBLE), null),
				// The check is on while the URL bar shows, i.e. when not in full screen.
				new MenuItem("URL bar", new ToggleFlagTask(this), new BrowserVisibilityCheck(this)),
				new MenuItem("Third-party cookies", () -> {
					CookieManager cookies = CookieManager.getInstance();
					// The setting is read and set for the current tab's WebView only; other tabs
					// keep their own value.
					cookies.setAcceptThirdPartyCookies(getCurrentWebView(), !cookies.acceptThirdPartyCookies(getCurrentWebView()));
				}, new ThirdPartyCookieCheck(this)),
				new MenuItem("JavaScript", () -> {
					// XOR with true flips the flag; applyFlags then pushes it to every open tab,
					// not just the current one.
					enabledFlag ^= true;
					applyFlags();
				}, new EnabledFlagCheck(this)),
				new MenuItem("Block images", () -> {
					stateFlag ^= true;
					applyFlags();
				}, new FlagCheck(this)),
				new MenuItem("New tab", () -> {
					// addTab appends, so the new tab's index is tabs.size() - 1.
					addTab(createTab(null));
					switchToTab(tabs.size() - 1);
				}, null),
				new MenuItem("Close tab", this::closeTab, null),
				new MenuItem("Tabs", () -> Helpers.titledDialog(this, "Tabs").setItems(titles(tabs), (dialog, which) -> switchToTab(which)).show(), null),
				new MenuItem("Closed tabs", () -> Helpers.titledDialog(this, "Closed tabs").setItems(titles(closedTabs), new HistoryRemoveClick(this)).show(), null)};
		// Creates the first tab before anything can call getCurrentWebView, which would fail on an
		// empty list.
		addTab(createTab(null));
		switchToTab(0);
	}

	@Override
	protected void onDestroy() {
		database.close();
		super.onDestroy();
	}

	private void showMenu() {
		String[] titles = new String[menuItems.length];
		for (int i = 0; i < titles.length; i++) {
			MenuItem item = menuItems[i];
			// A switch entry gets its live state appended, for example "JavaScript: on"; entries
			// without a check show the bare title.
			titles[i] = item.check==null ? item.title : item.title + (item.check.isEnabled() ? ": on" : ": off");
		}
		Helpers.titledDialog(this, "Menu").setItems(titles, new MenuItemClick(this)).show();
	}

	private static String[] titles(List<Tab> list) {
		String[] titles = new String[list.size()];
		for (int i = 0; i < titles.length; i++) {
			titles[i] = list.get(i).title;
		}
		return titles;
	}

	/**
	 * Builds a tab but does not add it to tabs; callers must pass it to addTab so the shared flags
	 * are applied. A non-null state restores a closed tab's history.
	 */
	public Tab createTab(Bundle state) {
		WebView webView = new WebView(this);
		Tab tab = new Tab(webView);
		webView.setFindListener(new FindResultListener(this));
		webView.setOnLongClickListener(new LongPressHandler(this));
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// Pages loading in background tabs must not overwrite the URL bar.
				if (view==getCurrentWebView()) {
					urlBar.setText(url);
				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// When the page has no title, the URL becomes the label in the tab lists.
				tab.title = TextUtils.isEmpty(view.getTitle()) ? url : view.getTitle();
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// Not cancelable, so the dialog can only close through Proceed or Cancel, and each
				// of those hands the choice to the SslErrorHandler.
				Helpers.messageDialog(MainActivity_Browser.this, "Certificate error", error.getUrl() + "\n\n" + describeCertificate(error.getCertificate()))
				       .setPositiveButton("Proceed", new SslProceedClick(handler))
				       .setNegativeButton("Cancel", new SslCancelClick(handler))
				       .setCancelable(false)
				       .show();
			}
		});
		webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, length) -> {
			// Derives the file name from the URL, the Content-Disposition header and the MIME
			// type; the same name is shown in the dialog and used as the file name under
			// Downloads.
			String name = URLUtil.guessFileName(url, contentDisposition, mimeType);
			Helpers.messageDialog(this, "Download", name)
			       .setPositiveButton("Download", (dialog, which) -> {
				       DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
				       request.setMimeType(mimeType);
				       request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
				       request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
				       ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
			       })
			       .setNeutralButton("Open", new OpenFileFallbackClick(this, url))
			       .setNegativeButton("Cancel", EmptyDialogClick.INSTANCE)
			       .show();
		});
		// Only a closed tab being restored passes state; fresh tabs start empty.
		if (state!=null) {
			webView.restoreState(state);
		}
		return tab;
	}

	public void addTab(Tab tab) {
		tabs.add(tab);
		// Reapplies the flags to all tabs so the new WebView matches the current JavaScript and
		// image settings.
		applyFlags();
	}

	public void switchToTab(int index) {
		// Clearing findQuery makes the next prepareFind start a new search on the newly shown tab.
		current = index;
		findQuery = null;
		// The container holds only one WebView at a time, the current one.
		webContainer.removeAllViews();
		webContainer.addView(getCurrentWebView());
		urlBar.setText(getCurrentWebView().getUrl());
	}

	private void closeTab() {
		// Removes the current tab, then saves its state before destroy(), because state cannot be
		// saved from a destroyed WebView.
		Tab tab = tabs.remove(current);
		tab.savedState = new Bundle();
		tab.webView.saveState(tab.savedState);
		webContainer.removeView(tab.webView);
		tab.webView.destroy();
		closedTabs.add(tab);
		if (tabs.isEmpty()) {
			addTab(createTab(null));
		}
		// Keeps the same index unless the last tab was closed. For example, with three tabs and
		// current = 2, closing leaves two, and min(2, 1) = 1 shows the new last tab; closing the
		// only tab adds a fresh one, and min(0, 0) = 0.
		switchToTab(Math.min(current, tabs.size() - 1));
	}

	private void applyFlags() {
		for (Tab tab : tabs) {
			tab.webView.getSettings().setJavaScriptEnabled(enabledFlag);
			tab.webView.getSettings().setBlockNetworkImage(stateFlag);
		}
	}

	public void applyToggledFlag() {
		// GONE rather than INVISIBLE, so the web content takes over the URL bar's space.
		urlBar.setVisibility(toggledFlag ? View.GONE : View.VISIBLE);
	}

	public WebView getCurrentWebView() {
		return tabs.get(current).webView;
	}

	public UserAgentState getUserAgentState() {
		return tabs.get(current).userAgentState;
	}

	/** Starts a new search when the query or the tab changed; FindNextClick then steps through it. */
	public void prepareFind() {
		String query = findText.getText().toString();
		// findQuery is null after a tab switch, and equals(null) is false, so a new search always
		// starts then; the same query on the same tab is left to FindNextClick to step through.
		if (!query.equals(findQuery)) {
			findQuery = query;
			getCurrentWebView().findAllAsync(query);
		}
	}

	public void showLongPressMenu(String url, String imageUrl) {
		// The dialog title is the link URL when there is one, otherwise the image URL; each open
		// button is added only when its URL is non-null.
		AlertDialog.Builder builder = Helpers.titledDialog(this, url!=null ? url : imageUrl).setNegativeButton("Cancel", EmptyDialogClick.INSTANCE);
		if (url!=null) {
			builder.setPositiveButton("Open in new tab", new OpenUrlClick(this, url, url));
		}
		if (imageUrl!=null) {
			builder.setNeutralButton("Open image in new tab", new OpenUrlClick(this, imageUrl, imageUrl));
		}
		builder.show();
	}

	public void openUrl(String title, String url) {
		Tab tab = createTab(null);
		tab.title = title;
		addTab(tab);
		switchToTab(tabs.size() - 1);
		// Loads after switchToTab, so the new tab is already current when onPageStarted checks it
		// and updates the URL bar.
		loadUrl(url, tab.webView);
	}

	public void reloadPage() {
		getCurrentWebView().reload();
	}

	/** An address typed without a scheme is loaded over https. */
	public void loadUrl(String url, WebView webView) {
		webView.loadUrl(Uri.parse(url).getScheme()==null ? "https://" + url : url);
	}

	public static String describeCertificate(SslCertificate certificate) {
		// Shown in the certificate error dialog: subject and issuer distinguished names, then the
		// validity window.
		return "Issued to: " + certificate.getIssuedTo().getDName() + "\nIssued by: " + certificate.getIssuedBy().getDName()
				+ "\nValid from: " + certificate.getValidNotBeforeDate() + "\nValid until: " + certificate.getValidNotAfterDate();
	}
}
