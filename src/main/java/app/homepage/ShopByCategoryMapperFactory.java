/*
 * Dagger factory that builds a new ShopByCategoryMapper on each get() from a converter provider
 * and an experiment config provider.
 */
package app.homepage;

import abtest.ExperimentConfig;
import app.content.convert2.ContentDtoConverter;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShopByCategoryMapperFactory implements Factory<ShopByCategoryMapper> {
  private final Provider<ContentDtoConverter> cmsProvider;

  private final Provider<ExperimentConfig> siteProvider;

  private ShopByCategoryMapperFactory(Provider<ContentDtoConverter> cmsProvider,
      Provider<ExperimentConfig> siteProvider) {
    this.cmsProvider = cmsProvider;
    this.siteProvider = siteProvider;
  }

  public static ShopByCategoryMapperFactory create(Provider<ContentDtoConverter> cmsProvider,
      Provider<ExperimentConfig> siteProvider) {
    return new ShopByCategoryMapperFactory(cmsProvider, siteProvider);
  }

  /**
   * Direct constructor call with no argument checks, usable without providers.
   */
  public static ShopByCategoryMapper newInstance(ContentDtoConverter linkBuilder, ExperimentConfig siteContext) {
    return new ShopByCategoryMapper(linkBuilder, siteContext);
  }

  @Override
  public ShopByCategoryMapper get() {
    // Both providers are resolved on every call, so any scoping of the converter or config comes
    // from them.
    return newInstance(cmsProvider.get(), siteProvider.get());
  }
}
