package com.evtetra.internals.apidecorators;

import apierrors.ApiErrorInfo;

import checkout.errors2.ApiErrorException;

import com.evtetra.common.model.dto.GenericError;
import com.evtetra.common.model.dto.forgetpassword.ForgotPasswordDTO;
import com.evtetra.common.model.dto.forgetpassword.ForgotPasswordResetBodyDTO;
import com.evtetra.common.model.dto.forgetpassword.InitiationBodyDTO;
import com.evtetra.restapi.ForgotPasswordApi;

import network.error.HttpErrorException;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.Body;

/**
 * Rewrites HTTP 400 failures from the forgot-password calls into ApiErrorException carrying the
 * server's code and message; any other failure passes through unchanged.
 */
public class ForgotPasswordCheckoutExceptionsApiDecorator implements ForgotPasswordApi {

    private final ForgotPasswordApi delegate;

    public ForgotPasswordCheckoutExceptionsApiDecorator(ForgotPasswordApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public Single<List<ForgotPasswordDTO>> getQuestionsList(@Body InitiationBodyDTO initiationBody) {
        return delegate.getQuestionsList(initiationBody).onErrorResumeNext(this::mapToSingleError);
    }

    @Override
    public Completable reset(@Body ForgotPasswordResetBodyDTO initiationBody) {
        return delegate.reset(initiationBody).onErrorResumeNext(this::mapToCompletableError);
    }

    /**
     * Returns null for anything that is not a 400 HttpErrorException, which tells callers to
     * rethrow the original throwable.
     */
    private ApiErrorInfo mapToGenericError(Throwable throwable) {
        if(throwable instanceof HttpErrorException) {
            HttpErrorException httpErrorException = (HttpErrorException)throwable;
            if(httpErrorException.getStatusCode() == 400) {
                GenericError error = httpErrorException.getError();
                // Integer.valueOf throws NumberFormatException if the error code is not numeric,
                // and a missing error body fails here too.
                return new ApiErrorInfo(Integer.valueOf(error.getCode()), error.getMessage());
            }
        }
        return null;
    }

    private Completable mapToCompletableError(Throwable throwable) {
        ApiErrorInfo apiErrorInfo = mapToGenericError(throwable);
        return (apiErrorInfo == null)?Completable.error(throwable):Completable.q(new ApiErrorException(apiErrorInfo));
    }

    /**
     * Raw return type lets this serve as the resume function for any Single element type.
     */
    private Single mapToSingleError(Throwable throwable) {
        ApiErrorInfo apiErrorInfo = mapToGenericError(throwable);
        return (apiErrorInfo == null)?Single.error(throwable):Single.n(new ApiErrorException(apiErrorInfo));
    }
}
