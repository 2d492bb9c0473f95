package app.di;

import dagger.internal.Factory;

/**
 * A {@link Factory} that creates {@code Boolean} instances from
 * {@code CheckoutModule#isTaxExempt()}.
 */
public final class BooleanFlagFactory implements Factory<Boolean> {

  /** Returns the raw {@code boolean} value for the flag. */
  public static boolean isEnabled() {
    // Reads the flag on every call; nothing is cached, so a change in the module's result shows on
    // the next get().
    return CheckoutModule.isTaxExempt();
  }

  @Override
  public Boolean get() {
    return Boolean.valueOf(isEnabled());
  }

  /** Singleton holder. */
  private static final class SingletonHolder {
    static final BooleanFlagFactory instance = new BooleanFlagFactory();
  }

  /** Returns the singleton factory instance. */
  public static BooleanFlagFactory getInstance() {
    return SingletonHolder.instance;
  }
}
