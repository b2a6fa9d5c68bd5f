/*
 * Stand-in for the OpenVPN engine's OpenVpnApi (ics-openvpn, not served): startVpn takes a config
 * only when it names a remote, then starts the tunnel (OpenVPNThread) for that server.
 */
package de.blinkt.openvpn;

import android.content.Context;
import android.os.RemoteException;

import de.blinkt.openvpn.core.OpenVPNThread;

import java.util.regex.Pattern;

public class OpenVpnApi {
    public static void startVpn(Context context, String inlineConfig, String sCountry, String userName, String pw) throws RemoteException {
        if (!Pattern.compile("^\\s*remote\\s+\\S+", Pattern.MULTILINE).matcher(inlineConfig).find()) {
            throw new RemoteException("The config of " + sCountry + " names no remote");
        }
        OpenVPNThread.start(context, sCountry, userName);
    }
}
