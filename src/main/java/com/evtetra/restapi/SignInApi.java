/*
 * Retrofit calls for the sign-in flow: check an email's identity status, log in, and change or
 * create a password for a known user.
 */
package com.evtetra.restapi;

import com.evtetra.common.model.dto.cart.Identity;
import com.evtetra.common.model.dto.signin.request.IdentityBody;
import com.evtetra.common.model.dto.signin.request.PasswordIdentityBody;
import com.evtetra.common.model.dto.signin.request.SignInBody;
import com.evtetra.common.model.dto.signin.response.IdentityResponse;
import com.evtetra.common.model.dto.signin.response.SignInResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import retrofit2.Response;

public interface SignInApi {

    @POST("api/sales/presentation/{version_template}/{country_code_template}/users/identity/status")
    Single<IdentityResponse> identifyEmail(@Body IdentityBody identifyBody);

    /**
     * Wrapped in Response so the caller can read the status and headers of a failed login instead
     * of getting an error.
     */
    @POST("api/sales/presentation/{version_template}/{country_code_template}/users/login")
    Single<Response<SignInResponse>> signIn(@Body SignInBody signInBody);

    /**
     * bearerToken is sent as the Authorization header exactly as given, so the caller supplies the
     * whole header value. This PUT replaces the password, while the POST below adds a new
     * identity.
     */
    @PUT("api/sales/presentation/{version_template}/{country_code_template}/users/{globalUserId}/password")
    Completable updatePassword(@Body PasswordIdentityBody passwordUpdateBody, @Path("globalUserId") String globalUserId,
                               @Header("Authorization") String bearerToken);

    @POST("api/sales/presentation/{version_template}/{country_code_template}/users/{globalUserId}/identities")
    Completable createPassword(@Body Identity passwordCreateBody, @Path("globalUserId") String globalUserId,
                               @Header("Authorization") String bearerToken);

}
