/*
 * Exposes the FragmentActivity held by an ActivityModule2 instance as an injectable value. Each
 * get() asks the module again rather than caching the result.
 */
package app.di;

import androidx.fragment.app.FragmentActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes the FragmentActivity value from the module's provideFragmentActivity.
 */
public final class FragmentManagerFactory implements Factory<FragmentActivity> {
  private final ActivityModule2 module;

  private FragmentManagerFactory(ActivityModule2 module) {
    this.module = module;
  }

  public static FragmentManagerFactory create(ActivityModule2 module) {
    return new FragmentManagerFactory(module);
  }

  public static FragmentActivity provideFragmentManager(ActivityModule2 module) {
    // Despite the method name, the result is a FragmentActivity. A null from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFragmentActivity());
  }

  @Override
  public FragmentActivity get() {
    return provideFragmentManager(module);
  }
}
