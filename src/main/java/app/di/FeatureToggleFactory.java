/*
 * Supplies a boolean from CheckoutModule.isLegacyCheckout. It has no dependencies, so one shared
 * instance is held in a Holder class that is loaded on the first getInstance call.
 */
package app.di;

import dagger.internal.Factory;

public final class FeatureToggleFactory implements Factory<Boolean> {
  private static final class Holder {
    static final FeatureToggleFactory INSTANCE = new FeatureToggleFactory();
  }

  public static FeatureToggleFactory getInstance() {
    return Holder.INSTANCE;
  }

  /**
   * A primitive boolean cannot be null, so there is no null check here, unlike the
   * object-returning factories.
   */
  public static boolean provideFeatureToggle() {
    return CheckoutModule.isLegacyCheckout();
  }

  @Override
  public Boolean get() {
    return provideFeatureToggle();
  }
}
