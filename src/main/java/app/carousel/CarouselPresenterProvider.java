package app.carousel;

import app.callbacks.ViewCallback;
import app.dranebex.ImagePreloader;
import app.listing.tracking.ListingTracker;

import devicelayout.DeviceMetricsProvider;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a new presenter on each get, reading every dependency from its provider at call time.
 */
public final class CarouselPresenterProvider implements e_2<CarouselPresenter> {

    private final j_2<ViewCallback> analyticsProvider;
    private final j_2<DeviceMetricsProvider> connectivityProvider;
    private final j_2<ListingTracker> trackerProvider;
    private final j_2<ImagePreloader> imageLoaderProvider;

    /**
     * Private; instances come only from create.
     */
    private CarouselPresenterProvider(j_2<ViewCallback> analyticsProvider, j_2<DeviceMetricsProvider> connectivityProvider, j_2<ListingTracker> trackerProvider, j_2<ImagePreloader> imageLoaderProvider) {
        this.analyticsProvider = analyticsProvider;
        this.connectivityProvider = connectivityProvider;
        this.trackerProvider = trackerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static CarouselPresenterProvider create(j_2<ViewCallback> analyticsProvider,
                                                   j_2<DeviceMetricsProvider> connectivityProvider,
                                                   j_2<ListingTracker> trackerProvider,
                                                   j_2<ImagePreloader> imageLoaderProvider) {
        return new CarouselPresenterProvider(analyticsProvider, connectivityProvider, trackerProvider, imageLoaderProvider);
    }

    /**
     * Lets callers that already hold the dependencies build a presenter directly.
     */
    public static CarouselPresenter newInstance(ViewCallback analytics, DeviceMetricsProvider connectivity,
                                                ListingTracker tracker, ImagePreloader imageLoader) {
        return new CarouselPresenter(analytics, connectivity, tracker, imageLoader);
    }

    @Override
    public CarouselPresenter get() {
        return newInstance(analyticsProvider.get(), connectivityProvider.get(), trackerProvider.get(), imageLoaderProvider.get());
    }
}
