package app.di;

import dagger.internal.Factory;

/**
 * Factory for constructing {@code boolean} via {@link CheckoutModule#isGiftWrapEnabled()}.
 */
public final class EnabledFlagFactory2 implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // This is boxed to Boolean for Factory<Boolean>, so the value is never null.
    return provideFlag();
  }

  public static EnabledFlagFactory2 create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This reads CheckoutModule.isGiftWrapEnabled on every call, so nothing is cached by this
   * factory.
   */
  public static boolean provideFlag() {
    return CheckoutModule.isGiftWrapEnabled();
  }

  private static final class InstanceHolder {
    private static final EnabledFlagFactory2 INSTANCE = new EnabledFlagFactory2();
  }
}
