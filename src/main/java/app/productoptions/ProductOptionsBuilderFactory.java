package app.productoptions;

import yq0.e_2;
import yq0.j_2;

/**
 * Produces a ProductQuantityModuleFactory that wraps the ProductQuantityModule resolved from the
 * provider on each get().
 */
public final class ProductOptionsBuilderFactory implements e_2<ProductQuantityModule.ProductQuantityModuleFactory> {
  private final j_2<ProductQuantityModule> productQuantityModule;

  private ProductOptionsBuilderFactory(j_2<ProductQuantityModule> productQuantityModule) {
    this.productQuantityModule = productQuantityModule;
  }

  @Override
  public ProductQuantityModule.ProductQuantityModuleFactory get() {
    return provideInstance(productQuantityModule.get());
  }

  public static ProductOptionsBuilderFactory create(
      j_2<ProductQuantityModule> productQuantityModule) {
    return new ProductOptionsBuilderFactory(productQuantityModule);
  }

  /**
   * Builds the nested factory directly from an already resolved module.
   */
  public static ProductQuantityModule.ProductQuantityModuleFactory provideInstance(
      ProductQuantityModule productQuantityModule) {
    return new ProductQuantityModule.ProductQuantityModuleFactory(productQuantityModule);
  }
}
