/*
 * Supplies CartInStockDecorationStrategy objects for Dagger: getInstance returns one shared
 * factory, created on first use through the holder class, while get and create build a new
 * strategy on every call.
 */
package app.cart.decoration;

import dagger.internal.Factory;

public final class CartInStockDecorationStrategyFactory implements Factory<CartInStockDecorationStrategy> {
  public static CartInStockDecorationStrategyFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static CartInStockDecorationStrategy create() {
    return new CartInStockDecorationStrategy();
  }

  @Override
  public CartInStockDecorationStrategy get() {
    return create();
  }

  private static final class InstanceHolder {
    static final CartInStockDecorationStrategyFactory INSTANCE = new CartInStockDecorationStrategyFactory();
  }
}
