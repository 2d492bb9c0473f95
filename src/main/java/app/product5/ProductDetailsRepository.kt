/*
 * Fetches a product's details, then its videos and reviews in parallel, and maps all three into
 * one model. The details call decides the outcome: its failure is returned unchanged, while an
 * exception from the videos or reviews call only leaves that part null. Each client call runs on
 * the injected dispatcher.
 */
package app.product5

import dto.ProductReviewsDto
import dto.ProductVideosDto
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import network.product.ApiResult
import network.product.ProductDetailsClient
import network.product.ProductReviewsClient
import network.product.ProductVideosClient

class ProductDetailsRepository(
    private val productDetailsClient: ProductDetailsClient,
    private val productVideosClient: ProductVideosClient,
    private val productReviewsClient: ProductReviewsClient,
    private val productDetailsMapper: ProductResponseMapper,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    suspend fun getProduct(productNumber: String): ApiResult<ProductDetailsModel> = coroutineScope {

        val apiResult = withContext(dispatcher) { productDetailsClient.getProduct(productNumber) }
        val product = when (apiResult) {
            is ApiResult.Success -> apiResult.body
            is ApiResult.Failure -> {
                // A failed details lookup ends the call here, so videos and reviews are never
                // requested.
                return@coroutineScope apiResult
            }
        }

        // Videos and reviews are looked up by the product's own number when it has one
        val productId = product.productNumber ?: productNumber

        // Both jobs start before either is awaited, so the two lookups overlap instead of running
        // one after the other.
        val videoJob  = async(dispatcher) { getProductVideos(productId) }
        val reviewJob = async(dispatcher) { getProductReviews(productId) }

        val videos  = videoJob.await()
        val reviews = reviewJob.await()


        val finalModel = productDetailsMapper.mapResponse(product, videos , reviews)
        ApiResult.Success(finalModel)

    }


    /**
     * Any exception thrown by the client is caught and turned into null, so the product still
     * loads without reviews.
     */
    private suspend fun getProductReviews(productNumber: String): ProductReviewsDto? = runCatching {
        productReviewsClient.getProductReviews(productNumber)
    }.getOrNull()
    private suspend fun getProductVideos(productNumber: String): ProductVideosDto? = runCatching {
        productVideosClient.getProductVideos(productNumber)
    }.getOrNull()
}
