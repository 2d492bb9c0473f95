/*
 * Dagger factory that builds a PromoCodeTitleModule from a boolean supplied by the held provider.
 */
package app.di.checkout;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutFlagProvider implements Factory<PromoCodeTitleModule> {

    private final Provider<Boolean> flagProvider;

    private CheckoutFlagProvider(Provider<Boolean> flagProvider) {
        this.flagProvider = flagProvider;
    }

    public static CheckoutFlagProvider create(Provider<Boolean> flagProvider) {
        return new CheckoutFlagProvider(flagProvider);
    }

    public static PromoCodeTitleModule provide(boolean shouldReduceDivider) {
        return new PromoCodeTitleModule(shouldReduceDivider);
    }

    @Override
    public PromoCodeTitleModule get() {
        // The Boolean from the provider is auto-unboxed for provide, so a null value would throw
        // NullPointerException here.
        return provide(flagProvider.get());
    }
}
