/*
 * Dagger-style factory that builds a ProductQcardSpecialFinancingModuleView from a
 * PacificDateFormatter and a ProductDetailNavigator. create stores the two providers. Each get
 * call pulls one value from each provider and passes both to newInstance, which calls the view's
 * constructor directly, so every get call yields a new view.
 */
package api;

import date.pacific.PacificDateFormatter;
import app.productdetail2.ProductDetailNavigator;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClientFactory implements Factory<ProductQcardSpecialFinancingModuleView> {
  private final Provider<PacificDateFormatter> settingsProvider;

  private final Provider<ProductDetailNavigator> executorProvider;

  /**
   * Private, so instances come only from create.
   */
  private ClientFactory(
      Provider<PacificDateFormatter> settingsProvider, Provider<ProductDetailNavigator> executorProvider) {
    this.settingsProvider = settingsProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ProductQcardSpecialFinancingModuleView get() {
    // Both providers are read on every call, the formatter first and then the navigator.
    return newInstance(settingsProvider.get(), executorProvider.get());
  }

  public static ClientFactory create(
      Provider<PacificDateFormatter> settingsProvider, Provider<ProductDetailNavigator> executorProvider) {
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
