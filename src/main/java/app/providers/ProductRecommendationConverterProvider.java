package app.providers;

import app.checkout5.ImageUrlBuilder;
import app.product.convert.ProductConverter;

/**
 * Builds a ProductRecommendationConverter from a product converter, an image URL builder and a
 * boolean flag, all resolved per get().
 */
public final class ProductRecommendationConverterProvider implements app.inject.Factory<ProductRecommendationConverter> {
  private final app.inject.Provider<ProductConverter> sourceProvider;

  private final app.inject.Provider<ImageUrlBuilder> deviceProvider;

  private final app.inject.Provider<Boolean> enabledProvider;

  private ProductRecommendationConverterProvider(app.inject.Provider<ProductConverter> sourceProvider,
      app.inject.Provider<ImageUrlBuilder> deviceProvider, app.inject.Provider<Boolean> enabledProvider) {
    this.sourceProvider = sourceProvider;
    this.deviceProvider = deviceProvider;
    this.enabledProvider = enabledProvider;
  }

  public static ProductRecommendationConverterProvider create(app.inject.Provider<ProductConverter> sourceProvider,
      app.inject.Provider<ImageUrlBuilder> deviceProvider, app.inject.Provider<Boolean> enabledProvider) {
    return new ProductRecommendationConverterProvider(sourceProvider, deviceProvider, enabledProvider);
  }

  public static ProductRecommendationConverter create(ProductConverter source, ImageUrlBuilder device,
      boolean enabled) {
    return new ProductRecommendationConverter(source, device, enabled);
  }

  /**
   * Unboxing the Boolean throws NullPointerException if the flag provider returns null; all three
   * providers are read fresh on each call.
   */
  @Override
  public ProductRecommendationConverter get() {
    return create(sourceProvider.get(), deviceProvider.get(), enabledProvider.get().booleanValue());
  }
}
