/*
 * Dagger factory for PayPalCheckoutViewHolder. create stores a provider of presenters, and each
 * get call takes a presenter from it and wraps that presenter in a new holder through newHolder.
 */
package app.module3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayPalCheckoutViewHolderProvider
    implements Factory<PayPalCheckoutPresenter.PayPalCheckoutViewHolder> {
  private final Provider<PayPalCheckoutPresenter> provider;

  private PayPalCheckoutViewHolderProvider(Provider<PayPalCheckoutPresenter> provider) {
    this.provider = provider;
  }

  @Override
  public PayPalCheckoutPresenter.PayPalCheckoutViewHolder get() {
    // Whether holders share a presenter depends only on the provider injected through create.
    return newHolder(provider.get());
  }

  public static PayPalCheckoutViewHolderProvider create(Provider<PayPalCheckoutPresenter> provider) {
    return new PayPalCheckoutViewHolderProvider(provider);
  }

  public static PayPalCheckoutPresenter.PayPalCheckoutViewHolder newHolder(
      PayPalCheckoutPresenter presenter) {
    return new PayPalCheckoutPresenter.PayPalCheckoutViewHolder(presenter);
  }
}
