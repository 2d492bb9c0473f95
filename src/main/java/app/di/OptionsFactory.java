/*
 * Supplies CartModuleFactory.ModuleOptions from CheckoutModule.provideEventHandler(),
 * null-checked, through one shared factory instance.
 */
package app.di;

import core.CartModuleFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OptionsFactory implements Factory<CartModuleFactory.ModuleOptions> {

    /**
     * Lazy holder: INSTANCE is made once, when create() first touches this class.
     */
    private static final class InstanceHolder {
        static final OptionsFactory INSTANCE = new OptionsFactory();
    }

    @Override
    public CartModuleFactory.ModuleOptions get() {
        return provideOptions();
    }

    public static OptionsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CartModuleFactory.ModuleOptions provideOptions() {
        return Preconditions.checkNotNullFromProvides(CheckoutModule.provideEventHandler());
    }
}
