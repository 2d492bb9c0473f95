/*
 * Holds the current cart in a serialized BehaviorSubject that starts with an empty successful
 * cart, and records cart data in synchronized checkout storage. updateCart writes to storage,
 * notifies ProductHealthWarningsUpdater, then emits on the subject. reset emits the empty cart and
 * leaves storage alone. Readers subscribe to cartSubject directly, so a late subscriber still gets
 * the latest cart.
 */
package app.cart7;

import android.annotation.SuppressLint;

import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.storages.SynchronizedStorage;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.storage2.ProductHealthWarningsUpdater;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.Subject;

import resource.Resource;

@ApplicationScope
public class EtagStore {
    /**
     * One shared sentinel: reset emits this same instance, and OrderRepository returns it on
     * error.
     */
    static final Resource<CartBO> EMPTY_CART = Resource.success(CartBO.DEFAULT_CART_BO);
    final Subject<Resource<CartBO>> cartSubject;
    private final SynchronizedStorage<CheckoutBO> checkoutStorage;
    private final ProductHealthWarningsUpdater analytics;

    @SuppressLint({"CheckResult"})
    public EtagStore(SynchronizedStorage<CheckoutBO> checkoutStorage, ProductHealthWarningsUpdater analytics) {
        // toSerialized lets updateCart and reset call onNext from different threads without
        // interleaved emissions.
        this.cartSubject = BehaviorSubject.createDefault(EMPTY_CART).toSerialized();
        this.checkoutStorage = checkoutStorage;
        this.analytics = analytics;
    }

    // Stores the cart id and keeps a once-set delinquency flag, then publishes the cart.
    @SuppressLint({"CheckResult"})
    public Resource<CartBO> updateCart(Resource<CartBO> resource) {
        this.checkoutStorage.update(checkoutBO -> {
            boolean isDelinquent = checkoutBO.isDelinquent || resource.getData().hasCustomerAccountDelinquentAlert();
            return checkoutBO.withCartIdAndDelinquent(resource.getData().cartId, isDelinquent);
        });
        this.analytics.syncWithCart(resource);
        // Storage is updated before the emit, so a subscriber that reads this storage when
        // notified already sees the new cart id.
        this.cartSubject.onNext(resource);
        return resource;
    }

    /** The stored cart id, read when subscribed. */
    public Single<String> cartIdSingle() {
        return Single.defer(() -> this.checkoutStorage.get().cartIdSingle());
    }

    public void reset() {
        // Only the subject's value is replaced; the stored cart id stays.
        this.cartSubject.onNext(EMPTY_CART);
    }
}
