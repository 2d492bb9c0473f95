/*
 * Dagger factory for PaymentRestorer; each get() wraps the same SummaryModulesBuilder provider in
 * a new restorer, deferring builder creation to each restore call.
 */
package app.checkout.di;

import app.checkout.modules.SummaryModulesBuilder;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentRestorerFactory implements Factory<PaymentRestorer> {
  private final dagger.internal.Provider<SummaryModulesBuilder> provider;

  private PaymentRestorerFactory(dagger.internal.Provider<SummaryModulesBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public PaymentRestorer get() {
    return newInstance(provider);
  }

  public static PaymentRestorerFactory create(dagger.internal.Provider<SummaryModulesBuilder> provider) {
      return new PaymentRestorerFactory(provider);
  }

  /**
   * Accepts any javax.inject.Provider, so tests or other code can build restorers directly.
   */
  public static PaymentRestorer newInstance(Provider<SummaryModulesBuilder> source) {
    return new PaymentRestorer(source);
  }
}
