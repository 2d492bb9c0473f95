package com.evtetra.v2.reviews.api.apidecorators

import com.evtetra.productdetail.model.dto.ProductActionPixel
import com.evtetra.productdetail.model.dto.ReviewsResponseDTO
import com.evtetra.v2.reviews.api.ProductReviewsApi
import app.network.errors.ErrorTransformer
import iu0.b_2
import iu0.q_2
import o11.a_2
import o11.k_2
import o11.o_2
import o11.s_2

/**
 * Sends getProductReviews through the error transformer; postWriteReviewPixel is forwarded, so
 * pixel failures are not transformed.
 */
class ProductReviewsApiGenericErrorDecorator(
    private val genericErrorDecorator: ErrorTransformer,
    private val delegate: ProductReviewsApi
) : ProductReviewsApi {
    /**
     * All four arguments are forwarded in the same order, so the delegate builds the same request.
     */
    override fun getProductReviews(
        productNumber: String,
        pageNumber: String,
        numberOfResults: String,
        outputType: String
    ): q_2<ReviewsResponseDTO> =
        genericErrorDecorator.errorNext(
            delegate.getProductReviews(productNumber, pageNumber, numberOfResults, outputType)
        )

    /**
     * The annotations are repeated from the interface, but the call goes straight to the delegate.
     */
    @k_2("Content-Type:application/json")
    @o_2("/api/product/v1/{country}/reviews-monitor/create")
    override fun postWriteReviewPixel(
        @s_2("country") country: String,
        @a_2 body: ProductActionPixel
    ): b_2 = delegate.postWriteReviewPixel(country, body)
}
