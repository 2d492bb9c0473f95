/*
 * Supplies a PaymentStrategy by pairing an EloCardValidator with a LuhnValidator through
 * CardValidatorFactory.createTertiaryCardValidator, resolving both each time get() runs.
 */
package app.di9;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import domain.PaymentStrategy;
import payment.cards.LuhnValidator;
import payment.cards.EloCardValidator;

public final class SessionServiceFactory implements Factory<PaymentStrategy> {
  /**
   * Supplies the EloCardValidator, which provideService receives as tertiaryValidator.
   */
  private final Provider<EloCardValidator> serviceProvider;

  /**
   * Supplies the LuhnValidator, received as commonCardValidator.
   */
  private final Provider<LuhnValidator> configProvider;

  private SessionServiceFactory(Provider<EloCardValidator> serviceProvider,
      Provider<LuhnValidator> configProvider) {
    this.serviceProvider = serviceProvider;
    this.configProvider = configProvider;
  }

  public static SessionServiceFactory create(Provider<EloCardValidator> serviceProvider,
      Provider<LuhnValidator> configProvider) {
    return new SessionServiceFactory(serviceProvider, configProvider);
  }

  /**
   * Proxies {@link CardValidatorFactory#createTertiaryCardValidator(TertiaryValidator, CommonCardValidator)}.
   */
  public static PaymentStrategy provideService(EloCardValidator tertiaryValidator,
      LuhnValidator commonCardValidator) {
    // The EloCardValidator goes first and the LuhnValidator second; a null result raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(CardValidatorFactory.createTertiaryCardValidator(tertiaryValidator, commonCardValidator));
  }

  @Override
  public PaymentStrategy get() {
    // Unscoped, so each call rebuilds from freshly resolved validators.
    return provideService(serviceProvider.get(), configProvider.get());
  }
}
