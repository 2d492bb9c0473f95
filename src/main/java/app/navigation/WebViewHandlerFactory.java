package app.navigation;

import androidx.appcompat.app.AppCompatActivity;
import app.nav.NavigationHelper2;
import navsupport.FragmentHelper;
import navsupport.NavigationArgsFactory;

/**
 * Builds a new WebViewHandler per get(), resolving each of its four dependencies from the
 * providers at call time.
 */
public final class WebViewHandlerFactory implements yq0.e_2<WebViewHandler> {
  private final yq0.j_2<AppCompatActivity> activityProvider;

  private final yq0.j_2<NavigationArgsFactory> argsFactoryProvider;

  private final yq0.j_2<FragmentHelper> fragmentHelperProvider;

  private final yq0.j_2<NavigationHelper2> navigatorProvider;

  private WebViewHandlerFactory(yq0.j_2<AppCompatActivity> activityProvider,
      yq0.j_2<NavigationArgsFactory> argsFactoryProvider,
      yq0.j_2<FragmentHelper> fragmentHelperProvider,
      yq0.j_2<NavigationHelper2> navigatorProvider) {
    this.activityProvider = activityProvider;
    this.argsFactoryProvider = argsFactoryProvider;
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public WebViewHandler get() {
    // Provider order must match the WebViewHandler constructor.
    return newInstance(activityProvider.get(), argsFactoryProvider.get(), fragmentHelperProvider.get(), navigatorProvider.get());
  }

  public static WebViewHandlerFactory create(yq0.j_2<AppCompatActivity> activityProvider,
      yq0.j_2<NavigationArgsFactory> argsFactoryProvider,
      yq0.j_2<FragmentHelper> fragmentHelperProvider,
      yq0.j_2<NavigationHelper2> navigatorProvider) {
    return new WebViewHandlerFactory(activityProvider, argsFactoryProvider, fragmentHelperProvider, navigatorProvider);
  }

  /**
   * Static construction path for callers holding resolved dependencies.
   */
  public static WebViewHandler newInstance(AppCompatActivity activity,
      NavigationArgsFactory argsFactory, FragmentHelper fragmentHelper,
      NavigationHelper2 navigator) {
    return new WebViewHandler(activity, argsFactory, fragmentHelper, navigator);
  }
}
