/*
 * Supplies the ActivityModule's activity as a FragmentActivity through Dagger's Factory. get() and
 * provideFragmentActivity both read the same module field and reject null with a
 * NullPointerException.
 */
package app.di3;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentActivityFactory implements Factory<FragmentActivity> {
  private final ActivityModule module;

  private FragmentActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    return provideFragmentActivity(module);
  }

  public static FragmentActivityFactory create(ActivityModule module) {
    return new FragmentActivityFactory(module);
  }

  public static FragmentActivity provideFragmentActivity(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getFragmentActivity());
  }
}
