/*
 * Supplies a PaymentStrategy by passing a HipercardValidator and a LuhnValidator to
 * CardValidatorFactory.createQuaternaryCardValidator, resolving both on each get().
 */
package app.di9;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import domain.PaymentStrategy;
import payment.cards.LuhnValidator;
import payment.cards.HipercardValidator;

/**
 * WishlistServiceFactory takes exactly the same two provider types but calls
 * createSenaryCardValidator, so the two bindings are told apart only by the CardValidatorFactory
 * method each calls.
 */
public final class ProductServiceFactory implements Factory<PaymentStrategy> {
  private final Provider<HipercardValidator> hipercardValidatorProvider;

  private final Provider<LuhnValidator> commonCardValidatorProvider;

  private ProductServiceFactory(Provider<HipercardValidator> hipercardValidatorProvider,
      Provider<LuhnValidator> commonCardValidatorProvider) {
    this.hipercardValidatorProvider = hipercardValidatorProvider;
    this.commonCardValidatorProvider = commonCardValidatorProvider;
  }

  public static ProductServiceFactory create(
      Provider<HipercardValidator> hipercardValidatorProvider,
      Provider<LuhnValidator> commonCardValidatorProvider) {
    return new ProductServiceFactory(hipercardValidatorProvider, commonCardValidatorProvider);
  }

  /**
   * Proxies {@link CardValidatorFactory#createQuaternaryCardValidator(HipercardValidator, CommonCardValidator)}.
   */
  public static PaymentStrategy provideProductService(HipercardValidator hipercardValidator,
      LuhnValidator commonCardValidator) {
    // Swapping this call for createSenaryCardValidator would compile unchanged, since both accept
    // the same arguments.
    return Preconditions.checkNotNullFromProvides(CardValidatorFactory.createQuaternaryCardValidator(hipercardValidator, commonCardValidator));
  }

  @Override
  public PaymentStrategy get() {
    // Each call resolves both validators afresh and returns what createQuaternaryCardValidator
    // produces from them.
    return provideProductService(hipercardValidatorProvider.get(), commonCardValidatorProvider.get());
  }
}
