package promobanner;

import app.dranebex.ViewPreloadTrigger;

import com.evtetra.cms.GlideImageLoader;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a new controller from three providers on each get call.
 */
public final class PromoBannerControllerFactory implements e_2<PromoBannerController> {
  private final j_2<GlideImageLoader> imageFactoryProvider;

  private final j_2<ViewPreloadTrigger> analyticsProvider;

  private final j_2<Boolean> isTabletProvider;

  /**
   * The tablet flag comes from a provider and is fixed for the controller's lifetime.
   */
  private PromoBannerControllerFactory(j_2<GlideImageLoader> imageFactoryProvider,
      j_2<ViewPreloadTrigger> analyticsProvider, j_2<Boolean> isTabletProvider) {
    this.imageFactoryProvider = imageFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.isTabletProvider = isTabletProvider;
  }

  public static PromoBannerControllerFactory create(j_2<GlideImageLoader> imageFactoryProvider,
      j_2<ViewPreloadTrigger> analyticsProvider, j_2<Boolean> isTabletProvider) {
    return new PromoBannerControllerFactory(imageFactoryProvider, analyticsProvider, isTabletProvider);
  }

  /**
   * Lets callers build a controller directly from ready values.
   */
  public static PromoBannerController newInstance(GlideImageLoader imageFactory,
      ViewPreloadTrigger analytics, boolean isTablet) {
    return new PromoBannerController(imageFactory, analytics, isTablet);
  }

  @Override
  public PromoBannerController get() {
    // The Boolean provider is unboxed here, so a null result would throw.
    return newInstance(imageFactoryProvider.get(), analyticsProvider.get(), isTabletProvider.get());
  }
}
