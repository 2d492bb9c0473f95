/*
 * Supplies a PaymentStrategy by combining a MaestroCardValidator with a LuhnValidator through
 * CardValidatorFactory.createQuinaryCardValidator, with both validators resolved on every get().
 */
package app.di9;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import domain.PaymentStrategy;
import payment.cards.LuhnValidator;
import payment.cards.MaestroCardValidator;

public final class PriceServiceFactory implements Factory<PaymentStrategy> {
  /**
   * Supplies the MaestroCardValidator, passed as the first argument.
   */
  private final Provider<MaestroCardValidator> quinaryValidatorProvider;

  private final Provider<LuhnValidator> commonCardValidatorProvider;

  private PriceServiceFactory(Provider<MaestroCardValidator> quinaryValidatorProvider,
      Provider<LuhnValidator> commonCardValidatorProvider) {
    this.quinaryValidatorProvider = quinaryValidatorProvider;
    this.commonCardValidatorProvider = commonCardValidatorProvider;
  }

  public static PriceServiceFactory create(
      Provider<MaestroCardValidator> quinaryValidatorProvider,
      Provider<LuhnValidator> commonCardValidatorProvider) {
    return new PriceServiceFactory(quinaryValidatorProvider, commonCardValidatorProvider);
  }

  /**
   * Proxies {@link CardValidatorFactory#createQuinaryCardValidator(QuinaryValidator, CommonCardValidator)}.
   */
  public static PaymentStrategy providePriceService(MaestroCardValidator quinaryValidator,
      LuhnValidator commonCardValidator) {
    // The validator specific to this binding goes first and the LuhnValidator second, the same
    // order every card factory here uses; a null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CardValidatorFactory.createQuinaryCardValidator(quinaryValidator, commonCardValidator));
  }

  @Override
  public PaymentStrategy get() {
    // Nothing is cached, so each call builds from freshly resolved validators.
    return providePriceService(quinaryValidatorProvider.get(), commonCardValidatorProvider.get());
  }
}
