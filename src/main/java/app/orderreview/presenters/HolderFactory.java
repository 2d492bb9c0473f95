/*
 * Dagger factory that produces PaymentMethodPresenter.Factory objects: create stores the presenter
 * provider, and each get call takes a presenter from it and passes it to newInstance, which wraps
 * it in a new nested Factory.
 */
package app.orderreview.presenters;

import dagger.internal.Provider;

public final class HolderFactory implements dagger.internal.Factory<PaymentMethodPresenter.Factory> {
  private final Provider<PaymentMethodPresenter> provider;

  private HolderFactory(Provider<PaymentMethodPresenter> provider) {
    this.provider = provider;
  }

  @Override
  public PaymentMethodPresenter.Factory get() {
    return newInstance(provider.get());
  }

  public static HolderFactory create(Provider<PaymentMethodPresenter> provider) {
    return new HolderFactory(provider);
  }

  public static PaymentMethodPresenter.Factory newInstance(PaymentMethodPresenter presenter) {
    return new PaymentMethodPresenter.Factory(presenter);
  }
}
