/*
 * Supplies a PaymentStrategy from CardValidatorFactory.createSenaryCardValidator, fed with a
 * HipercardValidator and a LuhnValidator resolved on each get().
 */
package app.di9;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import domain.PaymentStrategy;
import payment.cards.LuhnValidator;
import payment.cards.HipercardValidator;

/**
 * Shares its inputs with ProductServiceFactory, which calls createQuaternaryCardValidator instead;
 * keep the two method calls distinct when editing either class.
 */
public final class WishlistServiceFactory implements Factory<PaymentStrategy> {
  private final Provider<HipercardValidator> hipercardValidatorProvider;

  private final Provider<LuhnValidator> commonCardValidatorProvider;

  private WishlistServiceFactory(
      Provider<HipercardValidator> hipercardValidatorProvider,
      Provider<LuhnValidator> commonCardValidatorProvider) {
    this.hipercardValidatorProvider = hipercardValidatorProvider;
    this.commonCardValidatorProvider = commonCardValidatorProvider;
  }

  public static WishlistServiceFactory create(
      Provider<HipercardValidator> hipercardValidatorProvider,
      Provider<LuhnValidator> commonCardValidatorProvider) {
    return new WishlistServiceFactory(hipercardValidatorProvider, commonCardValidatorProvider);
  }

  /**
   * Proxies {@link CardValidatorFactory#createSenaryCardValidator(HipercardValidator, CommonCardValidator)}.
   */
  public static PaymentStrategy provideWishlistService(HipercardValidator hipercardValidator,
      LuhnValidator commonCardValidator) {
    // The HipercardValidator is passed first and the LuhnValidator second;
    // checkNotNullFromProvides turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CardValidatorFactory.createSenaryCardValidator(hipercardValidator, commonCardValidator));
  }

  @Override
  public PaymentStrategy get() {
    // Nothing is cached, so each call yields what createSenaryCardValidator builds from freshly
    // resolved validators.
    return provideWishlistService(hipercardValidatorProvider.get(), commonCardValidatorProvider.get());
  }
}
