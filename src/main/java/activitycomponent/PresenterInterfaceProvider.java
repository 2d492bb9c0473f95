/*
 * Exposes a DelayedNavigator from its provider under the ContentNavigator interface, by way of
 * ActivityModule.providePresenterInterface.
 */
package activitycomponent;

import app.navigation.links.ContentNavigator;
import app.navigation.links.DelayedNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterInterfaceProvider implements Factory<ContentNavigator> {
  private final ActivityModule module;

  private final Provider<DelayedNavigator> presenterProvider;

  private PresenterInterfaceProvider(ActivityModule module,
      Provider<DelayedNavigator> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ContentNavigator get() {
    // The module returns its argument unchanged, so this yields exactly the navigator the provider
    // gives.
    return providePresenterInterface(module, presenterProvider.get());
  }

  public static PresenterInterfaceProvider create(ActivityModule module,
      Provider<DelayedNavigator> presenterProvider) {
    return new PresenterInterfaceProvider(module, presenterProvider);
  }

  /**
   * Static form usable without a provider instance. Preconditions.checkNotNullFromProvides throws
   * NullPointerException on null.
   */
  public static ContentNavigator providePresenterInterface(ActivityModule instance,
      DelayedNavigator presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenterInterface(presenter));
  }
}
