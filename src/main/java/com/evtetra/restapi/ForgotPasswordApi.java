/*
 * Retrofit calls for the two steps of password recovery: fetch the security questions from an
 * initiation body, then post the reset.
 */
package com.evtetra.restapi;

import com.evtetra.common.model.dto.forgetpassword.ForgotPasswordDTO;
import com.evtetra.common.model.dto.forgetpassword.ForgotPasswordResetBodyDTO;
import com.evtetra.common.model.dto.forgetpassword.InitiationBodyDTO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ForgotPasswordApi {
    @POST("api/sales/presentation/{version_template}/{country_code_template}/users/forgottenSecret/initiation")
    Single<List<ForgotPasswordDTO>> getQuestionsList(@Body InitiationBodyDTO initiationBody);

    /**
     * The Completable completes on a successful HTTP status and errors otherwise, without reading
     * any response body.
     */
    @POST("api/sales/presentation/{version_template}/{country_code_template}/users/forgottenPassword")
    Completable reset(@Body ForgotPasswordResetBodyDTO forgotPasswordResetBody);
}
