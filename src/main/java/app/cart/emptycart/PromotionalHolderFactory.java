/*
 * Builds PromotionalHolder instances for dependency injection. get takes a presenter from
 * presenterProvider on each call and wraps it via newInstance. create builds the factory itself,
 * and newInstance builds a holder from a presenter already in hand.
 */
package app.cart.emptycart;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromotionalHolderFactory implements Factory<PromotionalModulePresenter.PromotionalHolder> {
  private final Provider<PromotionalModulePresenter> presenterProvider;

  private PromotionalHolderFactory(Provider<PromotionalModulePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PromotionalModulePresenter.PromotionalHolder get() {
    return newInstance(presenterProvider.get());
  }

  public static PromotionalHolderFactory create(
      Provider<PromotionalModulePresenter> presenterProvider) {
    return new PromotionalHolderFactory(presenterProvider);
  }

  public static PromotionalModulePresenter.PromotionalHolder newInstance(
      PromotionalModulePresenter presenter) {
    return new PromotionalModulePresenter.PromotionalHolder(presenter);
  }
}
