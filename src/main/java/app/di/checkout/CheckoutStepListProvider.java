/*
 * Dagger factory that wraps a PromoCodeTitleModule in a PromoCodeTitleModuleFactory. The module
 * comes from the held provider and is the same type that CheckoutFlagProvider produces from a
 * boolean.
 */
package app.di.checkout;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutStepListProvider
        implements Factory<PromoCodeTitleModule.PromoCodeTitleModuleFactory> {

    private final Provider<PromoCodeTitleModule> provider;

    private CheckoutStepListProvider(Provider<PromoCodeTitleModule> provider) {
        this.provider = provider;
    }

    public static CheckoutStepListProvider create(Provider<PromoCodeTitleModule> provider) {
        return new CheckoutStepListProvider(provider);
    }

    public static PromoCodeTitleModule.PromoCodeTitleModuleFactory provide(PromoCodeTitleModule module) {
        return new PromoCodeTitleModule.PromoCodeTitleModuleFactory(module);
    }

    @Override
    public PromoCodeTitleModule.PromoCodeTitleModuleFactory get() {
        // Resolves the module first, then wraps it in a new factory object on every call.
        return provide(provider.get());
    }
}
