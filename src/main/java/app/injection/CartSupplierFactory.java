package app.injection;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.DeliveryOptionsData;
import app.checkout.modules.DeliveryOptionsDataSourceBuilder;

/**
 * Injection factory for LinkFactory that passes the builder provider on unresolved and resolves
 * only the restorer.
 */
public final class CartSupplierFactory implements yq0.e_2<LinkFactory> {
    private final yq0.j_2<DeliveryOptionsDataSourceBuilder> cartSupplier;

    private final yq0.j_2<ModuleRestorer<DeliveryOptionsData>> ratesSupplier;

    private CartSupplierFactory(
            yq0.j_2<DeliveryOptionsDataSourceBuilder> cartSupplier,
            yq0.j_2<ModuleRestorer<DeliveryOptionsData>> ratesSupplier) {
        this.cartSupplier = cartSupplier;
        this.ratesSupplier = ratesSupplier;
    }

    public static CartSupplierFactory create(
            yq0.j_2<DeliveryOptionsDataSourceBuilder> cartSupplier,
            yq0.j_2<ModuleRestorer<DeliveryOptionsData>> ratesSupplier) {
        return new CartSupplierFactory(cartSupplier, ratesSupplier);
    }

    public static LinkFactory provide(
            javax.inject.Provider<DeliveryOptionsDataSourceBuilder> cartSupplier,
            ModuleRestorer<DeliveryOptionsData> ratesSupplier) {
        // The builder stays a provider so LinkFactory can get a builder later and more than once.
        return new LinkFactory(cartSupplier, ratesSupplier);
    }

    @Override
    public LinkFactory get() {
        // cartSupplier is handed over as the provider itself; only ratesSupplier is resolved here.
        return provide(cartSupplier, ratesSupplier.get());
    }
}
