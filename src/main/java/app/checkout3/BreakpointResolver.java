/*
 * Maps device metrics to a breakpoint label by asking the provider's width checks in ascending
 * order and returning the first that holds, or "0" when none does.
 */
package app.checkout3;

import devicelayout.DeviceMetricsProvider;

public class BreakpointResolver {
    private final DeviceMetricsProvider deviceInfo;

    public BreakpointResolver(DeviceMetricsProvider deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * The checks run 320, 400, 600, 768, then 960, so if several report true the smallest listed
     * one wins.
     */
    public String getBreakpoint() {
        if (deviceInfo.is320Breakpoint()) {
            return "320";
        } else if (deviceInfo.is400Breakpoint()) {
            return "400";
        } else if (deviceInfo.is600Breakpoint()) {
            return "600";
        } else if (deviceInfo.is768Breakpoint()) {
            return "768";
        } else if (deviceInfo.is960Breakpoint()) {
            return "960";
        }

        return "0";
    }
}
