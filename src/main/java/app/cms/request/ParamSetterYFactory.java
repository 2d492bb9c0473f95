package app.cms.request;

import dagger.internal.Factory;
import dagger.internal.Provider;
import devicelayout.DeviceMetricsProvider;
import resources.ResourceReader;

/**
 * Lets Dagger obtain ParamSetterY objects: get draws a ResourceReader and a DeviceMetricsProvider
 * from the two stored providers and hands both to newInstance, which passes them to the
 * constructor in that order.
 */
public final class ParamSetterYFactory implements Factory<ParamSetterY> {

    private final Provider<ResourceReader> sourceProvider;

    private final Provider<DeviceMetricsProvider> flagsProvider;

    private ParamSetterYFactory(Provider<ResourceReader> sourceProvider, Provider<DeviceMetricsProvider> flagsProvider) {
        this.sourceProvider = sourceProvider;
        this.flagsProvider = flagsProvider;
    }

    public static ParamSetterYFactory create(Provider<ResourceReader> sourceProvider, Provider<DeviceMetricsProvider> flagsProvider) {
        return new ParamSetterYFactory(sourceProvider, flagsProvider);
    }

    public static ParamSetterY newInstance(ResourceReader source, DeviceMetricsProvider flags) {
        return new ParamSetterY(source, flags);
    }

    @Override
    public ParamSetterY get() {
        // Both providers are queried on every call, reader first, so each get returns a new
        // ParamSetterY built from whatever the providers yield at that moment.
        return newInstance(sourceProvider.get(), flagsProvider.get());
    }
}
