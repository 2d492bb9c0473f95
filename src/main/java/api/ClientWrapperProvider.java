/*
 * Factory that wraps a ProductQcardSpecialFinancingModuleView in its nested ViewFactory. get pulls
 * a view from the stored provider and hands it to newInstance, which calls the ViewFactory
 * constructor, so every get yields a new ViewFactory.
 */
package api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClientWrapperProvider implements Factory<ProductQcardSpecialFinancingModuleView.ViewFactory> {
  private final Provider<ProductQcardSpecialFinancingModuleView> clientProvider;

  private ClientWrapperProvider(Provider<ProductQcardSpecialFinancingModuleView> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ProductQcardSpecialFinancingModuleView.ViewFactory get() {
    // Whether the wrapped view is shared or fresh depends on clientProvider.
    return newInstance(clientProvider.get());
  }

  public static ClientWrapperProvider create(Provider<ProductQcardSpecialFinancingModuleView> clientProvider) {
    return new ClientWrapperProvider(clientProvider);
  }

  /**
   * Proxies {@link ProductQcardSpecialFinancingModuleView.ViewFactory#ViewFactory(ProductQcardSpecialFinancingModuleView)}.
   */
  public static ProductQcardSpecialFinancingModuleView.ViewFactory newInstance(ProductQcardSpecialFinancingModuleView client) {
    return new ProductQcardSpecialFinancingModuleView.ViewFactory(client);
  }
}
