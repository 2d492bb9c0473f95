package app.plp.module;

import app.callbacks.ViewCallback;
import app.checkout5.PdfOpener;
import app.listing.tracking.ListingTracker;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a PlpPresenter, taking fresh dependencies from the providers on each get().
 */
public final class PlpPresenter_Factory implements e_2<PlpPresenter> {
  private final j_2<ViewCallback> trackerProvider;

  private final j_2<ListingTracker> analyticsProvider;

  private final j_2<PdfOpener> pdfOpenerProvider;

  private PlpPresenter_Factory(j_2<ViewCallback> trackerProvider,
      j_2<ListingTracker> analyticsProvider, j_2<PdfOpener> pdfOpenerProvider) {
    this.trackerProvider = trackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.pdfOpenerProvider = pdfOpenerProvider;
  }

  @Override
  public PlpPresenter get() {
    return newInstance(trackerProvider.get(), analyticsProvider.get(), pdfOpenerProvider.get());
  }

  public static PlpPresenter_Factory create(j_2<ViewCallback> trackerProvider,
      j_2<ListingTracker> analyticsProvider, j_2<PdfOpener> pdfOpenerProvider) {
    return new PlpPresenter_Factory(trackerProvider, analyticsProvider, pdfOpenerProvider);
  }

  /**
   * Creates the presenter directly from ready dependencies, without going through the providers.
   */
  public static PlpPresenter newInstance(ViewCallback tracker, ListingTracker analytics,
      PdfOpener pdfOpener) {
    return new PlpPresenter(tracker, analytics, pdfOpener);
  }
}
