package activitycomponent;

import androidx.constraintlayout.widget.ConstraintLayout;

import yq0.e_2;
import yq0.i_2;

/**
 * Throws unless the activity is a BaseActivity and its layout is a ConstraintLayout.
 */
public final class ConstraintLayoutProvider implements e_2<ConstraintLayout> {
  private final ActivityModule module;

  private ConstraintLayoutProvider(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ConstraintLayout get() {
    return provideConstraintLayout(module);
  }

  public static ConstraintLayoutProvider create(ActivityModule module) {
    return new ConstraintLayoutProvider(module);
  }

  /**
   * The result passes through i_2.d before it is returned.
   */
  public static ConstraintLayout provideConstraintLayout(ActivityModule instance) {
    return i_2.d(instance.provideConstraintLayout());
  }
}
