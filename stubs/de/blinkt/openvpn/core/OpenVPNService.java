/*
 * Stand-in for the OpenVPN engine's service (ics-openvpn, not served): the VpnService that the
 * manifest declares. F keeps the last state the engine reported; the engine itself, which builds
 * no tunnel here, is f.a.a.d.m.
 */
package de.blinkt.openvpn.core;

import android.net.VpnService;

public class OpenVPNService extends VpnService {
    public static String F = "";
}
