/*
 * Wraps a ProductReviewsApi so that getProductReviews goes through a RetryDecorator, while
 * postWriteReviewPixel forwards to the delegate with no retry. Because it both takes and
 * implements the same interface, it can be layered with the error and token-expiration wrappers
 * around one underlying client.
 */
package com.evtetra.v2.reviews.api.apidecorators

import com.evtetra.productdetail.model.dto.ProductActionPixel
import com.evtetra.productdetail.model.dto.ReviewsResponseDTO
import com.evtetra.v2.reviews.api.ProductReviewsApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import checkout.retry.RetryDecorator

class ProductReviewsApiRetryDecorator(
    private val retryDecorator: RetryDecorator,
    private val delegate: ProductReviewsApi
) : ProductReviewsApi {
    /**
     * The delegate's Single is created once and handed to RetryDecorator, which decides how many
     * attempts are made and on which failures.
     */
    override fun getProductReviews(
        productNumber: String,
        pageNumber: String,
        numberOfResults: String,
        outputType: String
    ): Single<ReviewsResponseDTO> = retryDecorator.decorateWithRetry(
        delegate.getProductReviews(productNumber, pageNumber, numberOfResults, outputType)
    )

    /**
     * A failed pixel post is not retried at this layer.
     */
    @Headers("Content-Type:application/json")
    @POST("/api/product/v1/{country}/reviews-monitor/create")
    override fun postWriteReviewPixel(
        @Path("country") country: String,
        @Body body: ProductActionPixel
    ): Completable = delegate.postWriteReviewPixel(country, body)
}
