/*
 * Builds ExpirationDateParser instances for dependency injection; each get() pulls a
 * CardExpirationParser from the stored provider and wraps it in a new ExpirationDateParser.
 */
package app.payment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExpirationDateParserFactory implements Factory<ExpirationDateParser> {
  private final Provider<CardExpirationParser> cardExpirationParserProvider;

  private ExpirationDateParserFactory(Provider<CardExpirationParser> cardExpirationParserProvider) {
    this.cardExpirationParserProvider = cardExpirationParserProvider;
  }

  @Override 
  public ExpirationDateParser get() {
    // Nothing is cached: each call creates a new ExpirationDateParser around whatever
    // CardExpirationParser the provider returns at that moment.
    return newInstance(cardExpirationParserProvider.get());
  }

  public static ExpirationDateParserFactory create(Provider<CardExpirationParser> cardExpirationParserProvider) {
    return new ExpirationDateParserFactory(cardExpirationParserProvider);
  }

  public static ExpirationDateParser newInstance(CardExpirationParser cardExpirationParser) {
    return new ExpirationDateParser(cardExpirationParser);
  }
}
