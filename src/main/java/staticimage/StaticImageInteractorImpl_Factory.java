/*
 * Builds StaticImageInteractorImpl instances for dependency injection. create stores seven
 * providers, and each get call asks every provider for a value in constructor order and passes
 * them through newInstance, so every call yields a new interactor.
 */
package staticimage;

import app.callbacks.ViewCallback;
import app.image3.ImageFilter;
import app.dranebex.ImagePreloader;
import app.dranebex.TargetIdMapper;
import app.listing.tracking.ListingTracker;

import com.evtetra.common.utils.converters.dimen.DimensionConverter;

import devicelayout.DeviceMetricsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StaticImageInteractorImpl_Factory implements Factory<StaticImageInteractorImpl> {
    /**
     * analyticsProvider supplies the interactor's impressionTracker and trackerProvider its
     * eventTracker, so the field names here differ from the constructor's.
     */
    private final Provider<ViewCallback> analyticsProvider;
    private final Provider<ListingTracker> trackerProvider;
    private final Provider<DeviceMetricsProvider> deviceInfoProvider;
    private final Provider<ImagePreloader> imageLoaderProvider;
    private final Provider<ImageFilter> sizePolicyProvider;
    /**
     * Supplies the resolver argument, which the interactor stores as imageSizeResolver and uses to
     * turn size keys into ids.
     */
    private final Provider<TargetIdMapper> sizeResolverProvider;
    private final Provider<DimensionConverter> dimensionConverterProvider;

    /**
     * Private so instances come only through create.
     */
    private StaticImageInteractorImpl_Factory(Provider<ViewCallback> analyticsProvider, Provider<ListingTracker> trackerProvider, Provider<DeviceMetricsProvider> deviceInfoProvider, Provider<ImagePreloader> imageLoaderProvider, Provider<ImageFilter> sizePolicyProvider, Provider<TargetIdMapper> sizeResolverProvider, Provider<DimensionConverter> dimensionConverterProvider) {
        this.analyticsProvider = analyticsProvider;
        this.trackerProvider = trackerProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.sizePolicyProvider = sizePolicyProvider;
        this.sizeResolverProvider = sizeResolverProvider;
        this.dimensionConverterProvider = dimensionConverterProvider;
    }

    public static StaticImageInteractorImpl_Factory create(Provider<ViewCallback> analyticsProvider, Provider<ListingTracker> trackerProvider, Provider<DeviceMetricsProvider> deviceInfoProvider, Provider<ImagePreloader> imageLoaderProvider, Provider<ImageFilter> sizePolicyProvider, Provider<TargetIdMapper> sizeResolverProvider, Provider<DimensionConverter> dimensionConverterProvider) {
        return new StaticImageInteractorImpl_Factory(analyticsProvider, trackerProvider, deviceInfoProvider, imageLoaderProvider, sizePolicyProvider, sizeResolverProvider, dimensionConverterProvider);
    }

    /**
     * Arguments go positionally to the constructor; all seven parameter types differ, so a wrong
     * order fails to compile rather than swapping dependencies.
     */
    public static StaticImageInteractorImpl newInstance(ViewCallback impressionTracker, ListingTracker eventTracker, DeviceMetricsProvider deviceInfo, ImagePreloader imageLoader, ImageFilter sizePolicy, TargetIdMapper resolver, DimensionConverter dimensionConverter) {
        return new StaticImageInteractorImpl(impressionTracker, eventTracker, deviceInfo, imageLoader, sizePolicy, resolver, dimensionConverter);
    }

    @Override
    public StaticImageInteractorImpl get() {
        // Each get call queries all seven providers; whether the values are shared depends on each
        // provider's scoping.
        return newInstance(analyticsProvider.get(), trackerProvider.get(), deviceInfoProvider.get(), imageLoaderProvider.get(), sizePolicyProvider.get(), sizeResolverProvider.get(), dimensionConverterProvider.get());
    }
}
