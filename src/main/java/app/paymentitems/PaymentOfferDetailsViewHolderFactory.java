/*
 * Builds PaymentOfferDetailsViewHolder objects by taking a PaymentOfferDetailsItem from the given
 * provider and wrapping it in a new holder. Each create() makes a new factory, and each get() asks
 * the provider again, so whether holders share one item depends entirely on that provider.
 */
package app.paymentitems;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentOfferDetailsViewHolderFactory implements Factory<PaymentOfferDetailsItem.PaymentOfferDetailsViewHolder> {
  private final Provider<PaymentOfferDetailsItem> bindableProvider;

  private PaymentOfferDetailsViewHolderFactory(Provider<PaymentOfferDetailsItem> bindableProvider) {
    this.bindableProvider = bindableProvider;
  }

  public static PaymentOfferDetailsViewHolderFactory create(Provider<PaymentOfferDetailsItem> bindableProvider) {
    return new PaymentOfferDetailsViewHolderFactory(bindableProvider);
  }

  public static PaymentOfferDetailsItem.PaymentOfferDetailsViewHolder newInstance(PaymentOfferDetailsItem bindable) {
    return new PaymentOfferDetailsItem.PaymentOfferDetailsViewHolder(bindable);
  }

  @Override
  public PaymentOfferDetailsItem.PaymentOfferDetailsViewHolder get() {
    return newInstance(bindableProvider.get());
  }
}
