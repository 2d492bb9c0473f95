/*
 * Dagger factory for CartItemCopier, which has no dependencies.
 */
package app.checkout.payment;

import dagger.internal.Factory;

public final class CartItemCopierFactory implements Factory<CartItemCopier> {
  @Override
  public CartItemCopier get() {
    return newInstance();
  }

  /**
   * Returns one lazily created shared factory; get still builds a new copier on every call.
   */
  public static CartItemCopierFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartItemCopier newInstance() {
    return new CartItemCopier();
  }

  private static final class InstanceHolder {
    static final CartItemCopierFactory INSTANCE = new CartItemCopierFactory();
  }
}
