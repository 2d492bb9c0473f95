/*
 * Dagger factory that builds a new ProductRecommendationConverter on each get() from a
 * ProductConverter, an ImageUrlBuilder and a Boolean flag, all read from their providers at that
 * moment. Because of the single-type import, ProductConverter here means
 * app.product.convert.ProductConverter and not the app.providers class of that name.
 */
package app.providers;

import app.checkout5.ImageUrlBuilder;
import app.product.convert.ProductConverter;

public final class ProductRecommendationConverterProvider implements dagger.internal.Factory<ProductRecommendationConverter> {
  private final dagger.internal.Provider<ProductConverter> sourceProvider;

  private final dagger.internal.Provider<ImageUrlBuilder> deviceProvider;

  private final dagger.internal.Provider<Boolean> enabledProvider;

  private ProductRecommendationConverterProvider(dagger.internal.Provider<ProductConverter> sourceProvider,
      dagger.internal.Provider<ImageUrlBuilder> deviceProvider, dagger.internal.Provider<Boolean> enabledProvider) {
    this.sourceProvider = sourceProvider;
    this.deviceProvider = deviceProvider;
    this.enabledProvider = enabledProvider;
  }

  public static ProductRecommendationConverterProvider create(dagger.internal.Provider<ProductConverter> sourceProvider,
      dagger.internal.Provider<ImageUrlBuilder> deviceProvider, dagger.internal.Provider<Boolean> enabledProvider) {
    return new ProductRecommendationConverterProvider(sourceProvider, deviceProvider, enabledProvider);
  }

  /**
   * Overload for callers that already hold resolved values; it takes the flag as a primitive
   * boolean.
   */
  public static ProductRecommendationConverter create(ProductConverter source, ImageUrlBuilder device,
      boolean enabled) {
    return new ProductRecommendationConverter(source, device, enabled);
  }

  @Override
  public ProductRecommendationConverter get() {
    // booleanValue() unboxes the flag, so a null from enabledProvider throws NullPointerException
    // before any converter is built.
    return create(sourceProvider.get(), deviceProvider.get(), enabledProvider.get().booleanValue());
  }
}
