package app.cart.decoration;

import yq0.e_2;

/**
 * Stateless singleton provider creating a new CartInStockDecorationStrategy per get call.
 */
public final class CartInStockDecorationStrategyFactory implements e_2<CartInStockDecorationStrategy> {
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
