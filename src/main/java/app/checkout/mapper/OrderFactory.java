package app.checkout.mapper;

import app.payment.CardExpirationParser;

/**
 * Builds an OrderParser around a CardExpirationParser taken from the injected provider.
 */
public final class OrderFactory implements dagger.internal.Factory<OrderParser> {
  private final dagger.internal.Provider<CardExpirationParser> orderProvider;

  private OrderFactory(dagger.internal.Provider<CardExpirationParser> orderProvider) {
    this.orderProvider = orderProvider;
  }

  @Override
  public OrderParser get() {
    // A fresh OrderParser per call; the parser instance is whatever the provider hands back.
    return newInstance(orderProvider.get());
  }

  public static OrderFactory create(dagger.internal.Provider<CardExpirationParser> orderProvider) {
    return new OrderFactory(orderProvider);
  }

  public static OrderParser newInstance(CardExpirationParser order) {
    return new OrderParser(order);
  }
}
