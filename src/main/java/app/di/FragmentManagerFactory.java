package app.di;

import androidx.fragment.app.t_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes the t_2 value from the module's provideFragmentActivity.
 */
public final class FragmentManagerFactory implements Factory<t_2> {
  private final ActivityModule2 module;

  private FragmentManagerFactory(ActivityModule2 module) {
    this.module = module;
  }

  public static FragmentManagerFactory create(ActivityModule2 module) {
    return new FragmentManagerFactory(module);
  }

  /**
   * The module is fixed at creation, so every call reads the same module.
   */
  public static t_2 provideFragmentManager(ActivityModule2 module) {
    return Preconditions.checkNotNullFromProvides(module.provideFragmentActivity());
  }

  @Override
  public t_2 get() {
    return provideFragmentManager(module);
  }
}
