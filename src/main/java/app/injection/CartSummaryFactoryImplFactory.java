/*
 * Dagger factory for CartSummaryFactoryImpl: create stores two providers, and each get builds a
 * new instance. The OrderItemsBuilder provider is passed on unresolved so the impl can fetch a
 * builder per summary, while the restorer is resolved once per get call.
 */
package app.injection;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.ModulesWithCount;
import app.checkout.modules.OrderItemsBuilder;

public final class CartSummaryFactoryImplFactory implements dagger.internal.Factory<CartSummaryFactoryImpl> {
  private final dagger.internal.Provider<OrderItemsBuilder> supplier;

  private final dagger.internal.Provider<ModuleRestorer<ModulesWithCount>> shipmentSupplier;

  private CartSummaryFactoryImplFactory(dagger.internal.Provider<OrderItemsBuilder> supplier,
      dagger.internal.Provider<ModuleRestorer<ModulesWithCount>> shipmentSupplier) {
    this.supplier = supplier;
    this.shipmentSupplier = shipmentSupplier;
  }

  public static CartSummaryFactoryImplFactory create(dagger.internal.Provider<OrderItemsBuilder> supplier,
      dagger.internal.Provider<ModuleRestorer<ModulesWithCount>> shipmentSupplier) {
    return new CartSummaryFactoryImplFactory(supplier, shipmentSupplier);
  }

  /**
   * Static entry point for callers that already hold a resolved restorer; it does nothing but call
   * the constructor.
   */
  public static CartSummaryFactoryImpl provide(javax.inject.Provider<OrderItemsBuilder> supplier,
      ModuleRestorer<ModulesWithCount> shipmentSupplier) {
    return new CartSummaryFactoryImpl(supplier, shipmentSupplier);
  }

  @Override
  public CartSummaryFactoryImpl get() {
    return provide(supplier, shipmentSupplier.get());
  }
}
