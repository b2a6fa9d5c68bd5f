/*
 * Holds one global mutable flag, enabled, which starts true.
 */
package e.h.a.config;

public class Settings {

    public static boolean enabled = true;
}
