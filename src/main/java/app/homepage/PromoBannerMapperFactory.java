/*
 * Dagger factory that builds a new PromoBannerMapper on each get() from a converter provider and
 * an experiment config provider.
 */
package app.homepage;

import abtest.ExperimentConfig;
import app.content.convert2.ContentDtoConverter;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromoBannerMapperFactory implements Factory<PromoBannerMapper> {
  private final Provider<ContentDtoConverter> cmsProvider;

  private final Provider<ExperimentConfig> siteProvider;

  private PromoBannerMapperFactory(Provider<ContentDtoConverter> cmsProvider,
      Provider<ExperimentConfig> siteProvider) {
    this.cmsProvider = cmsProvider;
    this.siteProvider = siteProvider;
  }

  public static PromoBannerMapperFactory create(Provider<ContentDtoConverter> cmsProvider,
      Provider<ExperimentConfig> siteProvider) {
    return new PromoBannerMapperFactory(cmsProvider, siteProvider);
  }

  /**
   * Direct constructor call without checks, usable without providers.
   */
  public static PromoBannerMapper newInstance(ContentDtoConverter linkBuilder, ExperimentConfig siteContext) {
    return new PromoBannerMapper(linkBuilder, siteContext);
  }

  @Override
  public PromoBannerMapper get() {
    // Both providers are resolved on every call, so any scoping comes from the providers
    // themselves.
    return newInstance(cmsProvider.get(), siteProvider.get());
  }
}
