/*
 * Retrofit definitions for two review endpoints. Both wrap the body in Response, so HTTP error
 * statuses arrive as successful emissions to inspect rather than as errors.
 */
package com.evtetra.productdetail.restapi

import com.evtetra.common.dcp.model.review.ProductReviewResponse
import com.evtetra.productdetail.model.ReviewResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

import retrofit2.Response

interface ReviewApi {

    @Headers("Content-Type:application/json")
    @GET("api/product/v1/reviews/{country}/{productId}?OutputType=json")
    fun productReviews(
        @Path("country") country: String,
        @Path("productId") productId: String
    ) : Single<Response<ProductReviewResponse>>

    /**
     * The leading slash resolves against the host root and ignores any path in the base URL. spec
     * is inserted unencoded, so reserved characters such as slashes pass through.
     */
    @Headers("Content-Type:application/json")
    @GET("/api/sales/presentation/v1/{country}/products/{spec}/reviews")
    fun reviews(
        @Path("country") country: String,
        @Path(value = "spec", encoded = true) productId: String,
        @Query("page") page: String
    ) : Single<Response<ReviewResponse>>
}
