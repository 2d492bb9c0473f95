/*
 * Builds an ImageGridPresenter from providers of the ViewCallback, the ListingTracker and the
 * ImagePreloader. get asks the three providers in constructor order and passes the values through
 * newInstance. The presenter's view and model stay unset until ImageGridModuleCreator.bind assigns
 * them.
 */
package app.imagegrid;

import app.callbacks.ViewCallback;
import app.dranebex.ImagePreloader;
import app.listing.tracking.ListingTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageGridPresenterFactory implements Factory<ImageGridPresenter> {
    /**
     * Provides the ViewCallback that the presenter stores as its tracker.
     */
    private final Provider<ViewCallback> presenterProvider;

    /**
     * Provides the ListingTracker that the presenter stores as its event logger.
     */
    private final Provider<ListingTracker> trackerProvider;
    private final Provider<ImagePreloader> imageLoaderProvider;

    private ImageGridPresenterFactory(Provider<ViewCallback> provider, Provider<ListingTracker> provider3, Provider<ImagePreloader> provider4) {
        this.presenterProvider = provider;
        this.trackerProvider = provider3;
        this.imageLoaderProvider = provider4;
    }

    public static ImageGridPresenterFactory create(Provider<ViewCallback> provider, Provider<ListingTracker> provider3, Provider<ImagePreloader> provider4) {
        return new ImageGridPresenterFactory(provider, provider3, provider4);
    }

    public static ImageGridPresenter newInstance(ViewCallback tracker, ListingTracker listingTracker, ImagePreloader imageLoader) {
        return new ImageGridPresenter(tracker, listingTracker, imageLoader);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public ImageGridPresenter get() {
        return newInstance(this.presenterProvider.get(), this.trackerProvider.get(), this.imageLoaderProvider.get());
    }
}
