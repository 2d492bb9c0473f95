/*
 * Supplies PromoBannerPresenterImpl instances for Dagger from five providers: a view callback,
 * device metrics, a listing tracker, an image preloader and an image filter. get() calls each
 * provider once, in the order the fields are declared, and hands the results to the
 * package-private constructor; newInstance uses the same parameter order. The presenter comes back
 * without data or view, and PromoBannerBinder.bind sets both.
 */
package promobanner;

import app.callbacks.ViewCallback;
import devicelayout.DeviceMetricsProvider;
import app.image3.ImageFilter;
import app.dranebex.ImagePreloader;
import app.listing.tracking.ListingTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromoBannerPresenterFactory implements Factory<PromoBannerPresenterImpl> {
  private final Provider<ViewCallback> loaderProvider;

  private final Provider<DeviceMetricsProvider> deviceInfoProvider;

  private final Provider<ListingTracker> trackerProvider;

  private final Provider<ImagePreloader> imageLoaderProvider;

  private final Provider<ImageFilter> imageCheckerProvider;

  private PromoBannerPresenterFactory(Provider<ViewCallback> loaderProvider,
      Provider<DeviceMetricsProvider> deviceInfoProvider, Provider<ListingTracker> trackerProvider,
      Provider<ImagePreloader> imageLoaderProvider, Provider<ImageFilter> imageCheckerProvider) {
    this.loaderProvider = loaderProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.trackerProvider = trackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageCheckerProvider = imageCheckerProvider;
  }

  public static PromoBannerPresenterFactory create(Provider<ViewCallback> loaderProvider,
      Provider<DeviceMetricsProvider> deviceInfoProvider, Provider<ListingTracker> trackerProvider,
      Provider<ImagePreloader> imageLoaderProvider, Provider<ImageFilter> imageCheckerProvider) {
    // The private constructor makes create() the only way to build the factory.
    return new PromoBannerPresenterFactory(loaderProvider, deviceInfoProvider, trackerProvider, imageLoaderProvider, imageCheckerProvider);
  }

  public static PromoBannerPresenterImpl newInstance(ViewCallback loader,
      DeviceMetricsProvider deviceInfo, ListingTracker tracker, ImagePreloader imageLoader,
      ImageFilter imageChecker) {
    return new PromoBannerPresenterImpl(loader, deviceInfo, tracker, imageLoader, imageChecker);
  }

  @Override
  public PromoBannerPresenterImpl get() {
    // Each call constructs a new presenter. Whether its dependencies are shared between presenters
    // depends on how the providers are bound.
    return newInstance(loaderProvider.get(), deviceInfoProvider.get(), trackerProvider.get(), imageLoaderProvider.get(), imageCheckerProvider.get());
  }
}
