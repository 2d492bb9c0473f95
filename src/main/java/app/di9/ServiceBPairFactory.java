/*
 * Supplies a PaymentStrategy by combining a DinersCardValidator with a LuhnValidator through
 * CardValidatorFactory.createSecondaryCardValidator. get() reads both providers, and
 * provideInstance rejects a null result.
 */
package app.di9;

import payment.cards.LuhnValidator;
import payment.cards.DinersCardValidator;
import domain.PaymentStrategy;

public final class ServiceBPairFactory implements dagger.internal.Factory<PaymentStrategy> {
  private final dagger.internal.Provider<DinersCardValidator> validatorProvider;

  /**
   * Holds the LuhnValidator, which provideInstance receives as config and passes second.
   */
  private final dagger.internal.Provider<LuhnValidator> configProvider;

  private ServiceBPairFactory(dagger.internal.Provider<DinersCardValidator> validatorProvider,
      dagger.internal.Provider<LuhnValidator> configProvider) {
    this.validatorProvider = validatorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PaymentStrategy get() {
    // The validator goes first and the Luhn value second, matching createSecondaryCardValidator's
    // parameters. Both providers are read again on every call.
    return provideInstance(validatorProvider.get(), configProvider.get());
  }

  public static ServiceBPairFactory create(dagger.internal.Provider<DinersCardValidator> validatorProvider,
      dagger.internal.Provider<LuhnValidator> configProvider) {
    return new ServiceBPairFactory(validatorProvider, configProvider);
  }

  public static PaymentStrategy provideInstance(DinersCardValidator validator,
      LuhnValidator config) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CardValidatorFactory.createSecondaryCardValidator(validator, config));
  }
}
