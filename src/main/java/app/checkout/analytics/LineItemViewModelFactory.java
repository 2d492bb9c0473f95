/*
 * Supplies a ProductOrderAnalyticsBuilder for dependency injection from a provider of the
 * converter that turns line items into order analytics models. create stores that provider, and
 * get asks it for a converter on every call. newInstance builds the object from a converter
 * already in hand, without going through any provider.
 */
package app.checkout.analytics;

import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.LineItemBO;

import app.order.analytics.ProductOrderAnalyticsModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LineItemViewModelFactory implements Factory<ProductOrderAnalyticsBuilder> {
  private final Provider<Converter<LineItemBO, ProductOrderAnalyticsModel>> converter;

  private LineItemViewModelFactory(
      Provider<Converter<LineItemBO, ProductOrderAnalyticsModel>> converter) {
    this.converter = converter;
  }

  @Override public ProductOrderAnalyticsBuilder get() {
    return newInstance(converter.get());
  }

  public static LineItemViewModelFactory create(
      Provider<Converter<LineItemBO, ProductOrderAnalyticsModel>> converter) {
    return new LineItemViewModelFactory(converter);
  }

  public static ProductOrderAnalyticsBuilder newInstance(
      Converter<LineItemBO, ProductOrderAnalyticsModel> converter) {
    return new ProductOrderAnalyticsBuilder(converter);
  }
}
