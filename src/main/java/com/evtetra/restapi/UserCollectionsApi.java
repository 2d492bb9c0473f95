/*
 * Retrofit calls that read a user's collection of a given subtype and add an element to one
 * collection by its id.
 */
package com.evtetra.restapi;

import com.evtetra.common.model.dto.usercollections.ElementDTO;
import com.evtetra.common.model.dto.usercollections.UserCollectionsDTO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import retrofit2.Response;

public interface UserCollectionsApi {
    /**
     * A null collectionType drops the subType query parameter.
     */
    @GET("api/sales/presentation/{version_template}/{country_code_template}/users/{globalUserId}/collections")
    Single<Response<UserCollectionsDTO>> getUserCollection(@Path("globalUserId") String globalUserId, @Query("subType") String collectionType);

    /**
     * The Completable reports only success or failure; the added element is not returned.
     */
    @POST("api/sales/presentation/{version_template}/{country_code_template}/users/{globalUserId}/collections/{collectionId}/elements")
    Completable addElementToCollection(@Path("globalUserId") String globalUserId, @Path("collectionId") String collectionId, @Body ElementDTO elementDTO);
}
