/*
 * Supplies a Boolean flag read from CheckoutModule.isSplitShipment on every get(), and create()
 * returns one shared stateless instance from a lazily initialized holder class.
 */
package app.di;

import dagger.internal.Factory;

public final class SplitShipmentFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFeatureFlag();
  }

  public static SplitShipmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideFeatureFlag() {
    return CheckoutModule.isSplitShipment();
  }

  private static final class InstanceHolder {
    static final SplitShipmentFactory INSTANCE = new SplitShipmentFactory();
  }
}
