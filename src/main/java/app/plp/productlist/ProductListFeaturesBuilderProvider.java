/*
 * Dagger factory returning a new ProductListFeaturesBuilder on each get; the factory itself is a
 * lazily created singleton through its Holder class.
 */
package app.plp.productlist;

import dagger.internal.Factory;

public final class ProductListFeaturesBuilderProvider implements Factory<ProductListFeaturesBuilder> {
    @Override
    public ProductListFeaturesBuilder get() {
        return newInstance();
    }

    public static ProductListFeaturesBuilderProvider getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Each builder keeps a mutable product list, and each call here returns a separate builder.
     */
    public static ProductListFeaturesBuilder newInstance() {
        return new ProductListFeaturesBuilder();
    }

    private static final class Holder {
        private static final ProductListFeaturesBuilderProvider INSTANCE = new ProductListFeaturesBuilderProvider();
    }
}
