/*
 * Dagger factory that wraps the AddPaymentMethodDataSourceBuilder provider in a new
 * CheckoutSupplierImpl on every get. The provider is passed on unresolved, because
 * CheckoutSupplierImpl draws a new builder from it for each data source it builds.
 */
package app.injection;

import app.checkout.modules.AddPaymentMethodDataSourceBuilder;

public final class CheckoutSupplierImplFactory implements dagger.internal.Factory<CheckoutSupplierImpl> {
  private final dagger.internal.Provider<AddPaymentMethodDataSourceBuilder> supplier;

  private CheckoutSupplierImplFactory(dagger.internal.Provider<AddPaymentMethodDataSourceBuilder> supplier) {
    this.supplier = supplier;
  }

  public static CheckoutSupplierImplFactory create(dagger.internal.Provider<AddPaymentMethodDataSourceBuilder> supplier) {
    return new CheckoutSupplierImplFactory(supplier);
  }

  public static CheckoutSupplierImpl provide(javax.inject.Provider<AddPaymentMethodDataSourceBuilder> supplier) {
    return new CheckoutSupplierImpl(supplier);
  }

  @Override
  public CheckoutSupplierImpl get() {
    return provide(supplier);
  }
}
