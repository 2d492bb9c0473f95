/*
 * Turns HTTP failures from cart calls into cart-specific exceptions and broadcasts a CheckoutError
 * status for each one it recognises. The public handle and detect methods wrap a Completable or
 * Single with onErrorResumeNext. On error, the private recover methods convert the throwable with
 * HttpErrorException.fromThrowable and test it with isCartErased or isAlreadySubmitted. A match
 * calls emitStatus and fails the stream with a new exception carrying the status and error code.
 * Errors that match neither test are re-emitted unchanged, and every status goes to both subjects.
 */
package api.decorators;

import checkout.CheckoutError;

import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.GenericError;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import network.error.HttpErrorException;

import checkout.errors2.CartAlreadySubmittedException;
import checkout.errors2.CartIdErasedException;

/*
 * Class central location for cart status errors
 * This class propagates the errors to all listeners on boths call and event
 */
@ApplicationScope
public class CartErrorHandler {

    /**
     * Publish subject read through erasedEvents: a subscriber receives only statuses emitted after
     * it subscribes.
     */
    private final Subject<CheckoutError> cartStatusSubject = PublishSubject.create();
    /**
     * Behavior subject read through statusEvents: it keeps the latest status and replays it to
     * each new subscriber before later ones.
     */
    private final Subject<CheckoutError> cartStatusRelay = BehaviorSubject.create();

    /**
     * With a null httpError both status and error code become empty strings. Otherwise the int
     * status is turned into text, so a status of 400 becomes the string "400".
     */
    private CartAlreadySubmittedException cartAlreadySubmittedError(final HttpErrorException httpError) {
        final String statusCode;
        final String errorCode;

        if (ReferenceCheckerHelper.isNotNull(httpError)) {
            final GenericError error = httpError.getError();
            statusCode = String.valueOf(httpError.getStatusCode());
            errorCode = error.getCode();
        } else {
            statusCode = "";
            errorCode = "";
        }

        return new CartAlreadySubmittedException("Cart with requested ID has being already submitted",
                statusCode,
                errorCode);
    }

    /**
     * Same shape as cartAlreadySubmittedError, but it produces CartIdErasedException for the
     * not-found case.
     */
    private CartIdErasedException cartErasedError(final HttpErrorException httpError) {
        final String statusCode;
        final String errorCode;

        if (ReferenceCheckerHelper.isNotNull(httpError)) {
            final GenericError error = httpError.getError();
            statusCode = String.valueOf(httpError.getStatusCode());
            errorCode = error.getCode();
        } else {
            statusCode = "";
            errorCode = "";
        }

        return new CartIdErasedException("Cart ID was erased, because it has been already expired on the backend.",
                statusCode,
                errorCode);
    }

    /**
     * Single fallback for the not-found case: erasedSingle both emits CART_ID_ERASED and returns
     * the failing Single. Any other error fails with the original throwable.
     */
    private SingleSource recoverCartErased(Throwable throwable) throws Exception {
        HttpErrorException httpError = HttpErrorException.fromThrowable(throwable);
        if (isCartErased(httpError)) {
            return erasedSingle(httpError);
        }
        return Single.error(throwable);
    }

    /**
     * Completable twin of recoverCartErased; it emits the status itself instead of going through
     * erasedSingle, so each matching error emits exactly once.
     */
    private CompletableSource recoverCartErasedCompletable(Throwable throwable) throws Exception {
        HttpErrorException httpError = HttpErrorException.fromThrowable(throwable);
        if (isCartErased(httpError)) {
            emitStatus(CheckoutError.CART_ID_ERASED);
            return io.reactivex.rxjava3.core.Completable.error(cartErasedError(httpError));
        }
        return io.reactivex.rxjava3.core.Completable.error(throwable);
    }

    /**
     * A match emits CART_ALREADY_SUBMITTED before the replacement error is delivered downstream,
     * so status listeners hear of it no later than the caller does.
     */
    private SingleSource recoverAlreadySubmitted(Throwable throwable) throws Exception {
        final HttpErrorException httpError = HttpErrorException.fromThrowable(throwable);
        if (isAlreadySubmitted(httpError)) {
            emitStatus(CheckoutError.CART_ALREADY_SUBMITTED);
            return Single.error(cartAlreadySubmittedError(httpError));
        }
        return Single.error(throwable);
    }

