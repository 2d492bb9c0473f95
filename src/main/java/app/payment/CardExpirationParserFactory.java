/*
 * Supplies CardExpirationParser instances for dependency injection; the factory itself is a lazily
 * created singleton, but get() builds a new parser on every call.
 */
package app.payment;

import dagger.internal.Factory;

public final class CardExpirationParserFactory implements Factory<CardExpirationParser> {
  @Override 
  public CardExpirationParser get() {
    return newInstance();
  }

  public static CardExpirationParserFactory create() {
    return CardExpirationParserHolder.INSTANCE;
  }

  public static CardExpirationParser newInstance() {
    return new CardExpirationParser();
  }

  /**
   * INSTANCE is created when create() first touches this holder, and JVM class initialization
   * makes that thread-safe.
   */
  private static final class CardExpirationParserHolder {
    static final CardExpirationParserFactory INSTANCE = new CardExpirationParserFactory();
  }
}
