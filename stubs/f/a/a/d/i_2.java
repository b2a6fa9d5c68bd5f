/*
 * Stand-in for the OpenVPN engine's log item: one timestamped line of the status log.
 */
package f.a.a.d;

public class i_2 {
    public final long time = System.currentTimeMillis();
    public final String message;

    public i_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return time + " " + message;
    }
}
