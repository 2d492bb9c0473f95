package app.di;

import app.injection.CartTotalsFactory;
import summary.CartTotalsInput;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Exposes CartTotalsInput as CartTotalsFactory through ProvidersModule.upcast.
 */
public final class OrderServiceFactory implements e_2<CartTotalsFactory> {
  private final j_2<CartTotalsInput> serviceProvider;

  private OrderServiceFactory(j_2<CartTotalsInput> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static OrderServiceFactory create(j_2<CartTotalsInput> serviceProvider) {
    return new OrderServiceFactory(serviceProvider);
  }

  /**
   * No new object is built here, only the type the caller sees changes.
   */
  public static CartTotalsFactory provideOrderService(CartTotalsInput service) {
    return i_2.d(ProvidersModule.upcast(service));
  }

  @Override
  public CartTotalsFactory get() {
    return provideOrderService(serviceProvider.get());
  }
}
