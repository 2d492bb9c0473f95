/*
 * Wraps a ForgotPasswordApi so that both of its calls, fetching the security questions and
 * resetting, pass the delegate's stream through RetryDecorator.decorateWithRetry. The same handler
 * method name serves both the Single case and the Completable case.
 */
package com.evtetra.internals.apidecorators.retry;

import checkout.retry.RetryDecorator;

import com.evtetra.common.model.dto.forgetpassword.ForgotPasswordDTO;
import com.evtetra.common.model.dto.forgetpassword.ForgotPasswordResetBodyDTO;
import com.evtetra.common.model.dto.forgetpassword.InitiationBodyDTO;
import com.evtetra.restapi.ForgotPasswordApi;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.Body;

public class ForgotPasswordRetryDecorator implements ForgotPasswordApi {

// -------------------------------------------------------------------------
// ForgotPasswordRetryDecorator Member Fields

    private RetryDecorator retryHandler;
    /**
     * These two fields are not final, but nothing here reassigns them after construction.
     */
    private ForgotPasswordApi delegate;

// -------------------------------------------------------------------------
// ForgotPasswordRetryDecorator Constructors

    /**
     * @param retryHandler responsible for retrying the operation
     * @param delegate     the forgot password api
     */
    public ForgotPasswordRetryDecorator(final RetryDecorator retryHandler,
                                        final ForgotPasswordApi delegate) {
        this.retryHandler = retryHandler;
        this.delegate = delegate;
    }

// -------------------------------------------------------------------------
// ForgotPasswordRetryDecorator Overridden Methods

    @Override
    public Single<List<ForgotPasswordDTO>> getQuestionsList(final @Body InitiationBodyDTO bodyDto) {
        // The request body is bound when the delegate call is built, so any retry the handler
        // performs sends the same InitiationBodyDTO.
        return this.retryHandler.decorateWithRetry(
            this.delegate.getQuestionsList(bodyDto));
    }

    @Override
    public Completable reset(final @Body ForgotPasswordResetBodyDTO bodyDto) {
        // The reset returns a Completable, and the handler wraps it the same way, reusing the
        // bound reset body on any retry.
        return this.retryHandler.decorateWithRetry(
            this.delegate.reset(bodyDto));
    }

}
