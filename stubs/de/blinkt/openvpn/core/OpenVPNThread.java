/*
 * Stand-in for the OpenVPN engine's OpenVPNThread (ics-openvpn, not served). No tunnel is built:
 * a started tunnel reports on "connectionState" through LocalBroadcastManager what the engine
 * reports: WAIT, AUTH, CONNECTED, then the duration and byte figures each second (no traffic
 * flows, so the bytes stay 0). running is the tunnel that runs, null before the first start and
 * after stop(), which ends it and reports DISCONNECTED.
 */
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Locale;

public class OpenVPNThread implements Runnable {
    public static OpenVPNThread running;

    private static final String[] STATES = {"WAIT", "AUTH", "CONNECTED"};
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private int step;

    public static void start(Context context, String name, String userName) {
        if (running != null) {
            stop();
        }
        OpenVPNThread tunnel = new OpenVPNThread();
        tunnel.context = context.getApplicationContext();
        running = tunnel;
        VpnStatus.logInfo("Connecting to " + name + " as " + userName);
        tunnel.handler.post(tunnel);
    }

    @Override
    public void run() {
        Intent intent = new Intent("connectionState");
        if (step < STATES.length) {
            OpenVPNService.state = STATES[step];
            VpnStatus.logInfo(OpenVPNService.state);
            intent.putExtra("state", OpenVPNService.state);
        }
        if (step >= STATES.length - 1) {
            // On the CONNECTED step (2) seconds is 0, giving 00:00:00; each later tick adds one,
            // so step 3665 gives 3663 seconds, 01:01:03.
            long seconds = step - STATES.length + 1;
            intent.putExtra("duration", String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            intent.putExtra("lastPacketReceive", "0");
            intent.putExtra("byteIn", "0 B - 0 B/s");
            intent.putExtra("byteOut", "0 B - 0 B/s");
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        step++;
        // WAIT, AUTH and CONNECTED come 500 ms apart, then the duration ticks every 1000 ms until
        // stop() removes the callback.
        handler.postDelayed(this, step < STATES.length ? 500 : 1000);
    }

    public static boolean stop() {
        OpenVPNThread tunnel = running;
        tunnel.handler.removeCallbacks(tunnel);
        running = null;
        OpenVPNService.state = "DISCONNECTED";
        VpnStatus.logInfo(OpenVPNService.state);
        LocalBroadcastManager.getInstance(tunnel.context).sendBroadcast(new Intent("connectionState").putExtra("state", "DISCONNECTED"));
        return true;
    }
}
