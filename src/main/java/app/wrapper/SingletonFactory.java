/*
 * create hands out the single factory held in InstanceHolder, which the JVM initializes once on
 * first access. Each get() or newInstance call still builds a new
 * PriceShippingHandlingVariantModuleView with no arguments.
 */
package app.wrapper;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<PriceShippingHandlingVariantModuleView> {
    @Override
    public PriceShippingHandlingVariantModuleView get() {
        return newInstance();
    }

    public static SingletonFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PriceShippingHandlingVariantModuleView newInstance() {
        return new PriceShippingHandlingVariantModuleView();
    }

    private static final class InstanceHolder {

        static final SingletonFactory INSTANCE = new SingletonFactory();
    }
}
