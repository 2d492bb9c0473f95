package app.checkout.api;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.cart.LoginStateProvider;

import yq0.e_2;
import yq0.j_2;

/**
 * Creates a new CartRetryPolicy on every get().
 */
public final class CartRetryPolicyFactory implements e_2<CartRetryPolicy> {
    private final j_2<LoginStateProvider> apiProvider;
    private final j_2<Storage<CheckoutBO>> cartStorageProvider;

    private CartRetryPolicyFactory(j_2<LoginStateProvider> apiProvider, j_2<Storage<CheckoutBO>> cartStorageProvider) {
        this.apiProvider = apiProvider;
        this.cartStorageProvider = cartStorageProvider;
    }

    public static CartRetryPolicyFactory of(j_2<LoginStateProvider> apiProvider, j_2<Storage<CheckoutBO>> cartStorageProvider) {
        return new CartRetryPolicyFactory(apiProvider, cartStorageProvider);
    }

    public static CartRetryPolicy newInstance(LoginStateProvider api, Storage<CheckoutBO> cartStorage) {
        return new CartRetryPolicy(api, cartStorage);
    }

    @Override
    public CartRetryPolicy get() {
        return newInstance(this.apiProvider.get(), this.cartStorageProvider.get());
    }
}
