/*
 * Drives the app's user flows under Robolectric: splash routing, the consent screen, MainActivity
 * with MainFragment, the server list, the side drawer, the browser tile, the review request and
 * MainFragment's VPN states and stats. The VPN engine is observed through the static
 * OpenVPNThread.running and OpenVPNService status, which noTunnelYet resets before each test. Time
 * advances only through idle, so the waits below decide which posted steps have already run.
 */
package app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolin.vpn.browser.MainActivity_Browser;
import com.alrolin.vpn.view.Activity_Consent;
import com.alrolin.vpn.view.MainActivity;
import com.alrolin.vpn.view.SplashActivity;
import com.alrolin.vpn.view.VipServersFragment;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.Task;
import com.snnitrostudio.xxnxx.browser.vpnxxx.R;

import app.servers.ServerAdapter;
import app.util.ImageEncoder;
import app.vpn.main.MainFragment;
import app.vpn.main.ReviewCompleteListener;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.OpenVPNThread;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class VpnJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

    @Before
    public void noTunnelYet() {
        // A null prepare result means VPN permission is already granted, so connect does not start
        // the system consent activity.
        ShadowVpnService.setPrepareResult(null);
        OpenVPNThread.running = null;
        OpenVPNService.setDefaultStatus();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the drawer's slide, which a draw pass would run frame by frame. */
    private static void settle(DrawerLayout drawer) {
        for (int frame = 0; frame < 60; frame++) {
            drawer.computeScroll();
            idle(16);
        }
    }

    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Runs the work posted during setup, such as listener callbacks, before the test reads the
     * screen.
     */
    private static MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        return activity;
    }

    private static MainFragment shown(MainActivity activity) {
        return (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    /**
     * Clicks connect and waits two seconds, enough for the simulated engine to report Connected;
     * fails otherwise.
     */
    private static MainFragment connected(MainActivity activity) {
        MainFragment fragment = shown(activity);
        fragment.binding.vpnButton.performClick();
        idle(2000);
        assertEquals("Connected", text(fragment.binding.logText));
        return fragment;
    }

    @Test
    public void splashOpensConsentUntilAgreedThenMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(Activity_Consent.class.getName(), started(splash));
        assertTrue(splash.isFinishing());

        // commit() writes synchronously, so the next splash reads the stored agreement.
        preferences.edit().putBoolean("Agreed", true).commit();
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), started(splash));
    }

    @Test
    public void consentBoxShowsAgreeWhichIsSavedWhileContinueIsNot() {
        Activity_Consent consent = Robolectric.buildActivity(Activity_Consent.class).setup().get();
        CheckBox box = consent.findViewById(R.id.consentCheck);
        assertEquals(View.GONE, consent.agreeButton.getVisibility());
        box.performClick();
        assertEquals(View.VISIBLE, consent.agreeButton.getVisibility());
        box.performClick();
        assertEquals(View.GONE, consent.agreeButton.getVisibility());

        consent.findViewById(R.id.continueButton).performClick();
        assertEquals(MainActivity.class.getName(), started(consent));
        // Continue leaves no "Agreed" key at all, so the consent screen opens again on the next
        // launch.
        assertFalse(preferences.contains("Agreed"));

        box.performClick();
        consent.agreeButton.performClick();
        assertEquals(MainActivity.class.getName(), started(consent));
        assertTrue(preferences.getBoolean("Agreed", false));
        assertTrue(consent.isFinishing());
    }

    @Test
    public void mainScreenShowsProfileServerAndBanner() {
        MainFragment fragment = shown(main());
        assertEquals("Singapore", text(fragment.binding.countryName));
        assertEquals("Browser", text(fragment.binding.countryName2));
        assertEquals("Tap to Connect", text(fragment.binding.logText));
        RelativeLayout banner = fragment.rootView.findViewById(R.id.layBanner);
        assertTrue(banner.getChildCount() > 0);
    }

    @Test
    public void connectAsksVpnConsentThenPlaysEngineStates() {
        MainActivity activity = main();
        MainFragment fragment = shown(activity);
        // A non-null prepare result makes the connect click start the system consent activity
        // before any tunnel runs.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        fragment.binding.vpnButton.performClick();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNull(OpenVPNThread.running);

        ShadowVpnService.setPrepareResult(null);
        // Feeding back RESULT_OK is what starts the connection; the states then advance with idle
        // time.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, null);
        assertTrue(fragment.connected);
        assertEquals("Connecting...", text(fragment.binding.logText));
        assertEquals(View.VISIBLE, fragment.binding.pulsator.getVisibility());
        idle(3000);
        assertEquals("Connected", text(fragment.binding.logText));
        assertEquals(R.drawable.ic_on, shadowOf(fragment.binding.vpnButton.getDrawable()).getCreatedFromResId());
        assertTrue(text(fragment.binding.durationText).matches("00:0[0-9]:[0-5][0-9]"));
        assertNotEquals("00:00:00", text(fragment.binding.durationText));
        // Shows only the part of the received-bytes stat before the dash, as traced in
        // statesAndStatsReachTheScreen.
        assertEquals("0 B ", text(fragment.binding.byteInText));
        assertEquals("CONNECTED", OpenVPNService.getStatus());
    }

    @Test
    public void connectWithoutNetworkOrConsentToasts() {
        MainActivity activity = main();
        MainFragment fragment = shown(activity);
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // With no active network, connect toasts and does not ask for VPN consent.
        shadowOf(manager).setActiveNetworkInfo(null);
        fragment.binding.vpnButton.performClick();
        assertEquals("No Connection ! ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        shadowOf(manager).setActiveNetworkInfo(network);
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        fragment.binding.vpnButton.performClick();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A canceled consent toasts and leaves no tunnel running.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertEquals("Permission Deny !! ", ShadowToast.getTextOfLatestToast());
        assertNull(OpenVPNThread.running);
        assertFalse(fragment.connected);
    }

    @Test
    public void disconnectAsksFirstAndNoKeepsTheTunnel() {
        MainFragment fragment = connected(main());
        fragment.binding.vpnButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to disconnect the VPN?", shadowOf(dialog).getMessage().toString());
        // The negative button keeps the tunnel; the wait shows that nothing disconnects later
        // either.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(1000);
        assertNotNull(OpenVPNThread.running);
        assertEquals("Connected", text(fragment.binding.logText));

        fragment.binding.vpnButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertNull(OpenVPNThread.running);
        assertFalse(fragment.connected);
        assertEquals("Tap to Connect", text(fragment.binding.logText));
        assertEquals(R.drawable.ic_off, shadowOf(fragment.binding.vpnButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void serverListPicksServerAndBackReturns() {
        MainActivity activity = main();
        shown(activity).binding.connectionLayout.performClick();
        idle(100);
        VipServersFragment list = (VipServersFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The server list has 16 entries.
        assertEquals(16, list.rcvServers.getAdapter().getItemCount());
        list.getView().findViewById(R.id.btnBack).performClick();
        idle(100);
        MainFragment fragment = shown(activity);

        fragment.binding.connectionLayout.performClick();
        idle(100);
        list = (VipServersFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Row 1 is Netherlands, whose saved profile points at config9.ovpn.
        RecyclerView.ViewHolder row = list.rcvServers.findViewHolderForAdapterPosition(1);
        assertEquals("Netherlands", text(row.itemView.findViewById(R.id.countryName)));
        row.itemView.performClick();
        idle(100);
        assertSame(fragment, shown(activity));
        assertEquals("Netherlands", text(fragment.binding.countryName));
        assertEquals("config9.ovpn", new ProfileStore(context).getProfile().configFile);
        assertNotNull("the reused main view reconnects", OpenVPNThread.running);

        // Country names as the list spells them, each paired with its config file.
        String[][] named = {{"Ukraine", "Ukraine.ovpn"}, {"Korea", "Korea.ovpn"}, {"Rusian", "Russia.ovpn"}};
        for (String[] server : named) {
            fragment.binding.connectionLayout.performClick();
            idle(100);
            list = (VipServersFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
            int position = 0;
            // Linear search by country; a name missing from the list would run past the end and
            // throw.
            while (!server[0].equals(((ServerAdapter) list.rcvServers.getAdapter()).servers.get(position).country)) {
                position++;
            }
            // Scrolls first, so the row is laid out and has a view holder to click.
            list.rcvServers.scrollToPosition(position);
            idle(100);
            list.rcvServers.findViewHolderForAdapterPosition(position).itemView.performClick();
            idle(100);
            assertEquals(server[0], text(fragment.binding.countryName));
            assertEquals(server[0], server[1], new ProfileStore(context).getProfile().configFile);
        }
    }

    @Test
    public void categoryOpensAndClosesDrawer() {
        MainActivity activity = main();
        MainFragment fragment = shown(activity);
        fragment.binding.categoryFrame.performClick();
        settle(activity.sideDrawer);
        assertTrue(activity.sideDrawer.isDrawerOpen(8388611));
        fragment.binding.categoryFrame.performClick();
        settle(activity.sideDrawer);
        assertFalse(activity.sideDrawer.isDrawerOpen(8388611));
    }

    @Test
    public void browserTileOpensBrowser() {
        MainActivity activity = main();
        shown(activity).binding.connectionLayout2.performClick();
        assertEquals(MainActivity_Browser.class.getName(), started(activity));
    }

    @Test
    public void reviewRequestFailsWithoutStoreAndSuccessLaunchesFlow() {
        MainActivity activity = main();
        assertEquals("In-App Request Failed", ShadowToast.getTextOfLatestToast());
        assertNull(activity.reviewInfo);
        ReviewInfo info = new ReviewInfo();
        new ReviewCompleteListener(activity).onComplete(new Task<>(info, null));
        assertSame(info, activity.reviewInfo);
    }

    @Test
    public void statesAndStatsReachTheScreen() {
        MainFragment fragment = shown(main());
        // A null or EXITING state leaves the text unchanged, so the previous "Connected" stays;
        // DISCONNECTED resets it and clears connected.
        String[][] states = {{"WAIT", "Connecting..."}, {"AUTH", "Connecting..."}, {"RECONNECTING", "Reconnecting..."},
                {"CONNECTED", "Connected"}, {null, "Connected"}, {"EXITING", "Connected"}, {"DISCONNECTED", "Tap to Connect"}};
        for (String[] state : states) {
            fragment.updateState(state[0]);
            assertEquals(state[0], state[1], text(fragment.binding.logText));
        }
        assertFalse(fragment.connected);

        // The received text keeps the part before "-": "1.2 MB - 3.4 KB/s" becomes "1.2 MB ",
        // trailing space included.
        fragment.updateStats("00:01:02", "1.2 MB - 3.4 KB/s", "900 B");
        assertEquals("00:01:02", text(fragment.binding.durationText));
        assertEquals("1.2 MB ", text(fragment.binding.byteInText));
        assertEquals("900 B", text(fragment.binding.byteOutText));
    }

    @Test
    public void configWithoutRemoteAndDisconnectBeforeConnectAreRefused() {
        MainFragment fragment = shown(main());
        // Disconnect returns false when nothing is connected.
        assertFalse(fragment.disconnect());
        try {
            // The config has no remote line, so startVpn throws RemoteException and no engine
            // thread starts.
            ImageEncoder.startVpn(context, "client\ndev tun\n", "Nowhere", "vpn", "vpn");
            throw new AssertionError("a config with no remote started");
        } catch (RemoteException expected) {
            assertNull(OpenVPNThread.running);
        }
    }
}
