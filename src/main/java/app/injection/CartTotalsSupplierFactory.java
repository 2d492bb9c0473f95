package app.injection;

import app.injection.CartTotalsFactory;

/**
 * Injection factory for GroupProduct that passes the CartTotalsFactory provider through without
 * resolving it.
 */
public final class CartTotalsSupplierFactory implements yq0.e_2<GroupProduct> {
    private final yq0.j_2<CartTotalsFactory> supplier;

    private CartTotalsSupplierFactory(yq0.j_2<CartTotalsFactory> supplier) {
        this.supplier = supplier;
    }

    public static CartTotalsSupplierFactory create(yq0.j_2<CartTotalsFactory> supplier) {
        return new CartTotalsSupplierFactory(supplier);
    }

    public static GroupProduct provide(javax.inject.Provider<CartTotalsFactory> supplier) {
        return new GroupProduct(supplier);
    }

    @Override
    public GroupProduct get() {
        // Nothing is resolved here; GroupProduct gets the provider and resolves the factory
        // itself.
        return provide(supplier);
    }
}
