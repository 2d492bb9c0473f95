/*
 * Dagger factory for BannerComponentConverter built from four providers. create stores them and
 * get resolves all four, in constructor order, before passing them to newInstance. newInstance
 * calls the constructor directly, so each get produces a distinct converter. The field names do
 * not match the dependency types; the declared type of each field is what matters.
 */
package app.homepage.converters;

import abtest.ExperimentConfig;
import app.content.convert2.ContentDtoConverter;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.di.providers.AnalyticsWrapperConverter;
import app.di.providers.CollectionToComponentConverter;

public final class ComponentFactory implements Factory<BannerComponentConverter> {
  /**
   * productRepository supplies the CollectionToComponentConverter, priceSource the
   * ContentDtoConverter, optionSource the AnalyticsWrapperConverter and resolver the
   * ExperimentConfig.
   */
  private final Provider<CollectionToComponentConverter> productRepository;
  private final Provider<ContentDtoConverter> priceSource;
  private final Provider<AnalyticsWrapperConverter> optionSource;
  private final Provider<ExperimentConfig> resolver;

  private ComponentFactory(Provider<CollectionToComponentConverter> productRepository,
      Provider<ContentDtoConverter> priceSource,
      Provider<AnalyticsWrapperConverter> optionSource,
      Provider<ExperimentConfig> resolver) {
    this.productRepository = productRepository;
    this.priceSource = priceSource;
    this.optionSource = optionSource;
    this.resolver = resolver;
  }

  public static ComponentFactory create(
      Provider<CollectionToComponentConverter> productRepository,
      Provider<ContentDtoConverter> priceSource,
      Provider<AnalyticsWrapperConverter> optionSource,
      Provider<ExperimentConfig> resolver) {
    return new ComponentFactory(productRepository, priceSource, optionSource, resolver);
  }

  public static BannerComponentConverter newInstance(
      CollectionToComponentConverter productRepository, ContentDtoConverter priceSource,
      AnalyticsWrapperConverter optionSource, ExperimentConfig resolver) {
    return new BannerComponentConverter(productRepository, priceSource, optionSource, resolver);
  }

  /**
   * The four get calls follow the constructor's parameter order, so reordering them here means
   * reordering newInstance too.
   */
  @Override
  public BannerComponentConverter get() {
    return newInstance(productRepository.get(), priceSource.get(), optionSource.get(), resolver.get());
  }
}
