/*
 * Hands out a new CouponUsedEvent on every get() call, through one shared factory that the nested
 * holder class creates on first getInstance().
 */
package app.cart4;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<CouponUsedEvent> {
  @Override
  public CouponUsedEvent get() {
    return newInstance();
  }

  public static RepositoryFactory getInstance() {
    return RepositoryHolder.INSTANCE;
  }

  public static CouponUsedEvent newInstance() {
    return new CouponUsedEvent();
  }

  private static final class RepositoryHolder {
    static final RepositoryFactory INSTANCE = new RepositoryFactory();
  }
}
