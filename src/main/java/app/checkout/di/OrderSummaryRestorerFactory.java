package app.checkout.di;

import app.checkout.modules.ModuleListBuilder2;

import javax.inject.Provider;

import yq0.e_2;
import yq0.j_2;

/**
 * Passes the provider unread as a lazy builder source to the restorer.
 */
public final class OrderSummaryRestorerFactory implements e_2<OrderSummaryRestorer> {
  private final j_2<ModuleListBuilder2> provider;

  private OrderSummaryRestorerFactory(j_2<ModuleListBuilder2> provider) {
    this.provider = provider;
  }

  @Override
  public OrderSummaryRestorer get() {
    return newInstance(provider);
  }

  public static OrderSummaryRestorerFactory create(j_2<ModuleListBuilder2> provider) {
      return new OrderSummaryRestorerFactory(provider);
  }

  public static OrderSummaryRestorer newInstance(Provider<ModuleListBuilder2> source) {
    return new OrderSummaryRestorer(source);
  }
}
