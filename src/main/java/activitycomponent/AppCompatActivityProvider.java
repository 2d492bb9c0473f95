package activitycomponent;

import androidx.appcompat.app.AppCompatActivity;

import yq0.e_2;
import yq0.i_2;

/**
 * Provides the {@link AppCompatActivity} of a single activity module.
 *
 */
public  final class AppCompatActivityProvider implements e_2<AppCompatActivity> {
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
   * i_2.d.
   */
  public static AppCompatActivity provideAppCompatActivity(ActivityModule instance) {
    return i_2.d(instance.provideAppCompatActivity());
  }
}
