package app.di7;

import androidx.fragment.app.x_2;

import yq0.e_2;
import yq0.i_2;

/**
 * Delegates to AppModule.provideFragmentManager, so every get call yields a new x_2 instance.
 */
public final class FragmentManagerFactory implements e_2<x_2> {
  private final AppModule module;

  private FragmentManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public x_2 get() {
    return provideFragmentManager(module);
  }

  public static FragmentManagerFactory create(AppModule module) {
    return new FragmentManagerFactory(module);
  }

  public static x_2 provideFragmentManager(AppModule instance) {
    return i_2.d(instance.provideFragmentManager());
  }
}
