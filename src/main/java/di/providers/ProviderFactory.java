package di.providers;

import app.checkout.modules.CartSummaryFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Provider that builds a new ServiceHolder on every get(), pulling a fresh CartSummaryFactory each
 * time.
 */
public final class ProviderFactory implements Factory<ServiceHolder> {
    private final Provider<CartSummaryFactory> commonProvider;

    private ProviderFactory(Provider<CartSummaryFactory> commonProvider) {
        this.commonProvider = commonProvider;
    }

    public static ProviderFactory of(Provider<CartSummaryFactory> commonProvider) {
        return new ProviderFactory(commonProvider);
    }

    public static ServiceHolder newInstance(CartSummaryFactory provider) {
        return new ServiceHolder(provider);
    }

    @Override
    public ServiceHolder get() {
        return newInstance(commonProvider.get());
    }
}
