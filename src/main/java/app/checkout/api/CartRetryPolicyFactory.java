/*
 * Dagger factory that builds CartRetryPolicy instances from an API provider and a cart storage
 * provider.
 */
package app.checkout.api;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.cart7.LoginStateProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartRetryPolicyFactory implements Factory<CartRetryPolicy> {
    private final Provider<LoginStateProvider> apiProvider;
    private final Provider<Storage<CheckoutBO>> cartStorageProvider;

    /**
     * Private, so the factory is obtained only through of.
     */
    private CartRetryPolicyFactory(Provider<LoginStateProvider> apiProvider, Provider<Storage<CheckoutBO>> cartStorageProvider) {
        this.apiProvider = apiProvider;
        this.cartStorageProvider = cartStorageProvider;
    }

    public static CartRetryPolicyFactory of(Provider<LoginStateProvider> apiProvider, Provider<Storage<CheckoutBO>> cartStorageProvider) {
        return new CartRetryPolicyFactory(apiProvider, cartStorageProvider);
    }

    public static CartRetryPolicy newInstance(LoginStateProvider api, Storage<CheckoutBO> cartStorage) {
        return new CartRetryPolicy(api, cartStorage);
    }

    @Override
    public CartRetryPolicy get() {
        // Each call reads both providers again and returns a new CartRetryPolicy.
        return newInstance(this.apiProvider.get(), this.cartStorageProvider.get());
    }
}
