/*
 * Dependency-injection factory. create stores three providers, and get resolves them in tracker,
 * analytics, preload order before delegating to createInstance.
 */
package renveto;

import app.callbacks.ViewCallback;
import app.listing.tracking.ListingTracker;
import app.model.product.ProductVariant;

import image.preload.PreloadController;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies RenveToPresenterImpl from providers for the click callback, listing tracker
 * and preload controller, calling each provider once per get().
 */
public final class RenveToPresenterProvider implements Factory<RenveToPresenterImpl> {
    /**
     * Supplies the ViewCallback that receives navigation targets from clicks.
     */
    private final Provider<ViewCallback> trackerProvider;
    private final Provider<ListingTracker> analyticsProvider;
    /**
     * Despite its name, this supplies the PreloadController that becomes the presenter's cache.
     */
    private final Provider<PreloadController<ProductVariant>> listProvider;

    private RenveToPresenterProvider(final Provider<ViewCallback> trackerProvider, final Provider<ListingTracker> analyticsProvider, final Provider<PreloadController<ProductVariant>> listProvider) {
        this.trackerProvider = trackerProvider;
        this.analyticsProvider = analyticsProvider;
        this.listProvider = listProvider;
    }

    public static RenveToPresenterProvider create(final Provider<ViewCallback> trackerProvider, final Provider<ListingTracker> analyticsProvider, final Provider<PreloadController<ProductVariant>> listProvider) {
        return new RenveToPresenterProvider(trackerProvider, analyticsProvider, listProvider);
    }

    /**
     * Static path for callers that already hold all three dependencies. The arguments map
     * one-to-one onto the presenter constructor, which stores them as tracker, analytics and
     * cache.
     */
    public static RenveToPresenterImpl createInstance(final ViewCallback openActionController, final ListingTracker analyticsTracker, final PreloadController<ProductVariant> preloadManager) {
        return new RenveToPresenterImpl(openActionController, analyticsTracker, preloadManager);
    }

    @Override
    public RenveToPresenterImpl get() {
        return createInstance(trackerProvider.get(), analyticsProvider.get(), listProvider.get());
    }
}
