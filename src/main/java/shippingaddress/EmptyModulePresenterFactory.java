/*
 * Dagger factory wrapping the EmptyModulePresenter its provider returns in a new
 * EmptyModulePresenter.Creator on each get(). With EmptyModuleFactory as that provider, every
 * Creator receives its own presenter.
 */
package shippingaddress;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmptyModulePresenterFactory implements Factory<EmptyModulePresenter.Creator> {
  private final Provider<EmptyModulePresenter> provider;

  private EmptyModulePresenterFactory(Provider<EmptyModulePresenter> provider) {
    this.provider = provider;
  }

  @Override
  public EmptyModulePresenter.Creator get() {
    return newInstance(provider.get());
  }

  public static EmptyModulePresenterFactory create(Provider<EmptyModulePresenter> provider) {
    return new EmptyModulePresenterFactory(provider);
  }

  public static EmptyModulePresenter.Creator newInstance(EmptyModulePresenter presenter) {
    return new EmptyModulePresenter.Creator(presenter);
  }
}
