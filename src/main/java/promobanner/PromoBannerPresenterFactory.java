package promobanner;

import app.callbacks.ViewCallback;
import devicelayout.DeviceMetricsProvider;
import app.image3.ImageFilter;
import app.dranebex.ImagePreloader;
import app.listing.tracking.ListingTracker;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a new presenter from five providers on each get call.
 */
public final class PromoBannerPresenterFactory implements e_2<PromoBannerPresenterImpl> {
  private final j_2<ViewCallback> loaderProvider;

  private final j_2<DeviceMetricsProvider> deviceInfoProvider;

  private final j_2<ListingTracker> trackerProvider;

  private final j_2<ImagePreloader> imageLoaderProvider;

  private final j_2<ImageFilter> imageCheckerProvider;

  /**
   * Providers are kept, not their values, so nothing is resolved until get runs.
   */
  private PromoBannerPresenterFactory(j_2<ViewCallback> loaderProvider,
      j_2<DeviceMetricsProvider> deviceInfoProvider, j_2<ListingTracker> trackerProvider,
      j_2<ImagePreloader> imageLoaderProvider, j_2<ImageFilter> imageCheckerProvider) {
    this.loaderProvider = loaderProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.trackerProvider = trackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageCheckerProvider = imageCheckerProvider;
  }

  public static PromoBannerPresenterFactory create(j_2<ViewCallback> loaderProvider,
      j_2<DeviceMetricsProvider> deviceInfoProvider, j_2<ListingTracker> trackerProvider,
      j_2<ImagePreloader> imageLoaderProvider, j_2<ImageFilter> imageCheckerProvider) {
    return new PromoBannerPresenterFactory(loaderProvider, deviceInfoProvider, trackerProvider, imageLoaderProvider, imageCheckerProvider);
  }

  /**
   * Lets callers build a presenter directly from ready dependencies.
   */
  public static PromoBannerPresenterImpl newInstance(ViewCallback loader,
      DeviceMetricsProvider deviceInfo, ListingTracker tracker, ImagePreloader imageLoader,
      ImageFilter imageChecker) {
    return new PromoBannerPresenterImpl(loader, deviceInfo, tracker, imageLoader, imageChecker);
  }

  @Override
  public PromoBannerPresenterImpl get() {
    // Argument order must match the presenter constructor: loader, device info, tracker, image
    // loader, image checker.
    return newInstance(loaderProvider.get(), deviceInfoProvider.get(), trackerProvider.get(), imageLoaderProvider.get(), imageCheckerProvider.get());
  }
}
