/*
 * Supplies the module's AppCompatActivity typed as FragmentActivity, through
 * ActivityModule.provideFragmentManager.
 */
package activitycomponent;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentManagerProvider implements Factory<FragmentActivity> {
  private final ActivityModule module;

  private FragmentManagerProvider(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    // The value is the same activity object that ActivityProvider and AppCompatActivityProvider
    // return, only under another type.
    return provideFragmentManager(module);
  }

  public static FragmentManagerProvider create(ActivityModule module) {
    return new FragmentManagerProvider(module);
  }

  /**
   * Returns the module's activity, cast as FragmentActivity, after it passes through Preconditions.checkNotNullFromProvides.
   */
  public static FragmentActivity provideFragmentManager(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager());
  }
}
