package app.navigation;

import androidx.appcompat.app.AppCompatActivity;
import navsupport.FragmentHelper;
import navsupport.NavigationArgsFactory;

/**
 * Builds a new GdprFragmentHandler per get(), resolving the activity, args factory and fragment
 * helper from their providers at call time.
 */
public final class GdprFragmentHandlerFactory implements yq0.e_2<GdprFragmentHandler> {
  private final yq0.j_2<AppCompatActivity> activityProvider;

  private final yq0.j_2<NavigationArgsFactory> argsFactoryProvider;

  private final yq0.j_2<FragmentHelper> fragmentHelperProvider;

  private GdprFragmentHandlerFactory(yq0.j_2<AppCompatActivity> activityProvider,
      yq0.j_2<NavigationArgsFactory> argsFactoryProvider,
      yq0.j_2<FragmentHelper> fragmentHelperProvider) {
    this.activityProvider = activityProvider;
    this.argsFactoryProvider = argsFactoryProvider;
    this.fragmentHelperProvider = fragmentHelperProvider;
  }

  @Override
  public GdprFragmentHandler get() {
    return newInstance(activityProvider.get(), argsFactoryProvider.get(), fragmentHelperProvider.get());
  }

  public static GdprFragmentHandlerFactory create(
      yq0.j_2<AppCompatActivity> activityProvider,
      yq0.j_2<NavigationArgsFactory> argsFactoryProvider,
      yq0.j_2<FragmentHelper> fragmentHelperProvider) {
    return new GdprFragmentHandlerFactory(activityProvider, argsFactoryProvider, fragmentHelperProvider);
  }

  /**
   * Static construction path for callers that already hold the dependencies.
   */
  public static GdprFragmentHandler newInstance(AppCompatActivity activity,
      NavigationArgsFactory argsFactory, FragmentHelper fragmentHelper) {
    return new GdprFragmentHandler(activity, argsFactory, fragmentHelper);
  }
}
