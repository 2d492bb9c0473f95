/*
 * Supplies ProductRepositoryImpl instances from a product API, a product converter and the app
 * configuration, each taken from its provider only when get is called. create yields the factory,
 * get builds a new repository on each call, and newInstance builds one from ready dependencies.
 */
package app.checkout9;

import com.evtetra.common.model.dto.cart.Product;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.ProductBO;
import com.evtetra.restapi.CheckoutProductApi;

import config.AppConfiguration;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutProductFactory implements Factory<ProductRepositoryImpl> {
  private final Provider<CheckoutProductApi> productApiProvider;

  private final Provider<Converter<Product, ProductBO>> productConverterProvider;

  private final Provider<AppConfiguration> helperProvider;

  /**
   * Private, so the factory is obtained only through create.
   */
  private CheckoutProductFactory(Provider<CheckoutProductApi> productApiProvider,
      Provider<Converter<Product, ProductBO>> productConverterProvider,
      Provider<AppConfiguration> helperProvider) {
    this.productApiProvider = productApiProvider;
    this.productConverterProvider = productConverterProvider;
    this.helperProvider = helperProvider;
  }

  public static CheckoutProductFactory create(Provider<CheckoutProductApi> productApiProvider,
      Provider<Converter<Product, ProductBO>> productConverterProvider,
      Provider<AppConfiguration> helperProvider) {
    return new CheckoutProductFactory(productApiProvider, productConverterProvider, helperProvider);
  }

  public static ProductRepositoryImpl newInstance(CheckoutProductApi productApi,
      Converter<Product, ProductBO> productConverter, AppConfiguration helper) {
    return new ProductRepositoryImpl(productApi, productConverter, helper);
  }

  @Override
  public ProductRepositoryImpl get() {
    // Reads each provider once per call, in constructor order: API, converter, configuration.
    return newInstance(productApiProvider.get(), productConverterProvider.get(), helperProvider.get());
  }
}
