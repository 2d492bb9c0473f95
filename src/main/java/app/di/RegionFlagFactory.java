package app.di;

import yq0.e_2;

/**
 * Provides the guest-checkout flag, despite the class name.
 */
public final class RegionFlagFactory implements e_2<Boolean> {
  private static final class Holder {
    static final RegionFlagFactory INSTANCE = new RegionFlagFactory();
  }

  public static RegionFlagFactory getInstance() {
    return Holder.INSTANCE;
  }

  /**
   * The flag is read on every call. get() autoboxes it.
   */
  public static boolean provideRegionFlag() {
    return CheckoutModule.isGuestCheckout();
  }

  @Override
  public Boolean get() {
    return provideRegionFlag();
  }
}
