/*
 * Retries a Single or Completable once after an HTTP 412 response, reloading the cart before the
 * second attempt. retryHandler pairs each error with an attempt number from 1 to 2 and turns it
 * into either a cart fetch, whose success triggers a resubscription, or an error that ends the
 * chain. The two decorateWithRefreshRetryOnEtagFailed overloads just forward to retryCompletable
 * and retrySingle.
 */
package app.checkout.api;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.cart7.LoginStateProvider;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import network.error.HttpErrorException;

public class CartRetryPolicy {

    private final LoginStateProvider api;
    private final Storage<CheckoutBO> cartStorage;

    public CartRetryPolicy(LoginStateProvider api, Storage<CheckoutBO> cartStorage) {
        this.api = api;
        this.cartStorage = cartStorage;
    }

    // On HTTP 412 the cart is reloaded so that the call is retried once; any other error is passed on.
    private Single retryOnPreconditionFailed(Throwable throwable, Integer retryAttempt) throws Exception {
        HttpErrorException error = HttpErrorException.fromThrowable(throwable);
        // The isNotNull check covers throwables that yield no HTTP error; those, like any status
        // other than 412, are rethrown at once.
        if (ReferenceCheckerHelper.isNotNull(error) && 412 == error.getStatusCode()) {
            // Trace: the first 412 has attempt 1 and reloads the cart; a second 412 has attempt 2
            // and is rethrown, ending the retries.
            if (retryAttempt < 2) {
                return api.getCart(cartStorage.get().cartID);
            }
        }
        return Single.error(throwable);
    }

    private org.reactivestreams.Publisher<?> retryHandler(Flowable<Throwable> errors) {
        // flatMapSingle subscribes each returned Single; a successful cart fetch emits an item
        // that makes retryWhen resubscribe, while any error, including a failed reload, terminates
        // the wrapped call.
        return errors.zipWith(Flowable.range(1, 2), (e, attemptCount) -> retryOnPreconditionFailed(e, attemptCount))
                .flatMapSingle(q -> q);
    }

    public Completable retryCompletable(Completable completable) {
        return completable.retryWhen(errors -> retryHandler(errors));
    }

    public <T> Single<T> retrySingle(Single<T> single) {
        return single.retryWhen(errors -> retryHandler(errors));
    }

    public Completable decorateWithRefreshRetryOnEtagFailed(Completable completable) {
        return retryCompletable(completable);
    }

    public <T> Single<T> decorateWithRefreshRetryOnEtagFailed(Single<T> single) {
        return retrySingle(single);
    }
}
