/*
 * Produces a new ProductCollectionConverter on each get() by resolving both providers at that
 * moment. create only stores the providers.
 */
package app.homepage;

import app.product.convert.ProductConverter;
import com.evtetra.common.utils.UrlHttpsEnforcer;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory whose product is an ProductCollectionConverter built from a ProductConverter and an
 * enforcer.
 */
public final class NavigationMapperFactory implements Factory<ProductCollectionConverter> {
  /**
   * Supplies the ProductConverter that becomes the first constructor argument.
   */
  private final Provider<ProductConverter> navProvider;

  private final Provider<UrlHttpsEnforcer> enforcerProvider;

  private NavigationMapperFactory(Provider<ProductConverter> navProvider,
      Provider<UrlHttpsEnforcer> enforcerProvider) {
    this.navProvider = navProvider;
    this.enforcerProvider = enforcerProvider;
  }

  public static NavigationMapperFactory create(Provider<ProductConverter> navProvider,
      Provider<UrlHttpsEnforcer> enforcerProvider) {
    return new NavigationMapperFactory(navProvider, enforcerProvider);
  }

  /**
   * Static path that builds the converter directly from plain values; arguments pass through
   * without checks.
   */
  public static ProductCollectionConverter newInstance(ProductConverter productConverter,
      UrlHttpsEnforcer enforcer) {
    return new ProductCollectionConverter(productConverter, enforcer);
  }

  @Override
  public ProductCollectionConverter get() {
    // Both providers are resolved on every call, so any sharing of instances depends on how the
    // providers are scoped.
    return newInstance(navProvider.get(), enforcerProvider.get());
  }
}
