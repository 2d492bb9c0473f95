package app.di;

import app.injection.CartTotalsFactory;
import summary.CartTotalsInput;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Exposes CartTotalsInput as CartTotalsFactory through ProvidersModule.upcast.
 */
public final class OrderServiceFactory implements Factory<CartTotalsFactory> {
  private final Provider<CartTotalsInput> serviceProvider;

  private OrderServiceFactory(Provider<CartTotalsInput> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static OrderServiceFactory create(Provider<CartTotalsInput> serviceProvider) {
    return new OrderServiceFactory(serviceProvider);
  }

  /**
   * No new object is built here, only the type the caller sees changes.
   */
  public static CartTotalsFactory provideOrderService(CartTotalsInput service) {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.upcast(service));
  }

  @Override
  public CartTotalsFactory get() {
    return provideOrderService(serviceProvider.get());
  }
}
