package app.di9;

import cards.CardValidatorConfig;
import cards.PrimaryCardValidator;
import domain.PaymentStrategy;

/**
 * Pairs PrimaryCardValidator with CardValidatorConfig to give a PaymentStrategy.
 */
public final class ServicePairFactory implements dagger.internal.Factory<PaymentStrategy> {
  private final dagger.internal.Provider<PrimaryCardValidator> validatorProvider;

  private final dagger.internal.Provider<CardValidatorConfig> configProvider;

  private ServicePairFactory(dagger.internal.Provider<PrimaryCardValidator> validatorProvider,
      dagger.internal.Provider<CardValidatorConfig> configProvider) {
    this.validatorProvider = validatorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PaymentStrategy get() {
    // Both providers are resolved again on every get call.
    return provideInstance(validatorProvider.get(), configProvider.get());
  }

  public static ServicePairFactory create(dagger.internal.Provider<PrimaryCardValidator> validatorProvider,
      dagger.internal.Provider<CardValidatorConfig> configProvider) {
    return new ServicePairFactory(validatorProvider, configProvider);
  }

  public static PaymentStrategy provideInstance(PrimaryCardValidator validator,
      CardValidatorConfig config) {
    // This uses createPrimaryCardValidator; ServiceBPairFactory uses the secondary variant with
    // the same config.
    return dagger.internal.Preconditions.checkNotNullFromProvides(CardValidatorFactory.createPrimaryCardValidator(validator, config));
  }
}
