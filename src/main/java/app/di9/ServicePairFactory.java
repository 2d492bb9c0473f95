/*
 * Supplies a PaymentStrategy by combining an AmexCardValidator with a LuhnValidator through
 * CardValidatorFactory.createPrimaryCardValidator. ServiceBPairFactory takes the same
 * LuhnValidator with a DinersCardValidator and calls createSecondaryCardValidator instead.
 */
package app.di9;

import payment.cards.LuhnValidator;
import payment.cards.AmexCardValidator;
import domain.PaymentStrategy;

public final class ServicePairFactory implements dagger.internal.Factory<PaymentStrategy> {
  private final dagger.internal.Provider<AmexCardValidator> validatorProvider;

  /**
   * Holds the LuhnValidator, which provideInstance receives as config and passes second.
   */
  private final dagger.internal.Provider<LuhnValidator> configProvider;

  private ServicePairFactory(dagger.internal.Provider<AmexCardValidator> validatorProvider,
      dagger.internal.Provider<LuhnValidator> configProvider) {
    this.validatorProvider = validatorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PaymentStrategy get() {
    // Both providers are read again on every call, validator first, and a null result is rejected
    // in provideInstance.
    return provideInstance(validatorProvider.get(), configProvider.get());
  }

  public static ServicePairFactory create(dagger.internal.Provider<AmexCardValidator> validatorProvider,
      dagger.internal.Provider<LuhnValidator> configProvider) {
    return new ServicePairFactory(validatorProvider, configProvider);
  }

  public static PaymentStrategy provideInstance(AmexCardValidator validator,
      LuhnValidator config) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CardValidatorFactory.createPrimaryCardValidator(validator, config));
  }
}
