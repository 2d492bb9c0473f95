/*
 * Dagger factory that builds a new CarouselPresenter on each get call, taking the view callback,
 * device metrics, listing tracker and image preloader from their providers at that moment. The
 * constructor is private, so create is the only way to obtain the factory. newInstance is a public
 * static path that lets code outside this package build the presenter, whose own constructor is
 * package-private.
 */
package app.carousel;

import app.callbacks.ViewCallback;
import app.dranebex.ImagePreloader;
import app.listing.tracking.ListingTracker;

import devicelayout.DeviceMetricsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CarouselPresenterProvider implements Factory<CarouselPresenter> {

    private final Provider<ViewCallback> analyticsProvider;
    private final Provider<DeviceMetricsProvider> connectivityProvider;
    private final Provider<ListingTracker> trackerProvider;
    private final Provider<ImagePreloader> imageLoaderProvider;

    private CarouselPresenterProvider(Provider<ViewCallback> analyticsProvider, Provider<DeviceMetricsProvider> connectivityProvider, Provider<ListingTracker> trackerProvider, Provider<ImagePreloader> imageLoaderProvider) {
        this.analyticsProvider = analyticsProvider;
        this.connectivityProvider = connectivityProvider;
        this.trackerProvider = trackerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static CarouselPresenterProvider create(Provider<ViewCallback> analyticsProvider,
                                                   Provider<DeviceMetricsProvider> connectivityProvider,
                                                   Provider<ListingTracker> trackerProvider,
                                                   Provider<ImagePreloader> imageLoaderProvider) {
        return new CarouselPresenterProvider(analyticsProvider, connectivityProvider, trackerProvider, imageLoaderProvider);
    }

    public static CarouselPresenter newInstance(ViewCallback analytics, DeviceMetricsProvider connectivity,
                                                ListingTracker tracker, ImagePreloader imageLoader) {
        return new CarouselPresenter(analytics, connectivity, tracker, imageLoader);
    }

    @Override
    public CarouselPresenter get() {
        // Each call asks all four providers again. How those bindings are scoped decides whether
        // presenters share the same dependencies.
        return newInstance(analyticsProvider.get(), connectivityProvider.get(), trackerProvider.get(), imageLoaderProvider.get());
    }
}
