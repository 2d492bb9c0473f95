package app.di9;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import domain.PaymentStrategy;
import payment.cards.CommonCardValidator;
import payment.cards.SeptenaryValidator;

/**
 * Builds a PaymentStrategy from the SeptenaryValidator and the shared CommonCardValidator through
 * createSeptenaryCardValidator.
 */
public final class OrderServiceFactory implements Factory<PaymentStrategy> {
  private final Provider<SeptenaryValidator> septenaryValidatorProvider;

  private final Provider<CommonCardValidator> commonCardValidatorProvider;

  private OrderServiceFactory(Provider<SeptenaryValidator> septenaryValidatorProvider,
      Provider<CommonCardValidator> commonCardValidatorProvider) {
    this.septenaryValidatorProvider = septenaryValidatorProvider;
    this.commonCardValidatorProvider = commonCardValidatorProvider;
  }

  public static OrderServiceFactory create(
      Provider<SeptenaryValidator> septenaryValidatorProvider,
      Provider<CommonCardValidator> commonCardValidatorProvider) {
    return new OrderServiceFactory(septenaryValidatorProvider, commonCardValidatorProvider);
  }

  /**
   * Proxies {@link CardValidatorFactory#createSeptenaryCardValidator(SeptenaryValidator, CommonCardValidator)}.
   */
  public static PaymentStrategy provideOrderService(SeptenaryValidator septenaryValidator,
      CommonCardValidator commonCardValidator) {
    // A null strategy fails here with a NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(CardValidatorFactory.createSeptenaryCardValidator(septenaryValidator, commonCardValidator));
  }

  @Override
  public PaymentStrategy get() {
    // Both validators are fetched again on each call.
    return provideOrderService(septenaryValidatorProvider.get(), commonCardValidatorProvider.get());
  }
}
