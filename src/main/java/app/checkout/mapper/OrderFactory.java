package app.checkout.mapper;

import app.payment.CardExpirationParser;

/**
 * Builds an PaymentMethodDtoConverter around a CardExpirationParser taken from the injected provider.
 */
public final class OrderFactory implements dagger.internal.Factory<PaymentMethodDtoConverter> {
  private final dagger.internal.Provider<CardExpirationParser> orderProvider;

  private OrderFactory(dagger.internal.Provider<CardExpirationParser> orderProvider) {
    this.orderProvider = orderProvider;
  }

  @Override
  public PaymentMethodDtoConverter get() {
    // A fresh PaymentMethodDtoConverter per call; the parser instance is whatever the provider hands back.
    return newInstance(orderProvider.get());
  }

  public static OrderFactory create(dagger.internal.Provider<CardExpirationParser> orderProvider) {
    return new OrderFactory(orderProvider);
  }

  public static PaymentMethodDtoConverter newInstance(CardExpirationParser order) {
    return new PaymentMethodDtoConverter(order);
  }
}
