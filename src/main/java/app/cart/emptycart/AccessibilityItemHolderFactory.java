/*
 * Builds AccessibilityItemHolder instances for dependency injection. get asks presenterProvider
 * for a presenter on every call and wraps it through newInstance. create builds the factory, and
 * newInstance builds a holder directly. Whether holders share one presenter depends on how
 * presenterProvider is bound.
 */
package app.cart.emptycart;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccessibilityItemHolderFactory implements Factory<AccessibilityItemModulePresenter.AccessibilityItemHolder> {
  private final Provider<AccessibilityItemModulePresenter> presenterProvider;

  private AccessibilityItemHolderFactory(Provider<AccessibilityItemModulePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AccessibilityItemModulePresenter.AccessibilityItemHolder get() {
    return newInstance(presenterProvider.get());
  }

  public static AccessibilityItemHolderFactory create(
      Provider<AccessibilityItemModulePresenter> presenterProvider) {
    return new AccessibilityItemHolderFactory(presenterProvider);
  }

  public static AccessibilityItemModulePresenter.AccessibilityItemHolder newInstance(
      AccessibilityItemModulePresenter presenter) {
    return new AccessibilityItemModulePresenter.AccessibilityItemHolder(presenter);
  }
}
