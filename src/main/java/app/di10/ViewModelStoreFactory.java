/*
 * Turns an injected observer into an androidx LifecycleObserver for Dagger by passing it through
 * the static ScreenKey.adaptLifecycleOwner. No module instance is kept, only a provider for the
 * observer. LifecycleOwnerFactory has the same shape but uses ScreenKey.adaptLifecycle, so the two
 * observer bindings differ in adapter method.
 */
package app.di10;

import androidx.lifecycle.LifecycleObserver;
import app.homepage.experiments.OnAirNavigationTestObserver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelStoreFactory implements Factory<LifecycleObserver> {
  private final dagger.internal.Provider<OnAirNavigationTestObserver> onAirNavigationTestObserverProvider;

  private ViewModelStoreFactory(dagger.internal.Provider<OnAirNavigationTestObserver> onAirNavigationTestObserverProvider) {
    this.onAirNavigationTestObserverProvider = onAirNavigationTestObserverProvider;
  }

  /**
   * The observer is fetched from the provider on each call rather than when create runs.
   */
  @Override
  public LifecycleObserver get() {
    return provide(onAirNavigationTestObserverProvider.get());
  }

  public static ViewModelStoreFactory create(dagger.internal.Provider<OnAirNavigationTestObserver> onAirNavigationTestObserverProvider) {
    return new ViewModelStoreFactory(onAirNavigationTestObserverProvider);
  }

  /**
   * Adapts the observer with the static ScreenKey.adaptLifecycleOwner. The result passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static LifecycleObserver provide(OnAirNavigationTestObserver onAirNavigationTestObserver) {
    return Preconditions.checkNotNullFromProvides(ScreenKey.adaptLifecycleOwner(onAirNavigationTestObserver));
  }
}
