package app.checkout.api;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.cart.LoginStateProvider;
import app.checkout5.ETag;
import app.data.Resource;

import iu0.b_2;
import iu0.d_2;
import iu0.q_2;
import iu0.u_2;

/**
 * After a call, reloads the cart when the stored ETag has changed from the value read before the
 * call.
 */
public class CartRefresher {

    private final LoginStateProvider api;
    private final Storage<CheckoutBO> cartStorage;
    private final Storage<ETag> checkoutStorage;

    public CartRefresher(LoginStateProvider api, Storage<CheckoutBO> cartStorage, Storage<ETag> checkoutStorage) {
        this.api = api;
        this.cartStorage = cartStorage;
        this.checkoutStorage = checkoutStorage;
    }

    /**
     * The original value is passed through; the reloaded cart is used only for its side effects.
     */
    private u_2 withCartRefresh(ETag etag, Object value) throws Exception {
        return isCartChanged(etag)
                ? fetchCartState().w(cart -> value)
                : q_2.v(value);
    }

    private u_2 refreshOnCartChange(q_2 single, ETag etag) throws Exception {
        return single.q(value -> withCartRefresh(etag, value));
    }

    private d_2 cartRefreshCompletable(ETag etag) throws Exception {
        return isCartChanged(etag)
                ? fetchCartState().u()
                : b_2.h();
    }

    private d_2 applyCartRefresh(b_2 completable, ETag etag) throws Exception {
        // The check is deferred so that the ETag is compared only after the completable finishes.
        return completable.c(b_2.j(() -> cartRefreshCompletable(etag)));
    }

    private q_2<Resource<CartBO>> fetchCartState() {
        return api.getCart(cartStorage.get().cartID);
    }

    // True when the stored ETag is set and differs from the one taken before the call.
    private boolean isCartChanged(ETag etag) {
        ETag stored = checkoutStorage.get();
        // A blank stored ETag never counts as a change, so no reload happens.
        return ReferenceCheckerHelper.hasNonBlankText(stored.value)
                && !stored.value.equals(etag.value);
    }

    public b_2 refreshCompletable(b_2 completable) {
        // The ETag is read when this method runs, not at subscription, so it must be called just
        // before the call is subscribed.
        return q_2.v(checkoutStorage.get())
                .r(etag -> applyCartRefresh(completable, etag));
    }

    public <T> q_2<T> refreshSingle(q_2<T> single) {
        return q_2.v(checkoutStorage.get())
                .q(etag -> refreshOnCartChange(single, etag));
    }
}
