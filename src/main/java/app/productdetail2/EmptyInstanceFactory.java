/*
 * Supplies a new ProductTypeChecker on every get() or newInstance() call, while create() returns
 * one shared factory that holds no state.
 */
package app.productdetail2;

import dagger.internal.Factory;

public final class EmptyInstanceFactory implements Factory<ProductTypeChecker> {
    public static EmptyInstanceFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static ProductTypeChecker newInstance() {
        return new ProductTypeChecker();
    }

    @Override
    public ProductTypeChecker get() {
        return newInstance();
    }

    /**
     * Built once, when create() first runs.
     */
    private static final class SingletonHolder {
        static final EmptyInstanceFactory INSTANCE = new EmptyInstanceFactory();
    }
}
