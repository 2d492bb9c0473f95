/*
 * dagger Factory for ShopByCategoryValidator. getInstance() returns the one shared factory, and
 * get() returns a newly created validator.
 */
package app.homepage.validation;

import dagger.internal.Factory;

public final class ShopByCategoryValidatorFactory implements Factory<ShopByCategoryValidator> {
    /**
     * The holder defers creation of the shared factory until getInstance() is first called.
     */
    private static final class InstanceHolder {
        static final ShopByCategoryValidatorFactory instance = new ShopByCategoryValidatorFactory();
    }

    public static ShopByCategoryValidatorFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static ShopByCategoryValidator create() {
        return new ShopByCategoryValidator();
    }

    @Override
    public ShopByCategoryValidator get() {
        return create();
    }
}