    /**
     * Completable twin of recoverAlreadySubmitted, with the same emit-then-fail order.
     */
    private CompletableSource recoverAlreadySubmittedCompletable(Throwable throwable) throws Exception {
        HttpErrorException httpError = HttpErrorException.fromThrowable(throwable);
        if (isAlreadySubmitted(httpError)) {
            emitStatus(CheckoutError.CART_ALREADY_SUBMITTED);
            return io.reactivex.rxjava3.core.Completable.error(cartAlreadySubmittedError(httpError));
        }
        return io.reactivex.rxjava3.core.Completable.error(throwable);
    }

    /**
     * Only the error path is changed; a normal completion passes through, and the recovery code
     * runs once per error, when the upstream fails.
     */
    public io.reactivex.rxjava3.core.Completable handleCartErasedCompletable(io.reactivex.rxjava3.core.Completable completable) {
        return completable.onErrorResumeNext(throwable -> recoverCartErasedCompletable(throwable));
    }

    /**
     * The returned source always fails, so no value of another type can reach subscribers, and the
     * result keeps the IN type of the input.
     */
    public <IN> Single<IN> handleCartErasedSingle(Single<IN> single) {
        return single.onErrorResumeNext(throwable -> recoverCartErased(throwable));
    }

    public io.reactivex.rxjava3.core.Completable handleAlreadySubmittedCompletable(io.reactivex.rxjava3.core.Completable completable) {
        return completable.onErrorResumeNext(throwable -> recoverAlreadySubmittedCompletable(throwable));
    }

    public <IN> Single<IN> handleAlreadySubmittedSingle(Single<IN> single) {
        return single.onErrorResumeNext(throwable -> recoverAlreadySubmitted(throwable));
    }

    /** The cart-removal check under the name the API decorators call. */
    public io.reactivex.rxjava3.core.Completable detectCartRemoval(io.reactivex.rxjava3.core.Completable completable) {
        return handleCartErasedCompletable(completable);
    }

    public <IN> Single<IN> detectCartRemoval(Single<IN> single) {
        return handleCartErasedSingle(single);
    }

    /** The already-submitted check under the name the API decorators call. */
    public io.reactivex.rxjava3.core.Completable detectCartSubmitted(io.reactivex.rxjava3.core.Completable completable) {
        return handleAlreadySubmittedCompletable(completable);
    }

    public <IN> Single<IN> detectCartSubmitted(Single<IN> single) {
        return handleAlreadySubmittedSingle(single);
    }

    /**
     * A null httpError yields false, so the caller re-emits the original throwable untouched.
     */
    public boolean isCartErased(HttpErrorException httpError) {
        return ReferenceCheckerHelper.isNotNull(httpError) && httpError.isNotFound();
    }

    /**
     * All three conditions must hold: non-null, a bad-request status, and the error code "90000".
     * A bad request with any other code is left as it is.
     */
    protected boolean isAlreadySubmitted(final HttpErrorException httpError) {
        return ReferenceCheckerHelper.isNotNull(httpError) &&
                httpError.isBadRequest() &&
                httpError.matchesErrorCode("90000");
    }

    /**
     * Despite its name, this stream carries every status passed to emitStatus,
     * CART_ALREADY_SUBMITTED included. share() keeps one upstream subscription for as long as at
     * least one observer is present.
     */
    public io.reactivex.rxjava3.core.Observable<CheckoutError> erasedEvents() {
        return cartStatusSubject.share();
    }

    /**
     * A new subscriber first gets the last status emitted, if there is one.
     */
    public io.reactivex.rxjava3.core.Observable<CheckoutError> statusEvents() {
        return cartStatusRelay.share();
    }

    /**
     * Public so that other code can push a status as well. The publish subject is fed first, then
     * the behavior subject.
     */
    public void emitStatus(CheckoutError statusCode) {
        cartStatusSubject.onNext(statusCode);
        cartStatusRelay.onNext(statusCode);
    }

    /**
     * The status is emitted when this method is called, not when the returned Single is
     * subscribed. The Single then fails with CartIdErasedException.
     */
    public <T> Single<T> erasedSingle(HttpErrorException httpError) {
        emitStatus(CheckoutError.CART_ID_ERASED);
        return Single.error(cartErasedError(httpError));
    }

}
