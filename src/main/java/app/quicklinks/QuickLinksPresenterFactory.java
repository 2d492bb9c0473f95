/*
 * Dagger factory for QuickLinksPresenter, the view type the module binder returns when a test
 * variant is on. Each get call reads the test flags, view callback, listing tracker, device
 * metrics and full-width flag from their providers. It passes them in that order to newInstance,
 * which builds a new presenter. create only stores the five providers, and newInstance can be used
 * directly with ready values.
 */
package app.quicklinks;

import dagger.internal.Factory;
import dagger.internal.Provider;

import abtest.AdobeABTestProvider;

import app.callbacks.ViewCallback;

import app.listing.tracking.ListingTracker;

import devicelayout.DeviceMetricsProvider;

public final class QuickLinksPresenterFactory implements Factory<QuickLinksPresenter> {
	private final Provider<AdobeABTestProvider> abTestProvider;

	private final Provider<ViewCallback> viewCallbackProvider;

	private final Provider<ListingTracker> listingTrackerProvider;

	private final Provider<DeviceMetricsProvider> deviceMetricsProvider;

	private final Provider<Boolean> fullWidthProvider;

	private QuickLinksPresenterFactory(Provider<AdobeABTestProvider> abTestProvider,
			Provider<ViewCallback> viewCallbackProvider, Provider<ListingTracker> listingTrackerProvider,
			Provider<DeviceMetricsProvider> deviceMetricsProvider, Provider<Boolean> fullWidthProvider) {
		this.abTestProvider = abTestProvider;
		this.viewCallbackProvider = viewCallbackProvider;
		this.listingTrackerProvider = listingTrackerProvider;
		this.deviceMetricsProvider = deviceMetricsProvider;
		this.fullWidthProvider = fullWidthProvider;
	}

	@Override
	public QuickLinksPresenter get() {
		// Each of the five providers is read once per call; the Boolean is unboxed for the
		// constructor, so its provider must not return null.
		return newInstance(abTestProvider.get(), viewCallbackProvider.get(), listingTrackerProvider.get(),
				deviceMetricsProvider.get(), fullWidthProvider.get());
	}

	public static QuickLinksPresenterFactory create(Provider<AdobeABTestProvider> abTestProvider,
			Provider<ViewCallback> viewCallbackProvider, Provider<ListingTracker> listingTrackerProvider,
			Provider<DeviceMetricsProvider> deviceMetricsProvider, Provider<Boolean> fullWidthProvider) {
		return new QuickLinksPresenterFactory(abTestProvider, viewCallbackProvider, listingTrackerProvider,
				deviceMetricsProvider, fullWidthProvider);
	}

	public static QuickLinksPresenter newInstance(AdobeABTestProvider abTestProvider, ViewCallback viewCallback,
			ListingTracker listingTracker, DeviceMetricsProvider deviceMetrics, boolean fullWidth) {
		return new QuickLinksPresenter(abTestProvider, viewCallback, listingTracker, deviceMetrics, fullWidth);
	}
}
