/*
 * Builds a ZalroRexPresenter around a DeviceMetricsProvider fetched from its provider on each
 * get(); newPresenter is the static route taking a ready value.
 */
package app.zalrorex;

import devicelayout.DeviceMetricsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZalroRexPresenterFactory implements Factory<ZalroRexPresenter> {
    /**
     * Source of the device metrics the presenter checks in refresh.
     */
    private final Provider<DeviceMetricsProvider> stateProvider;

    private ZalroRexPresenterFactory(Provider<DeviceMetricsProvider> stateProvider) {
        this.stateProvider = stateProvider;
    }

    @Override
    public ZalroRexPresenter get() {
        return newPresenter(stateProvider.get());
    }

    public static ZalroRexPresenterFactory create(Provider<DeviceMetricsProvider> stateProvider) {
        return new ZalroRexPresenterFactory(stateProvider);
    }

    public static ZalroRexPresenter newPresenter(DeviceMetricsProvider state) {
        return new ZalroRexPresenter(state);
    }
}
