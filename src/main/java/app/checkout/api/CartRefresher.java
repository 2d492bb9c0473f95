/*
 * Wraps a Single or Completable so that, once it succeeds, the cart is reloaded if the checkout
 * ETag changed in the meantime. The public methods keep the ETag held in checkoutStorage as a
 * baseline, and isCartChanged checks it again after the wrapped call finishes. On a change,
 * fetchCartState loads the cart whose id is in cartStorage. That result is dropped and the
 * original value or completion is passed on, but a failed reload replaces it with its error.
 */
package app.checkout.api;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.cart7.LoginStateProvider;
import app.checkout5.ETag;
import resource.Resource;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public class CartRefresher {

    private final LoginStateProvider api;
    private final Storage<CheckoutBO> cartStorage;
    private final Storage<ETag> checkoutStorage;

    public CartRefresher(LoginStateProvider api, Storage<CheckoutBO> cartStorage, Storage<ETag> checkoutStorage) {
        this.api = api;
        this.cartStorage = cartStorage;
        this.checkoutStorage = checkoutStorage;
    }

    private SingleSource withCartRefresh(ETag etag, Object value) throws Exception {
        return isCartChanged(etag)
                ? fetchCartState().map(cart -> value)
                : Single.just(value);
    }

    private SingleSource refreshOnCartChange(Single single, ETag etag) throws Exception {
        return single.flatMap(value -> withCartRefresh(etag, value));
    }

    private CompletableSource cartRefreshCompletable(ETag etag) throws Exception {
        return isCartChanged(etag)
                ? fetchCartState().ignoreElement()
                : Completable.complete();
    }

    private CompletableSource applyCartRefresh(Completable completable, ETag etag) throws Exception {
        // Completable.defer delays the ETag check until the wrapped Completable has completed;
        // without it isCartChanged would run while the chain is built and always see the old ETag.
        return completable.andThen(Completable.defer(() -> cartRefreshCompletable(etag)));
    }

    private Single<Resource<CartBO>> fetchCartState() {
        return api.getCart(cartStorage.get().cartID);
    }

    // True when the stored ETag is set and differs from the one taken before the call.
    private boolean isCartChanged(ETag etag) {
        ETag stored = checkoutStorage.get();
        // Example: baseline "v1" and stored "v2" give true; a blank stored value gives false
        // whatever the baseline was.
        return ReferenceCheckerHelper.hasNonBlankText(stored.value)
                && !stored.value.equals(etag.value);
    }

    public Completable refreshCompletable(Completable completable) {
        // Single.just evaluates checkoutStorage.get() right here, so the baseline is the ETag
        // stored when this method is called, not when the result is subscribed.
        return Single.just(checkoutStorage.get())
                .flatMapCompletable(etag -> applyCartRefresh(completable, etag));
    }

    public <T> Single<T> refreshSingle(Single<T> single) {
        return Single.just(checkoutStorage.get())
                .flatMap(etag -> refreshOnCartChange(single, etag));
    }
}
