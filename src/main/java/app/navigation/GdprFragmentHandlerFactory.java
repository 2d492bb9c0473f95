package app.navigation;

import androidx.appcompat.app.AppCompatActivity;
import navsupport.FragmentHelper;
import navsupport.NavigationArgsFactory;

/**
 * Dagger factory for GdprFragmentHandler. It keeps providers for the activity, the navigation
 * argument factory and the fragment helper. Each get() reads all three in constructor order and
 * returns a new handler through newInstance. create is the public way to build the factory because
 * its constructor is private, and newInstance builds a handler from dependencies the caller
 * already holds.
 */
public final class GdprFragmentHandlerFactory implements dagger.internal.Factory<GdprFragmentHandler> {
  private final dagger.internal.Provider<AppCompatActivity> activityProvider;

  private final dagger.internal.Provider<NavigationArgsFactory> argsFactoryProvider;

  private final dagger.internal.Provider<FragmentHelper> fragmentHelperProvider;

  private GdprFragmentHandlerFactory(dagger.internal.Provider<AppCompatActivity> activityProvider,
      dagger.internal.Provider<NavigationArgsFactory> argsFactoryProvider,
      dagger.internal.Provider<FragmentHelper> fragmentHelperProvider) {
    this.activityProvider = activityProvider;
    this.argsFactoryProvider = argsFactoryProvider;
    this.fragmentHelperProvider = fragmentHelperProvider;
  }

  /**
   * Every call yields a separate handler; nothing is cached between calls.
   */
  @Override
  public GdprFragmentHandler get() {
    return newInstance(activityProvider.get(), argsFactoryProvider.get(), fragmentHelperProvider.get());
  }

  public static GdprFragmentHandlerFactory create(
      dagger.internal.Provider<AppCompatActivity> activityProvider,
      dagger.internal.Provider<NavigationArgsFactory> argsFactoryProvider,
      dagger.internal.Provider<FragmentHelper> fragmentHelperProvider) {
    return new GdprFragmentHandlerFactory(activityProvider, argsFactoryProvider, fragmentHelperProvider);
  }

  /**
   * Passes the three arguments through unchanged, in constructor order.
   */
  public static GdprFragmentHandler newInstance(AppCompatActivity activity,
      NavigationArgsFactory argsFactory, FragmentHelper fragmentHelper) {
    return new GdprFragmentHandler(activity, argsFactory, fragmentHelper);
  }
}
