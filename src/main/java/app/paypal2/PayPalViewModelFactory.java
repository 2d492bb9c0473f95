package app.paypal2;

import com.evtetra.common.storages.Storage;

import app.cart.CartService;
import app.checkout11.NoArgsFactoryE;
import app.promo.CartSummary;

import yq0.j_2;

/**
 * Builds a PayPalViewModel from providers; each get call makes a new instance with freshly
 * provided dependencies.
 */
public final class PayPalViewModelFactory implements yq0.e_2<PayPalViewModel> {
    private final j_2<CartService> cartServiceProvider;

    private final j_2<Storage<CartSummary>> productStorageProvider;

    private final j_2<Storage<NoArgsFactoryE>> cartStorageProvider;

    private PayPalViewModelFactory(j_2<CartService> newCartServiceProvider, j_2<Storage<CartSummary>> newProductStorageProvider, j_2<Storage<NoArgsFactoryE>> newCartStorageProvider) {
        this.cartServiceProvider = newCartServiceProvider;
        this.productStorageProvider = newProductStorageProvider;
        this.cartStorageProvider = newCartStorageProvider;
    }

    public static PayPalViewModelFactory create(j_2<CartService> newCartServiceProvider, j_2<Storage<CartSummary>> newProductStorageProvider, j_2<Storage<NoArgsFactoryE>> newCartStorageProvider) {
        return new PayPalViewModelFactory(newCartServiceProvider, newProductStorageProvider, newCartStorageProvider);
    }

    public static PayPalViewModel newInstance(CartService cartService, Storage<CartSummary> productStorage, Storage<NoArgsFactoryE> cartStorage) {
        return new PayPalViewModel(cartService, productStorage, cartStorage);
    }

    @Override
    public PayPalViewModel get() {
        // Providers are read on every call, not cached.
        return newInstance(cartServiceProvider.get(), productStorageProvider.get(), cartStorageProvider.get());
    }
}
