/*
 * Dagger factory wrapping the ShippingAddressPresenter its provider returns in a new
 * ShippingAddressPresenter.Creator on each get(). With ShippingAddressDependencyFactory as that
 * provider, each Creator gets its own presenter instance.
 */
package shippingaddress;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShippingAddressPresenterFactory implements Factory<ShippingAddressPresenter.Creator> {
  private final Provider<ShippingAddressPresenter> provider;

  private ShippingAddressPresenterFactory(Provider<ShippingAddressPresenter> provider) {
    this.provider = provider;
  }

  @Override
  public ShippingAddressPresenter.Creator get() {
    return newInstance(provider.get());
  }

  public static ShippingAddressPresenterFactory create(
      Provider<ShippingAddressPresenter> provider) {
    return new ShippingAddressPresenterFactory(provider);
  }

  public static ShippingAddressPresenter.Creator newInstance(ShippingAddressPresenter presenter) {
    return new ShippingAddressPresenter.Creator(presenter);
  }
}
