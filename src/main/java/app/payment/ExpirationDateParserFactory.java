package app.payment;

import yq0.e_2;
import yq0.j_2;

/**
 * Factory that resolves the CardExpirationParser provider on every get(), so parser sharing
 * depends on that provider.
 */
public final class ExpirationDateParserFactory implements e_2<ExpirationDateParser> {
  private final j_2<CardExpirationParser> cardExpirationParserProvider;

  private ExpirationDateParserFactory(j_2<CardExpirationParser> cardExpirationParserProvider) {
    this.cardExpirationParserProvider = cardExpirationParserProvider;
  }

  @Override 
  public ExpirationDateParser get() {
    return newInstance(cardExpirationParserProvider.get());
  }

  public static ExpirationDateParserFactory create(j_2<CardExpirationParser> cardExpirationParserProvider) {
    return new ExpirationDateParserFactory(cardExpirationParserProvider);
  }

  public static ExpirationDateParser newInstance(CardExpirationParser cardExpirationParser) {
    return new ExpirationDateParser(cardExpirationParser);
  }
}
