/*
 * Turns an injected observer into an androidx LifecycleObserver for Dagger by passing it through
 * ScreenKey.adaptLifecycle. Unlike the module-backed factories here, it keeps no module instance,
 * only a provider for the observer, because the adapter is a static call.
 */
package app.di10;

import androidx.lifecycle.LifecycleObserver;
import app.homepage.experiments.LaunchDarklyHomepageObserver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifecycleOwnerFactory implements Factory<LifecycleObserver> {
  /**
   * The field's type is fully qualified as dagger.internal.Provider. The observer is fetched from
   * it on each get, not when create is called.
   */
  private final dagger.internal.Provider<LaunchDarklyHomepageObserver> launchDarklyHomepageObserverProvider;

  private LifecycleOwnerFactory(dagger.internal.Provider<LaunchDarklyHomepageObserver> launchDarklyHomepageObserverProvider) {
    this.launchDarklyHomepageObserverProvider = launchDarklyHomepageObserverProvider;
  }

  @Override
  public LifecycleObserver get() {
    return provide(launchDarklyHomepageObserverProvider.get());
  }

  public static LifecycleOwnerFactory create(dagger.internal.Provider<LaunchDarklyHomepageObserver> launchDarklyHomepageObserverProvider) {
    return new LifecycleOwnerFactory(launchDarklyHomepageObserverProvider);
  }

  /**
   * Adapts the observer with the static ScreenKey.adaptLifecycle. The result passes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static LifecycleObserver provide(LaunchDarklyHomepageObserver launchDarklyHomepageObserver) {
    return Preconditions.checkNotNullFromProvides(ScreenKey.adaptLifecycle(launchDarklyHomepageObserver));
  }
}
