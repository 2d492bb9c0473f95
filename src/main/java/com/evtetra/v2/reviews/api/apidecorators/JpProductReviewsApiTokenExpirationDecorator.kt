/*
 * Wraps a ReviewApi so that reviews calls go through TokenExpirationDecorator's optional
 * token-expiration handling, while productReviews goes to the delegate untouched. Because it both
 * takes and implements ReviewApi, it can be layered with the error and retry wrappers around one
 * underlying client.
 */
package com.evtetra.v2.reviews.api.apidecorators

import com.evtetra.common.dcp.model.review.ProductReviewResponse
import com.evtetra.productdetail.model.ReviewResponse
import com.evtetra.productdetail.restapi.ReviewApi
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.Response
import app.cart.network.TokenExpirationDecorator

class JpProductReviewsApiTokenExpirationDecorator(
    private val tokenExpirationDecorator: TokenExpirationDecorator,
    private val delegate: ReviewApi

) : ReviewApi {

    @Headers(
        value = [
            "Content-Type:application/json"
        ]
    )
    @GET(value = "api/product/v1/reviews/{country}/{productId}?OutputType=json")
    override fun productReviews(@Path("country") country: String, @Path("productId") productId: String): Single<Response<ProductReviewResponse>> {
        // productReviews skips the token-expiration handling, so its errors reach the caller as
        // the delegate emits them.
        return delegate.productReviews(country, productId)
    }

    /**
     * Only reviews gets the optional variant; what happens on an expired token is decided inside
     * TokenExpirationDecorator.
     */
    override fun reviews(country: String, spec: String, page: String): Single<Response<ReviewResponse>> =
        tokenExpirationDecorator.decorateWithOptionalTokenExpiration(delegate.reviews(country, spec, page))
}
