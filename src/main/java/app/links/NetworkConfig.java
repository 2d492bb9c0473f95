package app.links;

import android.content.Context;

/**
 * Process-wide network settings set once at application start: the API base host and the request
 * timeout in seconds.
 */
public final class NetworkConfig {
    private static String baseHost;
    private static int timeoutSeconds;

    private NetworkConfig() {
    }

    public static void setBaseHost(Context context, String host) {
        baseHost = host;
    }

    public static void setTimeoutSeconds(int seconds) {
        timeoutSeconds = seconds;
    }
}
