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
import checkout.retry.RetryDecorator

/**
 * Adds retry to getProductReviews only; the pixel post is sent once, with no retry.
 */
class ProductReviewsApiRetryDecorator(
    private val retryDecorator: RetryDecorator,
    private val delegate: ProductReviewsApi
) : ProductReviewsApi {
    /**
     * Retry wraps the stream returned by the delegate, so each retry re-subscribes to that same
     * request stream.
     */
    override fun getProductReviews(
        productNumber: String,
        pageNumber: String,
        numberOfResults: String,
        outputType: String
    ): q_2<ReviewsResponseDTO> = retryDecorator.decorateWithRetry(
        delegate.getProductReviews(productNumber, pageNumber, numberOfResults, outputType)
    )

    /**
     * Not retried; a failed pixel post is not sent again by this layer.
     */
    @k_2("Content-Type:application/json")
    @o_2("/api/product/v1/{country}/reviews-monitor/create")
    override fun postWriteReviewPixel(
        @s_2("country") country: String,
        @a_2 body: ProductActionPixel
    ): b_2 = delegate.postWriteReviewPixel(country, body)
}
