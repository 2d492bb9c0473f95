/*
 * Guards Rx network calls against an expired session. The guard methods first run
 * TokenExpirationDetector.checkExpiredAsync. If the token counts as expired, they publish
 * LogoutEvent.instance on the LogoutEventBus and fail with TokenExpiredException without
 * subscribing the call; otherwise they subscribe it with an error handler. The wrap methods attach
 * only that handler, which turns an HttpErrorException with status 401 into the same logout event
 * and exception. The decorateWith* and wrap methods forward to these.
 */
package app.cart.network;

import app.dialogs2.LogoutEvent;
import app.dialogs2.LogoutEventBus;

import auth.TokenExpiredException;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import network.error.HttpErrorException;

import io.reactivex.rxjava3.functions.Function;

public class TokenExpirationDecorator {

    private final TokenExpirationDetector expiryChecker;
    private final LogoutEventBus authEvents;

    public TokenExpirationDecorator(TokenExpirationDetector expiryChecker, LogoutEventBus authEvents) {
        this.expiryChecker = expiryChecker;
        this.authEvents = authEvents;
    }

    public <IN> Single<IN> guardSingle(final Single<IN> observable) {
        // checkExpiredAsync defers through Single.fromCallable, so the expiry check runs again on
        // each subscription and resubscribing a guarded call looks at the token afresh.
        return expiryChecker.checkExpiredAsync().flatMap(expired -> checkTokenSingle(observable, expired));
    }

    public Completable guardCompletable(final Completable observable) {
        return this.expiryChecker.checkExpiredAsync()
                .flatMapCompletable(expired -> checkTokenCompletable(observable, expired));
    }

    public <IN> Single<IN> wrapSingle(final Single<IN> observable) {
        return observable.onErrorResumeNext(throwable -> handleSingleError(throwable));
    }

    public Completable wrapCompletable(final Completable observable) {
        return observable.onErrorResumeNext(throwable -> handleCompletableError(throwable));
    }

    public <IN> Single<IN> decorateWithTokenExpiration(final Single<IN> observable) {
        return guardSingle(observable);
    }

    public Completable decorateWithTokenExpiration(final Completable observable) {
        return guardCompletable(observable);
    }

    /**
     * For calls that also work signed out: no expiry check up front, only the 401 handling.
     */
    public <IN> Single<IN> decorateWithOptionalTokenExpiration(final Single<IN> observable) {
        return wrapSingle(observable);
    }

    public Completable decorateWithOptionalTokenExpiration(final Completable observable) {
        return wrapCompletable(observable);
    }

    public <IN> Single<IN> wrap(final Single<IN> observable) {
        return wrapSingle(observable);
    }

    private SingleSource checkTokenSingle(Single observable, Boolean isExpired) throws Exception {
        if (isExpired) {
            // The event is emitted before the throw, so logout listeners react even if the caller
            // ignores the error; flatMap turns the throw into the downstream
            // TokenExpiredException.
            authEvents.logoutEvents.onNext(LogoutEvent.instance);
            throw new TokenExpiredException(" Token Expired ");
        }
        return observable.onErrorResumeNext((Function<Throwable, Single>) throwable -> handleSingleError(throwable));
    }

    private CompletableSource checkTokenCompletable(Completable observable, Boolean isExpired) throws Exception {
        if (isExpired) {
            authEvents.logoutEvents.onNext(LogoutEvent.instance);
            throw new TokenExpiredException(" Token Expired ");
        }
        return observable.onErrorResumeNext(throwable -> handleCompletableError(throwable));
    }

    private Single handleSingleError(Throwable throwable) {
        if (throwable instanceof HttpErrorException) {
            HttpErrorException httpError = (HttpErrorException) throwable;
            int statusCode = httpError.getStatusCode();
            // Only 401 triggers logout. Other statuses and non-HTTP errors are handed to Single.error
            // without a logout.
            if (statusCode == 401) {
                // Throwing inside the resume function ends the stream with an error rather than
                // resuming, so the caller gets a token failure after the logout event instead of
                // the plain HTTP error.
                authEvents.logoutEvents.onNext(LogoutEvent.instance);
                throw new TokenExpiredException(" Token Expired ");
            }
        }
        return Single.error(throwable);
    }

    private Completable handleCompletableError(Throwable throwable) {
        if (throwable instanceof HttpErrorException) {
            HttpErrorException httpError = (HttpErrorException) throwable;
            int statusCode = httpError.getStatusCode();
            // Mirrors handleSingleError for Completable streams: only status 401 publishes the
            // logout event and throws, and every other error is re-emitted unchanged.
            if (statusCode == 401) {
                authEvents.logoutEvents.onNext(LogoutEvent.instance);
                throw new TokenExpiredException(" Token Expired ");
            }
        }
        return Completable.error(throwable);
    }
}
