/*
 * Retrofit call that fetches a user's attributes by global user id, wrapped in Response so every
 * HTTP status reaches the caller.
 */
package com.evtetra.restapi;

import com.evtetra.common.model.dto.users.UserAttributesDTO;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

import retrofit2.Response;

public interface UserAttributesApi {
    @GET("api/sales/presentation/{version_template}/{country_code_template}/users/{globalUserId}/attributes")
    Single<Response<UserAttributesDTO>> getUserAttributes(@Path("globalUserId") String globalUserId);
}
