package app.di9;

import cards.CardValidatorConfig;
import payment.cards.DinersCardValidator;
import domain.PaymentStrategy;

/**
 * Pairs DinersCardValidator with CardValidatorConfig to give a PaymentStrategy.
 */
public final class ServiceBPairFactory implements yq0.e_2<PaymentStrategy> {
  private final yq0.j_2<DinersCardValidator> validatorProvider;

  private final yq0.j_2<CardValidatorConfig> configProvider;

  private ServiceBPairFactory(yq0.j_2<DinersCardValidator> validatorProvider,
      yq0.j_2<CardValidatorConfig> configProvider) {
    this.validatorProvider = validatorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PaymentStrategy get() {
    // Both providers are resolved again on every get call.
    return provideInstance(validatorProvider.get(), configProvider.get());
  }

  public static ServiceBPairFactory create(yq0.j_2<DinersCardValidator> validatorProvider,
      yq0.j_2<CardValidatorConfig> configProvider) {
    return new ServiceBPairFactory(validatorProvider, configProvider);
  }

  public static PaymentStrategy provideInstance(DinersCardValidator validator,
      CardValidatorConfig config) {
    // This uses createSecondaryCardValidator; ServicePairFactory uses the primary variant with the
    // same config type.
    return yq0.i_2.d(CardValidatorFactory.createSecondaryCardValidator(validator, config));
  }
}
