package app.alerts;

import app.analytics.adobe2.ProductAttributeFormatter;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a ShippingListAnalyticsConverter from a single formatter provider, resolved on each get()
 * call.
 */
public final class StateFactory implements e_2<ShippingListAnalyticsConverter> {
  private final j_2<ProductAttributeFormatter> dataProvider;

  private StateFactory(j_2<ProductAttributeFormatter> provider) {
    this.dataProvider = provider;
  }

  public static StateFactory create(j_2<ProductAttributeFormatter> provider) {
    return new StateFactory(provider);
  }

  public static ShippingListAnalyticsConverter newInstance(ProductAttributeFormatter productAttributeFormatter) {
    return new ShippingListAnalyticsConverter(productAttributeFormatter);
  }

  @Override
  public ShippingListAnalyticsConverter get() {
    return newInstance(this.dataProvider.get());
  }
}
