package com.evtetra.v2.reviews.api.apidecorators

import com.evtetra.common.dcp.model.review.ProductReviewResponse
import com.evtetra.productdetail.model.ReviewResponse
import com.evtetra.productdetail.restapi.ReviewApi
import iu0.q_2
import o11.f_2
import o11.k_2
import o11.s_2
import retrofit2.Response
import token.TokenExpirationDecorator

/**
 * Wraps reviews in optional token expiration handling; productReviews is forwarded with no token
 * handling.
 */
class JpProductReviewsApiTokenExpirationDecorator(
    private val tokenExpirationDecorator: TokenExpirationDecorator,
    private val delegate: ReviewApi

) : ReviewApi {

    @k_2(
        value = [
            "Content-Type:application/json"
        ]
    )
    @f_2(value = "api/product/v1/reviews/{country}/{productId}?OutputType=json")
    override fun productReviews(@s_2("country") country: String, @s_2("productId") productId: String): q_2<Response<ProductReviewResponse>> {
        // Token expiration handling is not applied here; the delegate's stream is returned
        // unchanged.
        return delegate.productReviews(country, productId)
    }

    /**
     * Token handling is described as optional, so this wrapping may leave some calls unaffected.
     */
    override fun reviews(country: String, spec: String, page: String): q_2<Response<ReviewResponse>> =
        tokenExpirationDecorator.decorateWithOptionalTokenExpiration(delegate.reviews(country, spec, page))
}
