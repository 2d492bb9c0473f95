/*
 * Supplies CartModulesProvider to a Dagger graph. of() only captures the CartSummaryFactory
 * provider, and newInstance() lets code outside Dagger build one from an existing factory.
 */
package di.providers;

import cartmodules.CartModulesProvider;

import app.checkout.modules.CartSummaryFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Provider that builds a new CartModulesProvider on every get(), pulling a fresh CartSummaryFactory each
 * time.
 */
public final class ProviderFactory implements Factory<CartModulesProvider> {
    private final Provider<CartSummaryFactory> commonProvider;

    private ProviderFactory(Provider<CartSummaryFactory> commonProvider) {
        this.commonProvider = commonProvider;
    }

    public static ProviderFactory of(Provider<CartSummaryFactory> commonProvider) {
        return new ProviderFactory(commonProvider);
    }

    public static CartModulesProvider newInstance(CartSummaryFactory provider) {
        return new CartModulesProvider(provider);
    }

    @Override
    public CartModulesProvider get() {
        // Whether the CartSummaryFactory is new on each call depends on how commonProvider is
        // scoped.
        return newInstance(commonProvider.get());
    }
}
