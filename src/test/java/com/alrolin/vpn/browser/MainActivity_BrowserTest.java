/*
 * Robolectric tests that drive MainActivity_Browser through its own UI and check the effects on
 * WebView settings, tabs, the bookmarks table, dialogs and the find bar. Every test starts from a
 * freshly set-up activity. Actions go through the menu dialog, whose item titles carry each
 * switch's current state, so menu() must be given an exact title such as "JavaScript: on". Page
 * visits are faked by pushing history entries on the shadow WebView, and callbacks such as long
 * press, SSL error, download and find results are invoked directly on the listeners the activity
 * registered. Most assertions read the latest dialog shown, so each check must come after the
 * action that opened that dialog.
 */
package com.alrolin.vpn.browser;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.Adapter;
import android.widget.ListView;

import com.snnitrostudio.xxnxx.browser.vpnxxx.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivity_BrowserTest {
	private MainActivity_Browser activity;

	@Before
	public void setUp() {
		// setup() runs the activity through create, start and resume, so the first tab and its
		// WebView already exist when a test begins.
		activity = Robolectric.buildActivity(MainActivity_Browser.class).setup().get();
	}

	private WebView web() {
		return activity.getCurrentWebView();
	}

	/**
	 * Returns whichever AlertDialog was shown last in the process; read it before the next action
	 * opens a dialog, or you get the old one.
	 */
	private static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * AlertDialog buttons deliver their click through a Handler message, so the listener has not
	 * run until the main looper is idled.
	 */
	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Presses the menu button; returns the item titles. */
	private String[] menuTitles() {
		// Each press builds a new list dialog, so the titles reflect the switch states at that
		// moment.
		activity.findViewById(R.id.menuButton).performClick();
		return Arrays.stream(shadowOf(dialog()).getItems()).map(CharSequence::toString).toArray(String[]::new);
	}

	private void menu(String title) {
		String[] titles = menuTitles();
		// Takes the first exact match; a missing title fails with the full list in the message,
		// which shows a switch that is in its other state.
		int i = Arrays.asList(titles).indexOf(title);
		assertTrue(title + " in " + Arrays.toString(titles), i >= 0);
		shadowOf(dialog()).clickOnItem(i);
	}

	private void visit(String url) {
		// Records url as the newest history entry without calling loadUrl, so getUrl() and the
		// history list see it, but it is not a load made by the activity.
		shadowOf(web()).pushEntryToHistory(url);
	}

	private String bookmarks() {
		try (Cursor c = activity.database.rawQuery("SELECT title, url FROM bookmarks", null)) {
			StringBuilder b = new StringBuilder();
			while (c.moveToNext()) {
				b.append(c.getString(0)).append('|').append(c.getString(1)).append(';');
			}
			return b.toString();
		}
	}

	@Test
	public void enterInUrlBarLoadsAddressInCurrentTab() {
		activity.urlBar.setText("example.com");
		activity.urlBar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		assertEquals("https://example.com", shadowOf(web()).getLastLoadedUrl());
		activity.urlBar.setText("http://a.example/x");
		activity.urlBar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		assertEquals("http://a.example/x", shadowOf(web()).getLastLoadedUrl());
	}

	@Test
	public void switchesFlipAndApplyToEveryTab() {
		WebView first = web();
		menu("New tab");
		// The title names the current state, so clicking "JavaScript: on" turns it off, and "Block
		// images: off" turns blocking on.
		menu("JavaScript: on");
		menu("Block images: off");
		// Both the tab opened before and the new one change, so a switch applies to every open
		// tab, not just the current one.
		for (WebView w : new WebView[]{first, web()}) {
			assertFalse(w.getSettings().getJavaScriptEnabled());
			assertTrue(w.getSettings().getBlockNetworkImage());
		}
		assertTrue(Arrays.asList(menuTitles()).containsAll(Arrays.asList("JavaScript: off", "Block images: on")));

		menu("Desktop mode: off");
		// The user agent changes and the page reloads exactly once, while the next new tab still
		// shows "Desktop mode: off", so this switch holds per tab.
		assertTrue(web().getSettings().getUserAgentString().contains("Windows"));
		assertEquals(1, shadowOf(web()).getReloadInvocations());
		menu("New tab");
		assertTrue(Arrays.asList(menuTitles()).contains("Desktop mode: off"));

		menu("URL bar: on");
		assertEquals(View.GONE, activity.urlBar.getVisibility());
		menu("URL bar: off");
		assertEquals(View.VISIBLE, activity.urlBar.getVisibility());
	}

	@Test
	public void tabsOpenCloseSwitchAndRestore() {
		visit("https://one.example/");
		WebView first = web();
		menu("New tab");
		visit("https://two.example/");
		assertEquals(2, activity.tabs.size());

		menu("Tabs");
		// The tab list is in opening order, so item 0 is the first tab, and switching to it puts
		// its URL in the URL bar.
		shadowOf(dialog()).clickOnItem(0);
		assertSame(first, web());
		assertEquals("https://one.example/", activity.urlBar.getText().toString());

		// The first close removes the first tab and the second removes the other one. Closing the
		// last tab leaves a single blank tab, whose getUrl() is null, and both closed tabs are
		// kept.
		menu("Close tab");
		menu("Close tab");
		assertEquals(1, activity.tabs.size());
		assertNull(web().getUrl());
		assertEquals(2, activity.closedTabs.size());

		menu("Closed tabs");
		// Closed tabs are listed in closing order, so item 1 is two.example. Restoring it adds a
		// tab and takes it off the closed list.
		shadowOf(dialog()).clickOnItem(1);
		assertEquals(2, activity.tabs.size());
		assertEquals(1, activity.closedTabs.size());
		assertEquals("https://two.example/", web().getUrl());
	}

	@Test
	public void menuRunsPageActions() {
		visit("https://page.example/");
		menu("Reload");
		assertEquals(1, shadowOf(web()).getReloadInvocations());
		menu("Share URL");
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		// Share starts a chooser whose EXTRA_INTENT carries the page URL as EXTRA_TEXT.
		assertEquals("https://page.example/", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
	}

	private AlertDialog editMenu() {
		menu("Bookmarks");
		ListView list = dialog().getListView();
		// Long-clicking the first bookmark row opens the edit menu. The listener must return true,
		// and the edit menu then becomes the latest dialog.
		assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, 0, list.getItemIdAtPosition(0)));
		return dialog();
	}

	private void edit(int item, String text) {
		shadowOf(editMenu()).clickOnItem(item);
		((EditText) shadowOf(dialog()).getView()).setText(text);
		click(dialog(), AlertDialog.BUTTON_POSITIVE);
	}

	@Test
	public void bookmarksAddListOpenEditDeleteClear() {
		visit("https://book.example/");
		menu("Add bookmark");
		// With no page title available, the bookmark's title is its URL.
		assertEquals("https://book.example/|https://book.example/;", bookmarks());

		menu("Bookmarks");
		assertEquals(1, dialog().getListView().getAdapter().getCount());
		menu("New tab");
		menu("Bookmarks");
		shadowOf(dialog()).clickOnItem(0);
		// Opening a bookmark loads it in the current tab, which is the new tab opened above.
		assertEquals("https://book.example/", shadowOf(web()).getLastLoadedUrl());

		assertArrayEquals(new CharSequence[]{"Rename", "Change URL", "Delete"}, shadowOf(editMenu()).getItems());
		edit(0, "Book");
		edit(1, "https://moved.example/");
		assertEquals("Book|https://moved.example/;", bookmarks());
		// Delete removes the row at once with no confirmation, whereas Clear bookmarks waits for
		// the positive button.
		shadowOf(editMenu()).clickOnItem(2);
		assertEquals("", bookmarks());

		menu("Add bookmark");
		menu("Add bookmark");
		menu("Clear bookmarks");
		click(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals("", bookmarks());
	}

	@Test
	public void renameToEmptyTitleStoresEmptyTitle() {
		visit("https://book.example/");
		menu("Add bookmark");
		edit(0, "");
		// An empty title is stored as is and is not replaced by the URL.
		assertEquals("|https://book.example/;", bookmarks());
	}

	private boolean longPress(int type, String extra) {
		// Sets what the WebView reports under the finger, then calls the activity's long-click
		// listener directly and returns whether it consumed the press.
		shadowOf(web()).setHitTestResult(ShadowWebView.createHitTestResult(type, extra));
		return shadowOf(web()).getOnLongClickListener().onLongClick(web());
	}

	@Test
	public void longPressOnLinkOpensItInNewTab() {
		WebView first = web();
		assertTrue(longPress(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://link.example/"));
		// The positive button opens the link in a new tab that becomes current, and the tab list
		// labels it with its URL.
		click(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(2, activity.tabs.size());
		assertNotSame(first, web());
		assertEquals("https://link.example/", shadowOf(web()).getLastLoadedUrl());
		menu("Tabs");
		assertEquals("https://link.example/", shadowOf(dialog()).getItems()[1].toString());
	}

	@Test
	public void longPressByHitType() {
		assertTrue(longPress(WebView.HitTestResult.IMAGE_TYPE, "https://img.example/a.png"));
		AlertDialog menu = dialog();
		assertEquals("https://img.example/a.png", shadowOf(menu).getTitle().toString());
		// For an image the dialog title is the image URL and the positive button is hidden, while
		// the neutral button loads the image in the current tab.
		assertNotEquals(View.VISIBLE, menu.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
		click(menu, AlertDialog.BUTTON_NEUTRAL);
		assertEquals("https://img.example/a.png", shadowOf(web()).getLastLoadedUrl());

		// Unknown and phone hits are not handled: the listener returns false and opens no dialog,
		// so the latest dialog is still the image menu.
		assertFalse(longPress(WebView.HitTestResult.UNKNOWN_TYPE, null));
		assertFalse(longPress(WebView.HitTestResult.PHONE_TYPE, "123"));
		assertSame(menu, dialog());
	}

	private static SslCertificate certificate() {
		// The issuer name "CN=Test CA" is what the SSL dialog must show, and the subject
		// "CN=site.example" is what page info must show.
		return new SslCertificate("CN=site.example", "CN=Test CA", "20200101T000000Z", "20300101T000000Z");
	}

	@Test
	public void sslErrorDialogProceedsOrCancels() {
		WebViewClient client = shadowOf(web()).getWebViewClient();
		SslError error = new SslError(SslError.SSL_UNTRUSTED, certificate(), "https://site.example/");
		// SslErrorHandler has no public constructor. Its shadow records whether proceed or cancel
		// was called.
		SslErrorHandler proceed = ReflectionHelpers.callConstructor(SslErrorHandler.class);
		client.onReceivedSslError(web(), proceed, error);
		assertTrue(shadowOf(dialog()).getMessage().toString().contains("CN=Test CA"));
		click(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(shadowOf(proceed).wasProceedCalled());

		SslErrorHandler cancel = ReflectionHelpers.callConstructor(SslErrorHandler.class);
		client.onReceivedSslError(web(), cancel, error);
		click(dialog(), AlertDialog.BUTTON_NEGATIVE);
		assertTrue(shadowOf(cancel).wasCancelCalled());
		assertFalse(shadowOf(cancel).wasProceedCalled());
	}

	@Test
	public void downloadOffersOpenAndDownload() {
		// With activity checking on, startActivity throws when nothing resolves the intent, so
		// "open" fails and the activity falls back to a message.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		String url = "https://files.example/a.pdf";
		// The neutral button tries to open the file, and the positive button below enqueues
		// exactly one DownloadManager request for the same URL.
		shadowOf(web()).getDownloadListener().onDownloadStart(url, "ua", null, "application/pdf", 10);
		click(dialog(), AlertDialog.BUTTON_NEUTRAL);
		assertEquals("Can't open files of this type. Try downloading instead.", shadowOf(dialog()).getMessage().toString());

		shadowOf(web()).getDownloadListener().onDownloadStart(url, "ua", null, "application/pdf", 10);
		click(dialog(), AlertDialog.BUTTON_POSITIVE);
		DownloadManager manager = activity.getSystemService(DownloadManager.class);
		assertEquals(1, shadowOf(manager).getRequestCount());
		assertEquals(url, shadowOf(shadowOf(manager).getRequest(0)).getUri().toString());
	}

	@Test
	public void findReportsNoMatchAndMatches() {
		menu("Find in page");
		assertEquals(View.VISIBLE, activity.findViewById(R.id.findBar).getVisibility());
		((EditText) activity.findViewById(R.id.findText)).setText("word");
		activity.findViewById(R.id.findNext).performClick();
		// The WebView reports results through the listener distributor the activity's listener sits behind.
		WebView.FindListener reported = ReflectionHelpers.getField(web(), "mFindListener");
		// The arguments are (active match, count, done). A count of 0 shows "Not found", and
		// active is zero-based, so (1, 3) shows "2 / 3".
		reported.onFindResultReceived(0, 0, true);
		assertEquals("Not found", activity.findResultText.getText().toString());
		reported.onFindResultReceived(1, 3, true);
		assertEquals("2 / 3", activity.findResultText.getText().toString());
	}

	@Test
	public void historyListsNewestFirstAndMovesToClickedRow() {
		visit("https://a.example/");
		visit("https://b.example/");
		visit("https://c.example/");
		// Going back makes b current. The history dialog lists newest first (c, b, a) and
		// highlights only row 1 with the panel color.
		web().goBack();
		menu("History");
		Adapter rows = shadowOf(dialog()).getAdapter();
		assertEquals("https://c.example/", rows.getItem(0));
		assertEquals("https://a.example/", rows.getItem(2));
		ListView list = dialog().getListView();
		for (int i = 0; i < 3; i++) {
			ColorDrawable background = (ColorDrawable) rows.getView(i, null, list).getBackground();
			assertEquals(i==1 ? activity.getColor(R.color.panel) : Color.TRANSPARENT, background.getColor());
		}
		// Row 0 moves forward to c, and row 2 then moves back to a, so a row click jumps anywhere
		// in the history.
		shadowOf(dialog()).clickOnItem(0);
		assertEquals("https://c.example/", web().getUrl());
		menu("History");
		shadowOf(dialog()).clickOnItem(2);
		assertEquals("https://a.example/", web().getUrl());
	}

	@Test
	public void openInAppWithNoApp() {
		// No activity resolves an https URL here, so the activity must report that no app can open
		// it.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		visit("https://app.example/");
		menu("Open in app");
		assertEquals("No app can open this URL.", shadowOf(dialog()).getMessage().toString());
	}

	@Test
	public void pageInfoWithAndWithoutCertificate() {
		visit("https://info.example/");
		menu("Page info");
		// With no certificate, the message ends with "Not secure".
		assertTrue(shadowOf(dialog()).getMessage().toString().endsWith("Not secure"));

		// WebView forwards getCertificate to mProvider. The proxy returns the fixed certificate
		// for that call and passes every other call through, so page info sees a certificate.
		Object provider = ReflectionHelpers.getField(web(), "mProvider");
		ReflectionHelpers.setField(web(), "mProvider", Proxy.newProxyInstance(getClass().getClassLoader(), provider.getClass().getInterfaces(),
				(proxy, method, args) -> method.getName().equals("getCertificate") ? certificate() : method.invoke(provider, args)));
		menu("Page info");
		String message = shadowOf(dialog()).getMessage().toString();
		assertTrue(message, message.contains("URL: https://info.example/\n"));
		assertTrue(message, message.contains("Certificate:\nIssued to: CN=site.example\nIssued by: CN=Test CA"));
	}
}
