/*
 * Dagger factory that makes a new DeliveryOptionDataSourceProviderImpl on each get, from the
 * stored builder provider and a restorer fetched at that moment. Callers use create once to hold
 * the providers and then get for each instance; provide can also be called directly with already
 * resolved arguments.
 */
package app.injection;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.DeliveryOptionsData;
import app.checkout.modules.DeliveryOptionsDataSourceBuilder;

/**
 * Injection factory for DeliveryOptionDataSourceProviderImpl that passes the builder provider on unresolved and resolves
 * only the restorer.
 */
public final class CartSupplierFactory implements dagger.internal.Factory<DeliveryOptionDataSourceProviderImpl> {
    private final dagger.internal.Provider<DeliveryOptionsDataSourceBuilder> cartSupplier;

    private final dagger.internal.Provider<ModuleRestorer<DeliveryOptionsData>> ratesSupplier;

    private CartSupplierFactory(
            dagger.internal.Provider<DeliveryOptionsDataSourceBuilder> cartSupplier,
            dagger.internal.Provider<ModuleRestorer<DeliveryOptionsData>> ratesSupplier) {
        this.cartSupplier = cartSupplier;
        this.ratesSupplier = ratesSupplier;
    }

    /**
     * The constructor is private, so create is the only way to build this factory.
     */
    public static CartSupplierFactory create(
            dagger.internal.Provider<DeliveryOptionsDataSourceBuilder> cartSupplier,
            dagger.internal.Provider<ModuleRestorer<DeliveryOptionsData>> ratesSupplier) {
        return new CartSupplierFactory(cartSupplier, ratesSupplier);
    }

    public static DeliveryOptionDataSourceProviderImpl provide(
            javax.inject.Provider<DeliveryOptionsDataSourceBuilder> cartSupplier,
            ModuleRestorer<DeliveryOptionsData> ratesSupplier) {
        // The builder stays a provider so DeliveryOptionDataSourceProviderImpl can get a builder later and more than once.
        return new DeliveryOptionDataSourceProviderImpl(cartSupplier, ratesSupplier);
    }

    @Override
    public DeliveryOptionDataSourceProviderImpl get() {
        // The restorer provider is queried on every call, so whether instances share a restorer
        // depends on how that provider is scoped.
        return provide(cartSupplier, ratesSupplier.get());
    }
}
