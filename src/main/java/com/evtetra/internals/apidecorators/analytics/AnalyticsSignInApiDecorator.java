/*
 * Forwards all four sign-in calls to a delegate SignInApi. Only signIn's result is routed through
 * AnalyticsMemberNumberDecorator.trackResponses, so a successful sign-in response updates the
 * stored member number before it reaches the subscriber. The other calls return the delegate's
 * sources directly.
 */
package com.evtetra.internals.apidecorators.analytics;

import android.annotation.SuppressLint;

import com.evtetra.common.model.dto.cart.Identity;
import com.evtetra.common.model.dto.signin.request.IdentityBody;
import com.evtetra.common.model.dto.signin.request.PasswordIdentityBody;
import com.evtetra.common.model.dto.signin.request.SignInBody;
import com.evtetra.common.model.dto.signin.response.IdentityResponse;
import com.evtetra.common.model.dto.signin.response.SignInResponse;
import com.evtetra.restapi.SignInApi;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;

public class AnalyticsSignInApiDecorator implements SignInApi {
    private final SignInApi delegate;
    private final AnalyticsMemberNumberDecorator analyticsDecorator;

    public AnalyticsSignInApiDecorator(SignInApi delegate, AnalyticsMemberNumberDecorator analyticsDecorator) {
        this.delegate = delegate;
        this.analyticsDecorator = analyticsDecorator;
    }

    @Override
    public Single<IdentityResponse> identifyEmail(IdentityBody identityIdentifierBody) {
        return delegate.identifyEmail(identityIdentifierBody);
    }

    /**
     * Suppresses the lint check about ignored Rx results.
     */
    @SuppressLint("CheckResult")
    @Override
    public Single<Response<SignInResponse>> signIn(SignInBody passwordBody) {
        // Nothing is stored when the call is made: tracking happens only once a subscriber
        // subscribes and the delegate emits a response. A failed sign-in stores nothing.
        return analyticsDecorator.trackResponses(delegate.signIn(passwordBody));
    }

    @Override
    public Completable createPassword(Identity identity, String password, String passwordConfirm) {
        return delegate.createPassword(identity, password, passwordConfirm);
    }

    @Override
    public Completable updatePassword(PasswordIdentityBody passwordIdentityBody, String resetValidationTime, String xForwardedFor) {
        return delegate.updatePassword(passwordIdentityBody, resetValidationTime, xForwardedFor);
    }
}
