/*
 * Supplies a ShippingOptionsProvider by pairing a ShippingOptionService with a CartRefresher and
 * handing both to ProvidersModule.provideEmptyDataProvider. Both providers are resolved freshly on
 * each get() call, in that order.
 */
package app.di;

import app.shipping.ShippingOptionsProvider;
import app.checkout9.ShippingOptionService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.checkout.api.CartRefresher;

public final class BasketRepositoryFactory implements Factory<ShippingOptionsProvider> {
  private final Provider<ShippingOptionService> apiProvider;

  private final Provider<CartRefresher> dataSourceProvider;

  private BasketRepositoryFactory(Provider<ShippingOptionService> apiProvider,
      Provider<CartRefresher> dataSourceProvider) {
    this.apiProvider = apiProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static BasketRepositoryFactory create(Provider<ShippingOptionService> apiProvider,
      Provider<CartRefresher> dataSourceProvider) {
    return new BasketRepositoryFactory(apiProvider, dataSourceProvider);
  }

  public static ShippingOptionsProvider provideBasketRepository(ShippingOptionService api,
      CartRefresher dataSource) {
    // The ShippingOptionService goes first and the CartRefresher second, matching the module
    // method. A null result throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(ProvidersModule.provideEmptyDataProvider(api, dataSource));
  }

  @Override
  public ShippingOptionsProvider get() {
    return provideBasketRepository(apiProvider.get(), dataSourceProvider.get());
  }
}
