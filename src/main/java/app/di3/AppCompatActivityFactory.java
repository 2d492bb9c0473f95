/*
 * Supplies the ActivityModule's activity as an AppCompatActivity through Dagger's Factory, for
 * consumers that need that subtype rather than a plain Activity; get() delegates to the static
 * provideAppCompatActivity.
 */
package app.di3;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppCompatActivityFactory implements Factory<AppCompatActivity> {
  private final ActivityModule module;

  private AppCompatActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    return provideAppCompatActivity(module);
  }

  public static AppCompatActivityFactory create(ActivityModule module) {
    return new AppCompatActivityFactory(module);
  }

  public static AppCompatActivity provideAppCompatActivity(ActivityModule instance) {
    // Throws NullPointerException if the module holds null.
    return Preconditions.checkNotNullFromProvides(instance.getAppCompatActivity());
  }
}
