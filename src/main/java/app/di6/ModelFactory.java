/*
 * Dagger factory for ProductItemConverter. Each get resolves the stored ImageUrlBuilder provider
 * and passes the result to newInstance, which builds a new converter.
 */
package app.di6;

import app.checkout5.ImageUrlBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModelFactory implements Factory<ProductItemConverter> {
  private final Provider<ImageUrlBuilder> dependencyProvider;

  private ModelFactory(Provider<ImageUrlBuilder> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ProductItemConverter get() {
    return newInstance(dependencyProvider.get());
  }

  public static ModelFactory create(Provider<ImageUrlBuilder> dependencyProvider) {
    return new ModelFactory(dependencyProvider);
  }

  /**
   * Usable without a factory whenever an ImageUrlBuilder is already at hand.
   */
  public static ProductItemConverter newInstance(ImageUrlBuilder imageUrlBuilder) {
    return new ProductItemConverter(imageUrlBuilder);
  }
}
