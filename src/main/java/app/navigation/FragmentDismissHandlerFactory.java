package app.navigation;

import androidx.appcompat.app.AppCompatActivity;
import navsupport.FragmentHelper;

/**
 * Builds a new FragmentDismissHandler per get(), resolving the activity and fragment helper from
 * their providers at call time.
 */
public final class FragmentDismissHandlerFactory implements yq0.e_2<FragmentDismissHandler> {
  private final yq0.j_2<AppCompatActivity> activityProvider;

  private final yq0.j_2<FragmentHelper> fragmentHelperProvider;

  private FragmentDismissHandlerFactory(yq0.j_2<AppCompatActivity> activityProvider,
      yq0.j_2<FragmentHelper> fragmentHelperProvider) {
    this.activityProvider = activityProvider;
    this.fragmentHelperProvider = fragmentHelperProvider;
  }

  @Override
  public FragmentDismissHandler get() {
    return newInstance(activityProvider.get(), fragmentHelperProvider.get());
  }

  public static FragmentDismissHandlerFactory create(
      yq0.j_2<AppCompatActivity> activityProvider,
      yq0.j_2<FragmentHelper> fragmentHelperProvider) {
    return new FragmentDismissHandlerFactory(activityProvider, fragmentHelperProvider);
  }

  /**
   * Static construction path for callers that already hold both dependencies.
   */
  public static FragmentDismissHandler newInstance(AppCompatActivity activity,
      FragmentHelper fragmentHelper) {
    return new FragmentDismissHandler(activity, fragmentHelper);
  }
}
