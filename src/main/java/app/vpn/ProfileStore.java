/*
 * Saves and restores the selected ServerInfo as five strings in the app's default
 * SharedPreferences. getProfile returns a built-in server until saveProfile has stored one.
 */
package app.vpn;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.snnitrostudio.xxnxx.browser.vpnxxx.R;

import app.servers.ServerInfo;
import app.util.ImageEncoder;

/**
 * Keeps the selected server in the default SharedPreferences.
 */
public class ProfileStore {
    public final SharedPreferences preferences;

    public ProfileStore(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The saved server, or the first of the server list when none was saved yet.
     */
    public ServerInfo getProfile() {
        // Only the configFile key is checked. Once it exists, the other keys are read as they are,
        // and any missing one comes back null.
        if (!preferences.contains("configFile")) {
            return new ServerInfo("Singapore", ImageEncoder.encode(R.mipmap.sg), "config1.ovpn", "vpn", "vpn");
        }
        return new ServerInfo(preferences.getString("country", null), preferences.getString("flagUrl", null),
                preferences.getString("configFile", null), preferences.getString("userName", null),
                preferences.getString("password", null));
    }

    public void saveProfile(ServerInfo server) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a getProfile right after this call sees the new server. getProfile builds a new
        // ServerInfo on every call; none is cached.
        preferences.edit()
                .putString("country", server.country)
                .putString("flagUrl", server.flagUrl)
                .putString("configFile", server.configFile)
                .putString("userName", server.userName)
                .putString("password", server.password)
                .apply();
    }
}
