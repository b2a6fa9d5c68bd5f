/*
 * Has two static helpers. encode turns a resource id into an android.resource URI under the
 * generated R class's package, and startVpn passes its arguments unchanged to OpenVpnApi.startVpn.
 */
package app.util;

import android.content.Context;
import android.os.RemoteException;

import com.snnitrostudio.xxnxx.browser.vpnxxx.R;

import de.blinkt.openvpn.OpenVpnApi;

/**
 * Gives the server list's images as addresses that Glide loads, and hands a server's config to
 * the OpenVPN engine.
 */
public class ImageEncoder {

    /**
     * The android.resource address of one of this app's drawables or mipmaps.
     */
    public static String encode(int resId) {
        return "android.resource://" + R.class.getPackage().getName() + "/" + resId;
    }

    /**
     * Starts the tunnel with the whole .ovpn text, the server's name and its credentials. Throws
     * when the engine cannot use the config.
     */
    public static void startVpn(Context context, String config, String serverName, String userName, String password) throws RemoteException {
        // A RemoteException from the engine reaches the caller unchanged.
        OpenVpnApi.startVpn(context, config, serverName, userName, password);
    }
}
