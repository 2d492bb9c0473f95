/*
 * Builds product recommendation lists for carousels from two flows. One flow turns a display
 * location into recommended product numbers, resolves them to products and adds campaign data. The
 * other flow resolves a marketing box name to products. Both flows send the products through
 * injected converters and set each result's flags. On failure, each flow emits an empty result
 * instead of an error.
 */
package com.evtetra.cms.modules.modules.productcarousel

import app.adobe.RecommendationSource
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.dto.RecommendationItemsResponse
import app.components2.CoreComponent
import app.model.ProductRecommendationDataModel
import io.reactivex.rxjava3.core.Single
import app.detail.model.StatusInfo
import app.product3.Product2 as Product
import app.providers.ProductRecommendationConverter
import app.recommendation.KarteRecommendationRepository
import app.recommendation.RecommendationData
import app.recommendations.ProductRecommendationsRepository

class ProductCarouselSourceImpl(
        private val productRecommendationInteractor: RecommendationSource,
        private val productRecommendationsRepository: ProductRecommendationsRepository,
        private val converter: Converter<Map.Entry<String, Product>, StatusInfo>,
        private val productToBaseCoreComponentConverter: ProductRecommendationConverter,
        private val karteRecommendationInteractor: KarteRecommendationRepository
) : RecommendationService {

    /**
     * The recommendation call is made first. If it returns no product numbers, the product lookup
     * is skipped and an empty map is paired with the original data.
     */
    fun fetchRecommendationData(whereToDisplay: String): Single<RecommendationData> {
        return karteRecommendationInteractor.retrieveRecommendations(whereToDisplay)
                .flatMap {
                    Single.zip(if (it.productNumberList.isNotEmpty())
                        productRecommendationsRepository.fetchRecommendations(it.productNumberList)
                    else Single.just(RecommendationItemsResponse(LinkedHashMap(), null))
                    , Single.just(it)) { recItems: RecommendationItemsResponse, rec: RecommendationData ->
                        RecommendationData(rec.productNumberList, recItems.products, rec.campaignId, rec.shortenId)
                    }
                }
                .onErrorResumeNext {
                    // The handler sits after flatMap, so a failure in either call yields empty
                    // numbers and products.
                    Single.just(RecommendationData(emptyList(), LinkedHashMap()))
                }
    }


    /**
     * Map entries keep their insertion order, so callers that map over them keep the lookup's
     * order. An error in either step yields an empty map.
     */
    fun fetchMarketingProducts(marketingBoxName: String, campaign: String?): Single<LinkedHashMap<String, Product>> {
        return productRecommendationInteractor.fetchRecommendations(null, marketingBoxName, campaign)
                .flatMap {
                    if (it.isNotEmpty())
                        productRecommendationsRepository.fetchRecommendations(it)
                    else Single.just(RecommendationItemsResponse(LinkedHashMap(), null))
                }
                .onErrorResumeNext {
                    Single.just(RecommendationItemsResponse(LinkedHashMap(), null))
                }.map(RecommendationItemsResponse::products)
    }

    /**
     * A null or blank box name returns an empty list without any fetch. A null loaded flag becomes
     * false on every converted item.
     */
    override fun retrieveRecommendations(marketingBoxName: String?, loaded: Boolean?, campaign: String?): Single<List<StatusInfo>> {
        return marketingBoxName?.takeIf { it.isNotBlank() }?.let {
            fetchMarketingProducts(it, campaign).map { map -> map.map(converter::convert).map { it.apply { this.loaded = loaded ?: false } } }
        }
                ?: Single.just(listOf())
    }

    /**
     * Every component can show a remove button. The add-to-cart button appears only when selected
     * is true, and null counts as false.
     */
    override fun retrieveProductFeatureRecommendations(marketingBoxName: String?, loaded: Boolean?, selected: Boolean?, campaign: String?): Single<List<CoreComponent>> {
        return marketingBoxName?.takeIf { it.isNotBlank() }?.let {
            fetchMarketingProducts(it, campaign)
                    .map { map ->
                        map.map { entry ->
                            productToBaseCoreComponentConverter.convert(ProductRecommendationDataModel(
                                    product = entry.value,
                                    loaded = loaded ?: false,
                                    showAddToCart = selected ?: false,
                                    showRemoveItem = true
                            ))
                        }
                    }
        } ?: Single.just(listOf())
    }

    /**
     * The output follows the order of productNumberList. Each number is matched by a linear search
     * over the product entries. Numbers with no product are dropped by filterNotNull. For example,
     * numbers [A, B, C] with products for A and C give two items, A then C. A number that appears
     * twice gives two items.
     */
    override fun retrieveCartRecommendations(loaded: Boolean, whereToDisplay: String): Single<List<StatusInfo>> {
        return fetchRecommendationData(whereToDisplay).map { response ->
            response.productNumberList.map { recommendationId ->
                response.products?.entries?.firstOrNull { it.key == recommendationId }?.let { item ->
                    converter.convert(item).also {
                        it.loaded = loaded
                        it.source.isRecommended = true
                        // Every item from the same response gets the same campaignId as its title
                        // and the same shortenId as its message.
                        it.title = response.campaignId
                        it.message = response.shortenId
                    }
                }
            }.filterNotNull()
        }
    }

}
