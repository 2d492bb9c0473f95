package app.di9;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import domain.PaymentStrategy;
import payment.cards.CommonCardValidator;
import payment.cards.TertiaryValidator;

/**
 * Builds the PaymentStrategy that pairs the TertiaryValidator with the shared CommonCardValidator.
 */
public final class SessionServiceFactory implements Factory<PaymentStrategy> {
  private final Provider<TertiaryValidator> serviceProvider;

  private final Provider<CommonCardValidator> configProvider;

  private SessionServiceFactory(Provider<TertiaryValidator> serviceProvider,
      Provider<CommonCardValidator> configProvider) {
    this.serviceProvider = serviceProvider;
    this.configProvider = configProvider;
  }

  public static SessionServiceFactory create(Provider<TertiaryValidator> serviceProvider,
      Provider<CommonCardValidator> configProvider) {
    return new SessionServiceFactory(serviceProvider, configProvider);
  }

  /**
   * Proxies {@link CardValidatorFactory#createTertiaryCardValidator(TertiaryValidator, CommonCardValidator)}.
   */
  public static PaymentStrategy provideService(TertiaryValidator tertiaryValidator,
      CommonCardValidator commonCardValidator) {
    // A null from createTertiaryCardValidator fails here with a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(CardValidatorFactory.createTertiaryCardValidator(tertiaryValidator, commonCardValidator));
  }

  @Override
  public PaymentStrategy get() {
    // Both providers are asked for a value on every call, so any scoping of the two validators is
    // decided by the providers, not here.
    return provideService(serviceProvider.get(), configProvider.get());
  }
}
