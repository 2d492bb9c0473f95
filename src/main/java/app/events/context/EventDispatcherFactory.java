package app.events.context;

import yq0.e_2;
import yq0.j_2;

/**
 * The pricing converter depends only on the expiration converter, which is pulled from its
 * provider on every get().
 */
public final class EventDispatcherFactory implements e_2<ProductPricingConverter> {
  private final j_2<OfferExpirationTimeConverter> expirationConverter;

  private EventDispatcherFactory(j_2<OfferExpirationTimeConverter> expirationConverter) {
    this.expirationConverter = expirationConverter;
  }

  @Override
  public ProductPricingConverter get() {
    return provideInstance(expirationConverter.get());
  }

  public static EventDispatcherFactory create(
      j_2<OfferExpirationTimeConverter> expirationConverter) {
    return new EventDispatcherFactory(expirationConverter);
  }

  /**
   * Builds the pricing converter directly from an already resolved expiration converter.
   */
  public static ProductPricingConverter provideInstance(
      OfferExpirationTimeConverter expirationConverter) {
    return new ProductPricingConverter(expirationConverter);
  }
}
