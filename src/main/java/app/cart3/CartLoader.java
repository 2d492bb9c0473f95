package app.cart3;

import android.util.Pair;
import android.util.SparseArray;

import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.model.dto.cart.CartItemsDTO;

import io.reactivex.rxjava3.core.Single;

import resource.Resource;
import app.holder.PendingHolder;

@ApplicationScope
public class CartLoader {
    /**
     * Holds one in-flight subscription per entry status. A second load for the same status is
     * ignored while the first one is still kept here.
     */
    private SparseArray<io.reactivex.rxjava3.disposables.Disposable> pendingRequests = new SparseArray<>();
    private final CartEventBus cartStore;
    io.reactivex.rxjava3.subjects.BehaviorSubject<CartResult> resultSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();

    public CartLoader(CartEventBus cartStore) {
        this.cartStore = cartStore;
    }

    /**
     * Load the cart data; a request is only started when none is kept for the entry.
     *
     * @param entry   additional info about the cart
     * @param request the cart request in progress
     */
    void load(CartEntry entry, Single<Resource<CartItemsDTO>> request) {
        // The check and the put are not synchronized, so load is expected to be called from a
        // single thread.
        if (pendingRequests.get(entry.status) == null) {
            // The request is paired with its entry, and a pending event is announced when it
            // subscribes. The completion action disposes the subscription and removes it from the
            // map.
            pendingRequests.put(entry.status,
                                request.map(itemsResource -> Pair.create(itemsResource, entry))
                                       .doOnSubscribe(res -> emitEvent(entry, res))
                                       .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.single())
                                       .doFinally(() -> cancelRequest(entry))
                                       .subscribe(res -> onSuccess(res),
                                          error -> onError(entry, error)));
        }
    }

    private void emitEvent(CartEntry entry, io.reactivex.rxjava3.disposables.Disposable disposable) throws Exception {
        cartStore.eventSubject.onNext(new PendingHolder(entry.status));
    }

    /**
     * Disposes and removes the subscription stored for this status. It assumes load has already put one there.
     */
    private void cancelRequest(CartEntry entry) throws Exception {
        pendingRequests.get(entry.status).dispose();
        pendingRequests.remove(entry.status);
    }

    private void onSuccess(Pair<Resource<CartItemsDTO>, CartEntry> res) throws Exception {
        resultSubject.onNext(new CartResult(res.first.getData(), res.second));
    }

    private void onError(CartEntry entry, Throwable error) throws Exception {
        resultSubject.onNext(new CartResult(entry, error));
    }

    /**
     * A result of a cart update event
     */
    static class CartResult {
        /**
         * The default cart result - no error and no items
         */
        public static final CartResult EMPTY = new CartResult();
        /**
         * A result holds either items or an error. EMPTY leaves all three fields null.
         */
        CartItemsDTO items;
        CartEntry request;
        Throwable error;

        /**
         * Creates a cart result
         *
         * @param items   received items
         * @param request received request
         * @param error   possible error received while fetching item details
         */
        public CartResult(CartItemsDTO items, CartEntry request, Throwable error) {
            this.items = items;
            this.request = request;
            this.error = error;
        }

        public CartResult(CartEntry request, Throwable error) {
            this(null, request, error);
        }

        public CartResult(CartItemsDTO items, CartEntry request) {
            this(items, request, null);
        }

        private CartResult() {
        }
    }
}
