package com.evtetra.internals.apidecorators.retry;

import checkout.retry.RetryDecorator;

import com.evtetra.common.model.dto.cart.Identity;
import com.evtetra.common.model.dto.signin.request.IdentityBody;
import com.evtetra.common.model.dto.signin.request.PasswordIdentityBody;
import com.evtetra.common.model.dto.signin.request.SignInBody;
import com.evtetra.common.model.dto.signin.response.IdentityResponse;
import com.evtetra.common.model.dto.signin.response.SignInResponse;
import com.evtetra.restapi.SignInApi;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;

import retrofit2.Response;

/**
 * Sends every SignInApi call through the generic retry handler. The constructor takes the delegate
 * first, which is the reverse of the other retry decorators.
 */
public class SignInApiRetryDecorator implements SignInApi {

// -------------------------------------------------------------------------
// Member Fields

    private final SignInApi delegate;
    private final RetryDecorator retryHandler;

// -------------------------------------------------------------------------
// Construction

    /**
     * @param delegate     the delegate api
     * @param retryHandler responsible for retrying the operation
     */
    public SignInApiRetryDecorator(final SignInApi delegate,
                                   final RetryDecorator retryHandler) {
        this.delegate = delegate;
        this.retryHandler = retryHandler;
    }

// -------------------------------------------------------------------------
// Overridden Methods

    /**
     * Calls {@link #createPassword(Identity, String, String)} in the delegate {@link SignInApi} through the retry handler.
     *
     * @param identity             {@link Identity}
     * @param password             the password
     * @param passwordConfirmation the password confirmation
     * @return the delegate's call wrapped by the retry handler
     */
    @Override
    public Completable createPassword(final Identity identity, final String password, final String passwordConfirmation) {
        // Password creation is retried like reads. Each attempt carries the same identity and both
        // password values captured here.
        return this.retryHandler.decorateWithRetry(
            this.delegate.createPassword(identity, password, passwordConfirmation));
    }

    /**
     * Calls {@link #identifyEmail(IdentityBody)} in the delegate {@link SignInApi} through the retry handler.
     *
     * @param body {@link IdentityBody}
     * @return the delegate's call, containing {@link IdentityResponse}, wrapped by the retry handler
     */
    @Override
    public Single<IdentityResponse> identifyEmail(@Body final IdentityBody body) {
        return this.retryHandler.decorateWithRetry(
            this.delegate.identifyEmail(body));
    }

    /**
     * Calls {@link #signIn(SignInBody)} in the delegate {@link SignInApi} through the retry handler.
     *
     * @param body {@link SignInBody}
     * @return the delegate's call, containing {@link Response} of {@link SignInResponse}, wrapped by the retry handler
     */
    @Override
    public Single<Response<SignInResponse>> signIn(@Body final SignInBody body) {
        return this.retryHandler.decorateWithRetry(
            this.delegate.signIn(body));
    }

    /**
     * Calls {@link #updatePassword(PasswordIdentityBody, String, String)} in the delegate {@link SignInApi} through the retry handler.
     *
     * @param body                 {@link PasswordIdentityBody}
     * @param password             the password
     * @param passwordConfirmation the password confirmation
     * @return the delegate's call wrapped by the retry handler
     */
    @Override
    public Completable updatePassword(final PasswordIdentityBody body, final String password, final String passwordConfirmation) {
        // Like createPassword, this uses the completable retry variant because it emits no value.
        return this.retryHandler.decorateWithRetry(
            this.delegate.updatePassword(body, password, passwordConfirmation));
    }

}
