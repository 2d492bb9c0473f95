package activitycomponent;

import androidx.fragment.app.FragmentActivity;

import yq0.e_2;
import yq0.i_2;

/**
 * Provides the activity as a FragmentActivity, despite the name.
 */
public final class FragmentManagerProvider implements e_2<FragmentActivity> {
  private final ActivityModule module;

  private FragmentManagerProvider(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    return provideFragmentManager(module);
  }

  public static FragmentManagerProvider create(ActivityModule module) {
    return new FragmentManagerProvider(module);
  }

  /**
   * Returns the module's activity, cast as FragmentActivity, after it passes through i_2.d.
   */
  public static FragmentActivity provideFragmentManager(ActivityModule instance) {
    return i_2.d(instance.provideFragmentManager());
  }
}
