/*
 * Builds one recommendation request from a product's details and fetches product lists for four
 * zones concurrently. The recommendation source is queried first and its result is passed to the
 * product list repository. Each zone runs as a child coroutine of one scope. Results are combined
 * with their zone ids, and a zone without a body becomes an empty list.
 */
package com.evtetra.v2.pdp.compose

import app.adobe.AdobeProductDto
import app.adobe.RecommendationSource
import app.product5.ProductDetailsModel
import app.product5.ProductItemModel
import app.product5.ProductListRepository
import app.product5.RecommendationsZones
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import network.product.ApiResult

class ComposeRecommendationsRetrieverImpl(
    private val productRecommendationInteractor: RecommendationSource,
    private val productListRepository: ProductListRepository,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Nullable detail fields become empty strings, so the request never carries nulls for them;
     * price is copied from qvcPrice unchanged.
     */
    private fun buildRequest(product: ProductDetailsModel): AdobeProductDto {
        return AdobeProductDto(
            productNumber = product.productNumber,
            productName = product.shortDescription,
            brandName = product.brandName.orEmpty(),
            categoryId = product.primaryClassCode.orEmpty(),
            specialPriceCode = product.pricing.specialPrice?.specialPriceCode.orEmpty(),
            price = product.pricing.qvcPrice,
            categoryName = product.attributes?.meta.orEmpty(),
            productType = product.attributes?.productType.orEmpty(),
            shape = product.attributes?.shape.orEmpty(),
            clothingType = product.attributes?.clothingType.orEmpty(),
            usage = product.attributes?.usage.orEmpty(),
            jewelryType = product.attributes?.jewelryType.orEmpty(),
        )
    }

    suspend fun getProductRecommendations(request: AdobeProductDto, zoneId: String): ApiResult<List<ProductItemModel>> {
        // blockingGet holds a dispatcher thread until the source answers, so the wait stays off
        // the caller's thread; the third argument is always null here.
        val adobeRecommendations = withContext(dispatcher) { productRecommendationInteractor.fetchRecommendations(request, zoneId, null).blockingGet() }
        return productListRepository.fetchProductList(adobeRecommendations)
    }

    suspend fun retrieveProductRecommendations(
        product: ProductDetailsModel,
        relatedProductsZoneId1: String,
        relatedProductsZoneId2: String,
        relatedProductsZoneId3: String,
        relatedProductsZoneId4: String,
    ): RecommendationsZones = coroutineScope {
        val request = buildRequest(product)
        // All four zones share the one request built above and start before any await, so their
        // calls overlap instead of running one after another.
        val recomendations1 = async(dispatcher) { getProductRecommendations(request, relatedProductsZoneId1) }
        val recomendations2 = async(dispatcher) { getProductRecommendations(request, relatedProductsZoneId2) }
        val recomendations3 = async(dispatcher) { getProductRecommendations(request, relatedProductsZoneId3) }
        val recomendations4 = async(dispatcher) { getProductRecommendations(request, relatedProductsZoneId4) }

        // If a zone's result has no body, that zone gets an empty list. For example, zone 2 can
        // come back empty while zones 1, 3 and 4 keep their items. A thrown exception instead
        // cancels the whole scope.
        val relatedProducts_zone_1 = recomendations1.await().getBodyOrNull().orEmpty()
        val relatedProducts_zone_2 = recomendations2.await().getBodyOrNull().orEmpty()
        val relatedProducts_zone_3 = recomendations3.await().getBodyOrNull().orEmpty()
        val relatedProducts_zone_4 = recomendations4.await().getBodyOrNull().orEmpty()

        // Each zone id is returned next to its list, so callers can tell which zone produced which
        // items.
        RecommendationsZones(
            zone1 = relatedProductsZoneId1,
            zone2 = relatedProductsZoneId2,
            zone3 = relatedProductsZoneId3,
            zone4 = relatedProductsZoneId4,
            relatedProducts_zone_1 = relatedProducts_zone_1,
            relatedProducts_zone_2 = relatedProducts_zone_2,
            relatedProducts_zone_3 = relatedProducts_zone_3,
            relatedProducts_zone_4 = relatedProducts_zone_4,
        )
    }
}
