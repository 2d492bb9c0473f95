/*
 * Dagger factory that hands out a new BindingIds on every get(), while the factory itself is one
 * shared object created lazily in a nested holder class.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class BindingIdsFactory implements Factory<BindingIds> {
  @Override
  public BindingIds get() {
    return newInstance();
  }

  public static BindingIdsFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static BindingIds newInstance() {
    return new BindingIds();
  }

  /**
   * The holder class is loaded only when getInstance() first reads INSTANCE, and class loading
   * ensures it is created once.
   */
  private static final class InstanceHolder {
    private static final BindingIdsFactory INSTANCE = new BindingIdsFactory();
  }
}
