/*
 * Exposes the cart held by EtagStore as an Observable and as Single or blocking reads. It reloads
 * the stored cart through LoginStateProvider when the cached value is the default cart but
 * checkout storage still has a cart id. The Single methods take the first item of that stream, and
 * the synchronous ones block until it arrives. reset, release and invalidate only emit the empty
 * cart. clearCheckout also erases the stored cart id, so no reload follows.
 */
package app.cart7;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CheckoutBO;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import logging.Logger2;

import resource.Resource;

public class OrderRepository {
    /**
     * Built once but not shared. Each subscriber runs its own concatMap, so two subscribers that
     * both see a default cart each start their own load.
     */
    private final Observable<Resource<CartBO>> cartObservable;
    private final Storage<CheckoutBO> checkoutStorage;
    private final EtagStore cartCache;

    public OrderRepository(EtagStore cartCache, LoginStateProvider loginStateProvider,
                         Storage<CheckoutBO> checkoutStorage, Scheduler scheduler) {
        this.cartCache = cartCache;
        this.checkoutStorage = checkoutStorage;
        // While only the default cart is cached but a cart id is stored, that cart is loaded.
        this.cartObservable = cartCache.cartSubject
                .concatMap(resource -> {
                    // The cart id is read from storage at each emission, not once at construction.
                    String cartID = checkoutStorage.get().cartID;
                    if (resource.getData().isDefaultCart() && ReferenceCheckerHelper.hasNonBlankText(cartID)) {
                        // getCart also publishes its result through updateCart, so the subject
                        // then emits the loaded cart. That item is not the default cart and passes
                        // straight through, while concatMap keeps items in order during the load.
                        return loginStateProvider.getCart(cartID).toObservable();
                    }
                    return Observable.just(resource);
                })
                .subscribeOn(scheduler);
    }

    public void clearCheckout() {
        CheckoutBO checkoutBO = this.checkoutStorage.get();
        // The id is cleared before the reset, so the default cart emitted next finds no id and is
        // passed on instead of starting a reload.
        this.checkoutStorage.store(checkoutBO.withEmptyCartId());
        this.cartCache.reset();
    }

    public Observable<Resource<CartBO>> getCartObservable() {
        return this.cartObservable;
    }

    public Single<Resource<CartBO>> getCartSingle() {
        // The subject always holds a value, so this yields the current cart, or the reloaded one.
        // An error from the reload reaches the caller.
        return getCartObservable().firstOrError();
    }

    public Resource<CartBO> getCartOrDefault() {
        // Blocks the calling thread until the first item arrives, including any network reload. A
        // failed load gives EMPTY_CART instead of throwing.
        return getCartObservable().onErrorReturn(error -> {
            Logger2.warn(error, "For some reason, CART ID no longer exist. Returning DEFAULT EMPTY CART");
            return EtagStore.EMPTY_CART;
        }).blockingFirst();
    }

    public void release() {
        this.cartCache.reset();
    }

    public Single<Resource<CartBO>> getCart() {
        return getCartSingle();
    }

    public Single<Resource<CartBO>> loadCart() {
        return getCartSingle();
    }

    public Single<Resource<CartBO>> fetchCart() {
        return getCartSingle();
    }

    public Observable<Resource<CartBO>> observeCart() {
        return getCartObservable();
    }

    public Resource<CartBO> getCachedCart() {
        return getCartOrDefault();
    }

    public Resource<CartBO> currentCart() {
        return getCartOrDefault();
    }

    /** Drops the cached cart, so the next read loads it again. */
    public void invalidate() {
        this.cartCache.reset();
    }

    public void clear() {
        clearCheckout();
    }

    public void reset() {
        this.cartCache.reset();
    }
}
