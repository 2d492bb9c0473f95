/*
 * Supplies PromoBannerController instances for Dagger. Each get() reads one GlideImageLoader, one
 * ViewPreloadTrigger and one Boolean from its providers and passes them to the controller's
 * package-private constructor. create() wraps the three providers, and newInstance builds a
 * controller from values already in hand.
 */
package promobanner;

import app.dranebex.ViewPreloadTrigger;

import com.evtetra.cms.GlideImageLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromoBannerControllerFactory implements Factory<PromoBannerController> {
  private final Provider<GlideImageLoader> imageFactoryProvider;

  private final Provider<ViewPreloadTrigger> analyticsProvider;

  private final Provider<Boolean> isTabletProvider;

  private PromoBannerControllerFactory(Provider<GlideImageLoader> imageFactoryProvider,
      Provider<ViewPreloadTrigger> analyticsProvider, Provider<Boolean> isTabletProvider) {
    this.imageFactoryProvider = imageFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.isTabletProvider = isTabletProvider;
  }

  public static PromoBannerControllerFactory create(Provider<GlideImageLoader> imageFactoryProvider,
      Provider<ViewPreloadTrigger> analyticsProvider, Provider<Boolean> isTabletProvider) {
    return new PromoBannerControllerFactory(imageFactoryProvider, analyticsProvider, isTabletProvider);
  }

  public static PromoBannerController newInstance(GlideImageLoader imageFactory,
      ViewPreloadTrigger analytics, boolean isTablet) {
    return new PromoBannerController(imageFactory, analytics, isTablet);
  }

  @Override
  public PromoBannerController get() {
    // The Boolean from isTabletProvider is unboxed here, so a null value throws
    // NullPointerException before any controller is built.
    return newInstance(imageFactoryProvider.get(), analyticsProvider.get(), isTabletProvider.get());
  }
}
