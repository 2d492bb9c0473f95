package com.evtetra.internals.apidecorators.error;

import com.evtetra.common.model.dto.forgetpassword.ForgotPasswordDTO;
import com.evtetra.common.model.dto.forgetpassword.ForgotPasswordResetBodyDTO;
import com.evtetra.common.model.dto.forgetpassword.InitiationBodyDTO;
import com.evtetra.restapi.ForgotPasswordApi;

import app.network.errors.ErrorTransformer;

import iu0.Completable;
import iu0.q_2;

import java.util.List;

import o11.a_2;

/**
 * Routes forgot-password failures through the shared ErrorTransformer, picking the Single or
 * Completable variant to match each return type.
 */
public class ForgotPasswordGenericErrorDecorator implements ForgotPasswordApi {

    private ForgotPasswordApi delegate;
    private ErrorTransformer errorHandler;

    public ForgotPasswordGenericErrorDecorator(ErrorTransformer errorHandler, ForgotPasswordApi delegate) {
        this.errorHandler = errorHandler;
        this.delegate = delegate;
    }

    @Override
    public q_2<List<ForgotPasswordDTO>> getQuestionsList(@a_2 InitiationBodyDTO initiationBody) {
        return errorHandler.handleSingleErrors(delegate.getQuestionsList(initiationBody));
    }

    @Override
    public Completable reset(@a_2 ForgotPasswordResetBodyDTO initiationBody) {
        return errorHandler.handleCompletableErrors(delegate.reset(initiationBody));
    }
}
