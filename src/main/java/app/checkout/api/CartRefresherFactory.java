package app.checkout.api;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.cart.LoginStateProvider;
import app.checkout5.ETag;

import yq0.e_2;
import yq0.j_2;

/**
 * Creates a new CartRefresher on every get(), taking each dependency from its provider.
 */
public final class CartRefresherFactory implements e_2<CartRefresher> {
    private final j_2<LoginStateProvider> apiProvider;
    private final j_2<Storage<CheckoutBO>> cartStorageProvider;
    private final j_2<Storage<ETag>> checkoutStorageProvider;

    private CartRefresherFactory(j_2<LoginStateProvider> apiProvider, j_2<Storage<CheckoutBO>> cartStorageProvider, j_2<Storage<ETag>> checkoutStorageProvider) {
        this.apiProvider = apiProvider;
        this.cartStorageProvider = cartStorageProvider;
        this.checkoutStorageProvider = checkoutStorageProvider;
    }

    public static CartRefresherFactory of(j_2<LoginStateProvider> apiProvider, j_2<Storage<CheckoutBO>> cartStorageProvider, j_2<Storage<ETag>> checkoutStorageProvider) {
        return new CartRefresherFactory(apiProvider, cartStorageProvider, checkoutStorageProvider);
    }

    public static CartRefresher newInstance(LoginStateProvider api, Storage<CheckoutBO> cartStorage, Storage<ETag> checkoutStorage) {
        return new CartRefresher(api, cartStorage, checkoutStorage);
    }

    @Override
    public CartRefresher get() {
        return newInstance(this.apiProvider.get(), this.cartStorageProvider.get(), this.checkoutStorageProvider.get());
    }
}
