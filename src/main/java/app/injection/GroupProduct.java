package app.injection;

/**
 * What CartTotalsSupplierFactory provides: it holds the CartTotalsFactory provider the factory
 * passes, unresolved. Nothing reads from it yet.
 */
public class GroupProduct {
    private final javax.inject.Provider<CartTotalsFactory> supplier;

    public GroupProduct(javax.inject.Provider<CartTotalsFactory> supplier) {
        this.supplier = supplier;
    }
}
