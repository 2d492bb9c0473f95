package com.evtetra.restapi;

import com.evtetra.common.model.dto.usercollections.ElementDTO;
import com.evtetra.common.model.dto.usercollections.UserCollectionsDTO;

import iu0.Completable;
import iu0.Single;

import o11.Body;
import o11.GET;
import o11.POST;
import o11.Path;
import o11.Query;

import retrofit2.Response;

public interface UserCollectionsApi {
    /**
     * A null collectionType leaves the subType filter out of the query.
     */
    @GET("api/sales/presentation/{version_template}/{country_code_template}/users/{globalUserId}/collections")
    Single<Response<UserCollectionsDTO>> getUserCollection(@Path("globalUserId") String globalUserId, @Query("subType") String collectionType);

    /**
     * Completes without a body, so the caller cannot see the added element.
     */
    @POST("api/sales/presentation/{version_template}/{country_code_template}/users/{globalUserId}/collections/{collectionId}/elements")
    Completable addElementToCollection(@Path("globalUserId") String globalUserId, @Path("collectionId") String collectionId, @Body ElementDTO elementDTO);
}
