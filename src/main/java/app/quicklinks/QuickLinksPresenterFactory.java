package app.quicklinks;

import yq0.e_2;
import yq0.j_2;

import abtest.AdobeABTestProvider;

import app.callbacks.ViewCallback;

import app.listing.tracking.ListingTracker;

import devicelayout.DeviceMetricsProvider;

/**
 * Provider-backed factory for QuickLinksPresenter. Each get call reads all five providers and
 * passes their values to the constructor in the same order.
 */
public final class QuickLinksPresenterFactory implements e_2<QuickLinksPresenter> {
	private final j_2<AdobeABTestProvider> abTestProvider;

	private final j_2<ViewCallback> viewCallbackProvider;

	private final j_2<ListingTracker> listingTrackerProvider;

	private final j_2<DeviceMetricsProvider> deviceMetricsProvider;

	private final j_2<Boolean> fullWidthProvider;

	/**
	 * Private so instances come only through create, which takes the same five providers.
	 */
	private QuickLinksPresenterFactory(j_2<AdobeABTestProvider> abTestProvider,
			j_2<ViewCallback> viewCallbackProvider, j_2<ListingTracker> listingTrackerProvider,
			j_2<DeviceMetricsProvider> deviceMetricsProvider, j_2<Boolean> fullWidthProvider) {
		this.abTestProvider = abTestProvider;
		this.viewCallbackProvider = viewCallbackProvider;
		this.listingTrackerProvider = listingTrackerProvider;
		this.deviceMetricsProvider = deviceMetricsProvider;
		this.fullWidthProvider = fullWidthProvider;
	}

	@Override
	public QuickLinksPresenter get() {
		return newInstance(abTestProvider.get(), viewCallbackProvider.get(), listingTrackerProvider.get(),
				deviceMetricsProvider.get(), fullWidthProvider.get());
	}

	public static QuickLinksPresenterFactory create(j_2<AdobeABTestProvider> abTestProvider,
			j_2<ViewCallback> viewCallbackProvider, j_2<ListingTracker> listingTrackerProvider,
			j_2<DeviceMetricsProvider> deviceMetricsProvider, j_2<Boolean> fullWidthProvider) {
		return new QuickLinksPresenterFactory(abTestProvider, viewCallbackProvider, listingTrackerProvider,
				deviceMetricsProvider, fullWidthProvider);
	}

	/**
	 * Builds a presenter directly from values, bypassing providers. The fullWidth Boolean from get
	 * is unboxed here, so a null provider value throws.
	 */
	public static QuickLinksPresenter newInstance(AdobeABTestProvider abTestProvider, ViewCallback viewCallback,
			ListingTracker listingTracker, DeviceMetricsProvider deviceMetrics, boolean fullWidth) {
		return new QuickLinksPresenter(abTestProvider, viewCallback, listingTracker, deviceMetrics, fullWidth);
	}
}
