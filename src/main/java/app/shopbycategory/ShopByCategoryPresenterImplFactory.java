/*
 * Dagger-style factory for ShopByCategoryPresenterImpl, holding providers for the view callback,
 * listing tracker and image preloader. of creates the factory. Each get call reads all three
 * providers again and passes the values to newInstance, which returns a new presenter every time.
 */
package app.shopbycategory;

import app.callbacks.ViewCallback;
import app.dranebex.ImagePreloader;
import app.listing.tracking.ListingTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShopByCategoryPresenterImplFactory implements Factory<ShopByCategoryPresenterImpl> {

    /**
     * Held as providers rather than values, so each get sees the providers' current results.
     */
    private final Provider<ViewCallback> viewCallbackProvider;
    private final Provider<ListingTracker> listingTrackerProvider;
    private final Provider<ImagePreloader> imagePreloaderProvider;

    /**
     * Private, so the only way to build one is through of.
     */
    private ShopByCategoryPresenterImplFactory(Provider<ViewCallback> viewCallbackProvider,
                                               Provider<ListingTracker> listingTrackerProvider,
                                               Provider<ImagePreloader> imagePreloaderProvider) {
        this.viewCallbackProvider = viewCallbackProvider;
        this.listingTrackerProvider = listingTrackerProvider;
        this.imagePreloaderProvider = imagePreloaderProvider;
    }

    public static ShopByCategoryPresenterImplFactory of(Provider<ViewCallback> viewCallbackProvider,
                                                        Provider<ListingTracker> listingTrackerProvider,
                                                        Provider<ImagePreloader> imagePreloaderProvider) {
        return new ShopByCategoryPresenterImplFactory(viewCallbackProvider,
                listingTrackerProvider,
                imagePreloaderProvider);
    }

    /**
     * Direct construction from ready values, without the providers.
     */
    public static ShopByCategoryPresenterImpl newInstance(ViewCallback viewCallback,
                                                          ListingTracker listingTracker,
                                                          ImagePreloader imagePreloader) {
        return new ShopByCategoryPresenterImpl(viewCallback,
                listingTracker,
                imagePreloader);
    }

    @Override
    public ShopByCategoryPresenterImpl get() {
        // Providers are read in constructor parameter order on every call, with no caching here.
        return newInstance(viewCallbackProvider.get(), listingTrackerProvider.get(), imagePreloaderProvider.get());
    }
}
