package app.di;

import cart.CartModuleFactory;
import inject.InstanceFactory;
import inject.ProvisionChecks;

/**
 * Stateless factory for CartModuleFactory.ModuleOptions, created once through the holder idiom.
 */
public final class OptionsFactory implements InstanceFactory<CartModuleFactory.ModuleOptions> {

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
        // The options come from CheckoutModule.provideEventHandler, even though that name points
        // to an event handler.
        return ProvisionChecks.checkProvided(CheckoutModule.provideEventHandler());
    }
}
