package videoclip;

import android.content.Context;

import app.cache.EntryStore;
import app.callbacks.ViewCallback;
import devicelayout.DeviceMetricsProvider;
import app.image3.ImageFilter;
import app.dranebex.ImagePreloader;
import app.listing.tracking.ListingTracker;
import app.video.VideoSource;

import com.evtetra.cms.modules.modules.videoclip.VideoClipPresenter;
import com.evtetra.cms.modules.modules.videoclip.VisibilityController;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a new video clip presenter from nine providers on each get call.
 */
public final class VideoClipPresenterFactory implements e_2<VideoClipPresenter> {
  private final j_2<Context> contextProvider;

  private final j_2<ViewCallback> loaderProvider;

  private final j_2<ListingTracker> trackerProvider;

  private final j_2<EntryStore> videoServiceProvider;

  private final j_2<VisibilityController> modelProvider;

  private final j_2<DeviceMetricsProvider> deviceInfoProvider;

  private final j_2<ImagePreloader> imageLoaderProvider;

  private final j_2<VideoSource> videoProvider;

  private final j_2<ImageFilter> imageCheckerProvider;

  /**
   * Only stores providers; none are resolved here.
   */
  private VideoClipPresenterFactory(j_2<Context> contextProvider,
      j_2<ViewCallback> loaderProvider, j_2<ListingTracker> trackerProvider,
      j_2<EntryStore> videoServiceProvider, j_2<VisibilityController> modelProvider,
      j_2<DeviceMetricsProvider> deviceInfoProvider,
      j_2<ImagePreloader> imageLoaderProvider, j_2<VideoSource> videoProvider,
      j_2<ImageFilter> imageCheckerProvider) {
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

  public static VideoClipPresenterFactory create(j_2<Context> contextProvider,
      j_2<ViewCallback> loaderProvider, j_2<ListingTracker> trackerProvider,
      j_2<EntryStore> videoServiceProvider, j_2<VisibilityController> modelProvider,
      j_2<DeviceMetricsProvider> deviceInfoProvider,
      j_2<ImagePreloader> imageLoaderProvider, j_2<VideoSource> videoProvider,
      j_2<ImageFilter> imageCheckerProvider) {
    return new VideoClipPresenterFactory(contextProvider, loaderProvider, trackerProvider, videoServiceProvider, modelProvider, deviceInfoProvider, imageLoaderProvider, videoProvider, imageCheckerProvider);
  }

  /**
   * Lets callers build a presenter directly from ready dependencies, in constructor order.
   */
  public static VideoClipPresenter newInstance(Context context, ViewCallback loader,
      ListingTracker tracker, EntryStore videoService, VisibilityController model,
      DeviceMetricsProvider deviceInfo, ImagePreloader imageLoader, VideoSource video,
      ImageFilter imageChecker) {
    return new VideoClipPresenter(context, loader, tracker, videoService, model, deviceInfo, imageLoader, video, imageChecker);
  }

  @Override
  public VideoClipPresenter get() {
    // Argument order must match the presenter constructor exactly: context, loader, tracker, video
    // service, model, device info, image loader, video source, image checker. Several share no
    // type, but reordering same-typed values would compile and misbehave.
    return newInstance(contextProvider.get(), loaderProvider.get(), trackerProvider.get(), videoServiceProvider.get(), modelProvider.get(), deviceInfoProvider.get(), imageLoaderProvider.get(), videoProvider.get(), imageCheckerProvider.get());
  }
}
