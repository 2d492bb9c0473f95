package app.injection;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.AddShippingAddressBuilder;
import app.checkout.modules.AddShippingAddressDataSource;

/**
 * Injection factory for DeliveryMode that keeps the address builder as a provider and resolves the
 * restorer.
 */
public final class ShippingMethodsFactory implements yq0.e_2<DeliveryMode> {
  private final yq0.j_2<AddShippingAddressBuilder> cartSupplier;

  private final yq0.j_2<ModuleRestorer<AddShippingAddressDataSource>> listSupplier;

  private ShippingMethodsFactory(yq0.j_2<AddShippingAddressBuilder> cartSupplier,
      yq0.j_2<ModuleRestorer<AddShippingAddressDataSource>> listSupplier) {
    this.cartSupplier = cartSupplier;
    this.listSupplier = listSupplier;
  }

  public static ShippingMethodsFactory create(yq0.j_2<AddShippingAddressBuilder> cartSupplier,
      yq0.j_2<ModuleRestorer<AddShippingAddressDataSource>> listSupplier) {
    return new ShippingMethodsFactory(cartSupplier, listSupplier);
  }

  /**
   * The builder provider is passed through so DeliveryMode can create builders when it needs them.
   */
  public static DeliveryMode provide(javax.inject.Provider<AddShippingAddressBuilder> cartSupplier,
      ModuleRestorer<AddShippingAddressDataSource> listSupplier) {
    return new DeliveryMode(cartSupplier, listSupplier);
  }

  @Override
  public DeliveryMode get() {
    // Only listSupplier is resolved; cartSupplier goes in as the provider itself.
    return provide(cartSupplier, listSupplier.get());
  }
}
