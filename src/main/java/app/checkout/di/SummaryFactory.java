/*
 * Dagger factory for OrderSummaryMapper; get() passes the DeliveryOptionsDataSourceBuilder
 * provider itself, so building a mapper creates no builder yet.
 */
package app.checkout.di;

import app.checkout.modules.DeliveryOptionsDataSourceBuilder;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SummaryFactory implements Factory<OrderSummaryMapper> {
  private final dagger.internal.Provider<DeliveryOptionsDataSourceBuilder> provider;

  private SummaryFactory(dagger.internal.Provider<DeliveryOptionsDataSourceBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public OrderSummaryMapper get() {
    return newInstance(provider);
  }

  public static SummaryFactory create(dagger.internal.Provider<DeliveryOptionsDataSourceBuilder> provider) {
      return new SummaryFactory(provider);
  }

  /**
   * Also callable directly with a javax.inject.Provider, skipping the factory instance.
   */
  public static OrderSummaryMapper newInstance(Provider<DeliveryOptionsDataSourceBuilder> source) {
    return new OrderSummaryMapper(source);
  }
}
