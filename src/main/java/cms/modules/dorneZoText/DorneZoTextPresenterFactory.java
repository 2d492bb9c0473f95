/*
 * Produces a DorneZoTextPresenter on each get call, resolving the DeviceMetricsProvider from its
 * provider at that moment. newInstance builds a presenter directly from a value that has already
 * been obtained.
 */
package cms.modules.dorneZoText;

import devicelayout.DeviceMetricsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger-style factory for DorneZoTextPresenter backed by a DeviceMetricsProvider.
 */
public final class DorneZoTextPresenterFactory implements Factory<DorneZoTextPresenter> {
    private final Provider<DeviceMetricsProvider> featureFlagsProvider;

    private DorneZoTextPresenterFactory(Provider<DeviceMetricsProvider> featureFlagsProvider) {
        this.featureFlagsProvider = featureFlagsProvider;
    }

    public static DorneZoTextPresenterFactory create(Provider<DeviceMetricsProvider> featureFlagsProvider) {
        return new DorneZoTextPresenterFactory(featureFlagsProvider);
    }

    public static DorneZoTextPresenter newInstance(DeviceMetricsProvider featureFlags) {
        return new DorneZoTextPresenter(featureFlags);
    }

    @Override
    public DorneZoTextPresenter get() {
        // The metrics provider is resolved again for every presenter built.
        return newInstance(featureFlagsProvider.get());
    }
}
