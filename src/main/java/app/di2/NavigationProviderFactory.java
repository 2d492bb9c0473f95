/*
 * Supplies, typed as Object, the result of PlpModule.bindPlpMediator for a PlpMediatorDelegate.
 * get() reads a delegate from its provider and calls the held module. The delegate type is the one
 * PlpNavigationFactory produces.
 */
package app.di2;

import app.plp5.PlpMediatorDelegate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NavigationProviderFactory implements Factory<Object> {
  private final PlpModule component;

  private final Provider<PlpMediatorDelegate> provider;

  private NavigationProviderFactory(PlpModule component,
      Provider<PlpMediatorDelegate> provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideNavigation(component, provider.get());
  }

  public static Object provideNavigation(PlpModule instance, PlpMediatorDelegate provider) {
    return Preconditions.checkNotNullFromProvides(instance.bindPlpMediator(provider));
  }

  public static NavigationProviderFactory create(PlpModule component,
      Provider<PlpMediatorDelegate> provider) {
    return new NavigationProviderFactory(component, provider);
  }
}
