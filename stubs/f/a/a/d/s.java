/*
 * Stand-in for the OpenVPN engine's status log (ics-openvpn's VpnStatus, under shrunk names):
 * a_4 buffers the log, i is the thread that writes the log file and q the handler on it.
 */
package f.a.a.d;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.LinkedList;

public class s {
    public static final LinkedList<i_2> a_4 = new LinkedList<>();
    public static HandlerThread i;
    public static Handler q;

    static void log(String message) {
        i_2 item = new i_2(message);
        synchronized (a_4) {
            a_4.add(item);
        }
        if (q != null) {
            q.obtainMessage(103, item).sendToTarget();
        }
    }
}
