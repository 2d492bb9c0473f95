/*
 * Builds SavedItemsHolder instances for dependency injection. get asks presenterProvider for a
 * presenter on every call and wraps it via newInstance. create builds the factory, and newInstance
 * builds a holder from a given presenter.
 */
package app.cart.emptycart;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavedItemsHolderFactory implements Factory<SavedItemsModulePresenter.SavedItemsHolder> {
  private final Provider<SavedItemsModulePresenter> presenterProvider;

  private SavedItemsHolderFactory(Provider<SavedItemsModulePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SavedItemsModulePresenter.SavedItemsHolder get() {
    return newInstance(presenterProvider.get());
  }

  public static SavedItemsHolderFactory create(
      Provider<SavedItemsModulePresenter> presenterProvider) {
    return new SavedItemsHolderFactory(presenterProvider);
  }

  public static SavedItemsModulePresenter.SavedItemsHolder newInstance(
      SavedItemsModulePresenter presenter) {
    return new SavedItemsModulePresenter.SavedItemsHolder(presenter);
  }
}
