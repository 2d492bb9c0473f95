/*
 * Dagger factory that builds a ProductGridPresenterImpl from a router, a listing tracker and an
 * image preloader.
 */
package productgrid;

import app.callbacks.ViewCallback;
import app.dranebex.ImagePreloader;
import app.listing.tracking.ListingTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductGridPresenterFactory implements Factory<ProductGridPresenterImpl> {
    private final Provider<ViewCallback> routerProvider;

    private final Provider<ListingTracker> analyticsProvider;

    private final Provider<ImagePreloader> imageLoaderProvider;

    /**
     * Private: instances come only from create.
     */
    private ProductGridPresenterFactory(Provider<ViewCallback> routerProvider,
                                       Provider<ListingTracker> analyticsProvider,
                                       Provider<ImagePreloader> imageLoaderProvider) {
        this.routerProvider = routerProvider;
        this.analyticsProvider = analyticsProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public ProductGridPresenterImpl get() {
        // Each call reads the three providers and constructs a new presenter; its view and module
        // data stay null until the attacher's bind sets them.
        return newInstance(routerProvider.get(), analyticsProvider.get(), imageLoaderProvider.get());
    }

    public static ProductGridPresenterFactory create(Provider<ViewCallback> routerProvider,
            Provider<ListingTracker> analyticsProvider, Provider<ImagePreloader> imageLoaderProvider) {
        return new ProductGridPresenterFactory(routerProvider, analyticsProvider, imageLoaderProvider);
    }

    /**
     * Static builder used by get, and usable without providers.
     */
    public static ProductGridPresenterImpl newInstance(ViewCallback router, ListingTracker analytics,
            ImagePreloader imageLoader) {
        return new ProductGridPresenterImpl(router, analytics, imageLoader);
    }
}
