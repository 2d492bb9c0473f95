package videoclip;

import android.content.Context;
import android.os.Handler;

import app.dranebex.ViewPreloadTrigger;

import com.evtetra.cms.GlideImageLoader;
import com.evtetra.cms.modules.modules.videoclip.VideoClipPresenter2;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a new player component from five providers on each get call.
 */
public final class VideoClipPlayerFactory implements e_2<VideoClipPresenter2> {
  private final j_2<GlideImageLoader> imageFactoryProvider;

  private final j_2<Context> contextProvider;

  private final j_2<Handler> handlerProvider;

  private final j_2<ViewPreloadTrigger> analyticsProvider;

  private final j_2<Boolean> isTabletProvider;

  private VideoClipPlayerFactory(j_2<GlideImageLoader> imageFactoryProvider,
      j_2<Context> contextProvider, j_2<Handler> handlerProvider,
      j_2<ViewPreloadTrigger> analyticsProvider, j_2<Boolean> isTabletProvider) {
    this.imageFactoryProvider = imageFactoryProvider;
    this.contextProvider = contextProvider;
    this.handlerProvider = handlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.isTabletProvider = isTabletProvider;
  }

  public static VideoClipPlayerFactory create(j_2<GlideImageLoader> imageFactoryProvider,
      j_2<Context> contextProvider, j_2<Handler> handlerProvider,
      j_2<ViewPreloadTrigger> analyticsProvider, j_2<Boolean> isTabletProvider) {
    return new VideoClipPlayerFactory(imageFactoryProvider, contextProvider, handlerProvider, analyticsProvider, isTabletProvider);
  }

  /**
   * Lets callers build the player directly from ready values.
   */
  public static VideoClipPresenter2 newInstance(GlideImageLoader imageFactory, Context context,
      Handler handler, ViewPreloadTrigger analytics, boolean isTablet) {
    return new VideoClipPresenter2(imageFactory, context, handler, analytics, isTablet);
  }

  @Override
  public VideoClipPresenter2 get() {
    // The Boolean provider is unboxed here, so a null result would throw.
    return newInstance(imageFactoryProvider.get(), contextProvider.get(), handlerProvider.get(), analyticsProvider.get(), isTabletProvider.get());
  }
}
