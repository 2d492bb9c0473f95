package app.paymentitems;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a view holder around a freshly provided item on every get().
 */
public final class PaymentOfferDetailsViewHolderFactory implements e_2<PaymentOfferDetailsItem.PaymentOfferDetailsViewHolder> {
  private final j_2<PaymentOfferDetailsItem> bindableProvider;

  private PaymentOfferDetailsViewHolderFactory(j_2<PaymentOfferDetailsItem> bindableProvider) {
    this.bindableProvider = bindableProvider;
  }

  public static PaymentOfferDetailsViewHolderFactory create(j_2<PaymentOfferDetailsItem> bindableProvider) {
    return new PaymentOfferDetailsViewHolderFactory(bindableProvider);
  }

  public static PaymentOfferDetailsItem.PaymentOfferDetailsViewHolder newInstance(PaymentOfferDetailsItem bindable) {
    return new PaymentOfferDetailsItem.PaymentOfferDetailsViewHolder(bindable);
  }

  @Override
  public PaymentOfferDetailsItem.PaymentOfferDetailsViewHolder get() {
    // Each call takes a new item from the provider rather than reusing one.
    return newInstance(bindableProvider.get());
  }
}
