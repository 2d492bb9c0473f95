/*
 * Lets code that depends on CartTotalsFactory receive the CartTotalsFactoryImpl instance. get()
 * resolves the implementation each time and returns it under the interface type after a null
 * check.
 */
package app.di;

import app.injection.CartTotalsFactory;
import app.injection.CartTotalsFactoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Exposes CartTotalsFactoryImpl as CartTotalsFactory through ProvidersModule.upcast.
 */
public final class OrderServiceFactory implements Factory<CartTotalsFactory> {
  private final Provider<CartTotalsFactoryImpl> serviceProvider;

  private OrderServiceFactory(Provider<CartTotalsFactoryImpl> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static OrderServiceFactory create(Provider<CartTotalsFactoryImpl> serviceProvider) {
    return new OrderServiceFactory(serviceProvider);
  }

  public static CartTotalsFactory provideOrderService(CartTotalsFactoryImpl service) {
    // A null from upcast throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProvidersModule.upcast(service));
  }

  @Override
  public CartTotalsFactory get() {
    return provideOrderService(serviceProvider.get());
  }
}
