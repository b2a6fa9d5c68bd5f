/*
 * Stand-in for the OpenVPN engine's log file writer: message 102 opens openvpn.log in the folder
 * it carries and writes the buffered log there; message 103 appends one log item.
 */
package f.a.a.d;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class h_2 extends Handler {
    private File file;

    public h_2(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        List<i_2> items;
        if (msg.what == 102) {
            file = new File((File) msg.obj, "openvpn.log");
            synchronized (s.a_4) {
                items = new ArrayList<>(s.a_4);
            }
        } else {
            items = Collections.singletonList((i_2) msg.obj);
        }
        if (file == null) {
            return;
        }
        try (FileWriter out = new FileWriter(file, msg.what != 102)) {
            for (i_2 item : items) {
                out.write(item + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
