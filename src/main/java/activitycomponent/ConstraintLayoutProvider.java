/*
 * Supplies the constraint layout of the module's activity, read from BaseActivity through
 * ActivityModule whenever get runs.
 */
package activitycomponent;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConstraintLayoutProvider implements Factory<ConstraintLayout> {
  private final ActivityModule module;

  private ConstraintLayoutProvider(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ConstraintLayout get() {
    // Throws ClassCastException when the activity is not a BaseActivity or the field does not hold
    // a ConstraintLayout.
    return provideConstraintLayout(module);
  }

  public static ConstraintLayoutProvider create(ActivityModule module) {
    return new ConstraintLayoutProvider(module);
  }

  /**
   * The result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ConstraintLayout provideConstraintLayout(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConstraintLayout());
  }
}
