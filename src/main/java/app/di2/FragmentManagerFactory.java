/*
 * Supplies the androidx Fragment stored in the ScreenArguments passed at creation. It is read on
 * each get() through getFragmentManager.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentManagerFactory implements Factory<androidx.fragment.app.Fragment> {
  private final ScreenArguments arguments;

  private FragmentManagerFactory(ScreenArguments arguments) {
    this.arguments = arguments;
  }

  @Override
  public androidx.fragment.app.Fragment get() {
    return provideFragmentManager(arguments);
  }

  public static FragmentManagerFactory create(ScreenArguments arguments) {
    return new FragmentManagerFactory(arguments);
  }

  public static androidx.fragment.app.Fragment provideFragmentManager(ScreenArguments instance) {
    // Throws a NullPointerException when the arguments hold no fragment, so injection stops at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.getFragmentManager());
  }
}
