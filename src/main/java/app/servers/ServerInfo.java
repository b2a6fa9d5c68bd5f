/*
 * Plain mutable holder for one server. ProfileStore saves and restores it field by field under
 * matching keys, and no field is checked for null.
 */
package app.servers;

/**
 * One VPN server: the country shown in lists, the address of its flag image, the .ovpn asset
 * that configures it and the credentials it logs in with.
 */
public class ServerInfo {
    public String country;
    public String flagUrl;
    public String configFile;
    public String userName;
    public String password;

    public ServerInfo(String country, String flagUrl, String configFile, String userName, String password) {
        this.country = country;
        this.flagUrl = flagUrl;
        this.configFile = configFile;
        this.userName = userName;
        this.password = password;
    }
}
