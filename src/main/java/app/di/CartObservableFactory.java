/*
 * Assembles the CartObservable from six collaborators: the cart and order repositories, a Storage
 * of Resource<CartBO>, a Storage of CheckoutBO, the cart refresh event bus and the login state
 * provider. get() resolves all six providers and passes them to the static provideCartObservable,
 * which leaves construction to CheckoutModule.provideCartObservable. The factory keeps no state
 * beyond its providers, so each get() repeats the whole resolution and delegate call.
 */
package app.di;

import app.cart7.LoginStateProvider;
import app.cart7.OrderRepository;
import app.checkout9.CartRepository;
import app.dialogs2.CartRefreshEventBus;
import com.evtetra.common.storages.Storage;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CheckoutBO;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import resource.Resource;

public final class CartObservableFactory implements Factory<CartObservable> {
    private final Provider<CartRepository> cartRepositoryProvider;
    private final Provider<Storage<Resource<CartBO>>> cartStorageProvider;
    private final Provider<OrderRepository> orderRepositoryProvider;
    private final Provider<CartRefreshEventBus> cartRefreshEventBusProvider;
    private final Provider<LoginStateProvider> loginStateProviderProvider;
    private final Provider<Storage<CheckoutBO>> checkoutStorageProvider;

    private CartObservableFactory(Provider<CartRepository> provider, Provider<Storage<Resource<CartBO>>> provider2, Provider<OrderRepository> provider3, Provider<CartRefreshEventBus> provider4, Provider<LoginStateProvider> provider5, Provider<Storage<CheckoutBO>> provider6) {
        this.cartRepositoryProvider = provider;
        this.cartStorageProvider = provider2;
        this.orderRepositoryProvider = provider3;
        this.cartRefreshEventBusProvider = provider4;
        this.loginStateProviderProvider = provider5;
        this.checkoutStorageProvider = provider6;
    }

    @Override
    public CartObservable get() {
        // Java evaluates arguments left to right, so the providers are asked in constructor order;
        // if one throws, the later ones are never reached and no CartObservable is built.
        return provideCartObservable(this.cartRepositoryProvider.get(), this.cartStorageProvider.get(), this.orderRepositoryProvider.get(), this.cartRefreshEventBusProvider.get(), this.loginStateProviderProvider.get(), this.checkoutStorageProvider.get());
    }

    /**
     * Takes the providers in the same order as the constructor and provideCartObservable; the two
     * Storage parameters differ only in their generic type argument, so the compiler rejects a
     * swap.
     */
    public static CartObservableFactory create(Provider<CartRepository> provider, Provider<Storage<Resource<CartBO>>> provider2, Provider<OrderRepository> provider3, Provider<CartRefreshEventBus> provider4, Provider<LoginStateProvider> provider5, Provider<Storage<CheckoutBO>> provider6) {
        return new CartObservableFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Static entry so callers holding concrete instances can skip the providers; the result of
     * CheckoutModule.provideCartObservable goes through checkNotNullFromProvides before it is returned.
     */
    public static CartObservable provideCartObservable(CartRepository cartRepository, Storage<Resource<CartBO>> storage, OrderRepository orderRepository, CartRefreshEventBus cartRefreshEventBus, LoginStateProvider loginStateProvider, Storage<CheckoutBO> storage2) {
        return Preconditions.checkNotNullFromProvides(CheckoutModule.provideCartObservable(cartRepository, storage, orderRepository, cartRefreshEventBus, loginStateProvider, storage2));
    }
}
