/*
 * Dagger Factory for PlpPresenter. get pulls a ViewCallback, a ListingTracker and a PdfOpener from
 * their Providers and builds a new presenter on every call, so this class never returns the same
 * presenter twice. create wraps the Providers, and newInstance builds a presenter directly from
 * given values.
 */
package app.plp.module;

import app.callbacks.ViewCallback;
import app.checkout5.PdfOpener;
import app.listing.tracking.ListingTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlpPresenter_Factory implements Factory<PlpPresenter> {
  private final Provider<ViewCallback> trackerProvider;

  private final Provider<ListingTracker> analyticsProvider;

  private final Provider<PdfOpener> pdfOpenerProvider;

  private PlpPresenter_Factory(Provider<ViewCallback> trackerProvider,
      Provider<ListingTracker> analyticsProvider, Provider<PdfOpener> pdfOpenerProvider) {
    this.trackerProvider = trackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.pdfOpenerProvider = pdfOpenerProvider;
  }

  @Override
  public PlpPresenter get() {
    return newInstance(trackerProvider.get(), analyticsProvider.get(), pdfOpenerProvider.get());
  }

  public static PlpPresenter_Factory create(Provider<ViewCallback> trackerProvider,
      Provider<ListingTracker> analyticsProvider, Provider<PdfOpener> pdfOpenerProvider) {
    return new PlpPresenter_Factory(trackerProvider, analyticsProvider, pdfOpenerProvider);
  }

  public static PlpPresenter newInstance(ViewCallback tracker, ListingTracker analytics,
      PdfOpener pdfOpener) {
    return new PlpPresenter(tracker, analytics, pdfOpener);
  }
}
