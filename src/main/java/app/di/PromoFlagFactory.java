/*
 * Supplies a Boolean from CheckoutModule.isPromoEnabled(), read again on every get() and boxed;
 * create() returns the one stateless instance held by InstanceHolder.
 */
package app.di;

import dagger.internal.Factory;

/**
 * Factory for constructing {@code boolean} via {@link CheckoutModule#isPromoEnabled()}.
 */
public final class PromoFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static PromoFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideFlag() {
    return CheckoutModule.isPromoEnabled();
  }

  private static final class InstanceHolder {
    private static final PromoFlagFactory INSTANCE = new PromoFlagFactory();
  }
}
