/*
 * Retrofit definition that fetches product recommendations as an RxJava Single, putting the
 * caller's already-encoded spec into the path unchanged and sending the response depth as a query
 * parameter.
 */
package com.evtetra.api

import com.evtetra.models.dto.RecommendationItemsResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RecommendationsApi {
    @GET("api/sales/presentation/{product_detail_api_version_template}/{country_code_template}/products/list/{spec}")
    fun productRecommendations(
        @Path(value = "spec", encoded = true) urlEncodedSpec: String,
        @Query("response-depth") responseDepth: String,
    ): Single<RecommendationItemsResponse>
}
