/*
 * Dagger factory for GroupProduct that hands the CartTotalsFactory provider straight to the
 * GroupProduct constructor without resolving it. GroupProduct therefore decides when, and how
 * often, to obtain a CartTotalsFactory.
 */
package app.injection;

import app.injection.CartTotalsFactory;

public final class CartTotalsSupplierFactory implements dagger.internal.Factory<GroupProduct> {
    private final dagger.internal.Provider<CartTotalsFactory> supplier;

    private CartTotalsSupplierFactory(dagger.internal.Provider<CartTotalsFactory> supplier) {
        this.supplier = supplier;
    }

    public static CartTotalsSupplierFactory create(dagger.internal.Provider<CartTotalsFactory> supplier) {
        return new CartTotalsSupplierFactory(supplier);
    }

    public static GroupProduct provide(javax.inject.Provider<CartTotalsFactory> supplier) {
        return new GroupProduct(supplier);
    }

    @Override
    public GroupProduct get() {
        // Each call makes a new GroupProduct, and all of them share the same provider.
        return provide(supplier);
    }
}
