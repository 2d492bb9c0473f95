package app.zalrorex;

import devicelayout.DeviceMetricsProvider;

import yq0.e_2;
import yq0.j_2;

/**
 * Creates a presenter for each get(), with device metrics from the provider.
 */
public final class ZalroRexPresenterFactory implements e_2<ZalroRexPresenter> {
    private final j_2<DeviceMetricsProvider> stateProvider;

    private ZalroRexPresenterFactory(j_2<DeviceMetricsProvider> stateProvider) {
        this.stateProvider = stateProvider;
    }

    @Override
    public ZalroRexPresenter get() {
        return newPresenter(stateProvider.get());
    }

    public static ZalroRexPresenterFactory create(j_2<DeviceMetricsProvider> stateProvider) {
        return new ZalroRexPresenterFactory(stateProvider);
    }

    public static ZalroRexPresenter newPresenter(DeviceMetricsProvider state) {
        return new ZalroRexPresenter(state);
    }
}
