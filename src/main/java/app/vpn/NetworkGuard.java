package app.vpn;

/**
 * Created by MainFragment with its view; it holds no state and nothing calls it.
 */
public class NetworkGuard {
}
