/*
 * Declares the Retrofit endpoints for this feature: a reviews fetch that emits the parsed DTO once
 * as a Single, and a write-review pixel post that only signals success or failure as a
 * Completable.
 */
package com.evtetra.v2.reviews.api

import com.evtetra.productdetail.model.dto.ProductActionPixel
import com.evtetra.productdetail.model.dto.ReviewsResponseDTO
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductReviewsApi {

    /**
     * Every argument is a string sent as given; page, count and output type go out as the Page,
     * Num and OutputType query parameters.
     */
    @GET("/api/product/v1/reviews/{country_code_template}/{productNumber}")
    fun getProductReviews(
        @Path("productNumber") productNumber: String,
        @Query("Page") pageNumber: String,
        @Query("Num") numberOfResults: String,
        @Query("OutputType") outputType: String
    ): Single<ReviewsResponseDTO>

    /**
     * The pixel body is serialized as JSON, matching the header.
     */
    @POST("/api/product/v1/{country}/reviews-monitor/create")
    @Headers("Content-Type:application/json")
    fun postWriteReviewPixel(
        @Path("country") country: String,
        @Body body: ProductActionPixel
    ): Completable
}
