/*
 * Creates an AddressHolder around an AddressPresenter, taken either from a provider or passed
 * directly to newInstance.
 */
package app.orderreview.presenters;

import app.orderreview.presenters.AddressPresenter.AddressHolder;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressHolderFactory implements Factory<AddressHolder> {
  private final Provider<AddressPresenter> presenterProvider;

  private AddressHolderFactory(Provider<AddressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddressHolder get() {
    // Builds a new holder on each call, with whatever presenter the provider returns.
    return newInstance(presenterProvider.get());
  }

  public static AddressHolderFactory create(Provider<AddressPresenter> presenterProvider) {
    return new AddressHolderFactory(presenterProvider);
  }

  public static AddressHolder newInstance(AddressPresenter converter) {
    return new AddressHolder(converter);
  }
}
