/*
 * Dagger factory for EditAdditionalInfoItem: each get() reads the PersonalizationPresenter
 * provider once and builds a new item around it.
 */
package app.cart.emptycart;

import app.cart3.PersonalizationPresenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditAdditionalInfoItemProvider implements Factory<EditAdditionalInfoItem> {
  private final Provider<PersonalizationPresenter> presenterProvider;

  private EditAdditionalInfoItemProvider(Provider<PersonalizationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EditAdditionalInfoItem get() {
    return createPresenter(presenterProvider.get());
  }

  public static EditAdditionalInfoItemProvider create(
      Provider<PersonalizationPresenter> presenterProvider) {
    return new EditAdditionalInfoItemProvider(presenterProvider);
  }

  /**
   * Returns a new EditAdditionalInfoItem wrapping the given presenter; the presenter is the item's
   * only dependency.
   */
  public static EditAdditionalInfoItem createPresenter(PersonalizationPresenter presenter) {
    return new EditAdditionalInfoItem(presenter);
  }
}
