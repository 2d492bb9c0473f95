/*
 * Dagger factory that creates a new ShippingListAnalyticsConverter on each get call, giving it the
 * ProductAttributeFormatter resolved from its single provider.
 */
package app.alerts;

import app.analytics.adobe2.ProductAttributeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StateFactory implements Factory<ShippingListAnalyticsConverter> {
  private final Provider<ProductAttributeFormatter> dataProvider;

  private StateFactory(Provider<ProductAttributeFormatter> provider) {
    this.dataProvider = provider;
  }

  public static StateFactory create(Provider<ProductAttributeFormatter> provider) {
    return new StateFactory(provider);
  }

  /**
   * Builds directly when the formatter is already resolved.
   */
  public static ShippingListAnalyticsConverter newInstance(ProductAttributeFormatter productAttributeFormatter) {
    return new ShippingListAnalyticsConverter(productAttributeFormatter);
  }

  @Override
  public ShippingListAnalyticsConverter get() {
    return newInstance(this.dataProvider.get());
  }
}
