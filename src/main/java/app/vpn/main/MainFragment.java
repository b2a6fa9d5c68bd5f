/*
 * Screen that starts and stops an OpenVPN tunnel and mirrors its progress. A VPN-button tap either
 * confirms a disconnect through a dialog, or checks the network, obtains VPN permission and passes
 * the profile's config asset to ImageEncoder.startVpn via connectFromAsset. Local
 * "connectionState" broadcasts feed updateState and updateStats, and the connected flag they set
 * picks what the next tap does. The view is built once and reused, while onViewCreated rewires
 * listeners and restarts the log-writer thread each time; ads are loaded and shown according to
 * AdConfig.selectedAds.
 */
package app.vpn.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alrolin.vpn.view.MainActivity;
import com.alrolin.vpn.view.VipServersFragment;
import com.snnitrostudio.xxnxx.browser.vpnxxx.R;

import de.blinkt.openvpn.core.LogFileHandler;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.OpenVPNThread;
import de.blinkt.openvpn.core.VpnStatus;

import ads.network.BannerAdManager;
import app.ads.AdManager;
import app.consent.InterstitialAds;

import app.util.ImageEncoder;
import app.vpn.NetworkGuard;
import app.vpn.ProfileStore;
import e.h.a.databinding.ConnectionLayoutBinding;
import e.h.a.databinding.MainLayoutBinding;
import app.servers.ServerInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class MainFragment extends Fragment implements View.OnClickListener {
    /**
     * updateState, updateStats and connectFromAsset all write to the UI through this binding and
     * would throw while it is null, so onCreateView sets it before the broadcast receiver is
     * registered.
     */
    public MainLayoutBinding binding;
    /**
     * Cached root view; once it is non-null, later onCreateView calls reuse it instead of
     * inflating again.
     */
    public View rootView;

    public ProfileStore profileStore;
    /**
     * Loaded from profileStore in onCreateView; connectFromAsset reads its configFile, country,
     * userName and password.
     */
    public ServerInfo profile;
    public OpenVPNThread vpnThread = new OpenVPNThread();
    public OpenVPNService vpnService = new OpenVPNService();
    public NetworkGuard networkGuard;
    /**
     * Decides what a VPN-button tap does: true opens the disconnect dialog, false starts a
     * connection. It is set true by a CONNECTED broadcast, by connectFromAsset once startVpn
     * returns and by disconnect, and set false only by a DISCONNECTED broadcast.
     */
    public boolean connected = false;
    /**
     * False when onCreateView inflated a new view, true when it returned the cached one.
     */
    public boolean viewReused;

    /**
     * Registered in onCreateView for local broadcasts with action "connectionState"; each intent
     * may carry a state, traffic statistics or both.
     */
    public BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The state and statistics parts sit in separate try blocks, so an exception while
            // applying the state does not skip the statistics update.
            try {
                String state = intent.getStringExtra("state");
                updateState(state);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                String duration = intent.getStringExtra("duration");
                String lastPacketReceive = intent.getStringExtra("lastPacketReceive");
                String byteIn = intent.getStringExtra("byteIn");
                String byteOut = intent.getStringExtra("byteOut");

                // Missing extras get defaults so updateStats never receives null: duration shows
                // "00:00:00", and a missing byte count becomes " ", which split("-") returns
                // unchanged as [" "].
                if (duration == null) {
                    duration = "00:00:00";
                }
                if (lastPacketReceive == null) {
                }
                if (byteIn == null) {
                    byteIn = " ";
                }
                if (byteOut == null) {
                    byteOut = " ";
                }

                updateStats(duration, byteIn, byteOut);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Maps a tunnel state name onto the UI; null and names not listed change nothing. Only
     * CONNECTED and DISCONNECTED touch the connected flag and the button icon, while RECONNECTING,
     * AUTH and WAIT only show connecting text with the pulsator visible.
     */
    public void updateState(String state) {
        if (state != null) {
            switch (state) {
                case "CONNECTED":
                    connected = true;
                    setConnectionStatus("connected");
                    binding.logText.setText("Connected");
                    binding.pulsator.setVisibility(View.GONE);
                    binding.pulsator.start();
                    binding.vpnButton.setImageResource(R.drawable.ic_on);
                    break;
                case "RECONNECTING":
                    setConnectionStatus("connecting");
                    binding.logText.setText("Reconnecting...");
                    binding.pulsator.setVisibility(View.VISIBLE);
                    binding.pulsator.start();
                    break;
                case "AUTH":
                    binding.logText.setText("Connecting...");
                    binding.pulsator.setVisibility(View.VISIBLE);
                    binding.pulsator.start();
                    break;
                case "WAIT":
                    binding.logText.setText("Connecting...");
                    binding.pulsator.setVisibility(View.VISIBLE);
                    binding.pulsator.start();
                    break;

                case "DISCONNECTED":
                    setConnectionStatus("connect");
                    connected = false;
                    OpenVPNService.setDefaultStatus();
                    binding.logText.setText("Tap to Connect");
                    binding.pulsator.setVisibility(View.GONE);
                    binding.pulsator.start();
                    binding.vpnButton.setImageResource(R.drawable.ic_off);
                    break;
            }
        }
    }

    /**
     * Reads the profile's config file from the app assets, then starts the tunnel with the
     * profile's country and credentials. The flag is set true and the pulsator shown as soon as
     * startVpn returns, before any CONNECTED broadcast. An IOException, such as a missing asset,
     * or a RemoteException is only logged, leaving the text, flag and pulsator as they were.
     */
    public final void connectFromAsset() {
        try {
            InputStream ovpnStream = getActivity().getAssets().open(profile.configFile);
            InputStreamReader ovpnReader = new InputStreamReader(ovpnStream);
            BufferedReader br = new BufferedReader(ovpnReader);
            String line;
            String config = "";
            while (true) {
                line = br.readLine();
                if (line == null) {
                    break;
                }
                // Every line gets a trailing newline, so a file with lines "a" and "b" yields
                // "a\nb\n".
                config = config + line + "\n";
            }
            br.readLine();
            br.close();
            ImageEncoder.startVpn(getContext(), config, profile.country, profile.userName, profile.password);
            binding.logText.setText("Connecting...");
            connected = true;
            binding.pulsator.setVisibility(View.VISIBLE);
            binding.pulsator.start();
        } catch (IOException | RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setConnectionStatus(String status) {
        // Only compares the status; no state or UI is changed here.
        if (status.equals("connect")) {
        } else if (status.equals("connecting")) {
        } else if (status.equals("connected")) {
        } else if (status.equals("tryDifferentServer")) {
        } else if (status.equals("loading")) {
        } else if (status.equals("invalidDevice")) {
        } else if (status.equals("authenticationCheck")) {
        }

    }

    /**
     * Returns false if stopping the tunnel throws; the exception is only logged.
     */
    public boolean disconnect() {
        try {
            // stop is called on the OpenVPNThread class, not on the vpnThread field.
            OpenVPNThread.stop();
            setConnectionStatus("connect");
            // The flag stays true here; a later DISCONNECTED broadcast reaching updateState is
            // what sets it to false.
            connected = true;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Keeps only the text before the first '-' of each byte string, so "12 kB-3 kB/s" shows "12
     * kB". A string without '-' is shown whole, and one starting with '-' shows as empty.
     */
    public void updateStats(String duration, String byteIn, String byteOut) {
        binding.durationText.setText(duration);
        String[] byteinSplit = byteIn.split("-");
        byteIn = byteinSplit[0];
        String[] byteoutSplit = byteOut.split("-");
        byteOut = byteoutSplit[0];
        binding.byteInText.setText(byteIn);
        binding.byteOutText.setText(byteOut);
    }

    /**
     * Receives the answer to the VPN permission screen opened with request code 1 in onClick. The
     * request code is not checked, so any result of RESULT_OK starts the connection from the
     * asset, and any other result only shows a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            connectFromAsset();
        } else {
            Toast.makeText(getContext(), "Permission Deny !! ", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vpnBtn:
                // A tap while connected never disconnects directly; it only opens a yes/no dialog
                // whose positive button runs DisconnectListener.
                if (this.connected) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage(getActivity().getString(R.string.connection_close_confirm));
                    builder.setPositiveButton(getActivity().getString(R.string.yes), new DisconnectListener(this));
                    builder.setNegativeButton(getActivity().getString(R.string.no), new CancelCloseListener(this));
                    builder.create().show();
                    return;
                } else if (!this.connected) {
                    Context context = getContext();
                    // When there is no active network, or the active one is neither connected nor
                    // connecting, the tap only shows the "No Connection" toast.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                            .getActiveNetworkInfo();
                    boolean hasNetwork = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
                    if (hasNetwork) {
                        // VpnService.prepare returns null when the app already holds VPN
                        // permission, so the tunnel starts at once; otherwise the system consent
                        // screen opens and connectFromAsset waits for onActivityResult.
                        Intent intent = VpnService.prepare(getContext());
                        if (intent != null) {
                            startActivityForResult(intent, 1);
                        } else {
                            connectFromAsset();
                        }

                        // These lines run on both branches, so the interstitial is scheduled 2000
                        // ms later even while the permission screen may still be showing.
                        setConnectionStatus("connecting");
                        new Handler().postDelayed(new InterstitialAdRunnable(this), 2000);
                        return;
                    }
                    Toast.makeText(getContext(), "No Connection ! ", Toast.LENGTH_SHORT).show();
                    return;
                } else if (disconnect()) {
                    Toast.makeText(getContext(), "Disconnect Successfully", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    return;
                }
            // Opens the server list, then shows an interstitial after two seconds; the ad is
            // scheduled even when getActivity() was null and no fragment was shown.
            case R.id.currentConnectionLayout:
                if (getActivity() != null) {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    mainActivity.showFragment(new VipServersFragment(), true);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This switch has no default, so a name not listed matches nothing and no
                        // ad is shown.
                        switch (AdConfig.selectedAds) {
                            case "ADMOB":
                                AdManager.showAdmobInterstitial(getActivity(), AdConfig.backupAds, AdConfig.interstitialId, AdConfig.interstitialBackupId, AdConfig.showInterstitialParam, AdConfig.admobParam1, AdConfig.admobParam2, AdConfig.admobParam3, AdConfig.admobParam4, AdConfig.admobParam5);
                                break;
                            case "FACEBOOK":
                                AdManager.showFacebookInterstitial(getActivity(), AdConfig.backupAds, AdConfig.interstitialId, AdConfig.interstitialBackupId, AdConfig.showInterstitialParam);
                                break;
                            case "APPLOVIN-D":
                                AdManager.showAppLovinInterstitial(getActivity(), AdConfig.backupAds, AdConfig.interstitialId, AdConfig.interstitialBackupId, AdConfig.showInterstitialParam);
                                break;
                            case "APPLOVIN-M":
                                AdManager.showAppLovinMaxInterstitial(getActivity(), AdConfig.backupAds, AdConfig.interstitialId, AdConfig.interstitialBackupId, AdConfig.showInterstitialParam);
                                break;
                            case "UNITY":
                                AdManager.showUnityInterstitial(getActivity(), AdConfig.backupAds, AdConfig.interstitialId, AdConfig.interstitialBackupId, AdConfig.showInterstitialParam);
                                break;
                        }
                    }
                }, 2000);
                return;
            default:
                return;
        }
    }

    /**
     * The first call inflates the layout and wires the profile, receiver, listeners and ads. Later
     * calls return the cached rootView after detaching it from its old parent, because a view can
     * have only one parent and adding it to the new container would otherwise throw.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (this.rootView == null) {
            this.binding = new ConnectionLayoutBinding(null, inflater.inflate(R.layout.fragment_main, container, false));
            this.rootView = this.binding.getRoot();
            this.viewReused = false;
            this.profileStore = new ProfileStore(getContext());
            // The profile is read once here; the observer registered next uses the activity as
            // lifecycle owner, so it follows the activity's lifecycle, not the fragment's.
            this.profile = this.profileStore.getProfile();
            ((MainActivity) getActivity()).vipServerLiveData.observe(getActivity(), new ServerInfoObserver(this));
            this.networkGuard = new NetworkGuard();
            // This sits inside the first-inflation branch, so each fragment instance registers the
            // receiver once, and binding already exists when the first broadcast arrives.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.stateReceiver, new IntentFilter("connectionState"));
            this.binding.categoryFrame.setOnClickListener(new DrawerToggleListener(this));
            binding.connectionLayout2.setOnClickListener(new BrowserLaunchListener(this));
            // Only three network names have an SDK initialisation step; any other name goes
            // straight to the interstitial and banner loading below.
            switch (AdConfig.selectedAds){
                case "ADMOB":
                    BannerAdManager.initAdmob(getActivity(), AdConfig.backupAds, AdConfig.initializeId);
                    break;
                case "APPLOVIN-D":
                    BannerAdManager.initAppLovin(getActivity(), AdConfig.backupAds, AdConfig.initializeId);
                    break;
                case "APPLOVIN-M":
                    BannerAdManager.initAppLovinMax(getActivity(), AdConfig.backupAds, AdConfig.initializeId);
                    break;
            }

            // Preloads an interstitial for the selected network before any show call; the last
            // case passes only the backup interstitial id.
            switch (AdConfig.selectedAds) {
                case "ADMOB":
                    InterstitialAds.loadAdmobInterstitial(getActivity(), AdConfig.backupAds, AdConfig.interstitialId, AdConfig.interstitialBackupId, AdConfig.admobParam1, AdConfig.admobParam2, AdConfig.admobParam3, AdConfig.admobParam4, AdConfig.admobParam5);
                    break;
                case "FACEBOOK":
                    InterstitialAds.loadFacebookInterstitial(getActivity(), AdConfig.backupAds, AdConfig.interstitialId, AdConfig.interstitialBackupId);
                    break;
                case "APPLOVIN-D":
                    InterstitialAds.loadAppLovinDiscoveryInterstitial(getActivity(), AdConfig.backupAds, AdConfig.interstitialId, AdConfig.interstitialBackupId);
                    break;
                case "APPLOVIN-M":
                    InterstitialAds.loadAppLovinMaxInterstitial(getActivity(), AdConfig.backupAds, AdConfig.interstitialId, AdConfig.interstitialBackupId);
                    break;
                case "UNITY":
                    InterstitialAds.loadUnityInterstitial(getActivity(), AdConfig.backupAds, AdConfig.interstitialBackupId);
                    break;
            }

            // Container that the banner loaders fill; it is looked up through rootView, not
            // through binding.
            RelativeLayout layBanner = this.rootView.findViewById(R.id.layBanner);

            // Only the first and third cases pass the five extra AdConfig parameters to the banner
            // loader.
            switch (AdConfig.selectedAds) {
                case "ADMOB":
                    AdManager.loadAdmobBanner(getActivity(), layBanner, AdConfig.backupAds, AdConfig.bannerId, AdConfig.bannerBackupId, AdConfig.admobParam1, AdConfig.admobParam2, AdConfig.admobParam3, AdConfig.admobParam4, AdConfig.admobParam5);
                    break;
                case "FACEBOOK":
                    AdManager.loadFacebookBanner(getActivity(), layBanner, AdConfig.backupAds, AdConfig.bannerId, AdConfig.bannerBackupId);
                    break;
                case "APPLOVIN-D":
                    AdManager.loadAppLovinDiscoveryBanner(getActivity(), layBanner, AdConfig.backupAds, AdConfig.bannerId, AdConfig.bannerBackupId, AdConfig.admobParam1, AdConfig.admobParam2, AdConfig.admobParam3, AdConfig.admobParam4, AdConfig.admobParam5);
                    break;
                case "APPLOVIN-M":
                    AdManager.loadAppLovinMaxBanner(getActivity(), layBanner, AdConfig.backupAds, AdConfig.bannerId, AdConfig.bannerBackupId);
                    break;
                case "UNITY":
                    AdManager.loadUnityBanner(getActivity(), layBanner, AdConfig.backupAds, AdConfig.bannerId, AdConfig.bannerBackupId);
                    break;
            }
        } else {
            this.viewReused = true;
            if (this.rootView.getParent() != null) {
                ((ViewGroup) this.rootView.getParent()).removeView(this.rootView);
            }
        }
        return this.rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs on every view creation, reused views included, so the click listeners are set again
     * each time. Each call also quits the previous "LogFileWriter" HandlerThread, starts another
     * and replaces VpnStatus.mLogFileHandler with a handler on it.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.vpnButton.setOnClickListener(this);
        this.binding.connectionLayout.setOnClickListener(this);
        // Syncs the UI with the service's current status, so a recreated view shows the right text
        // and button even before any broadcast arrives.
        this.updateState(OpenVPNService.getStatus());
        File cacheDir = getActivity().getCacheDir();
        if (VpnStatus.mHandlerThread != null) {
            // quitSafely lets messages already due on the old thread finish before it stops, so
            // pending log writes are handled before the handler is replaced.
            VpnStatus.mHandlerThread.quitSafely();
        }
        (VpnStatus.mHandlerThread = new HandlerThread("LogFileWriter", Thread.MIN_PRIORITY)).start();
        // LOG_INIT with the cache directory is sent right after the handler is created, so it
        // comes before any log message later posted to the new handler.
        Message m = (VpnStatus.mLogFileHandler = new LogFileHandler(VpnStatus.mHandlerThread.getLooper())).obtainMessage(LogFileHandler.LOG_INIT, cacheDir);
        VpnStatus.mLogFileHandler.sendMessage(m);
    }
}
