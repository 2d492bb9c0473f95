package com.evtetra.restapi;

import com.evtetra.common.model.dto.cart.Identity;
import com.evtetra.common.model.dto.signin.request.IdentityBody;
import com.evtetra.common.model.dto.signin.request.PasswordIdentityBody;
import com.evtetra.common.model.dto.signin.request.SignInBody;
import com.evtetra.common.model.dto.signin.response.IdentityResponse;
import com.evtetra.common.model.dto.signin.response.SignInResponse;

import iu0.Completable;
import iu0.Single;

import o11.Body;
import o11.Header;
import o11.POST;
import o11.PUT;
import o11.Path;

import retrofit2.Response;

public interface SignInApi {

    @POST("api/sales/presentation/{version_template}/{country_code_template}/users/identity/status")
    Single<IdentityResponse> identifyEmail(@Body IdentityBody identifyBody);

    /**
     * Wrapped in Response so the caller can read the headers and status code as well as the body.
     */
    @POST("api/sales/presentation/{version_template}/{country_code_template}/users/login")
    Single<Response<SignInResponse>> signIn(@Body SignInBody signInBody);

    @PUT("api/sales/presentation/{version_template}/{country_code_template}/users/{globalUserId}/password")
    Completable updatePassword(@Body PasswordIdentityBody passwordUpdateBody, @Path("globalUserId") String globalUserId,
                               @Header("Authorization") String bearerToken);

    /**
     * Creates a new identity for the user, unlike updatePassword, which replaces an existing
     * password.
     */
    @POST("api/sales/presentation/{version_template}/{country_code_template}/users/{globalUserId}/identities")
    Completable createPassword(@Body Identity passwordCreateBody, @Path("globalUserId") String globalUserId,
                               @Header("Authorization") String bearerToken);

}
