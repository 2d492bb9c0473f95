/*
 * Stand-in for the Akamai Bot Manager mobile SDK's sensor-data entry (not served here). The
 * device-sensor collection is not rebuilt: no sensor data is collected, so requests carry no
 * sensor header. README names it.
 */
package akamai;

public final class AkamaiSensorDataProvider {

    private AkamaiSensorDataProvider() {
    }

    /** The collected sensor data for the next request; null while none has been collected. */
    public static String getSensorData() {
        return null;
    }
}
