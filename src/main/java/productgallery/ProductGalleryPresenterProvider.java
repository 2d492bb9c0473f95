/*
 * Dagger factory for ProductGalleryPresenter. It supplies a ViewCallback and a ListingTracker from
 * their providers on each get.
 */
package productgallery;

import app.callbacks.ViewCallback;
import app.listing.tracking.ListingTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductGalleryPresenterProvider implements Factory<ProductGalleryPresenter> {
    private final Provider<ListingTracker> reporterProvider;
    /**
     * Holds the ViewCallback provider; reporterProvider holds the ListingTracker provider.
     */
    private final Provider<ViewCallback> trackerProvider;

    private ProductGalleryPresenterProvider(Provider<ViewCallback> viewCallbackProvider, Provider<ListingTracker> listingTrackerProvider) {
        this.trackerProvider = viewCallbackProvider;
        this.reporterProvider = listingTrackerProvider;
    }

    public static ProductGalleryPresenterProvider create(Provider<ViewCallback> viewCallbackProvider, Provider<ListingTracker> listingTrackerProvider) {
        return new ProductGalleryPresenterProvider(viewCallbackProvider, listingTrackerProvider);
    }

    public static ProductGalleryPresenter newInstance(ViewCallback viewCallback, ListingTracker listingTracker) {
        // The ViewCallback must come first and the ListingTracker second, matching the presenter's
        // constructor.
        return new ProductGalleryPresenter(viewCallback, listingTracker);
    }

    @Override
    public ProductGalleryPresenter get() {
        // Both providers are asked again on every call, so each get builds a new presenter.
        return newInstance(this.trackerProvider.get(), this.reporterProvider.get());
    }
}
