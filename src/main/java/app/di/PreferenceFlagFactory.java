package app.di;

import dagger.internal.Factory;

/**
 * A {@link Factory} that generates {@code Boolean} instances from the value returned
 * from {@code
 * CheckoutModule#isPickupAllowed()}.
 */
public final class PreferenceFlagFactory implements Factory<Boolean> {

  /**
   * Boxes the raw flag on each call; Boolean.valueOf reuses the two cached Boolean constants.
   */
  @Override
  public Boolean get() {
    return Boolean.valueOf(isEnabled());
  }

  /** Returns the raw {@code boolean} value from the flag. */
  public static boolean isEnabled() {
    return CheckoutModule.isPickupAllowed();
  }

  /** Singleton holder. */
  private static final class SingletonHolder {

    static final PreferenceFlagFactory instance = new PreferenceFlagFactory();
  }

  /** Returns the singleton factory instance. */
  public static PreferenceFlagFactory getInstance() {
    return SingletonHolder.instance;
  }
}
