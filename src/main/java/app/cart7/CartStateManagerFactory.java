/*
 * Dagger factory that builds OrderRepository from an EtagStore, a LoginStateProvider, a checkout
 * Storage and an RxJava Scheduler. get() resolves the four providers in constructor order and
 * creates a new repository on each call.
 */
package app.cart7;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartStateManagerFactory implements Factory<OrderRepository> {
    private final Provider<EtagStore> cartCacheProvider;
    private final Provider<LoginStateProvider> repositoryProvider;
    private final Provider<Storage<CheckoutBO>> storageProvider;
    private final Provider<Scheduler> schedulerProvider;

    private CartStateManagerFactory(Provider<EtagStore> cartCacheProvider, Provider<LoginStateProvider> repositoryProvider, Provider<Storage<CheckoutBO>> storageProvider, Provider<Scheduler> schedulerProvider) {
        this.cartCacheProvider = cartCacheProvider;
        this.repositoryProvider = repositoryProvider;
        this.storageProvider = storageProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static CartStateManagerFactory create(Provider<EtagStore> cartCacheProvider, Provider<LoginStateProvider> repositoryProvider, Provider<Storage<CheckoutBO>> storageProvider, Provider<Scheduler> schedulerProvider) {
        return new CartStateManagerFactory(cartCacheProvider, repositoryProvider, storageProvider, schedulerProvider);
    }

    /**
     * OrderRepository listens to the EtagStore subject and reloads through the LoginStateProvider.
     * It only sees cart updates if it gets the same EtagStore instance that LoginStateProvider
     * publishes to.
     */
    public static OrderRepository newInstance(EtagStore etagStore, LoginStateProvider loginStateProvider, Storage<CheckoutBO> storage, Scheduler scheduler) {
        return new OrderRepository(etagStore, loginStateProvider, storage, scheduler);
    }

    @Override
    public OrderRepository get() {
        // The Scheduler is used only for subscribeOn. It sets the thread for subscription and the
        // replay of the current cart. Later updates run on whatever thread calls onNext.
        return newInstance(this.cartCacheProvider.get(), this.repositoryProvider.get(), this.storageProvider.get(), this.schedulerProvider.get());
    }
}
