/*
 * Dependency-injection factory for StaticContentView. create stores providers for the Glide
 * loader, the preload trigger, the image filter and the enableLoad flag. get draws one value from
 * each provider and builds a new view through newInstance, which can also be called with values
 * already built.
 */
package app.staticcontent;

import app.image3.ImageFilter;
import app.dranebex.ViewPreloadTrigger;

import com.evtetra.cms.GlideImageLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StaticContentViewFactory implements Factory<StaticContentView> {
  private final Provider<GlideImageLoader> cmsInstanceProvider;

  private final Provider<ViewPreloadTrigger> analyticsProvider;

  private final Provider<ImageFilter> cacheCheckerProvider;

  /**
   * Supplies the flag that the view passes to removeCardSpacing when styling its card.
   */
  private final Provider<Boolean> enableLoadProvider;

  private StaticContentViewFactory(Provider<GlideImageLoader> cmsInstanceProvider,
      Provider<ViewPreloadTrigger> analyticsProvider, Provider<ImageFilter> cacheCheckerProvider,
      Provider<Boolean> enableLoadProvider) {
    this.cmsInstanceProvider = cmsInstanceProvider;
    this.analyticsProvider = analyticsProvider;
    this.cacheCheckerProvider = cacheCheckerProvider;
    this.enableLoadProvider = enableLoadProvider;
  }

  /**
   * This is the only entry point, since the constructor is private.
   */
  public static StaticContentViewFactory create(Provider<GlideImageLoader> cmsInstanceProvider,
      Provider<ViewPreloadTrigger> analyticsProvider, Provider<ImageFilter> cacheCheckerProvider,
      Provider<Boolean> enableLoadProvider) {
    return new StaticContentViewFactory(cmsInstanceProvider, analyticsProvider, cacheCheckerProvider, enableLoadProvider);
  }

  public static StaticContentView newInstance(GlideImageLoader cmsInstance,
      ViewPreloadTrigger analytics, ImageFilter cacheChecker, boolean enableLoad) {
    return new StaticContentView(cmsInstance, analytics, cacheChecker, enableLoad);
  }

  @Override
  public StaticContentView get() {
    // The Boolean from enableLoadProvider is unboxed here, so a null value throws
    // NullPointerException.
    return newInstance(cmsInstanceProvider.get(), analyticsProvider.get(), cacheCheckerProvider.get(), enableLoadProvider.get());
  }
}
