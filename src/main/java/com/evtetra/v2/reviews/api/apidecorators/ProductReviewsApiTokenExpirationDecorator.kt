/*
 * Wraps a ProductReviewsApi so that getProductReviews goes through TokenExpirationDecorator's
 * optional token-expiration handling, while postWriteReviewPixel forwards to the delegate
 * untouched. Because it both takes and implements the same interface, it can be layered with the
 * error and retry wrappers around one underlying client.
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
import app.cart.network.TokenExpirationDecorator

class ProductReviewsApiTokenExpirationDecorator(
    private val tokenExpirationDecorator: TokenExpirationDecorator,
    private val delegate: ProductReviewsApi
) : ProductReviewsApi {
    /**
     * Only the reviews fetch gets the optional handling; what happens on an expired token is
     * decided inside TokenExpirationDecorator.
     */
    override fun getProductReviews(
        productNumber: String,
        pageNumber: String,
        numberOfResults: String,
        outputType: String
    ): Single<ReviewsResponseDTO> = tokenExpirationDecorator.decorateWithOptionalTokenExpiration(
        delegate.getProductReviews(productNumber, pageNumber, numberOfResults, outputType)
    )

    /**
     * The pixel post skips token-expiration handling, so its errors reach the caller as the
     * delegate emits them.
     */
    @Headers("Content-Type:application/json")
    @POST("/api/product/v1/{country}/reviews-monitor/create")
    override fun postWriteReviewPixel(
        @Path("country") country: String,
        @Body body: ProductActionPixel
    ): Completable = delegate.postWriteReviewPixel(country, body)
}
