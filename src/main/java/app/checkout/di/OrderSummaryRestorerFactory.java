/*
 * Dagger factory for OrderSummaryRestorer; get() wraps the stored ModuleListBuilder2 provider in a
 * new restorer without resolving it, so one builder is fetched for each restore.
 */
package app.checkout.di;

import app.checkout.modules.ModuleListBuilder2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderSummaryRestorerFactory implements Factory<OrderSummaryRestorer> {
  private final dagger.internal.Provider<ModuleListBuilder2> provider;

  private OrderSummaryRestorerFactory(dagger.internal.Provider<ModuleListBuilder2> provider) {
    this.provider = provider;
  }

  @Override
  public OrderSummaryRestorer get() {
    return newInstance(provider);
  }

  public static OrderSummaryRestorerFactory create(dagger.internal.Provider<ModuleListBuilder2> provider) {
      return new OrderSummaryRestorerFactory(provider);
  }

  /**
   * Open to any javax.inject.Provider for use outside the generated graph.
   */
  public static OrderSummaryRestorer newInstance(Provider<ModuleListBuilder2> source) {
    return new OrderSummaryRestorer(source);
  }
}
