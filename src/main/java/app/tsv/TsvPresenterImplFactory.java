/*
 * Dagger factory for TsvPresenterImpl: get reads one value from each of the four providers and
 * passes them by position to newInstance, which calls the package-private constructor; newInstance
 * can also be called directly.
 */
package app.tsv;

import app.callbacks.ViewCallback;
import app.image3.ImageFilter;
import app.dranebex.ImagePreloader;
import app.listing.tracking.ListingTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TsvPresenterImplFactory implements Factory<TsvPresenterImpl> {
    /**
     * Supplies the ViewCallback that the presenter keeps as tracker and uses in loadContent to set
     * the click event listener.
     */
    private final Provider<ViewCallback> presenterProvider;

    /**
     * Supplies the ListingTracker that the presenter keeps as contentLoader for trackProductView.
     */
    private final Provider<ListingTracker> trackerProvider;

    /**
     * Supplies the ImagePreloader used for preloading in release and cancelling in reset.
     */
    private final Provider<ImagePreloader> imageLoaderProvider;

    /**
     * Supplies the ImageFilter that decides in refresh whether the media image is shown.
     */
    private final Provider<ImageFilter> visibilityProvider;

    private TsvPresenterImplFactory(
        Provider<ViewCallback> presenterProvider,
        Provider<ListingTracker> trackerProvider,
        Provider<ImagePreloader> imageLoaderProvider,
        Provider<ImageFilter> visibilityProvider) {
        this.presenterProvider = presenterProvider;
        this.trackerProvider = trackerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.visibilityProvider = visibilityProvider;
    }

    public static TsvPresenterImplFactory create(
        Provider<ViewCallback> presenterProvider,
        Provider<ListingTracker> trackerProvider,
        Provider<ImagePreloader> imageLoaderProvider,
        Provider<ImageFilter> visibilityProvider) {
        return new TsvPresenterImplFactory(presenterProvider, trackerProvider, imageLoaderProvider, visibilityProvider);
    }

    public static TsvPresenterImpl newInstance(ViewCallback tracker, ListingTracker contentLoader,
                                               ImagePreloader imageLoader, ImageFilter visibilityChecker) {
        return new TsvPresenterImpl(tracker, contentLoader, imageLoader, visibilityChecker);
    }

    @Override
    public TsvPresenterImpl get() {
        return newInstance(presenterProvider.get(), trackerProvider.get(), imageLoaderProvider.get(), visibilityProvider.get());
    }
}
