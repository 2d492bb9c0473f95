package app.paymentitems;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a view holder around a freshly provided item on every get().
 */
public final class PaymentOfferModuleViewHolderFactory implements e_2<PaymentOfferModuleItem.PaymentOfferModuleViewHolder> {
  private final j_2<PaymentOfferModuleItem> bindableProvider;

  private PaymentOfferModuleViewHolderFactory(j_2<PaymentOfferModuleItem> bindableProvider) {
    this.bindableProvider = bindableProvider;
  }

  public static PaymentOfferModuleViewHolderFactory create(j_2<PaymentOfferModuleItem> bindableProvider) {
    return new PaymentOfferModuleViewHolderFactory(bindableProvider);
  }

  public static PaymentOfferModuleItem.PaymentOfferModuleViewHolder newInstance(PaymentOfferModuleItem bindable) {
    return new PaymentOfferModuleItem.PaymentOfferModuleViewHolder(bindable);
  }

  @Override
  public PaymentOfferModuleItem.PaymentOfferModuleViewHolder get() {
    // The provider is called on each get(), so every holder gets its own item if the provider
    // creates new ones.
    return newInstance(bindableProvider.get());
  }
}
