/*
 * Wraps a ReviewApi so that reviews calls pass their response Single through an ErrorTransformer,
 * while productReviews goes to the delegate unchanged. Because it both takes and implements
 * ReviewApi, it can be layered with the retry and token-expiration wrappers.
 */
package com.evtetra.v2.reviews.api.apidecorators

import com.evtetra.common.dcp.model.review.ProductReviewResponse
import com.evtetra.productdetail.model.ReviewResponse
import com.evtetra.productdetail.restapi.ReviewApi
import app.network.errors.ErrorTransformer
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.Response

class JpProductReviewsApiGenericErrorDecorator(
    private val genericErrorDecorator: ErrorTransformer,
    private val delegate: ReviewApi
) : ReviewApi {

    @Headers(
        value = [
            "Content-Type:application/json"
        ]
    )
    @GET(value = "api/product/v1/reviews/{country}/{productId}?OutputType=json")
    override fun productReviews(@Path("country") country: String, @Path("productId") productId: String): Single<Response<ProductReviewResponse>> {
        // No error handling here, so productReviews failures reach the caller as the delegate
        // emits them.
        return delegate.productReviews(country, productId)
    }

    /**
     * handleResponseErrors is used because this Single carries a Retrofit Response, in which HTTP
     * error statuses arrive as a value rather than as onError.
     */
    override fun reviews(country: String, spec: String, page: String): Single<Response<ReviewResponse>> =
        genericErrorDecorator.handleResponseErrors(delegate.reviews(country, spec, page))
}
