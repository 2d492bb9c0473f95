/*
 * Supplies FragmentNavigationTracker instances for dependency injection. get takes an activity
 * from the held provider, and provide builds a new tracker on it. Each tracker registers itself as
 * a back stack listener, so every get adds another listener to that activity.
 */
package app.session3;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavigationTrackerFactory implements Factory<FragmentNavigationTracker> {
  private final Provider<AppCompatActivity> activityProvider;

  private NavigationTrackerFactory(final Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentNavigationTracker get() {
    return provide(activityProvider.get());
  }

  public static NavigationTrackerFactory create(
      final Provider<AppCompatActivity> activityProvider) {
    return new NavigationTrackerFactory(activityProvider);
  }

  public static FragmentNavigationTracker provide(final AppCompatActivity activity) {
    return new FragmentNavigationTracker(activity);
  }
}
