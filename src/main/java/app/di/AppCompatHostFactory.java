package app.di;

import androidx.appcompat.app.AppCompatActivity;
import yq0.e_2;
import yq0.i_2;

/**
 * Supplies the activity host taken from the module this factory was created with.
 */
public final class AppCompatHostFactory implements e_2<AppCompatActivity> {
  private final ActivityModule2 module;

  private AppCompatHostFactory(ActivityModule2 module) {
    this.module = module;
  }

  public static AppCompatHostFactory create(ActivityModule2 module) {
    return new AppCompatHostFactory(module);
  }

  /**
   * The module is held directly rather than through a provider, so every call asks the same module
   * instance.
   */
  public static AppCompatActivity provideAppCompatHost(ActivityModule2 module) {
    return i_2.d(module.provideAppCompatActivity());
  }

  @Override
  public AppCompatActivity get() {
    return provideAppCompatHost(module);
  }
}
