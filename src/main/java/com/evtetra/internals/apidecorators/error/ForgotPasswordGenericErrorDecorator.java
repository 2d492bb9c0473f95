/*
 * Wraps a ForgotPasswordApi and hands each call's stream to the ErrorTransformer method that
 * matches its type. The Single from getQuestionsList goes through handleSingleErrors, and the
 * Completable from reset goes through handleCompletableErrors. Arguments reach the delegate
 * unchanged.
 */
package com.evtetra.internals.apidecorators.error;

import com.evtetra.common.model.dto.forgetpassword.ForgotPasswordDTO;
import com.evtetra.common.model.dto.forgetpassword.ForgotPasswordResetBodyDTO;
import com.evtetra.common.model.dto.forgetpassword.InitiationBodyDTO;
import com.evtetra.restapi.ForgotPasswordApi;

import app.network.errors.ErrorTransformer;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.Body;

public class ForgotPasswordGenericErrorDecorator implements ForgotPasswordApi {

    private ForgotPasswordApi delegate;
    private ErrorTransformer errorHandler;

    /**
     * The transformer comes first in the constructor and the delegate second, as in the other
     * generic error decorators.
     */
    public ForgotPasswordGenericErrorDecorator(ErrorTransformer errorHandler, ForgotPasswordApi delegate) {
        this.errorHandler = errorHandler;
        this.delegate = delegate;
    }

    @Override
    public Single<List<ForgotPasswordDTO>> getQuestionsList(@Body InitiationBodyDTO initiationBody) {
        return errorHandler.handleSingleErrors(delegate.getQuestionsList(initiationBody));
    }

    @Override
    public Completable reset(@Body ForgotPasswordResetBodyDTO initiationBody) {
        return errorHandler.handleCompletableErrors(delegate.reset(initiationBody));
    }
}
