package app.di9;

import cards.CardValidatorConfig;
import cards.PrimaryCardValidator;
import domain.PaymentStrategy;

/**
 * Pairs PrimaryCardValidator with CardValidatorConfig to give a PaymentStrategy.
 */
public final class ServicePairFactory implements yq0.e_2<PaymentStrategy> {
  private final yq0.j_2<PrimaryCardValidator> validatorProvider;

  private final yq0.j_2<CardValidatorConfig> configProvider;

  private ServicePairFactory(yq0.j_2<PrimaryCardValidator> validatorProvider,
      yq0.j_2<CardValidatorConfig> configProvider) {
    this.validatorProvider = validatorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PaymentStrategy get() {
    // Both providers are resolved again on every get call.
    return provideInstance(validatorProvider.get(), configProvider.get());
  }

  public static ServicePairFactory create(yq0.j_2<PrimaryCardValidator> validatorProvider,
      yq0.j_2<CardValidatorConfig> configProvider) {
    return new ServicePairFactory(validatorProvider, configProvider);
  }

  public static PaymentStrategy provideInstance(PrimaryCardValidator validator,
      CardValidatorConfig config) {
    // This uses createPrimaryCardValidator; ServiceBPairFactory uses the secondary variant with
    // the same config.
    return yq0.i_2.d(CardValidatorFactory.createPrimaryCardValidator(validator, config));
  }
}
