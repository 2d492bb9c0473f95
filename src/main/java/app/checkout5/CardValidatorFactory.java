/*
 * Builds CardValidatorImpl objects for dependency injection from three providers: card type
 * detection, card length rules and the validator registry. get() resolves all three providers on
 * each call and passes the results to newInstance, which hands them to the constructor in the same
 * order.
 */
package app.checkout5;

import app.checkout9.CreditCardValidatorRegistry;
import cardrules.CardLengthRules;
import cardtype.CardTypeDetector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardValidatorFactory implements Factory<CardValidatorImpl> {
  private final Provider<CardTypeDetector> cardTypeDetectorProvider;

  private final Provider<CardLengthRules> cardLengthRulesProvider;

  private final Provider<CreditCardValidatorRegistry> cardRulesProvider;

  /**
   * Private, so instances come only through create().
   */
  private CardValidatorFactory(Provider<CardTypeDetector> cardTypeDetectorProvider,
      Provider<CardLengthRules> cardLengthRulesProvider,
      Provider<CreditCardValidatorRegistry> cardRulesProvider) {
    this.cardTypeDetectorProvider = cardTypeDetectorProvider;
    this.cardLengthRulesProvider = cardLengthRulesProvider;
    this.cardRulesProvider = cardRulesProvider;
  }

  @Override
  public CardValidatorImpl get() {
    // Each call yields a fresh validator, because this factory caches nothing.
    return newInstance(cardTypeDetectorProvider.get(), cardLengthRulesProvider.get(), cardRulesProvider.get());
  }

  public static CardValidatorFactory create(Provider<CardTypeDetector> cardTypeDetectorProvider,
      Provider<CardLengthRules> cardLengthRulesProvider,
      Provider<CreditCardValidatorRegistry> cardRulesProvider) {
    return new CardValidatorFactory(cardTypeDetectorProvider, cardLengthRulesProvider, cardRulesProvider);
  }

  public static CardValidatorImpl newInstance(CardTypeDetector cardTypeDetector,
      CardLengthRules cardLengthRules, CreditCardValidatorRegistry cardRules) {
    return new CardValidatorImpl(cardTypeDetector, cardLengthRules, cardRules);
  }
}
