package api;

import yq0.e_2;
import yq0.j_2;

/**
 * Factory for ProductQcardSpecialFinancingModuleView.ViewFactory; each get call builds a new
 * factory around whatever view the wrapped provider returns.
 */
public final class ClientWrapperProvider implements e_2<ProductQcardSpecialFinancingModuleView.ViewFactory> {
  private final j_2<ProductQcardSpecialFinancingModuleView> clientProvider;

  private ClientWrapperProvider(j_2<ProductQcardSpecialFinancingModuleView> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ProductQcardSpecialFinancingModuleView.ViewFactory get() {
    // The view is fetched from the provider on every call, so scoping depends on that provider.
    return newInstance(clientProvider.get());
  }

  public static ClientWrapperProvider create(j_2<ProductQcardSpecialFinancingModuleView> clientProvider) {
    return new ClientWrapperProvider(clientProvider);
  }

  /**
   * Proxies {@link ProductQcardSpecialFinancingModuleView.ViewFactory#ViewFactory(ProductQcardSpecialFinancingModuleView)}.
   */
  public static ProductQcardSpecialFinancingModuleView.ViewFactory newInstance(ProductQcardSpecialFinancingModuleView client) {
    return new ProductQcardSpecialFinancingModuleView.ViewFactory(client);
  }
}
