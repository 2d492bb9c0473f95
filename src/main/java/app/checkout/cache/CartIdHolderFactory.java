/*
 * Dagger factory that builds a new CartIdHolder on every get(). The factory itself is one lazily
 * created instance, reached through instance().
 */
package app.checkout.cache;

import dagger.internal.Factory;

public final class CartIdHolderFactory implements Factory<CartIdHolder> {
  @Override
  public CartIdHolder get() {
    return createHolder();
  }

  public static CartIdHolderFactory instance() {
    return InstanceHolder.INSTANCE;
  }

  public static CartIdHolder createHolder() {
    return new CartIdHolder();
  }

  private static final class InstanceHolder {
    static final CartIdHolderFactory INSTANCE = new CartIdHolderFactory();
  }
}
