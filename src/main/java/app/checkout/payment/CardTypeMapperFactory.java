/*
 * Dagger factory for CardTypeMapper, which has no dependencies.
 */
package app.checkout.payment;

import dagger.internal.Factory;

public final class CardTypeMapperFactory implements Factory<CardTypeMapper> {
  @Override
  public CardTypeMapper get() {
    return newInstance();
  }

  /**
   * Returns one shared factory, created lazily by the holder class the first time it is loaded.
   * Calls to get still build a new mapper each time.
   */
  public static CardTypeMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardTypeMapper newInstance() {
    return new CardTypeMapper();
  }

  private static final class InstanceHolder {
    static final CardTypeMapperFactory INSTANCE = new CardTypeMapperFactory();
  }
}
