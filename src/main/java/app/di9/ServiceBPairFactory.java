package app.di9;

import cards.CardValidatorConfig;
import payment.cards.DinersCardValidator;
import domain.PaymentStrategy;

/**
 * Pairs DinersCardValidator with CardValidatorConfig to give a PaymentStrategy.
 */
public final class ServiceBPairFactory implements dagger.internal.Factory<PaymentStrategy> {
  private final dagger.internal.Provider<DinersCardValidator> validatorProvider;

  private final dagger.internal.Provider<CardValidatorConfig> configProvider;

  private ServiceBPairFactory(dagger.internal.Provider<DinersCardValidator> validatorProvider,
      dagger.internal.Provider<CardValidatorConfig> configProvider) {
    this.validatorProvider = validatorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PaymentStrategy get() {
    // Both providers are resolved again on every get call.
    return provideInstance(validatorProvider.get(), configProvider.get());
  }

  public static ServiceBPairFactory create(dagger.internal.Provider<DinersCardValidator> validatorProvider,
      dagger.internal.Provider<CardValidatorConfig> configProvider) {
    return new ServiceBPairFactory(validatorProvider, configProvider);
  }

  public static PaymentStrategy provideInstance(DinersCardValidator validator,
      CardValidatorConfig config) {
    // This uses createSecondaryCardValidator; ServicePairFactory uses the primary variant with the
    // same config type.
    return dagger.internal.Preconditions.checkNotNullFromProvides(CardValidatorFactory.createSecondaryCardValidator(validator, config));
  }
}
