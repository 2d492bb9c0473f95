/*
 * Supplies VideoClipPresenter instances for Dagger from nine providers: a Context, a view
 * callback, a listing tracker, an entry store, a visibility controller, device metrics, an image
 * preloader, an event registry and an image filter. get() reads each provider once per call, in
 * the order the fields are declared, and passes the values to newInstance, which forwards them
 * unchanged to the presenter's constructor. The provider fields, the create() parameters, the
 * newInstance parameters and the constructor call all follow one order. Adding or moving a
 * dependency therefore means editing all four in step.
 */
package videoclip;

import android.content.Context;

import app.cache.EntryStore;
import app.callbacks.ViewCallback;
import devicelayout.DeviceMetricsProvider;
import app.image3.ImageFilter;
import app.dranebex.ImagePreloader;
import app.listing.tracking.ListingTracker;
import events.EventRegistry;

import com.evtetra.cms.modules.modules.videoclip.VideoClipPresenter;
import com.evtetra.cms.modules.modules.videoclip.VisibilityController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoClipPresenterFactory implements Factory<VideoClipPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ViewCallback> loaderProvider;

  private final Provider<ListingTracker> trackerProvider;

  private final Provider<EntryStore> videoServiceProvider;

  /**
   * modelProvider supplies the VisibilityController argument and videoServiceProvider supplies the
   * EntryStore argument, so keep this pairing of field names and types in mind when wiring.
   */
  private final Provider<VisibilityController> modelProvider;

  private final Provider<DeviceMetricsProvider> deviceInfoProvider;

  private final Provider<ImagePreloader> imageLoaderProvider;

  /**
   * videoProvider supplies the EventRegistry argument, which is passed eighth.
   */
  private final Provider<EventRegistry> videoProvider;

  private final Provider<ImageFilter> imageCheckerProvider;

  private VideoClipPresenterFactory(Provider<Context> contextProvider,
      Provider<ViewCallback> loaderProvider, Provider<ListingTracker> trackerProvider,
      Provider<EntryStore> videoServiceProvider, Provider<VisibilityController> modelProvider,
      Provider<DeviceMetricsProvider> deviceInfoProvider,
      Provider<ImagePreloader> imageLoaderProvider, Provider<EventRegistry> videoProvider,
      Provider<ImageFilter> imageCheckerProvider) {
    this.contextProvider = contextProvider;
    this.loaderProvider = loaderProvider;
    this.trackerProvider = trackerProvider;
    this.videoServiceProvider = videoServiceProvider;
    this.modelProvider = modelProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.videoProvider = videoProvider;
    this.imageCheckerProvider = imageCheckerProvider;
  }

  public static VideoClipPresenterFactory create(Provider<Context> contextProvider,
      Provider<ViewCallback> loaderProvider, Provider<ListingTracker> trackerProvider,
      Provider<EntryStore> videoServiceProvider, Provider<VisibilityController> modelProvider,
      Provider<DeviceMetricsProvider> deviceInfoProvider,
      Provider<ImagePreloader> imageLoaderProvider, Provider<EventRegistry> videoProvider,
      Provider<ImageFilter> imageCheckerProvider) {
    return new VideoClipPresenterFactory(contextProvider, loaderProvider, trackerProvider, videoServiceProvider, modelProvider, deviceInfoProvider, imageLoaderProvider, videoProvider, imageCheckerProvider);
  }

  public static VideoClipPresenter newInstance(Context context, ViewCallback loader,
      ListingTracker tracker, EntryStore videoService, VisibilityController model,
      DeviceMetricsProvider deviceInfo, ImagePreloader imageLoader, EventRegistry video,
      ImageFilter imageChecker) {
    return new VideoClipPresenter(context, loader, tracker, videoService, model, deviceInfo, imageLoader, video, imageChecker);
  }

  @Override
  public VideoClipPresenter get() {
    // Each call builds a new presenter; nothing here caches the presenter or the dependencies it
    // was given.
    return newInstance(contextProvider.get(), loaderProvider.get(), trackerProvider.get(), videoServiceProvider.get(), modelProvider.get(), deviceInfoProvider.get(), imageLoaderProvider.get(), videoProvider.get(), imageCheckerProvider.get());
  }
}
