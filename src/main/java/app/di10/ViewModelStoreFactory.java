package app.di10;

import androidx.lifecycle.LifecycleObserver;
import app.homepage.experiments.OnAirNavigationTestObserver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelStoreFactory implements Factory<LifecycleObserver> {
  /**
   * Adapts the observer with the static ScreenKey.adaptLifecycleOwner. The result passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static LifecycleObserver provide(OnAirNavigationTestObserver onAirNavigationTestObserver) {
    return Preconditions.checkNotNullFromProvides(ScreenKey.adaptLifecycleOwner(onAirNavigationTestObserver));
  }
}
