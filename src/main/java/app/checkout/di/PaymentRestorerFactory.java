package app.checkout.di;

import app.checkout.modules.SummaryModulesBuilder;

import javax.inject.Provider;

import yq0.e_2;
import yq0.j_2;

/**
 * Passes the provider unread, as a lazy source, to the PaymentRestorer it creates.
 */
public final class PaymentRestorerFactory implements e_2<PaymentRestorer> {
  private final j_2<SummaryModulesBuilder> provider;

  private PaymentRestorerFactory(j_2<SummaryModulesBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public PaymentRestorer get() {
    // Nothing is built yet; the builder is requested only when a restore happens.
    return newInstance(provider);
  }

  public static PaymentRestorerFactory create(j_2<SummaryModulesBuilder> provider) {
      return new PaymentRestorerFactory(provider);
  }

  public static PaymentRestorer newInstance(Provider<SummaryModulesBuilder> source) {
    return new PaymentRestorer(source);
  }
}
