package app.di7;

import androidx.fragment.app.x_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates to AppModule.provideFragmentManager, so every get call yields a new x_2 instance.
 */
public final class FragmentManagerFactory implements Factory<x_2> {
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
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager());
  }
}
