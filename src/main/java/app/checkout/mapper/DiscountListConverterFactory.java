/*
 * Dagger factory that wraps the DiscountConverter from its provider in a new DiscountListConverter
 * on each get().
 */
package app.checkout.mapper;

public final class DiscountListConverterFactory implements dagger.internal.Factory<DiscountListConverter> {
  private final dagger.internal.Provider<DiscountConverter> discountConverterProvider;

  private DiscountListConverterFactory(dagger.internal.Provider<DiscountConverter> discountConverterProvider) {
    this.discountConverterProvider = discountConverterProvider;
  }

  @Override
  public DiscountListConverter get() {
    // The provider is asked on each get(), not in create().
    return newInstance(discountConverterProvider.get());
  }

  public static DiscountListConverterFactory create(
      dagger.internal.Provider<DiscountConverter> discountConverterProvider) {
    return new DiscountListConverterFactory(discountConverterProvider);
  }

  /**
   * Static, so the same construction can run without a provider. It passes the converter straight
   * to the constructor.
   */
  public static DiscountListConverter newInstance(DiscountConverter discountConverter) {
    return new DiscountListConverter(discountConverter);
  }
}
