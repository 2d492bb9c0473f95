/*
 * Supplies VideoClipPresenter2 instances for Dagger from five providers: a Glide image loader, an
 * Android Context, a Handler, a view preload trigger and a tablet flag. Each get() reads every
 * provider once, in declaration order, and passes the values through newInstance to the
 * constructor. newInstance's parameter order has to match the constructor's. create() is the only
 * way to build the factory.
 */
package videoclip;

import android.content.Context;
import android.os.Handler;

import app.dranebex.ViewPreloadTrigger;

import com.evtetra.cms.GlideImageLoader;
import com.evtetra.cms.modules.modules.videoclip.VideoClipPresenter2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoClipPlayerFactory implements Factory<VideoClipPresenter2> {
  private final Provider<GlideImageLoader> imageFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<ViewPreloadTrigger> analyticsProvider;

  private final Provider<Boolean> isTabletProvider;

  private VideoClipPlayerFactory(Provider<GlideImageLoader> imageFactoryProvider,
      Provider<Context> contextProvider, Provider<Handler> handlerProvider,
      Provider<ViewPreloadTrigger> analyticsProvider, Provider<Boolean> isTabletProvider) {
    this.imageFactoryProvider = imageFactoryProvider;
    this.contextProvider = contextProvider;
    this.handlerProvider = handlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.isTabletProvider = isTabletProvider;
  }

  public static VideoClipPlayerFactory create(Provider<GlideImageLoader> imageFactoryProvider,
      Provider<Context> contextProvider, Provider<Handler> handlerProvider,
      Provider<ViewPreloadTrigger> analyticsProvider, Provider<Boolean> isTabletProvider) {
    return new VideoClipPlayerFactory(imageFactoryProvider, contextProvider, handlerProvider, analyticsProvider, isTabletProvider);
  }

  public static VideoClipPresenter2 newInstance(GlideImageLoader imageFactory, Context context,
      Handler handler, ViewPreloadTrigger analytics, boolean isTablet) {
    return new VideoClipPresenter2(imageFactory, context, handler, analytics, isTablet);
  }

  @Override
  public VideoClipPresenter2 get() {
    // The Boolean from isTabletProvider is unboxed for newInstance, so a null from it throws
    // NullPointerException before any presenter is built.
    return newInstance(imageFactoryProvider.get(), contextProvider.get(), handlerProvider.get(), analyticsProvider.get(), isTabletProvider.get());
  }
}
