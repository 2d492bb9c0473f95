package activitycomponent;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the {@link AppCompatActivity} of a single activity module.
 *
 */
public  final class AppCompatActivityProvider implements Factory<AppCompatActivity> {
  /**
   * Bound to one module, so each get returns the same AppCompatActivity instance.
   */
  private final ActivityModule module;

  private AppCompatActivityProvider(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    return provideAppCompatActivity(module);
  }

  public static AppCompatActivityProvider create(ActivityModule module) {
    return new AppCompatActivityProvider(module);
  }

  /**
   * Static form so the value can be built without a provider instance; the result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static AppCompatActivity provideAppCompatActivity(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppCompatActivity());
  }
}
