package app.di7;

import androidx.fragment.app.FragmentFactory;

import yq0.e_2;
import yq0.i_2;

/**
 * Delegates to AppModule.provideFragmentManager, so every get call yields a new FragmentFactory instance.
 */
public final class FragmentManagerFactory implements e_2<FragmentFactory> {
  private final AppModule module;

  private FragmentManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FragmentFactory get() {
    return provideFragmentManager(module);
  }

  public static FragmentManagerFactory create(AppModule module) {
    return new FragmentManagerFactory(module);
  }

  public static FragmentFactory provideFragmentManager(AppModule instance) {
    return i_2.d(instance.provideFragmentManager());
  }
}
