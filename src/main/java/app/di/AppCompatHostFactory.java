/*
 * Hands out the AppCompatActivity held by an ActivityModule2 instance. Each get() asks the module
 * through provideAppCompatActivity and rejects a null result.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppCompatHostFactory implements Factory<AppCompatActivity> {
  /**
   * The module instance is supplied at creation and called directly, not through a Provider.
   */
  private final ActivityModule2 module;

  private AppCompatHostFactory(ActivityModule2 module) {
    this.module = module;
  }

  public static AppCompatHostFactory create(ActivityModule2 module) {
    return new AppCompatHostFactory(module);
  }

  public static AppCompatActivity provideAppCompatHost(ActivityModule2 module) {
    return Preconditions.checkNotNullFromProvides(module.provideAppCompatActivity());
  }

  @Override
  public AppCompatActivity get() {
    return provideAppCompatHost(module);
  }
}
