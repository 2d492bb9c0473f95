/*
 * Dagger factory for ZalroRexPresenter. create stores providers for the analytics callback and the
 * listing tracker, and each get call fetches one of each and builds a new presenter through
 * newInstance. newInstance can also be called directly when both dependencies are already at hand.
 * Either way, the presenter's view, tracker and data still have to be assigned afterwards.
 */
package com.evtetra.cms.modules.components.zalrorex;

import app.callbacks.ViewCallback;
import app.listing.tracking.ListingTracker;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZalroRexPresenterFactory implements Factory<ZalroRexPresenter> {
	private final Provider<ViewCallback> trackerProvider;
	private final Provider<ListingTracker> navigatorProvider;

	private ZalroRexPresenterFactory(Provider<ViewCallback> trackerProvider, Provider<ListingTracker> navigatorProvider) {
		this.trackerProvider = trackerProvider;
		this.navigatorProvider = navigatorProvider;
	}

	@Override
	public ZalroRexPresenter get() {
		return newInstance(trackerProvider.get(), navigatorProvider.get());
	}

	public static ZalroRexPresenterFactory create(Provider<ViewCallback> trackerProvider, Provider<ListingTracker> navigatorProvider) {
		return new ZalroRexPresenterFactory(trackerProvider, navigatorProvider);
	}

	public static ZalroRexPresenter newInstance(ViewCallback analyticsTracker, ListingTracker linkRouter) {
		return new ZalroRexPresenter(analyticsTracker, linkRouter);
	}
}
