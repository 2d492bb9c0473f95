package app.di;

import androidx.appcompat.app.d_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the activity host taken from the module this factory was created with.
 */
public final class AppCompatHostFactory implements Factory<d_2> {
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
  public static d_2 provideAppCompatHost(ActivityModule2 module) {
    return Preconditions.checkNotNullFromProvides(module.provideAppCompatActivity());
  }

  @Override
  public d_2 get() {
    return provideAppCompatHost(module);
  }
}
