package app.checkout.di;

import app.checkout.modules.DeliveryOptionsDataSourceBuilder;

import javax.inject.Provider;

import yq0.e_2;
import yq0.j_2;

/**
 * Creates an OrderSummaryMapper with a lazy DeliveryOptionsDataSourceBuilder source, without
 * reading the provider.
 */
public final class SummaryFactory implements e_2<OrderSummaryMapper> {
  private final j_2<DeliveryOptionsDataSourceBuilder> provider;

  private SummaryFactory(j_2<DeliveryOptionsDataSourceBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public OrderSummaryMapper get() {
    // The provider is passed on as the lazy source without being called.
    return newInstance(provider);
  }

  public static SummaryFactory create(j_2<DeliveryOptionsDataSourceBuilder> provider) {
      return new SummaryFactory(provider);
  }

  public static OrderSummaryMapper newInstance(Provider<DeliveryOptionsDataSourceBuilder> source) {
    return new OrderSummaryMapper(source);
  }
}
