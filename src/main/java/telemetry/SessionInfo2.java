/*
 * Immutable session record exposed through the DeviceInfo interface: getDeviceBrand returns the
 * start time and getDeviceModel the end time, each as a decimal string, and isEmulator returns the
 * sampled flag.
 */
package telemetry;

public class SessionInfo2 implements app.telemetry.DeviceInfo {

    private final long startTime;
    private final long endTime;
    private final boolean sampled;

    public SessionInfo2(long startTime, long endTime, boolean sampled) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.sampled = sampled;
    }

    @Override
    public String getDeviceModel() { return String.valueOf(endTime); }

    @Override
    public String getDeviceBrand() { return String.valueOf(startTime); }

    @Override
    public boolean isEmulator() { return sampled; }
}
