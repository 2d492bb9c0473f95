/*
 * Forwards the four SignInApi calls to a delegate and wraps each result with the ErrorTransformer
 * method matching its type. identifyEmail's Single uses handleSingleErrors, signIn's Response uses
 * handleResponseErrors, and both password calls use handleCompletableErrors. This class and
 * AnalyticsSignInApiDecorator both take a SignInApi delegate, so either can wrap the other.
 */
package com.evtetra.internals.apidecorators.error;

import com.evtetra.common.model.dto.cart.Identity;
import com.evtetra.common.model.dto.signin.request.IdentityBody;
import com.evtetra.common.model.dto.signin.request.PasswordIdentityBody;
import com.evtetra.common.model.dto.signin.request.SignInBody;
import com.evtetra.common.model.dto.signin.response.IdentityResponse;
import com.evtetra.common.model.dto.signin.response.SignInResponse;
import com.evtetra.restapi.SignInApi;

import app.network.errors.ErrorTransformer;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;

import retrofit2.Response;

public class SignInGenericErrorDecorator implements SignInApi {

    private final ErrorTransformer errorHandler;
    private final SignInApi delegate;

    public SignInGenericErrorDecorator(ErrorTransformer errorHandler, SignInApi delegate) {
        this.errorHandler = errorHandler;
        this.delegate = delegate;
    }

    @Override
    public Single<IdentityResponse> identifyEmail(@Body IdentityBody signInBody) {
        return errorHandler.handleSingleErrors(delegate.identifyEmail(signInBody));
    }

    @Override
    public Single<Response<SignInResponse>> signIn(@Body SignInBody signInBody) {
        // signIn is the one call here that wraps a Retrofit Response, so its headers stay
        // available to layers such as the member number tracking.
        return errorHandler.handleResponseErrors(delegate.signIn(signInBody));
    }

    @Override
    public Completable createPassword(Identity identity, String password, String passwordConfirm) {
        return errorHandler.handleCompletableErrors(delegate.createPassword(identity, password, passwordConfirm));
    }

    /**
     * The reset validation time and forwarded-for value go to the delegate unchanged.
     */
    @Override
    public Completable updatePassword(PasswordIdentityBody passBody, String resetValidationTime, String xForwardedFor) {
        return errorHandler.handleCompletableErrors(delegate.updatePassword(passBody, resetValidationTime, xForwardedFor));
    }
}
