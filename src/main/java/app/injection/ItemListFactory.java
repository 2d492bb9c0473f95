package app.injection;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.AddressDataSourceBuilder;
import app.checkout.modules.EditShippingAddressDataSource;
import app.checkout.modules.ValidatorRegistry;
import layout.LayoutProvider;

/**
 * Injection factory for DeliveryDateRange2; the address builder stays a lazy provider while the
 * other three dependencies are resolved on each get().
 */
public final class ItemListFactory implements yq0.e_2<DeliveryDateRange2> {
  private final yq0.j_2<AddressDataSourceBuilder> cartSupplier;

  private final yq0.j_2<ModuleRestorer<EditShippingAddressDataSource>> listSupplier;

  private final yq0.j_2<ValidatorRegistry> shippingSupplier;

  private final yq0.j_2<LayoutProvider> loyaltySupplier;

  private ItemListFactory(yq0.j_2<AddressDataSourceBuilder> cartSupplier,
      yq0.j_2<ModuleRestorer<EditShippingAddressDataSource>> listSupplier,
      yq0.j_2<ValidatorRegistry> shippingSupplier, yq0.j_2<LayoutProvider> loyaltySupplier) {
    this.cartSupplier = cartSupplier;
    this.listSupplier = listSupplier;
    this.shippingSupplier = shippingSupplier;
    this.loyaltySupplier = loyaltySupplier;
  }

  public static ItemListFactory create(yq0.j_2<AddressDataSourceBuilder> cartSupplier,
      yq0.j_2<ModuleRestorer<EditShippingAddressDataSource>> listSupplier,
      yq0.j_2<ValidatorRegistry> shippingSupplier, yq0.j_2<LayoutProvider> loyaltySupplier) {
    return new ItemListFactory(cartSupplier, listSupplier, shippingSupplier, loyaltySupplier);
  }

  /**
   * The builder parameter is a provider type, so DeliveryDateRange2 can get builder instances on
   * demand; the remaining three arguments are plain instances.
   */
  public static DeliveryDateRange2 provide(javax.inject.Provider<AddressDataSourceBuilder> cartSupplier,
      ModuleRestorer<EditShippingAddressDataSource> listSupplier,
      ValidatorRegistry shippingSupplier, LayoutProvider loyaltySupplier) {
    return new DeliveryDateRange2(cartSupplier, listSupplier, shippingSupplier, loyaltySupplier);
  }

  @Override
  public DeliveryDateRange2 get() {
    // cartSupplier is passed unresolved; listSupplier, shippingSupplier and loyaltySupplier are
    // each resolved once for this instance.
    return provide(cartSupplier, listSupplier.get(), shippingSupplier.get(), loyaltySupplier.get());
  }
}
