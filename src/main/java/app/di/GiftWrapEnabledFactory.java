/*
 * Supplies a Boolean read from CheckoutModule.isGiftWrapEnabled() on each get() and boxed from the
 * primitive; no null check is needed because the provision returns boolean. create() reuses one
 * stateless instance.
 */
package app.di;

import dagger.internal.Factory;

/**
 * Factory for constructing {@code boolean} via {@link CheckoutModule#isGiftWrapEnabled()}.
 */
public final class GiftWrapEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static GiftWrapEnabledFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideFlag() {
    return CheckoutModule.isGiftWrapEnabled();
  }

  private static final class InstanceHolder {
    private static final GiftWrapEnabledFactory INSTANCE = new GiftWrapEnabledFactory();
  }
}
