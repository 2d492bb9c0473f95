/*
 * Assembles ShopByCategoryPresenter from eight dependencies as a Dagger factory: a view callback,
 * a CMS presenter, a search event listener, the analytics emitter, an A/B test provider, the
 * integrated-experience feature config, device metrics and a Boolean flag. of() stores the
 * providers. get() resolves all of them on every call and hands them to newInstance(), which calls
 * the presenter constructor in the same order. The flag arrives as a boxed Boolean and is unboxed
 * into the careTabletIntegrityEnabled parameter, so its provider must not yield null.
 */
package di.factories2;

import app.callbacks.ViewCallback;
import app.listing.tracking.SearchEventListener;

import abtest.AdobeABTestProvider;

import com.evtetra.cms.CmsPresenter;
import com.evtetra.integratedexperience.integration.IntegratedExperienceFeaturesConfig;

import devicelayout.DeviceMetricsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IntegrationFactory implements Factory<ShopByCategoryPresenter> {
    private final Provider<ViewCallback> analyticsSourceProvider;
    private final Provider<CmsPresenter> cmsProvider;
    private final Provider<SearchEventListener> networkProvider;
    private final Provider<ShopByCategoryAnalyticsEmitter> trackerProvider;
    private final Provider<AdobeABTestProvider> imageProvider;
    private final Provider<IntegratedExperienceFeaturesConfig> configProvider;
    private final Provider<DeviceMetricsProvider> resourceProvider;
    /**
     * Supplies the value for careTabletIntegrityEnabled. A null from its get() would throw
     * NullPointerException when get() below unboxes it.
     */
    private final Provider<Boolean> flagProvider;

    private IntegrationFactory(
            Provider<ViewCallback> analyticsSourceProvider,
            Provider<CmsPresenter> cmsProvider,
            Provider<SearchEventListener> networkProvider,
            Provider<ShopByCategoryAnalyticsEmitter> trackerProvider,
            Provider<AdobeABTestProvider> imageProvider,
            Provider<IntegratedExperienceFeaturesConfig> configProvider,
            Provider<DeviceMetricsProvider> resourceProvider, Provider<Boolean> flagProvider) {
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
            Provider<ViewCallback> analyticsSourceProvider,
            Provider<CmsPresenter> cmsProvider,
            Provider<SearchEventListener> networkProvider,
            Provider<ShopByCategoryAnalyticsEmitter> trackerProvider,
            Provider<AdobeABTestProvider> imageProvider,
            Provider<IntegratedExperienceFeaturesConfig> configProvider,
            Provider<DeviceMetricsProvider> resourceProvider, Provider<Boolean> flagProvider) {
        return new IntegrationFactory(analyticsSourceProvider, cmsProvider, networkProvider, trackerProvider,
                imageProvider, configProvider, resourceProvider, flagProvider);
    }

    /**
     * The parameter names differ from the field names (dataLoader holds the CMS presenter,
     * imageSource the A/B test provider). Only position matters when get() forwards the values.
     */
    public static ShopByCategoryPresenter newInstance(ViewCallback analyticsSource,
                                                      CmsPresenter dataLoader, SearchEventListener networkPatch,
                                                      ShopByCategoryAnalyticsEmitter analyticsEmitter,
                                                      AdobeABTestProvider imageSource,
                                                      IntegratedExperienceFeaturesConfig configSource,
                                                      DeviceMetricsProvider resourceProvider, boolean careTabletIntegrityEnabled) {
        return new ShopByCategoryPresenter(analyticsSource, dataLoader, networkPatch, analyticsEmitter,
                imageSource, configSource, resourceProvider, careTabletIntegrityEnabled);
    }

    @Override
    public ShopByCategoryPresenter get() {
        // Each call resolves all eight providers, so any unscoped dependency is created anew for
        // each presenter.
        return newInstance(analyticsSourceProvider.get(), cmsProvider.get(), networkProvider.get(),
                trackerProvider.get(), imageProvider.get(), configProvider.get(), resourceProvider.get(), flagProvider.get());
    }
}
