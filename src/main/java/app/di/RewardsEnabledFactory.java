/*
 * Supplies a Boolean from CheckoutModule.isRewardsEnabled(), read again on each get() and boxed
 * from the primitive; create() always returns one shared stateless instance.
 */
package app.di;

import dagger.internal.Factory;

/**
 * Factory for constructing {@code boolean} via {@link CheckoutModule#isRewardsEnabled()}.
 */
public final class RewardsEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static RewardsEnabledFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideFlag() {
    return CheckoutModule.isRewardsEnabled();
  }

  private static final class InstanceHolder {
    private static final RewardsEnabledFactory INSTANCE = new RewardsEnabledFactory();
  }
}
