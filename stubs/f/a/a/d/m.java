/*
 * Stand-in for the OpenVPN engine's tunnel control (ics-openvpn, under the shrunk names the app
 * calls). No tunnel is built: start() takes a config only when it names a remote, then reports on
 * "connectionState" through LocalBroadcastManager what the engine reports: WAIT, AUTH, CONNECTED,
 * then the duration and byte figures each second (no traffic flows, so the bytes stay 0).
 * i is the running tunnel's management side, whose I() stops it and reports DISCONNECTED; h is its
 * process side, whose destroy() ends it. Both are null before the first start.
 */
package f.a.a.d;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.blinkt.openvpn.core.OpenVPNService;

import java.util.Locale;
import java.util.regex.Pattern;

public class m implements Runnable {
    public static m i;
    public static m h;

    private static final String[] STATES = {"WAIT", "AUTH", "CONNECTED"};
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private int step;

    public static void start(Context context, String config, String name, String userName, String password) throws RemoteException {
        if (!Pattern.compile("^\\s*remote\\s+\\S+", Pattern.MULTILINE).matcher(config).find()) {
            throw new RemoteException("The config of " + name + " names no remote");
        }
        if (i != null) {
            i.I();
        }
        m tunnel = new m();
        tunnel.context = context.getApplicationContext();
        i = tunnel;
        h = tunnel;
        s.log("Connecting to " + name + " as " + userName);
        tunnel.handler.post(tunnel);
    }

    @Override
    public void run() {
        Intent intent = new Intent("connectionState");
        if (step < STATES.length) {
            OpenVPNService.F = STATES[step];
            s.log(OpenVPNService.F);
            intent.putExtra("state", OpenVPNService.F);
        }
        if (step >= STATES.length - 1) {
            long seconds = step - STATES.length + 1;
            intent.putExtra("duration", String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            intent.putExtra("lastPacketReceive", "0");
            intent.putExtra("byteIn", "0 B - 0 B/s");
            intent.putExtra("byteOut", "0 B - 0 B/s");
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        step++;
        handler.postDelayed(this, step < STATES.length ? 500 : 1000);
    }

    public void I() {
        handler.removeCallbacks(this);
        i = null;
        OpenVPNService.F = "DISCONNECTED";
        s.log(OpenVPNService.F);
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("connectionState").putExtra("state", "DISCONNECTED"));
    }

    public void destroy() {
        h = null;
    }
}
