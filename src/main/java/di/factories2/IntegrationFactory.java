package di.factories2;

import app.callbacks.ViewCallback;
import app.listing.tracking.SearchEventListener;

import abtest.AdobeABTestProvider;

import com.evtetra.cms.ScreenLifecycle;
import com.evtetra.integratedexperience.integration.IntegratedExperienceFeaturesConfig;

import devicelayout.DeviceMetricsProvider;

import yq0.e_2;
import yq0.j_2;

/**
 * Provider for ShopByCategoryPresenter; every dependency is resolved on each get(), including the
 * Boolean flag.
 */
public final class IntegrationFactory implements e_2<ShopByCategoryPresenter> {
    private final j_2<ViewCallback> analyticsSourceProvider;
    private final j_2<ScreenLifecycle> cmsProvider;
    private final j_2<SearchEventListener> networkProvider;
    private final j_2<ShopByCategoryAnalyticsEmitter> trackerProvider;
    private final j_2<AdobeABTestProvider> imageProvider;
    private final j_2<IntegratedExperienceFeaturesConfig> configProvider;
    private final j_2<DeviceMetricsProvider> resourceProvider;
    private final j_2<Boolean> flagProvider;

    private IntegrationFactory(
            j_2<ViewCallback> analyticsSourceProvider,
            j_2<ScreenLifecycle> cmsProvider,
            j_2<SearchEventListener> networkProvider,
            j_2<ShopByCategoryAnalyticsEmitter> trackerProvider,
            j_2<AdobeABTestProvider> imageProvider,
            j_2<IntegratedExperienceFeaturesConfig> configProvider,
            j_2<DeviceMetricsProvider> resourceProvider, j_2<Boolean> flagProvider) {
        this.analyticsSourceProvider = analyticsSourceProvider;
        this.cmsProvider = cmsProvider;
        this.networkProvider = networkProvider;
        this.trackerProvider = trackerProvider;
        this.imageProvider = imageProvider;
        this.configProvider = configProvider;
        this.resourceProvider = resourceProvider;
        this.flagProvider = flagProvider;
    }

    public static IntegrationFactory of(
            j_2<ViewCallback> analyticsSourceProvider,
            j_2<ScreenLifecycle> cmsProvider,
            j_2<SearchEventListener> networkProvider,
            j_2<ShopByCategoryAnalyticsEmitter> trackerProvider,
            j_2<AdobeABTestProvider> imageProvider,
            j_2<IntegratedExperienceFeaturesConfig> configProvider,
            j_2<DeviceMetricsProvider> resourceProvider, j_2<Boolean> flagProvider) {
        return new IntegrationFactory(analyticsSourceProvider, cmsProvider, networkProvider, trackerProvider,
                imageProvider, configProvider, resourceProvider, flagProvider);
    }

    /**
     * The last parameter is primitive, so it is unboxed on the call from get(); a null from
     * flagProvider would throw NullPointerException there.
     */
    public static ShopByCategoryPresenter newInstance(ViewCallback analyticsSource,
                                                      ScreenLifecycle dataLoader, SearchEventListener networkPatch,
                                                      ShopByCategoryAnalyticsEmitter analyticsEmitter,
                                                      AdobeABTestProvider imageSource,
                                                      IntegratedExperienceFeaturesConfig configSource,
                                                      DeviceMetricsProvider resourceProvider, boolean careTabletIntegrityEnabled) {
        return new ShopByCategoryPresenter(analyticsSource, dataLoader, networkPatch, analyticsEmitter,
                imageSource, configSource, resourceProvider, careTabletIntegrityEnabled);
    }

    @Override
    public ShopByCategoryPresenter get() {
        // Arguments are passed in the same order as the constructor expects; reordering the fields
        // here would silently swap same-typed values only if their types matched.
        return newInstance(analyticsSourceProvider.get(), cmsProvider.get(), networkProvider.get(),
                trackerProvider.get(), imageProvider.get(), configProvider.get(), resourceProvider.get(), flagProvider.get());
    }
}
