/*
 * Lets Dagger obtain ParamSetterW objects: get draws a ResourceReader and a DeviceMetricsProvider
 * from the two stored providers and hands both to newInstance, which passes them to the
 * constructor in that order.
 */
package app.cms.request;

import dagger.internal.Factory;
import dagger.internal.Provider;
import devicelayout.DeviceMetricsProvider;
import resources.ResourceReader;

public final class ParamSetterWFactory implements Factory<ParamSetterW> {

    private final Provider<ResourceReader> sourceProvider;

    private final Provider<DeviceMetricsProvider> flagsProvider;

    private ParamSetterWFactory(Provider<ResourceReader> sourceProvider, Provider<DeviceMetricsProvider> flagsProvider) {
        this.sourceProvider = sourceProvider;
        this.flagsProvider = flagsProvider;
    }

    public static ParamSetterWFactory create(Provider<ResourceReader> sourceProvider, Provider<DeviceMetricsProvider> flagsProvider) {
        return new ParamSetterWFactory(sourceProvider, flagsProvider);
    }

    public static ParamSetterW newInstance(ResourceReader source, DeviceMetricsProvider flags) {
        return new ParamSetterW(source, flags);
    }

    @Override
    public ParamSetterW get() {
        // Both providers are queried on every call, reader first, so each get returns a new
        // ParamSetterW built from whatever the providers yield at that moment.
        return newInstance(sourceProvider.get(), flagsProvider.get());
    }
}
