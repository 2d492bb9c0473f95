/*
 * Supplies a PaymentStrategy by pairing a VoucherCardValidator with a LuhnValidator through
 * CardValidatorFactory.createSeptenaryCardValidator, resolving both validators on each get().
 */
package app.di9;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import domain.PaymentStrategy;
import payment.cards.LuhnValidator;
import payment.cards.VoucherCardValidator;

public final class OrderServiceFactory implements Factory<PaymentStrategy> {
  /**
   * Holds the VoucherCardValidator provider; its value is passed first, ahead of the
   * LuhnValidator.
   */
  private final Provider<VoucherCardValidator> septenaryValidatorProvider;

  private final Provider<LuhnValidator> commonCardValidatorProvider;

  private OrderServiceFactory(Provider<VoucherCardValidator> septenaryValidatorProvider,
      Provider<LuhnValidator> commonCardValidatorProvider) {
    this.septenaryValidatorProvider = septenaryValidatorProvider;
    this.commonCardValidatorProvider = commonCardValidatorProvider;
  }

  public static OrderServiceFactory create(
      Provider<VoucherCardValidator> septenaryValidatorProvider,
      Provider<LuhnValidator> commonCardValidatorProvider) {
    return new OrderServiceFactory(septenaryValidatorProvider, commonCardValidatorProvider);
  }

  /**
   * Proxies {@link CardValidatorFactory#createSeptenaryCardValidator(SeptenaryValidator, CommonCardValidator)}.
   */
  public static PaymentStrategy provideOrderService(VoucherCardValidator septenaryValidator,
      LuhnValidator commonCardValidator) {
    // The argument order is fixed by createSeptenaryCardValidator; the sibling card factories
    // follow the same specific-then-Luhn order with their own validator types.
    return Preconditions.checkNotNullFromProvides(CardValidatorFactory.createSeptenaryCardValidator(septenaryValidator, commonCardValidator));
  }

  @Override
  public PaymentStrategy get() {
    // No result is cached, so each call yields whatever createSeptenaryCardValidator builds from
    // freshly resolved validators.
    return provideOrderService(septenaryValidatorProvider.get(), commonCardValidatorProvider.get());
  }
}
