/*
 * Dagger factory for QuickLinksItemPresenterImpl. Each get call takes one view callback, one
 * listing tracker and one image preloader from the providers and passes them to newInstance, which
 * calls the package-private constructor. Every call therefore returns a new presenter, and create
 * only stores the three providers.
 */
package app.quicklinks;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.callbacks.ViewCallback;

import app.dranebex.ImagePreloader;

import app.listing.tracking.ListingTracker;

public final class QuickLinksItemPresenterFactory implements Factory<QuickLinksItemPresenterImpl> {
	private final Provider<ViewCallback> analyticsProvider;

	private final Provider<ListingTracker> trackerProvider;

	private final Provider<ImagePreloader> imageLoaderProvider;

	private QuickLinksItemPresenterFactory(Provider<ViewCallback> analyticsProvider, Provider<ListingTracker> trackerProvider,
			Provider<ImagePreloader> imageLoaderProvider) {
		this.analyticsProvider = analyticsProvider;
		this.trackerProvider = trackerProvider;
		this.imageLoaderProvider = imageLoaderProvider;
	}

	@Override
	public QuickLinksItemPresenterImpl get() {
		return newInstance(analyticsProvider.get(), trackerProvider.get(), imageLoaderProvider.get());
	}

	public static QuickLinksItemPresenterFactory create(Provider<ViewCallback> analyticsProvider,
			Provider<ListingTracker> trackerProvider, Provider<ImagePreloader> imageLoaderProvider) {
		return new QuickLinksItemPresenterFactory(analyticsProvider, trackerProvider, imageLoaderProvider);
	}

	/**
	 * Arguments go to the constructor in the same order: analytics, tracker, then image loader.
	 */
	public static QuickLinksItemPresenterImpl newInstance(ViewCallback analytics, ListingTracker tracker,
			ImagePreloader imageLoader) {
		return new QuickLinksItemPresenterImpl(analytics, tracker, imageLoader);
	}
}
