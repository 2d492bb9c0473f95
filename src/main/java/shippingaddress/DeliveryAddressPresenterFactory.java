/*
 * Dagger factory that wraps the DeliveryAddressPresenter from its provider in a new
 * DeliveryAddressPresenter.Creator on each get(). If that provider is a
 * DeliveryAddressEventBusFactory, every Creator gets its own presenter.
 */
package shippingaddress;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeliveryAddressPresenterFactory implements Factory<DeliveryAddressPresenter.Creator> {
  private final Provider<DeliveryAddressPresenter> provider;

  private DeliveryAddressPresenterFactory(Provider<DeliveryAddressPresenter> provider) {
    this.provider = provider;
  }

  @Override
  public DeliveryAddressPresenter.Creator get() {
    return newInstance(provider.get());
  }

  public static DeliveryAddressPresenterFactory create(
      Provider<DeliveryAddressPresenter> provider) {
    return new DeliveryAddressPresenterFactory(provider);
  }

  public static DeliveryAddressPresenter.Creator newInstance(DeliveryAddressPresenter presenter) {
    return new DeliveryAddressPresenter.Creator(presenter);
  }
}
