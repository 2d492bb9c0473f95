/*
 * Dagger factory that wraps the EmptyCartABVariantPresenter from its provider in an
 * EmptyCartABVariantPresenterFactory. Each get() reads the provider again, so each factory wraps
 * whatever the provider returns at that moment.
 */
package app.cart.emptycart;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SectionFactoryProvider implements Factory<EmptyCartABVariantPresenter.EmptyCartABVariantPresenterFactory> {
  private final Provider<EmptyCartABVariantPresenter> presenterProvider;

  private SectionFactoryProvider(Provider<EmptyCartABVariantPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EmptyCartABVariantPresenter.EmptyCartABVariantPresenterFactory get() {
    return createFactory(presenterProvider.get());
  }

  public static SectionFactoryProvider create(Provider<EmptyCartABVariantPresenter> presenterProvider
      ) {
    return new SectionFactoryProvider(presenterProvider);
  }

  /**
   * Usable without a provider when a presenter is already at hand; it only calls the factory's
   * constructor.
   */
  public static EmptyCartABVariantPresenter.EmptyCartABVariantPresenterFactory createFactory(
      EmptyCartABVariantPresenter presenter) {
    return new EmptyCartABVariantPresenter.EmptyCartABVariantPresenterFactory(presenter);
  }
}
