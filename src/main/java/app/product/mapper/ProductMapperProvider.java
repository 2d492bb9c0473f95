/*
 * Dagger factory for ProductMapper: one provider instance is created lazily through the holder
 * class, and get and createMapper each return a new mapper per call.
 */
package app.product.mapper;

import dagger.internal.Factory;

public final class ProductMapperProvider implements Factory<ProductMapper> {
    private static final class InstanceHolder {
        static final ProductMapperProvider INSTANCE = new ProductMapperProvider();
    }

    public static ProductMapperProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ProductMapper createMapper() {
        return new ProductMapper();
    }

    @Override
    public ProductMapper get() {
        return createMapper();
    }
}
