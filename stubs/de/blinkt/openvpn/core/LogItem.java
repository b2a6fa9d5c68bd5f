/*
 * Stand-in for the OpenVPN engine's log item: one timestamped line of the status log.
 */
package de.blinkt.openvpn.core;

public class LogItem {
    public final long time = System.currentTimeMillis();
    public final String message;

    public LogItem(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return time + " " + message;
    }
}
