/*
 * Dagger factory for OtherOptionDataSourceProviderImpl. create stores a builder provider and a
 * restorer provider, and each get builds a new instance from the unresolved builder provider and a
 * restorer resolved at that moment. Keeping the builder as a provider lets the product obtain
 * builders whenever it needs them.
 */
package app.injection;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.AddShippingAddressBuilder;
import app.checkout.modules.AddShippingAddressDataSource;

public final class ShippingMethodsFactory implements dagger.internal.Factory<OtherOptionDataSourceProviderImpl> {
  private final dagger.internal.Provider<AddShippingAddressBuilder> cartSupplier;

  private final dagger.internal.Provider<ModuleRestorer<AddShippingAddressDataSource>> listSupplier;

  private ShippingMethodsFactory(dagger.internal.Provider<AddShippingAddressBuilder> cartSupplier,
      dagger.internal.Provider<ModuleRestorer<AddShippingAddressDataSource>> listSupplier) {
    this.cartSupplier = cartSupplier;
    this.listSupplier = listSupplier;
  }

  public static ShippingMethodsFactory create(dagger.internal.Provider<AddShippingAddressBuilder> cartSupplier,
      dagger.internal.Provider<ModuleRestorer<AddShippingAddressDataSource>> listSupplier) {
    return new ShippingMethodsFactory(cartSupplier, listSupplier);
  }

  public static OtherOptionDataSourceProviderImpl provide(javax.inject.Provider<AddShippingAddressBuilder> cartSupplier,
      ModuleRestorer<AddShippingAddressDataSource> listSupplier) {
    return new OtherOptionDataSourceProviderImpl(cartSupplier, listSupplier);
  }

  @Override
  public OtherOptionDataSourceProviderImpl get() {
    // If the restorer provider throws, the exception propagates and no instance is built.
    return provide(cartSupplier, listSupplier.get());
  }
}
