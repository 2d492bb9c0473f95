package com.evtetra.v2.reviews.api.apidecorators

import com.evtetra.productdetail.model.dto.ProductActionPixel
import com.evtetra.productdetail.model.dto.ReviewsResponseDTO
import com.evtetra.v2.reviews.api.ProductReviewsApi
import iu0.b_2
import iu0.q_2
import o11.a_2
import o11.k_2
import o11.o_2
import o11.s_2
import token.TokenExpirationDecorator

/**
 * Applies optional token expiration handling to getProductReviews; the pixel post is forwarded
 * untouched.
 */
class ProductReviewsApiTokenExpirationDecorator(
    private val tokenExpirationDecorator: TokenExpirationDecorator,
    private val delegate: ProductReviewsApi
) : ProductReviewsApi {
    /**
     * Arguments pass through unchanged and in order; only the returned stream is wrapped.
     */
    override fun getProductReviews(
        productNumber: String,
        pageNumber: String,
        numberOfResults: String,
        outputType: String
    ): q_2<ReviewsResponseDTO> = tokenExpirationDecorator.decorateWithOptionalTokenExpiration(
        delegate.getProductReviews(productNumber, pageNumber, numberOfResults, outputType)
    )

    /**
     * No token handling; the delegate's result is returned as it is.
     */
    @k_2("Content-Type:application/json")
    @o_2("/api/product/v1/{country}/reviews-monitor/create")
    override fun postWriteReviewPixel(
        @s_2("country") country: String,
        @a_2 body: ProductActionPixel
    ): b_2 = delegate.postWriteReviewPixel(country, body)
}
