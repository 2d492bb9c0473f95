package app.homepage;

import app.product.convert.ProductConverter;
import com.evtetra.common.utils.UrlHttpsEnforcer;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory whose product is an AccountApiBuilder built from a ProductConverter and an
 * enforcer.
 */
public final class NavigationMapperFactory implements Factory<AccountApiBuilder> {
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
   * Passes both dependencies in unchanged.
   */
  public static AccountApiBuilder newInstance(ProductConverter productConverter,
      UrlHttpsEnforcer enforcer) {
    return new AccountApiBuilder(productConverter, enforcer);
  }

  @Override
  public AccountApiBuilder get() {
    return newInstance(navProvider.get(), enforcerProvider.get());
  }
}
