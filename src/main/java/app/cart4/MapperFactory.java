/*
 * Hands out a new CartDeletedItemEvent on every get() call, through one shared factory that the
 * nested holder class creates on first getInstance().
 */
package app.cart4;

import dagger.internal.Factory;

public final class MapperFactory implements Factory<CartDeletedItemEvent> {
  @Override
  public CartDeletedItemEvent get() {
    return newInstance();
  }

  public static MapperFactory getInstance() {
    return MapperHolder.INSTANCE;
  }

  public static CartDeletedItemEvent newInstance() {
    return new CartDeletedItemEvent();
  }

  private static final class MapperHolder {
    static final MapperFactory INSTANCE = new MapperFactory();
  }
}
