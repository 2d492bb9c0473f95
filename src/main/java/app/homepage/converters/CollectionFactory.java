/*
 * Dagger factory for ProductComponentConverter that wires six dependencies into its constructor.
 * The factory holds only providers and resolves nothing until get. get reads each provider once,
 * in constructor order, and passes the values to newInstance. newInstance can also be called
 * directly with ready-made values, which skips the providers entirely.
 */
package app.homepage.converters;

import abtest.ExperimentConfig;
import app.cms.CmsProduct;
import app.providers.CollectionDtoToBoConverter;
import com.evtetra.cms.datalayer.content.dto.homepage.Collection;
import com.evtetra.common.utils.converters.Converter;
import app.content.convert2.ContentDtoConverter;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.di.providers.AnalyticsWrapperConverter;

public final class CollectionFactory implements Factory<ProductComponentConverter> {
  private final Provider<CollectionDtoToBoConverter> collectionDtoToBoConverter;
  private final Provider<ContentDtoConverter> contentDtoConverter;
  private final Provider<AnalyticsWrapperConverter> analyticsWrapperConverter;
  private final Provider<Converter<Collection, CmsProduct>> converter;
  private final Provider<ExperimentConfig> experimentConfig;
  /**
   * Boxed flag provider. get unboxes its value for the primitive boolean parameter of newInstance,
   * so a provider that returns null makes get throw NullPointerException.
   */
  private final Provider<Boolean> enabled;

  private CollectionFactory(
      Provider<CollectionDtoToBoConverter> collectionDtoToBoConverter,
      Provider<ContentDtoConverter> contentDtoConverter,
      Provider<AnalyticsWrapperConverter> analyticsWrapperConverter,
      Provider<Converter<Collection, CmsProduct>> converter,
      Provider<ExperimentConfig> experimentConfig,
      Provider<Boolean> enabled) {
    this.collectionDtoToBoConverter = collectionDtoToBoConverter;
    this.contentDtoConverter = contentDtoConverter;
    this.analyticsWrapperConverter = analyticsWrapperConverter;
    this.converter = converter;
    this.experimentConfig = experimentConfig;
    this.enabled = enabled;
  }

  public static CollectionFactory create(
      Provider<CollectionDtoToBoConverter> collectionDtoToBoConverter,
      Provider<ContentDtoConverter> contentDtoConverter,
      Provider<AnalyticsWrapperConverter> analyticsWrapperConverter,
      Provider<Converter<Collection, CmsProduct>> converter,
      Provider<ExperimentConfig> experimentConfig,
      Provider<Boolean> enabled) {
    return new CollectionFactory(collectionDtoToBoConverter, contentDtoConverter, analyticsWrapperConverter, converter, experimentConfig, enabled);
  }

  /**
   * Builds a new converter on every call, with no caching. The six arguments go to the
   * ProductComponentConverter constructor unchanged and in the same order. The flag is a primitive
   * here, so a direct caller cannot pass null.
   */
  public static ProductComponentConverter newInstance(CollectionDtoToBoConverter collectionDtoToBoConverter, ContentDtoConverter contentDtoConverter, AnalyticsWrapperConverter analyticsWrapperConverter, Converter<Collection, CmsProduct> converter, ExperimentConfig experimentConfig, boolean enabled) {
    return new ProductComponentConverter(collectionDtoToBoConverter, contentDtoConverter, analyticsWrapperConverter, converter, experimentConfig, enabled);
  }

  /**
   * Each call resolves all six providers again. Whether two converters share a dependency depends
   * on how those providers are bound, not on this factory.
   */
  @Override
  public ProductComponentConverter get() {
    return newInstance(collectionDtoToBoConverter.get(), contentDtoConverter.get(), analyticsWrapperConverter.get(), converter.get(), experimentConfig.get(), enabled.get());
  }
}
