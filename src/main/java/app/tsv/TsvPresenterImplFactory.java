package app.tsv;

import app.callbacks.ViewCallback;
import app.image3.ImageFilter;
import app.dranebex.ImagePreloader;
import app.listing.tracking.ListingTracker;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a presenter from four providers, calling each provider once per get.
 */
public final class TsvPresenterImplFactory implements e_2<TsvPresenterImpl> {
    /**
     * Despite its name, this provider supplies the ViewCallback that becomes the presenter's
     * tracker.
     */
    private final j_2<ViewCallback> presenterProvider;

    /**
     * Supplies the ListingTracker that the presenter uses as its content loader.
     */
    private final j_2<ListingTracker> trackerProvider;

    private final j_2<ImagePreloader> imageLoaderProvider;

    /**
     * Supplies the ImageFilter that decides whether an image is shown.
     */
    private final j_2<ImageFilter> visibilityProvider;

    private TsvPresenterImplFactory(
        j_2<ViewCallback> presenterProvider,
        j_2<ListingTracker> trackerProvider,
        j_2<ImagePreloader> imageLoaderProvider,
        j_2<ImageFilter> visibilityProvider) {
        this.presenterProvider = presenterProvider;
        this.trackerProvider = trackerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.visibilityProvider = visibilityProvider;
    }

    public static TsvPresenterImplFactory create(
        j_2<ViewCallback> presenterProvider,
        j_2<ListingTracker> trackerProvider,
        j_2<ImagePreloader> imageLoaderProvider,
        j_2<ImageFilter> visibilityProvider) {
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
