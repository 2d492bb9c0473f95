package api;

import date.pacific.PacificDateFormatter;
import app.productdetail2.ProductDetailNavigator;
import yq0.e_2;
import yq0.j_2;

/**
 * Factory for ProductQcardSpecialFinancingModuleView that takes both constructor arguments from
 * providers.
 */
public final class ClientFactory implements e_2<ProductQcardSpecialFinancingModuleView> {
  private final j_2<PacificDateFormatter> settingsProvider;

  private final j_2<ProductDetailNavigator> executorProvider;

  private ClientFactory(
      j_2<PacificDateFormatter> settingsProvider, j_2<ProductDetailNavigator> executorProvider) {
    this.settingsProvider = settingsProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ProductQcardSpecialFinancingModuleView get() {
    // Both providers are queried on each call and a new view is built every time.
    return newInstance(settingsProvider.get(), executorProvider.get());
  }

  public static ClientFactory create(
      j_2<PacificDateFormatter> settingsProvider, j_2<ProductDetailNavigator> executorProvider) {
    // Only keeps the providers; nothing is resolved until get is called.
    return new ClientFactory(settingsProvider, executorProvider);
  }

  /**
   * Proxies {@link ProductQcardSpecialFinancingModuleView#ProductQcardSpecialFinancingModuleView(PacificDateFormatter, ProductDetailNavigator)}.
   */
  public static ProductQcardSpecialFinancingModuleView newInstance(
      PacificDateFormatter settings, ProductDetailNavigator executor) {
    return new ProductQcardSpecialFinancingModuleView(settings, executor);
  }
}
