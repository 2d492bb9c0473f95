package app.staticcontent;

import app.callbacks.ViewCallback;
import app.dranebex.ImagePreloader;
import app.listing.tracking.ListingTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a presenter from three providers, pulling new dependencies on every get().
 */
public final class StaticContentPresenterImplFactory implements Factory<StaticContentPresenterImpl> {
  private final Provider<ViewCallback> analyticsProvider;

  private final Provider<ListingTracker> trackerProvider;

  private final Provider<ImagePreloader> imageLoaderProvider;

  private StaticContentPresenterImplFactory(Provider<ViewCallback> analyticsProvider,
      Provider<ListingTracker> trackerProvider, Provider<ImagePreloader> imageLoaderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.trackerProvider = trackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Only way to obtain the factory; the constructor is private.
   */
  public static StaticContentPresenterImplFactory create(
      Provider<ViewCallback> analyticsProvider, Provider<ListingTracker> trackerProvider,
      Provider<ImagePreloader> imageLoaderProvider) {
    return new StaticContentPresenterImplFactory(analyticsProvider, trackerProvider, imageLoaderProvider);
  }

  /**
   * Static entry for callers that already hold the analytics, tracker and image loader.
   */
  public static StaticContentPresenterImpl newInstance(ViewCallback analytics, ListingTracker tracker,
      ImagePreloader imageLoader) {
    return new StaticContentPresenterImpl(analytics, tracker, imageLoader);
  }

  @Override
  public StaticContentPresenterImpl get() {
    // Each call asks all three providers again, so scoping is decided by the providers.
    return newInstance(analyticsProvider.get(), trackerProvider.get(), imageLoaderProvider.get());
  }
}
