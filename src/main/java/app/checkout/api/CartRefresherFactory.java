/*
 * Dagger factory that builds CartRefresher instances from three providers: the API, the cart
 * storage and the ETag storage.
 */
package app.checkout.api;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.cart7.LoginStateProvider;
import app.checkout5.ETag;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartRefresherFactory implements Factory<CartRefresher> {
    private final Provider<LoginStateProvider> apiProvider;
    private final Provider<Storage<CheckoutBO>> cartStorageProvider;
    private final Provider<Storage<ETag>> checkoutStorageProvider;

    /**
     * Private, so instances of the factory come only from the static of method.
     */
    private CartRefresherFactory(Provider<LoginStateProvider> apiProvider, Provider<Storage<CheckoutBO>> cartStorageProvider, Provider<Storage<ETag>> checkoutStorageProvider) {
        this.apiProvider = apiProvider;
        this.cartStorageProvider = cartStorageProvider;
        this.checkoutStorageProvider = checkoutStorageProvider;
    }

    public static CartRefresherFactory of(Provider<LoginStateProvider> apiProvider, Provider<Storage<CheckoutBO>> cartStorageProvider, Provider<Storage<ETag>> checkoutStorageProvider) {
        return new CartRefresherFactory(apiProvider, cartStorageProvider, checkoutStorageProvider);
    }

    /**
     * Builds from ready instances and bypasses the providers entirely.
     */
    public static CartRefresher newInstance(LoginStateProvider api, Storage<CheckoutBO> cartStorage, Storage<ETag> checkoutStorage) {
        return new CartRefresher(api, cartStorage, checkoutStorage);
    }

    @Override
    public CartRefresher get() {
        // Each call asks every provider again and creates a new CartRefresher; nothing is cached
        // here.
        return newInstance(this.apiProvider.get(), this.cartStorageProvider.get(), this.checkoutStorageProvider.get());
    }
}
