/*
 * Supplies ProductCarouselValidator instances for dagger. The factory itself is shared, but get()
 * delegates to create() and returns a new validator each call.
 */
package app.homepage.validation;

import dagger.internal.Factory;

public final class ProductCarouselValidatorFactory implements Factory<ProductCarouselValidator> {
    /**
     * The holder idiom defers building the shared factory until getInstance() first runs.
     */
    private static final class InstanceHolder {
        static final ProductCarouselValidatorFactory instance = new ProductCarouselValidatorFactory();
    }

    public static ProductCarouselValidatorFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static ProductCarouselValidator create() {
        return new ProductCarouselValidator();
    }

    @Override
    public ProductCarouselValidator get() {
        return create();
    }
}
