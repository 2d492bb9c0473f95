/*
 * Dagger factory that wraps a ProductQuantityModule in a new
 * ProductQuantityModule.ProductQuantityModuleFactory. get() reads the module from its provider and
 * delegates to provideInstance, so each call gives a fresh wrapper.
 */
package app.productoptions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductOptionsBuilderFactory implements Factory<ProductQuantityModule.ProductQuantityModuleFactory> {
  private final Provider<ProductQuantityModule> productQuantityModule;

  private ProductOptionsBuilderFactory(Provider<ProductQuantityModule> productQuantityModule) {
    this.productQuantityModule = productQuantityModule;
  }

  @Override
  public ProductQuantityModule.ProductQuantityModuleFactory get() {
    return provideInstance(productQuantityModule.get());
  }

  public static ProductOptionsBuilderFactory create(
      Provider<ProductQuantityModule> productQuantityModule) {
    return new ProductOptionsBuilderFactory(productQuantityModule);
  }

  /**
   * Static and stateless, so a module already in hand can be wrapped without a factory instance.
   */
  public static ProductQuantityModule.ProductQuantityModuleFactory provideInstance(
      ProductQuantityModule productQuantityModule) {
    return new ProductQuantityModule.ProductQuantityModuleFactory(productQuantityModule);
  }
}
