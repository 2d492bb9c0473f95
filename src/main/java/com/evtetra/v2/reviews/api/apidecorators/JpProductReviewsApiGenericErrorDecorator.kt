package com.evtetra.v2.reviews.api.apidecorators

import com.evtetra.common.dcp.model.review.ProductReviewResponse
import com.evtetra.productdetail.model.ReviewResponse
import com.evtetra.productdetail.restapi.ReviewApi
import app.network.errors.ErrorTransformer
import iu0.q_2
import o11.f_2
import o11.k_2
import o11.s_2
import retrofit2.Response

/**
 * Routes only reviews through the error transformer; productReviews passes straight to the
 * delegate, so its failures reach callers untransformed.
 */
class JpProductReviewsApiGenericErrorDecorator(
    private val genericErrorDecorator: ErrorTransformer,
    private val delegate: ReviewApi
) : ReviewApi {

    @k_2(
        value = [
            "Content-Type:application/json"
        ]
    )
    @f_2(value = "api/product/v1/reviews/{country}/{productId}?OutputType=json")
    override fun productReviews(@s_2("country") country: String, @s_2("productId") productId: String): q_2<Response<ProductReviewResponse>> {
        // No error transformation on this call; errors from the delegate surface as they are.
        return delegate.productReviews(country, productId)
    }

    /**
     * The delegate call is made first, then its stream is wrapped.
     */
    override fun reviews(country: String, spec: String, page: String): q_2<Response<ReviewResponse>> =
        genericErrorDecorator.errorNext(delegate.reviews(country, spec, page))
}
