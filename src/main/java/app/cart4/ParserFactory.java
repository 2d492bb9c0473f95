/*
 * Hands out a new CartAddedItemEvent on every get() call, via one shared factory that the nested
 * holder class creates on first getInstance().
 */
package app.cart4;

import dagger.internal.Factory;

public final class ParserFactory implements Factory<CartAddedItemEvent> {
  @Override
  public CartAddedItemEvent get() {
    return newInstance();
  }

  public static ParserFactory getInstance() {
    return ParserHolder.INSTANCE;
  }

  public static CartAddedItemEvent newInstance() {
    return new CartAddedItemEvent();
  }

  private static final class ParserHolder {
    static final ParserFactory INSTANCE = new ParserFactory();
  }
}
