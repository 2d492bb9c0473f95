/*
 * Dependency-injection factory for BreakpointResolver: create wraps a provider of device metrics,
 * and each get pulls a metrics object from it and builds a resolver through newInstance.
 */
package app.checkout3;

import devicelayout.DeviceMetricsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BreakpointResolverFactory implements Factory<BreakpointResolver> {
    private final Provider<DeviceMetricsProvider> deviceInfoProvider;

    private BreakpointResolverFactory(Provider<DeviceMetricsProvider> deviceInfoProvider) {
        this.deviceInfoProvider = deviceInfoProvider;
    }

    public static BreakpointResolverFactory create(Provider<DeviceMetricsProvider> deviceInfoProvider) {
        return new BreakpointResolverFactory(deviceInfoProvider);
    }

    public static BreakpointResolver newInstance(DeviceMetricsProvider deviceInfo) {
        return new BreakpointResolver(deviceInfo);
    }

    @Override
    public BreakpointResolver get() {
        // A new resolver is built on every call and nothing is cached here, so each resolver holds
        // whatever metrics object the provider hands out at that moment.
        return newInstance(deviceInfoProvider.get());
    }
}
