/*
 * Stand-in for the OpenVPN engine's log file writer: LOG_INIT opens openvpn.log in the folder it
 * carries and writes the buffered log there; LOG_MESSAGE appends one log item.
 */
package de.blinkt.openvpn.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LogFileHandler extends Handler {
    public static final int LOG_INIT = 102;
    public static final int LOG_MESSAGE = 103;

    private File file;

    public LogFileHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        List<LogItem> items;
        if (msg.what == LOG_INIT) {
            file = new File((File) msg.obj, "openvpn.log");
            synchronized (VpnStatus.logbuffer) {
                items = new ArrayList<>(VpnStatus.logbuffer);
            }
        } else {
            items = Collections.singletonList((LogItem) msg.obj);
        }
        // Messages that arrive before LOG_INIT are skipped, but the buffer copy taken at LOG_INIT
        // writes them.
        if (file == null) {
            return;
        }
        try (FileWriter out = new FileWriter(file, msg.what != LOG_INIT)) {
            for (LogItem item : items) {
                out.write(item + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
