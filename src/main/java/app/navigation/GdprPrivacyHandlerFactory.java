package app.navigation;

import androidx.appcompat.app.AppCompatActivity;
import app.nav.NavigationHelper2;
import navsupport.FragmentHelper;
import navsupport.NavigationArgsFactory;

/**
 * Builds a new GdprPrivacyHandler per get(), resolving each of its four dependencies from the
 * providers at call time.
 */
public final class GdprPrivacyHandlerFactory implements yq0.e_2<GdprPrivacyHandler> {
  private final yq0.j_2<AppCompatActivity> activityProvider;

  private final yq0.j_2<NavigationArgsFactory> argsFactoryProvider;

  private final yq0.j_2<FragmentHelper> fragmentHelperProvider;

  private final yq0.j_2<NavigationHelper2> navigatorProvider;

  private GdprPrivacyHandlerFactory(yq0.j_2<AppCompatActivity> activityProvider,
      yq0.j_2<NavigationArgsFactory> argsFactoryProvider,
      yq0.j_2<FragmentHelper> fragmentHelperProvider,
      yq0.j_2<NavigationHelper2> navigatorProvider) {
    this.activityProvider = activityProvider;
    this.argsFactoryProvider = argsFactoryProvider;
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public GdprPrivacyHandler get() {
    // Provider order matches the GdprPrivacyHandler constructor; swapping the two helper providers
    // would fail to compile only if their types differ.
    return newInstance(activityProvider.get(), argsFactoryProvider.get(), fragmentHelperProvider.get(), navigatorProvider.get());
  }

  public static GdprPrivacyHandlerFactory create(yq0.j_2<AppCompatActivity> activityProvider,
      yq0.j_2<NavigationArgsFactory> argsFactoryProvider,
      yq0.j_2<FragmentHelper> fragmentHelperProvider,
      yq0.j_2<NavigationHelper2> navigatorProvider) {
    return new GdprPrivacyHandlerFactory(activityProvider, argsFactoryProvider, fragmentHelperProvider, navigatorProvider);
  }

  /**
   * Static construction path for callers that already hold the dependencies.
   */
  public static GdprPrivacyHandler newInstance(AppCompatActivity activity,
      NavigationArgsFactory argsFactory, FragmentHelper fragmentHelper,
      NavigationHelper2 navigator) {
    return new GdprPrivacyHandler(activity, argsFactory, fragmentHelper, navigator);
  }
}
