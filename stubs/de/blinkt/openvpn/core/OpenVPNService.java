/*
 * Stand-in for the OpenVPN engine's service (ics-openvpn, not served): the VpnService that the
 * manifest declares. getStatus() gives the last state the engine reported; the engine itself,
 * which builds no tunnel here, is OpenVPNThread.
 */
package de.blinkt.openvpn.core;

import android.net.VpnService;

public class OpenVPNService extends VpnService {
    static String state = "";

    public static String getStatus() {
        return state;
    }

    public static void setDefaultStatus() {
        state = "";
    }
}
