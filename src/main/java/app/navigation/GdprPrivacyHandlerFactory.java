package app.navigation;

import androidx.appcompat.app.AppCompatActivity;
import app.nav.NavigationHelper2;
import navsupport.FragmentHelper;
import navsupport.NavigationArgsFactory;

/**
 * Dagger factory for GdprPrivacyHandler. It holds providers for the activity, the navigation
 * argument factory, the fragment helper and the navigator. Each get() reads all four and builds a
 * new handler through newInstance. create is the public entry because the constructor is private,
 * and newInstance builds a handler straight from dependencies the caller already has.
 */
public final class GdprPrivacyHandlerFactory implements dagger.internal.Factory<GdprPrivacyHandler> {
  private final dagger.internal.Provider<AppCompatActivity> activityProvider;

  private final dagger.internal.Provider<NavigationArgsFactory> argsFactoryProvider;

  private final dagger.internal.Provider<FragmentHelper> fragmentHelperProvider;

  private final dagger.internal.Provider<NavigationHelper2> navigatorProvider;

  private GdprPrivacyHandlerFactory(dagger.internal.Provider<AppCompatActivity> activityProvider,
      dagger.internal.Provider<NavigationArgsFactory> argsFactoryProvider,
      dagger.internal.Provider<FragmentHelper> fragmentHelperProvider,
      dagger.internal.Provider<NavigationHelper2> navigatorProvider) {
    this.activityProvider = activityProvider;
    this.argsFactoryProvider = argsFactoryProvider;
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * The four providers are read on every call, so each handler gets whatever objects they supply
   * at that time.
   */
  @Override
  public GdprPrivacyHandler get() {
    return newInstance(activityProvider.get(), argsFactoryProvider.get(), fragmentHelperProvider.get(), navigatorProvider.get());
  }

  /**
   * Stores the providers only; no dependency is resolved until get() runs.
   */
  public static GdprPrivacyHandlerFactory create(dagger.internal.Provider<AppCompatActivity> activityProvider,
      dagger.internal.Provider<NavigationArgsFactory> argsFactoryProvider,
      dagger.internal.Provider<FragmentHelper> fragmentHelperProvider,
      dagger.internal.Provider<NavigationHelper2> navigatorProvider) {
    return new GdprPrivacyHandlerFactory(activityProvider, argsFactoryProvider, fragmentHelperProvider, navigatorProvider);
  }

  /**
   * Arguments go to the constructor unchanged and in the same order.
   */
  public static GdprPrivacyHandler newInstance(AppCompatActivity activity,
      NavigationArgsFactory argsFactory, FragmentHelper fragmentHelper,
      NavigationHelper2 navigator) {
    return new GdprPrivacyHandler(activity, argsFactory, fragmentHelper, navigator);
  }
}
