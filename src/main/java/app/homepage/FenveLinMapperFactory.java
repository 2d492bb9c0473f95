/*
 * Supplies FenveLinMapper to Dagger by holding one provider per constructor dependency and
 * resolving all of them whenever get() is called.
 */
package app.homepage;

import abtest.ExperimentConfig;
import app.content.convert2.ContentDtoConverter;
import app.mapper.CollectionItemMapper;
import mapper.HeaderTextMapper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for FenveLinMapper. The argument order is mapper, button, header, site,
 * which matches the FenveLinMapper constructor but not FourContainerMapperFactory.
 */
public final class FenveLinMapperFactory implements Factory<FenveLinMapper> {
  private final Provider<ContentDtoConverter> cmsProvider;

  private final Provider<CollectionItemMapper> buttonProvider;

  private final Provider<HeaderTextMapper> headerProvider;

  private final Provider<ExperimentConfig> siteProvider;

  private FenveLinMapperFactory(Provider<ContentDtoConverter> cmsProvider,
      Provider<CollectionItemMapper> buttonProvider, Provider<HeaderTextMapper> headerProvider,
      Provider<ExperimentConfig> siteProvider) {
    this.cmsProvider = cmsProvider;
    this.buttonProvider = buttonProvider;
    this.headerProvider = headerProvider;
    this.siteProvider = siteProvider;
  }

  /**
   * Only stores the providers. Nothing is resolved until get(), so a failing provider shows up at
   * that point, not here.
   */
  public static FenveLinMapperFactory create(Provider<ContentDtoConverter> cmsProvider,
      Provider<CollectionItemMapper> buttonProvider, Provider<HeaderTextMapper> headerProvider,
      Provider<ExperimentConfig> siteProvider) {
    return new FenveLinMapperFactory(cmsProvider, buttonProvider, headerProvider, siteProvider);
  }

  /**
   * Static path that calls the constructor directly, without providers. Arguments, including
   * nulls, pass through unchanged.
   */
  public static FenveLinMapper newInstance(ContentDtoConverter mapper,
      CollectionItemMapper buttonBuilder, HeaderTextMapper headerBuilder,
      ExperimentConfig siteContext) {
    return new FenveLinMapper(mapper, buttonBuilder, headerBuilder, siteContext);
  }

  @Override
  public FenveLinMapper get() {
    // Arguments are evaluated left to right, so the providers are asked in this order. Each
    // provider has a distinct type, so passing one in the wrong position fails to compile instead
    // of wiring the wrong dependency.
    return newInstance(cmsProvider.get(), buttonProvider.get(), headerProvider.get(), siteProvider.get());
  }
}
