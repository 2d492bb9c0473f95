/*
 * Wraps a ProductReviewsApi so that getProductReviews emits its errors through an
 * ErrorTransformer, while postWriteReviewPixel forwards to the delegate unchanged. Because it both
 * takes and implements the same interface, it can be layered with the retry and token-expiration
 * wrappers.
 */
package com.evtetra.v2.reviews.api.apidecorators

import com.evtetra.productdetail.model.dto.ProductActionPixel
import com.evtetra.productdetail.model.dto.ReviewsResponseDTO
import com.evtetra.v2.reviews.api.ProductReviewsApi
import app.network.errors.ErrorTransformer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

class ProductReviewsApiGenericErrorDecorator(
    private val genericErrorDecorator: ErrorTransformer,
    private val delegate: ProductReviewsApi
) : ProductReviewsApi {
    /**
     * handleSingleErrors fits here because this Single carries the parsed DTO, so Retrofit signals
     * HTTP failures as onError rather than inside a Response.
     */
    override fun getProductReviews(
        productNumber: String,
        pageNumber: String,
        numberOfResults: String,
        outputType: String
    ): Single<ReviewsResponseDTO> =
        genericErrorDecorator.handleSingleErrors(
            delegate.getProductReviews(productNumber, pageNumber, numberOfResults, outputType)
        )

    /**
     * Pixel failures are passed through as the delegate emits them.
     */
    @Headers("Content-Type:application/json")
    @POST("/api/product/v1/{country}/reviews-monitor/create")
    override fun postWriteReviewPixel(
        @Path("country") country: String,
        @Body body: ProductActionPixel
    ): Completable = delegate.postWriteReviewPixel(country, body)
}
