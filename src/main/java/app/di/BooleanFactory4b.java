/*
 * Supplies the coupon-allowed flag by asking CheckoutModule again on each get(); a single
 * stateless factory is shared through a lazily loaded holder class.
 */
package app.di;

import dagger.internal.Factory;

public final class BooleanFactory4b implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideBoolean4b();
  }

  public static BooleanFactory4b getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideBoolean4b() {
    return CheckoutModule.isCouponAllowed();
  }

  private static final class InstanceHolder {
    static final BooleanFactory4b INSTANCE = new BooleanFactory4b();
  }
}
