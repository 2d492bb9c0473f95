package app.di;

import shipping.ShippingOptionsProvider;
import app.checkout9.ShippingOptionService;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;
import app.checkout.api.CartRefresher;

/**
 * Despite the name, this provides ShippingOptionsProvider through
 * ProvidersModule.provideEmptyDataProvider.
 */
public final class BasketRepositoryFactory implements e_2<ShippingOptionsProvider> {
  private final j_2<ShippingOptionService> apiProvider;

  private final j_2<CartRefresher> dataSourceProvider;

  private BasketRepositoryFactory(j_2<ShippingOptionService> apiProvider,
      j_2<CartRefresher> dataSourceProvider) {
    this.apiProvider = apiProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static BasketRepositoryFactory create(j_2<ShippingOptionService> apiProvider,
      j_2<CartRefresher> dataSourceProvider) {
    return new BasketRepositoryFactory(apiProvider, dataSourceProvider);
  }

  /**
   * Both dependencies are forwarded in the order the module method declares.
   */
  public static ShippingOptionsProvider provideBasketRepository(ShippingOptionService api,
      CartRefresher dataSource) {
    return i_2.d(ProvidersModule.provideEmptyDataProvider(api, dataSource));
  }

  @Override
  public ShippingOptionsProvider get() {
    return provideBasketRepository(apiProvider.get(), dataSourceProvider.get());
  }
}
