/*
 * Supplies a Boolean flag read from CheckoutModule.isBnplEnabled on every get(), and create()
 * returns one shared stateless instance from a lazily initialized holder class.
 */
package app.di;

import dagger.internal.Factory;

public final class BnplEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFeatureFlag();
  }

  public static BnplEnabledFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideFeatureFlag() {
    return CheckoutModule.isBnplEnabled();
  }

  private static final class InstanceHolder {
    static final BnplEnabledFactory INSTANCE = new BnplEnabledFactory();
  }
}
