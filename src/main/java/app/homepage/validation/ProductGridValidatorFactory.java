/*
 * dagger Factory for ProductGridValidator. The factory is a single shared object, and get() always
 * creates a new validator.
 */
package app.homepage.validation;

import dagger.internal.Factory;

public final class ProductGridValidatorFactory implements Factory<ProductGridValidator> {
    /**
     * Loaded on the first getInstance() call, so the shared factory exists only once it is
     * requested.
     */
    private static final class InstanceHolder {
        static final ProductGridValidatorFactory instance = new ProductGridValidatorFactory();
    }

    public static ProductGridValidatorFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static ProductGridValidator create() {
        return new ProductGridValidator();
    }

    @Override
    public ProductGridValidator get() {
        return create();
    }
}
