/*
 * Builds PayPalViewModel instances for dagger.internal.Factory. create keeps the cart service
 * provider and the two storage providers, and get reads each provider once per call and hands the
 * values to newInstance in constructor order. The result still needs its payment flows set through
 * its setters.
 */
package app.paypal2;

import com.evtetra.common.storages.Storage;

import app.checkout.repository.CartService;
import app.checkout11.NoArgsFactoryE;
import app.promo.CartSummary;

import dagger.internal.Provider;

public final class PayPalViewModelFactory implements dagger.internal.Factory<PayPalViewModel> {
    private final Provider<CartService> cartServiceProvider;

    private final Provider<Storage<CartSummary>> productStorageProvider;

    private final Provider<Storage<NoArgsFactoryE>> cartStorageProvider;

    private PayPalViewModelFactory(Provider<CartService> newCartServiceProvider, Provider<Storage<CartSummary>> newProductStorageProvider, Provider<Storage<NoArgsFactoryE>> newCartStorageProvider) {
        this.cartServiceProvider = newCartServiceProvider;
        this.productStorageProvider = newProductStorageProvider;
        this.cartStorageProvider = newCartStorageProvider;
    }

    public static PayPalViewModelFactory create(Provider<CartService> newCartServiceProvider, Provider<Storage<CartSummary>> newProductStorageProvider, Provider<Storage<NoArgsFactoryE>> newCartStorageProvider) {
        return new PayPalViewModelFactory(newCartServiceProvider, newProductStorageProvider, newCartStorageProvider);
    }

    public static PayPalViewModel newInstance(CartService cartService, Storage<CartSummary> productStorage, Storage<NoArgsFactoryE> cartStorage) {
        return new PayPalViewModel(cartService, productStorage, cartStorage);
    }

    @Override
    public PayPalViewModel get() {
        // Returns a new view model on each call.
        return newInstance(cartServiceProvider.get(), productStorageProvider.get(), cartStorageProvider.get());
    }
}
