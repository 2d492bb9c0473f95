package com.evtetra.v2.reviews.api.apidecorators

import com.evtetra.common.dcp.model.review.ProductReviewResponse
import com.evtetra.productdetail.model.ReviewResponse
import com.evtetra.productdetail.restapi.ReviewApi
import iu0.q_2
import o11.f_2
import o11.k_2
import o11.s_2
import checkout.retry.RetryDecorator
import retrofit2.Response

/**
 * Adds retry to reviews only; productReviews is forwarded to the delegate with no retry.
 */
class JpProductReviewsApiRetryDecorator(
    private val retryDecorator: RetryDecorator,
    private val delegate: ReviewApi
) : ReviewApi {

    @k_2(
        value = [
            "Content-Type:application/json"
        ]
    )
    @f_2(value = "api/product/v1/reviews/{country}/{productId}?OutputType=json")
    override fun productReviews(@s_2("country") country: String, @s_2("productId") productId: String): q_2<Response<ProductReviewResponse>> {
        // Not retried; one failed request ends this stream.
        return delegate.productReviews(country, productId)
    }

    /**
     * The delegate's stream is built before wrapping, so retry applies to that stream.
     */
    override fun reviews(country: String, spec: String, page: String): q_2<Response<ReviewResponse>> =
        retryDecorator.decorateWithRetry(delegate.reviews(country, spec, page))
}
