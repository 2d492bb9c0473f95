/*
 * Dagger factory that builds a new QuickLinksMapper on each get() from a converter provider and an
 * experiment config provider.
 */
package app.homepage;

import abtest.ExperimentConfig;
import app.content.convert2.ContentDtoConverter;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuickLinksMapperFactory implements Factory<QuickLinksMapper> {
  private final Provider<ContentDtoConverter> cmsProvider;

  private final Provider<ExperimentConfig> siteProvider;

  private QuickLinksMapperFactory(Provider<ContentDtoConverter> cmsProvider,
      Provider<ExperimentConfig> siteProvider) {
    this.cmsProvider = cmsProvider;
    this.siteProvider = siteProvider;
  }

  public static QuickLinksMapperFactory create(Provider<ContentDtoConverter> cmsProvider,
      Provider<ExperimentConfig> siteProvider) {
    return new QuickLinksMapperFactory(cmsProvider, siteProvider);
  }

  /**
   * Direct constructor call without checks, usable outside Dagger.
   */
  public static QuickLinksMapper newInstance(ContentDtoConverter linkBuilder, ExperimentConfig siteContext) {
    return new QuickLinksMapper(linkBuilder, siteContext);
  }

  @Override
  public QuickLinksMapper get() {
    // Both providers are asked again on every call; any instance sharing depends on their scoping.
    return newInstance(cmsProvider.get(), siteProvider.get());
  }
}
