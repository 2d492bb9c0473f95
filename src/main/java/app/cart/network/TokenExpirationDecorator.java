package app.cart.network;

import app.dialogs2.LogoutEvent;
import app.dialogs2.LogoutEventBus;

import auth.TokenExpiredException;

import iu0.b_2;
import iu0.d_2;
import iu0.q_2;
import iu0.u_2;

import network.error.HttpErrorException;

import functions.j_2;

/**
 * Applies one auth rule to single and completable calls. An expiring token or an HTTP 401
 * publishes LogoutEvent.instance and fails with TokenExpiredException.
 */
public class TokenExpirationDecorator {

    private final TokenExpirationDetector expiryChecker;
    private final LogoutEventBus authEvents;

    public TokenExpirationDecorator(TokenExpirationDetector expiryChecker, LogoutEventBus authEvents) {
        this.expiryChecker = expiryChecker;
        this.authEvents = authEvents;
    }

    /**
     * Expiry is checked first, and the wrapped call is handed to checkTokenSingle together with
     * the flag.
     */
    public <IN> q_2<IN> guardSingle(final q_2<IN> observable) {
        return expiryChecker.checkExpiredAsync().q(expired -> checkTokenSingle(observable, expired));
    }

    public b_2 guardCompletable(final b_2 observable) {
        return this.expiryChecker.checkExpiredAsync()
                .r(expired -> checkTokenCompletable(observable, expired));
    }

    /**
     * Only the 401 handling, with no expiry check up front.
     */
    public <IN> q_2<IN> wrapSingle(final q_2<IN> observable) {
        return observable.z(throwable -> handleSingleError(throwable));
    }

    public b_2 wrapCompletable(final b_2 observable) {
        return observable.x(throwable -> handleCompletableError(throwable));
    }

    private u_2 checkTokenSingle(q_2 observable, Boolean isExpired) throws Exception {
        if (isExpired) {
            // The logout event goes out before the throw, so listeners react even though the
            // caller only sees the error.
            authEvents.logoutEvents.onNext(LogoutEvent.instance);
            throw new TokenExpiredException(" Token Expired ");
        }
        return observable.z((j_2<Throwable, q_2>) throwable -> handleSingleError(throwable));
    }

    private d_2 checkTokenCompletable(b_2 observable, Boolean isExpired) throws Exception {
        if (isExpired) {
            authEvents.logoutEvents.onNext(LogoutEvent.instance);
            throw new TokenExpiredException(" Token Expired ");
        }
        return observable.x(throwable -> handleCompletableError(throwable));
    }

    private q_2 handleSingleError(Throwable throwable) {
        if (throwable instanceof HttpErrorException) {
            HttpErrorException httpError = (HttpErrorException) throwable;
            int statusCode = httpError.getStatusCode();
            // Only 401 triggers logout. Other statuses and non-HTTP errors are handed to q_2.n
            // without a logout.
            if (statusCode == 401) {
                authEvents.logoutEvents.onNext(LogoutEvent.instance);
                throw new TokenExpiredException(" Token Expired ");
            }
        }
        return q_2.n(throwable);
    }

    private b_2 handleCompletableError(Throwable throwable) {
        if (throwable instanceof HttpErrorException) {
            HttpErrorException httpError = (HttpErrorException) throwable;
            int statusCode = httpError.getStatusCode();
            if (statusCode == 401) {
                authEvents.logoutEvents.onNext(LogoutEvent.instance);
                throw new TokenExpiredException(" Token Expired ");
            }
        }
        return b_2.q(throwable);
    }
}
