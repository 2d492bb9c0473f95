package app.di10;

import androidx.lifecycle.LifecycleObserver;
import app.homepage.experiments.LaunchDarklyHomepageObserver;
import yq0.e_2;
import yq0.i_2;

public final class LifecycleOwnerFactory implements e_2<LifecycleObserver> {
  /**
   * Adapts the observer with the static ScreenKey.adaptLifecycle. The result passes through i_2.d
   * before it is returned.
   */
  public static LifecycleObserver provide(LaunchDarklyHomepageObserver launchDarklyHomepageObserver) {
    return i_2.d(ScreenKey.adaptLifecycle(launchDarklyHomepageObserver));
  }
}
