package app.di;

import dagger.internal.Factory;

/**
 * A {@link Factory} that creates {@code Boolean} instances from
 * {@code CheckoutModule#isExpressPay()}.
 */
public final class ToggleFactory implements Factory<Boolean> {

  @Override
  public Boolean get() {
    return Boolean.valueOf(isToggled());
  }

  /** Returns the raw {@code boolean} value from the toggle state. */
  public static boolean isToggled() {
    // No caching; the value reflects CheckoutModule at the moment of each get().
    return CheckoutModule.isExpressPay();
  }

  /** Singleton holder. */
  private static final class SingletonHolder {

    static final ToggleFactory instance = new ToggleFactory();
  }

  /** Returns the singleton factory instance. */
  public static ToggleFactory getInstance() {
    return SingletonHolder.instance;
  }
}
