/*
 * create captures four providers, and each get call makes a new
 * ShippingAddressDataSourceProviderImpl. On that call the restorer, validator registry and layout
 * provider are resolved. The static provide method does the same construction for callers that
 * already hold resolved instances, and it is also the single place where the constructor is
 * called.
 */
package app.injection;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.AddressDataSourceBuilder;
import app.checkout.modules.EditShippingAddressDataSource;
import app.checkout.modules.ValidatorRegistry;
import layout.LayoutProvider;

/**
 * Injection factory for ShippingAddressDataSourceProviderImpl; the address builder stays a lazy provider while the
 * other three dependencies are resolved on each get().
 */
public final class ItemListFactory implements dagger.internal.Factory<ShippingAddressDataSourceProviderImpl> {
  /**
   * Kept as a provider and handed on as one, unlike the other three fields, which are resolved
   * before construction.
   */
  private final dagger.internal.Provider<AddressDataSourceBuilder> cartSupplier;

  private final dagger.internal.Provider<ModuleRestorer<EditShippingAddressDataSource>> listSupplier;

  private final dagger.internal.Provider<ValidatorRegistry> shippingSupplier;

  private final dagger.internal.Provider<LayoutProvider> loyaltySupplier;

  /**
   * The constructor is private, so instances of this factory come only from create.
   */
  private ItemListFactory(dagger.internal.Provider<AddressDataSourceBuilder> cartSupplier,
      dagger.internal.Provider<ModuleRestorer<EditShippingAddressDataSource>> listSupplier,
      dagger.internal.Provider<ValidatorRegistry> shippingSupplier, dagger.internal.Provider<LayoutProvider> loyaltySupplier) {
    this.cartSupplier = cartSupplier;
    this.listSupplier = listSupplier;
    this.shippingSupplier = shippingSupplier;
    this.loyaltySupplier = loyaltySupplier;
  }

  public static ItemListFactory create(dagger.internal.Provider<AddressDataSourceBuilder> cartSupplier,
      dagger.internal.Provider<ModuleRestorer<EditShippingAddressDataSource>> listSupplier,
      dagger.internal.Provider<ValidatorRegistry> shippingSupplier, dagger.internal.Provider<LayoutProvider> loyaltySupplier) {
    return new ItemListFactory(cartSupplier, listSupplier, shippingSupplier, loyaltySupplier);
  }

  /**
   * The builder parameter is a provider type, so ShippingAddressDataSourceProviderImpl can get builder instances on
   * demand; the remaining three arguments are plain instances.
   */
  public static ShippingAddressDataSourceProviderImpl provide(javax.inject.Provider<AddressDataSourceBuilder> cartSupplier,
      ModuleRestorer<EditShippingAddressDataSource> listSupplier,
      ValidatorRegistry shippingSupplier, LayoutProvider loyaltySupplier) {
    return new ShippingAddressDataSourceProviderImpl(cartSupplier, listSupplier, shippingSupplier, loyaltySupplier);
  }

  @Override
  public ShippingAddressDataSourceProviderImpl get() {
    // The three non-builder providers are resolved in argument order before construction. If any
    // of them throws, the exception propagates and no instance is built.
    return provide(cartSupplier, listSupplier.get(), shippingSupplier.get(), loyaltySupplier.get());
  }
}
