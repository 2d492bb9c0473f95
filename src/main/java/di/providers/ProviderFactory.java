package di.providers;

import app.checkout.modules.CartSummaryFactory;

import yq0.e_2;
import yq0.j_2;

/**
 * Provider that builds a new ServiceHolder on every get(), pulling a fresh CartSummaryFactory each
 * time.
 */
public final class ProviderFactory implements e_2<ServiceHolder> {
    private final j_2<CartSummaryFactory> commonProvider;

    private ProviderFactory(j_2<CartSummaryFactory> commonProvider) {
        this.commonProvider = commonProvider;
    }

    public static ProviderFactory of(j_2<CartSummaryFactory> commonProvider) {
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
