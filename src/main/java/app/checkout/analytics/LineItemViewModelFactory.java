package app.checkout.analytics;

import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.LineItemBO;

import app.order.analytics.ProductOrderAnalyticsModel;

import yq0.e_2;
import yq0.j_2;

/**
 * The converter is resolved through its provider on every get(), so each builder receives whatever
 * that provider returns at that moment.
 */
public final class LineItemViewModelFactory implements e_2<ProductOrderAnalyticsBuilder> {
  private final j_2<Converter<LineItemBO, ProductOrderAnalyticsModel>> converter;

  private LineItemViewModelFactory(
      j_2<Converter<LineItemBO, ProductOrderAnalyticsModel>> converter) {
    this.converter = converter;
  }

  @Override public ProductOrderAnalyticsBuilder get() {
    return newInstance(converter.get());
  }

  public static LineItemViewModelFactory create(
      j_2<Converter<LineItemBO, ProductOrderAnalyticsModel>> converter) {
    return new LineItemViewModelFactory(converter);
  }

  public static ProductOrderAnalyticsBuilder newInstance(
      Converter<LineItemBO, ProductOrderAnalyticsModel> converter) {
    return new ProductOrderAnalyticsBuilder(converter);
  }
}
