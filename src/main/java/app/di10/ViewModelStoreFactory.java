package app.di10;

import androidx.lifecycle.LifecycleObserver;
import app.homepage.experiments.OnAirNavigationTestObserver;
import yq0.e_2;
import yq0.i_2;

public final class ViewModelStoreFactory implements e_2<LifecycleObserver> {
  /**
   * Adapts the observer with the static ScreenKey.adaptLifecycleOwner. The result passes through
   * i_2.d before it is returned.
   */
  public static LifecycleObserver provide(OnAirNavigationTestObserver onAirNavigationTestObserver) {
    return i_2.d(ScreenKey.adaptLifecycleOwner(onAirNavigationTestObserver));
  }
}
