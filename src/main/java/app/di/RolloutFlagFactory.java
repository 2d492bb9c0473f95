/*
 * Supplies a Boolean from CheckoutModule.isWishlistEnabled(), read again on each get() and boxed
 * from the primitive; create() always returns one shared stateless instance.
 */
package app.di;

import dagger.internal.Factory;

/**
 * Factory for constructing {@code boolean} via {@link CheckoutModule#isWishlistEnabled()}.
 */
public final class RolloutFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static RolloutFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideFlag() {
    return CheckoutModule.isWishlistEnabled();
  }

  private static final class InstanceHolder {
    private static final RolloutFlagFactory INSTANCE = new RolloutFlagFactory();
  }
}
