package app.navigation;

import androidx.appcompat.app.AppCompatActivity;
import app.nav.NavigationHelper2;
import navsupport.FragmentHelper;
import navsupport.NavigationArgsFactory;

/**
 * Dagger factory for WebViewHandler. It holds providers for the activity, the navigation argument
 * factory, the fragment helper and the navigator. Each get() reads all four and returns a new
 * handler through newInstance. create is the public way to build the factory because its
 * constructor is private, and newInstance serves callers that already hold the dependencies.
 */
public final class WebViewHandlerFactory implements dagger.internal.Factory<WebViewHandler> {
  private final dagger.internal.Provider<AppCompatActivity> activityProvider;

  private final dagger.internal.Provider<NavigationArgsFactory> argsFactoryProvider;

  private final dagger.internal.Provider<FragmentHelper> fragmentHelperProvider;

  private final dagger.internal.Provider<NavigationHelper2> navigatorProvider;

  private WebViewHandlerFactory(dagger.internal.Provider<AppCompatActivity> activityProvider,
      dagger.internal.Provider<NavigationArgsFactory> argsFactoryProvider,
      dagger.internal.Provider<FragmentHelper> fragmentHelperProvider,
      dagger.internal.Provider<NavigationHelper2> navigatorProvider) {
    this.activityProvider = activityProvider;
    this.argsFactoryProvider = argsFactoryProvider;
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * The activity provider is read on each call, and that activity decides later whether the
   * handler takes the checkout branch.
   */
  @Override
  public WebViewHandler get() {
    return newInstance(activityProvider.get(), argsFactoryProvider.get(), fragmentHelperProvider.get(), navigatorProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public static WebViewHandlerFactory create(dagger.internal.Provider<AppCompatActivity> activityProvider,
      dagger.internal.Provider<NavigationArgsFactory> argsFactoryProvider,
      dagger.internal.Provider<FragmentHelper> fragmentHelperProvider,
      dagger.internal.Provider<NavigationHelper2> navigatorProvider) {
    return new WebViewHandlerFactory(activityProvider, argsFactoryProvider, fragmentHelperProvider, navigatorProvider);
  }

  /**
   * Passes the four arguments to the constructor in the same order.
   */
  public static WebViewHandler newInstance(AppCompatActivity activity,
      NavigationArgsFactory argsFactory, FragmentHelper fragmentHelper,
      NavigationHelper2 navigator) {
    return new WebViewHandler(activity, argsFactory, fragmentHelper, navigator);
  }
}
