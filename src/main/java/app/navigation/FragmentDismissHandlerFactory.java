/*
 * Dagger factory for FragmentDismissHandler. It keeps providers for the activity and the fragment
 * helper, and each get() reads both and returns a new handler through newInstance. The private
 * constructor means create is the way to obtain the factory, while newInstance builds a handler
 * from dependencies already in hand.
 */
package app.navigation;

import androidx.appcompat.app.AppCompatActivity;
import navsupport.FragmentHelper;

public final class FragmentDismissHandlerFactory implements dagger.internal.Factory<FragmentDismissHandler> {
  private final dagger.internal.Provider<AppCompatActivity> activityProvider;

  private final dagger.internal.Provider<FragmentHelper> fragmentHelperProvider;

  private FragmentDismissHandlerFactory(dagger.internal.Provider<AppCompatActivity> activityProvider,
      dagger.internal.Provider<FragmentHelper> fragmentHelperProvider) {
    this.activityProvider = activityProvider;
    this.fragmentHelperProvider = fragmentHelperProvider;
  }

  /**
   * A fresh handler per call; no instance is cached here.
   */
  @Override
  public FragmentDismissHandler get() {
    return newInstance(activityProvider.get(), fragmentHelperProvider.get());
  }

  public static FragmentDismissHandlerFactory create(
      dagger.internal.Provider<AppCompatActivity> activityProvider,
      dagger.internal.Provider<FragmentHelper> fragmentHelperProvider) {
    return new FragmentDismissHandlerFactory(activityProvider, fragmentHelperProvider);
  }

  public static FragmentDismissHandler newInstance(AppCompatActivity activity,
      FragmentHelper fragmentHelper) {
    return new FragmentDismissHandler(activity, fragmentHelper);
  }
}
