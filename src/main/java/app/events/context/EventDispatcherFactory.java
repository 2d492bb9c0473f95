/*
 * Dagger factory that builds a ProductPricingConverter around an OfferExpirationTimeConverter.
 * get() asks the provider for the converter each time and wraps it in a new
 * ProductPricingConverter through provideInstance.
 */
package app.events.context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EventDispatcherFactory implements Factory<ProductPricingConverter> {
  /**
   * Queried on every get(); whether the converter is shared depends on the provider bound here.
   */
  private final Provider<OfferExpirationTimeConverter> expirationConverter;

  private EventDispatcherFactory(Provider<OfferExpirationTimeConverter> expirationConverter) {
    this.expirationConverter = expirationConverter;
  }

  @Override
  public ProductPricingConverter get() {
    return provideInstance(expirationConverter.get());
  }

  public static EventDispatcherFactory create(
      Provider<OfferExpirationTimeConverter> expirationConverter) {
    return new EventDispatcherFactory(expirationConverter);
  }

  public static ProductPricingConverter provideInstance(
      OfferExpirationTimeConverter expirationConverter) {
    return new ProductPricingConverter(expirationConverter);
  }
}
