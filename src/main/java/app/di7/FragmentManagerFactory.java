/*
 * Dagger factory for AppModule's FragmentFactory binding; it keeps the module because
 * provideFragmentManager is an instance method. The null check cannot fail, since the module
 * returns a newly constructed object, and instances come only from create.
 */
package app.di7;

import androidx.fragment.app.FragmentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates to AppModule.provideFragmentManager, so every get call yields a new FragmentFactory instance.
 */
public final class FragmentManagerFactory implements Factory<FragmentFactory> {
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
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager());
  }
}
