/*
 * Decorates another AuthenticationObservable with analytics for password sign-in only. signIn
 * passes the delegate's Completable through, logging an account-setup event on completion and a
 * login-error event on failure, while the error itself still reaches the subscriber. Every other
 * method forwards to the delegate untouched, so CIAM sign-in, session start and logout are not
 * tracked here.
 */
package feature.toggle;

import com.evtetra.common.model.dto.GenericError;

import analytics.checkout.AccountSetupTracker;
import analytics.checkout.AccountTracker;

import auth.ciam.CiamAuthenticationSuccessDTO;

import authentication.AuthenticationObservable;

import network.error.HttpErrorException;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import apierrors.ApiErrorInfo;

import signin.SignInApiException;

public class AnalyticsSignInRepository implements AuthenticationObservable {

    private final AuthenticationObservable delegate;
    private final AccountTracker tracker;
    private final AccountSetupTracker logger;

    public AnalyticsSignInRepository(AuthenticationObservable delegate, AccountTracker tracker, AccountSetupTracker logger) {
        this.delegate = delegate;
        this.tracker = tracker;
        this.logger = logger;
    }

    /**
     * Only two error types are tracked: a SignInApiException supplies its parsed numeric code and
     * message, an HttpErrorException its raw body code and message, and anything else is dropped
     * without an event. Status codes are sent as strings, such as "401".
     */
    private void trackError(Throwable error) {
        if (error instanceof SignInApiException) {
            SignInApiException signInError = (SignInApiException) error;
            ApiErrorInfo apiError = signInError.errorInfo;
            String trackingStatusCode = String.valueOf(signInError.statusCode);
            sendTrackingEvent(String.valueOf(apiError.code), apiError.message, trackingStatusCode);
        } else if (error instanceof HttpErrorException) {
            HttpErrorException error1 = (HttpErrorException) error;
            GenericError apiError = error1.getError();
            String trackingStatusCode = String.valueOf(error1.getStatusCode());
            sendTrackingEvent(apiError.getCode(), apiError.getMessage(), trackingStatusCode);
        }
    }

    private void trackLogin() throws Exception {
        logger.onAccountSetup("ACCOUNT LOGIN");
    }

    /**
     * The error message is passed in the tracker's errorId slot.
     */
    private void sendTrackingEvent(String errorCode, String errorId, String status) {
        tracker.trackLoginError(errorCode, errorId, status);
    }

    @Override
    public Completable startSession() {
        return delegate.startSession();
    }

    @Override
    public Completable signIn(String username, String password) {
        // doOnError sits after doOnComplete, so it also sees an exception thrown by trackLogin.
        return delegate.signIn(username, password)
                .doOnComplete(this::trackLogin)
                .doOnError(this::trackError);
    }

    @Override
    public Observable<Boolean> observeGuestCheckout() {
        return delegate.observeGuestCheckout();
    }

    @Override
    public Completable signInWithCiam(CiamAuthenticationSuccessDTO response) {
        return delegate.signInWithCiam(response);
    }

    @Override
    public boolean isGuestCheckout() {
        return delegate.isGuestCheckout();
    }

    @Override
    public Completable logout() {
        return delegate.logout();
    }
}
