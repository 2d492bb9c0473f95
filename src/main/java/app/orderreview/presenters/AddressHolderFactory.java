package app.orderreview.presenters;

import app.orderreview.presenters.AddressPresenter.AddressHolder;
import yq0.e_2;
import yq0.j_2;

/**
 * Creates a new AddressHolder on each get call, using the presenter supplied by the provider.
 */
public final class AddressHolderFactory implements e_2<AddressHolder> {
  private final j_2<AddressPresenter> presenterProvider;

  private AddressHolderFactory(j_2<AddressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddressHolder get() {
    return newInstance(presenterProvider.get());
  }

  public static AddressHolderFactory create(j_2<AddressPresenter> presenterProvider) {
    return new AddressHolderFactory(presenterProvider);
  }

  public static AddressHolder newInstance(AddressPresenter converter) {
    return new AddressHolder(converter);
  }
}
