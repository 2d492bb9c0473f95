/*
 * Supplies the boolean from CheckoutModule.isGuestCheckout, called again on every get(). The
 * single factory instance sits in a Holder class that is loaded on the first getInstance call.
 */
package app.di;

import dagger.internal.Factory;

public final class RegionFlagFactory implements Factory<Boolean> {
  private static final class Holder {
    static final RegionFlagFactory INSTANCE = new RegionFlagFactory();
  }

  public static RegionFlagFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static boolean provideRegionFlag() {
    return CheckoutModule.isGuestCheckout();
  }

  @Override
  public Boolean get() {
    return provideRegionFlag();
  }
}
