/*
 * Dagger factory for ProductHelper; the factory instance is a lazily created singleton, and both
 * get and newInstance return a fresh ProductHelper.
 */
package app.checkout5;

public final class ProductHelperFactory implements dagger.internal.Factory<ProductHelper> {

    public static ProductHelperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ProductHelper newInstance() {
        return new ProductHelper();
    }

    @Override
    public ProductHelper get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        static final ProductHelperFactory INSTANCE = new ProductHelperFactory();
    }
}
