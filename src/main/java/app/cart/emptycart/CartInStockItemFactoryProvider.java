/*
 * Dagger factory that builds a CartInStockItemFactory around the CartInStockItem its provider
 * supplies, reading the provider once per get().
 */
package app.cart.emptycart;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartInStockItemFactoryProvider implements Factory<CartInStockItem.CartInStockItemFactory> {
  private final Provider<CartInStockItem> factory;

  private CartInStockItemFactoryProvider(Provider<CartInStockItem> factory) {
    this.factory = factory;
  }

  @Override
  public CartInStockItem.CartInStockItemFactory get() {
    return createFactory(factory.get());
  }

  public static CartInStockItemFactoryProvider create(Provider<CartInStockItem> factory) {
    return new CartInStockItemFactoryProvider(factory);
  }

  /**
   * Static helper that wraps an existing item directly, without going through a provider.
   */
  public static CartInStockItem.CartInStockItemFactory createFactory(CartInStockItem factory) {
    return new CartInStockItem.CartInStockItemFactory(factory);
  }
}
