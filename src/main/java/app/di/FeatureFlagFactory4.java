package app.di;

import dagger.internal.Factory;

public final class FeatureFlagFactory4 implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFeatureFlag();
  }

  /**
   * Always returns the same holder instance.
   */
  public static FeatureFlagFactory4 create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Value comes from CheckoutModule on each call, not cached.
   */
  public static boolean provideFeatureFlag() {
    return CheckoutModule.isSplitShipment();
  }

  private static final class InstanceHolder {
    static final FeatureFlagFactory4 INSTANCE = new FeatureFlagFactory4();
  }
}
