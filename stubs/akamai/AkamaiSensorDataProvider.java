/*
 * Stand-in for the Akamai Bot Manager mobile SDK (not served here): a plain replacement with no
 * sensor collection behind it. It has no sensor data to give, so the app's AkamaiHeaderInterceptor
 * adds no sensor header. README names it.
 */
package akamai;

public final class AkamaiSensorDataProvider {

    private AkamaiSensorDataProvider() {
    }

    /** The sensor data for the next request; none is collected here, so always null. */
    public static String getSensorData() {
        return null;
    }
}
