package activitycomponent;

import app.navigation.links.ContentNavigator;
import app.navigation.links.DelayedNavigator;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Exposes a DelayedNavigator through the ContentNavigator interface.
 */
public final class PresenterInterfaceProvider implements e_2<ContentNavigator> {
  private final ActivityModule module;

  private final j_2<DelayedNavigator> presenterProvider;

  private PresenterInterfaceProvider(ActivityModule module,
      j_2<DelayedNavigator> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ContentNavigator get() {
    return providePresenterInterface(module, presenterProvider.get());
  }

  public static PresenterInterfaceProvider create(ActivityModule module,
      j_2<DelayedNavigator> presenterProvider) {
    return new PresenterInterfaceProvider(module, presenterProvider);
  }

  /**
   * Returns the same presenter it receives, only typed as the interface.
   */
  public static ContentNavigator providePresenterInterface(ActivityModule instance,
      DelayedNavigator presenter) {
    return i_2.d(instance.providePresenterInterface(presenter));
  }
}
