/*
 * Tests the banner, interstitial, open ad and consent form flows, both in isolation and on
 * MainActivity and its server list. The ad SDK classes expose static testFill switches and static
 * ad holders, which setUp and tearDown reset so that one test's loaded ads or fill setting do not
 * leak into the next. Shown dialogs, counted through ShadowDialog, stand for ads and consent forms
 * being displayed.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.aliendroid.alienads.AlienOpenAds;
import com.applovin.sdk.AppLovinSdk;
import com.alrolin.vpn.view.MainActivity;
import com.alrolin.vpn.view.VipServersFragment;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.snnitrostudio.xxnxx.browser.vpnxxx.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.consent.BannerAdListener;
import app.consent.ConsentFormDismissListener;
import app.consent.ConsentInfoUpdateFailureListener;
import app.consent.ConsentInfoUpdateListener;
import app.consent.InterstitialAds;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private Activity activity;

    /**
     * Clears the static interstitial holders, so a load is needed before anything can be shown.
     */
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAds.admobInterstitial = null;
        InterstitialAds.maxInterstitial = null;
    }

    /**
     * Puts both SDKs back to no fill, the state the other tests assume.
     */
    @After
    public void tearDown() {
        MobileAds.testFill = false;
        AppLovinSdk.testFill = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /**
     * Clicking the current-connection tile replaces the container with the server list fragment.
     */
    private static VipServersFragment serverList(MainActivity main) {
        main.findViewById(R.id.currentConnectionLayout).performClick();
        idle();
        return (VipServersFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * With no fill, the AdMob view sits at index 0 and the backup banner at index 1.
     */
    private static void assertAdmobBannerThenBackup(RelativeLayout layBanner) {
        assertTrue(layBanner.getChildAt(0) instanceof AdView);
        assertTrue(layBanner.getChildAt(1) instanceof MaxAdView);
    }

    @Test
    public void mainScreenAndServerListShowBannerWithBackupAfterNoFill() {
        MainActivity main = main();
        assertAdmobBannerThenBackup(main.findViewById(R.id.layBanner));
        assertAdmobBannerThenBackup(serverList(main).getView().findViewById(R.id.layBanner));
    }

    /**
     * Waits 2100 ms, just past the two-second delay, and counts dialogs relative to those already
     * shown, such as the consent form.
     */
    @Test
    public void interstitialShowsTwoSecondsAfterConnectAndBrowserOpen() {
        MobileAds.testFill = true;
        MainActivity main = main();
        int shown = ShadowDialog.getShownDialogs().size();
        main.findViewById(R.id.vpnBtn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());

        main.findViewById(R.id.currentConnectionLayout2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(shown + 2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void serverListShowsOpenAd() {
        MobileAds.testFill = true;
        AlienOpenAds.isShowingAd = false;
        serverList(main());
        assertTrue(AlienOpenAds.isShowingAd);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void mainActivityShowsConsentFormUntilDismissed() {
        MainActivity main = main();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        form.dismiss();
        idle();
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, AdManager.consentInformation.getConsentStatus());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    /**
     * Passes a fixed set of keys; only the backup network name changes between calls.
     */
    private RelativeLayout loadAdmobBanner(String backupNetwork) {
        RelativeLayout container = new RelativeLayout(activity);
        AdManager.loadAdmobBanner(activity, container, backupNetwork, "banner", "backup", "k1", "k2", "k3", "k4", "k5");
        idle();
        return container;
    }

    /**
     * Maps each network name to the static field AdManager fills for that backup banner; any other
     * name, here "STARTAPP", maps to the StartApp banner.
     */
    private static View fallbackOf(String network) {
        switch (network) {
            case "IRON": return AdManager.ironSourceBanner;
            case "UNITY": return AdManager.unityBanner;
            case "APPLOVIN-D": return AdManager.appLovinAdView;
            case "APPLOVIN-M": return AdManager.maxAdView;
            case "FACEBOOK": return AdManager.facebookAdView;
            default: return AdManager.startAppBanner;
        }
    }

    @Test
    public void admobBannerNoFillAddsBackupBannerThatALaterLoadTearsDown() {
        for (String network : new String[] {"IRON", "UNITY", "APPLOVIN-D", "APPLOVIN-M", "FACEBOOK", "STARTAPP"}) {
            RelativeLayout container = loadAdmobBanner(network);

            View fallback = fallbackOf(network);
            assertEquals(network, 2, container.getChildCount());
            assertSame(network, container, fallback.getParent());
            assertEquals(network, View.VISIBLE, fallback.getVisibility());

            // A later AdMob load hides the backup banner rather than removing it, so the child
            // count stays the same.
            new BannerAdListener(network, "backup", activity, container, "k1", "k2", "k3", "k4", "k5").onAdLoaded();
            assertEquals(network, View.GONE, fallback.getVisibility());
        }
    }

    @Test
    public void unknownBackupNetworkAddsNoBanner() {
        // An unknown network name adds no backup, so only the AdMob view remains.
        RelativeLayout container = loadAdmobBanner("NONE");

        assertEquals(1, container.getChildCount());
        // onAdLoaded must also cope when there is no backup banner to hide.
        new BannerAdListener("NONE", "backup", activity, container, "k1", "k2", "k3", "k4", "k5").onAdLoaded();
    }

    @Test
    public void admobInterstitialNoFillLoadsBackupNetworksWhichIsShown() {
        AppLovinSdk.testFill = true;
        InterstitialAds.loadAdmobInterstitial(activity, "APPLOVIN-M", "interstitial", "backup", "k1", "k2", "k3", "k4", "k5");
        idle();

        assertNull(InterstitialAds.admobInterstitial);
        assertNotNull(InterstitialAds.maxInterstitial);

        // Showing takes the preloaded ad out of the holder; the idle that follows lets the next
        // one load.
        AdManager.showAdmobInterstitial(activity, "APPLOVIN-M", "interstitial", "backup", 1, "k1", "k2", "k3", "k4", "k5");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(InterstitialAds.maxInterstitial);
        idle();
        assertNotNull("the next one is preloaded", InterstitialAds.maxInterstitial);
    }

    @Test
    public void openAdShowsThenReloadsOnDismiss() {
        MobileAds.testFill = true;
        AdManager.loadAdmobOpenAd(activity, "APPLOVIN-M", "open");
        idle();

        AppOpenAd shown = AlienOpenAds.appOpenAd;
        assertNotNull(shown);
        assertTrue(AlienOpenAds.isShowingAd);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.dismiss();
        idle();
        assertFalse(AlienOpenAds.isShowingAd);
        assertNotNull("fetchAd() loaded the next one", AlienOpenAds.appOpenAd);
        // A new AppOpenAd object, not the one that was shown.
        assertNotSame(shown, AlienOpenAds.appOpenAd);
    }

    /**
     * Repeats MainActivity's consent request against the bare test activity.
     */
    private void requestConsentUpdate() {
        AdManager.consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        AdManager.consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                new ConsentInfoUpdateListener(activity), new ConsentInfoUpdateFailureListener());
        idle();
    }

    @Test
    public void consentFormShowsWhileRequiredAndStopsOnceObtained() {
        requestConsentUpdate();
        assertEquals(ConsentInformation.ConsentStatus.REQUIRED, AdManager.consentInformation.getConsentStatus());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A dismissal loads the form again, shown while consent is still REQUIRED.
        new ConsentFormDismissListener(activity).onConsentFormDismissed(null);
        idle();
        assertEquals(2, ShadowDialog.getShownDialogs().size());

        // Dismissing a form obtains consent: the form loaded again is not shown.
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, AdManager.consentInformation.getConsentStatus());
        assertEquals(2, ShadowDialog.getShownDialogs().size());

        // Once consent is OBTAINED, a new update shows no further form.
        requestConsentUpdate();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
