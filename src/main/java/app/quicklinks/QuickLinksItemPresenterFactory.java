package app.quicklinks;

import yq0.e_2;
import yq0.j_2;

import app.callbacks.ViewCallback;

import app.dranebex.ImagePreloader;

import app.listing.tracking.ListingTracker;

/**
 * Provider-backed factory; each get call reads all three providers and builds a new item
 * presenter.
 */
public final class QuickLinksItemPresenterFactory implements e_2<QuickLinksItemPresenterImpl> {
	private final j_2<ViewCallback> analyticsProvider;

	private final j_2<ListingTracker> trackerProvider;

	private final j_2<ImagePreloader> imageLoaderProvider;

	private QuickLinksItemPresenterFactory(j_2<ViewCallback> analyticsProvider, j_2<ListingTracker> trackerProvider,
			j_2<ImagePreloader> imageLoaderProvider) {
		this.analyticsProvider = analyticsProvider;
		this.trackerProvider = trackerProvider;
		this.imageLoaderProvider = imageLoaderProvider;
	}

	@Override
	public QuickLinksItemPresenterImpl get() {
		return newInstance(analyticsProvider.get(), trackerProvider.get(), imageLoaderProvider.get());
	}

	public static QuickLinksItemPresenterFactory create(j_2<ViewCallback> analyticsProvider,
			j_2<ListingTracker> trackerProvider, j_2<ImagePreloader> imageLoaderProvider) {
		return new QuickLinksItemPresenterFactory(analyticsProvider, trackerProvider, imageLoaderProvider);
	}

	/**
	 * Builds an item presenter directly, without providers.
	 */
	public static QuickLinksItemPresenterImpl newInstance(ViewCallback analytics, ListingTracker tracker,
			ImagePreloader imageLoader) {
		return new QuickLinksItemPresenterImpl(analytics, tracker, imageLoader);
	}
}
