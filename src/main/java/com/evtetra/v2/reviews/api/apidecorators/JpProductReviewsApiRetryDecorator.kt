/*
 * Wraps a ReviewApi so that reviews calls go through a RetryDecorator, while productReviews goes
 * to the delegate with no retry. Because it both takes and implements ReviewApi, it can be layered
 * with the error and token-expiration wrappers around one underlying client.
 */
package com.evtetra.v2.reviews.api.apidecorators

import com.evtetra.common.dcp.model.review.ProductReviewResponse
import com.evtetra.productdetail.model.ReviewResponse
import com.evtetra.productdetail.restapi.ReviewApi
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import checkout.retry.RetryDecorator
import retrofit2.Response

class JpProductReviewsApiRetryDecorator(
    private val retryDecorator: RetryDecorator,
    private val delegate: ReviewApi
) : ReviewApi {

    @Headers(
        value = [
            "Content-Type:application/json"
        ]
    )
    @GET(value = "api/product/v1/reviews/{country}/{productId}?OutputType=json")
    override fun productReviews(@Path("country") country: String, @Path("productId") productId: String): Single<Response<ProductReviewResponse>> {
        // A failed productReviews call is not retried at this layer.
        return delegate.productReviews(country, productId)
    }

    /**
     * How many attempts are made and on which failures is decided inside RetryDecorator, not here.
     */
    override fun reviews(country: String, spec: String, page: String): Single<Response<ReviewResponse>> =
        retryDecorator.decorateWithRetry(delegate.reviews(country, spec, page))
}
