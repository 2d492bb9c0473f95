/*
 * Supplies CartItemDescriber objects: create() returns one shared factory kept in a holder class
 * that loads on first use, and get() builds a new describer on each call.
 */
package app.checkout5;

import dagger.internal.Factory;

public final class HeaderSectionFactory implements Factory<CartItemDescriber> {
  @Override
  public CartItemDescriber get() {
    return newInstance();
  }

  public static HeaderSectionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartItemDescriber newInstance() {
    return new CartItemDescriber();
  }

  private static final class InstanceHolder {
    static final HeaderSectionFactory INSTANCE = new HeaderSectionFactory();
  }
}
