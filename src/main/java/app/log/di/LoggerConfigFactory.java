/*
 * Dagger factory building the same binder type that InnerBuilderFactory's provider supplies, from
 * a ProductInformationNavigator. create only stores the provider. newInstance offers the same
 * construction to callers that already hold a navigator, and each call returns a new binder.
 */
package app.log.di;

import app.productinfo.di.ProductInformationNavigator;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies a ProductLinkInformationModuleBinder wrapping the navigator the provider returns; each get() asks the
 * provider again.
 */
public final class LoggerConfigFactory implements Factory<ProductLinkInformationModuleBinder> {
  private final Provider<ProductInformationNavigator> provider;

  private LoggerConfigFactory(Provider<ProductInformationNavigator> provider) {
    this.provider = provider;
  }

  @Override
  public ProductLinkInformationModuleBinder get() {
    return newInstance(provider.get());
  }

  public static LoggerConfigFactory create(Provider<ProductInformationNavigator> provider) {
    return new LoggerConfigFactory(provider);
  }

  public static ProductLinkInformationModuleBinder newInstance(ProductInformationNavigator module) {
    return new ProductLinkInformationModuleBinder(module);
  }
}
