/*
 * Stand-in for the OpenVPN engine's status log (ics-openvpn's VpnStatus): logbuffer buffers the
 * log, mHandlerThread is the thread that writes the log file and mLogFileHandler the handler on it.
 */
package de.blinkt.openvpn.core;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.LinkedList;

public class VpnStatus {
    public static final LinkedList<LogItem> logbuffer = new LinkedList<>();
    public static HandlerThread mHandlerThread;
    public static Handler mLogFileHandler;

    static void logInfo(String message) {
        LogItem item = new LogItem(message);
        synchronized (logbuffer) {
            logbuffer.add(item);
        }
        if (mLogFileHandler != null) {
            mLogFileHandler.obtainMessage(LogFileHandler.LOG_MESSAGE, item).sendToTarget();
        }
    }
}
