/*
 * Dagger factory for HeaderSectionDecorationStrategy; the holder class creates the single factory
 * on the first getInstance call, and get delegates to create, which builds a new strategy each
 * time.
 */
package app.cart.decoration;

import dagger.internal.Factory;

public final class CartStockItemFactory implements Factory<HeaderSectionDecorationStrategy> {
  public static CartStockItemFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static HeaderSectionDecorationStrategy create() {
    return new HeaderSectionDecorationStrategy();
  }

  @Override
  public HeaderSectionDecorationStrategy get() {
    return create();
  }

  private static final class InstanceHolder {
    static final CartStockItemFactory INSTANCE = new CartStockItemFactory();
  }
}
