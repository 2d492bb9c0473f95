/*
 * Builds PaymentOfferModuleViewHolder objects by taking a PaymentOfferModuleItem from the given
 * provider and wrapping it in a new holder. Each create() makes a new factory, and each get() asks
 * the provider again, so whether holders share one item depends on that provider.
 */
package app.paymentitems;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentOfferModuleViewHolderFactory implements Factory<PaymentOfferModuleItem.PaymentOfferModuleViewHolder> {
  private final Provider<PaymentOfferModuleItem> bindableProvider;

  private PaymentOfferModuleViewHolderFactory(Provider<PaymentOfferModuleItem> bindableProvider) {
    this.bindableProvider = bindableProvider;
  }

  public static PaymentOfferModuleViewHolderFactory create(Provider<PaymentOfferModuleItem> bindableProvider) {
    return new PaymentOfferModuleViewHolderFactory(bindableProvider);
  }

  public static PaymentOfferModuleItem.PaymentOfferModuleViewHolder newInstance(PaymentOfferModuleItem bindable) {
    return new PaymentOfferModuleItem.PaymentOfferModuleViewHolder(bindable);
  }

  @Override
  public PaymentOfferModuleItem.PaymentOfferModuleViewHolder get() {
    return newInstance(bindableProvider.get());
  }
}
