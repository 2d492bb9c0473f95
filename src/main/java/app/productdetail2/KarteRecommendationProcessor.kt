/*
 * Fills a product detail model's related-items section from recommendation lists.
 * loadRecommendations asks karteInteractor for "PDP_RECOMMENDATION" data and then fetches products
 * for all four number lists in one repository call. It zips that response with the recommendation
 * and splits the products back into one map per list. Each list then becomes OptionValue entries
 * in a RelatedItemsModel, which is assigned onto the model. Any error in this chain yields the
 * original model; processModel only logs and passes the model through.
 */
package app.productdetail2

import app.productdetail.model.ProductDetailsModel
import app.product2.OptionValue
import app.product2.RelatedItemsModel
import app.product3.Pricing2 as Pricing
import app.product3.Product2 as Product
import app.recommendation.KarteRecommendationRepository
import app.recommendation.RecommendationData
import app.recommendations.ProductRecommendationsRepository
import com.evtetra.models.dto.RecommendationItemsResponse
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

public class KarteRecommendationProcessor(
    karteRecommendationInteractor: KarteRecommendationRepository,
    productRecommendationsRepository: ProductRecommendationsRepository
) : RecommendationProcessor {

    private val karteInteractor: KarteRecommendationRepository = karteRecommendationInteractor
    private val recommendationsRepository: ProductRecommendationsRepository = productRecommendationsRepository

    /**
     * Logs the model and emits that same instance unchanged.
     */
    override fun processModel(model: ProductDetailsModel): Single<ProductDetailsModel> {
        Timber.d("Processing model: " + model)
        return Single.just(model)
    }

    /**
     * Emits the same model instance it was given, with relatedItemsModel replaced only on success;
     * nothing is requested until the Single is subscribed.
     */
    override fun loadRecommendations(model: ProductDetailsModel): Single<ProductDetailsModel> {
            val attributes = model.productModel.attributes
            // Null attributes do not skip; only an explicit isSkipRecommendations flag
            // short-circuits the whole load.
            if (attributes != null && attributes.isSkipRecommendations) {
                return Single.just(model)
            }
            Timber.v("Which Thread(process):" + Thread.currentThread())
            // flatMap makes the product fetch wait for the recommendation lists, since the product
            // numbers to fetch come from them.
            val recommendationData: Single<RecommendationData> = karteInteractor.retrieveRecommendations("PDP_RECOMMENDATION").flatMap { r: RecommendationData -> fetchRecommendationItems(r) }

            return recommendationData
                .map { data: RecommendationData -> buildTagModel(data) }
                .map { relatedItemsModel: RelatedItemsModel ->
                    model.relatedItemsModel = relatedItemsModel
                    model
                }
                .onErrorResumeNext { _: Throwable -> Single.just(model) }
    }

    /**
     * For a minimum of 10 and a maximum of 15, the result is the two values' string forms joined
     * by " ~ ". Equal values, or a minimum above the maximum, give the minimum alone.
     */
    private fun formatPriceRange(priceRange: Pricing): String {
        val priceText: String
        if (priceRange.currentMinimumSellingPrice < priceRange.currentMaximumSellingPrice) {
            priceText = "${priceRange.currentMinimumSellingPrice} ~ ${priceRange.currentMaximumSellingPrice}"
        }
        else
        {
            priceText = priceRange.currentMinimumSellingPrice.toString()
        }
        return priceText
    }

    /**
     * Turns missing data into defaults: null ids, image or prices become "", a missing isNew
     * becomes false, and missing reviews give rating 0 and count 0.
     */
    private fun buildTagItem(product: Product, campaignId: String?, shortenId: String?, position: Int): OptionValue {
        val optionValue = OptionValue(campaignId = campaignId ?: "", shortenId = shortenId ?: "")
        optionValue.imageUrl = product.baseImageUrl ?: ""
        // Each price string is empty when pricing is null or that single value is null,
        // independently of the other.
        optionValue.maximumPrice = product.pricing?.currentMaximumSellingPrice?.toString() ?: ""
        optionValue.minimumPrice = product.pricing?.currentMinimumSellingPrice?.toString() ?: ""
        // Empty when pricing is null; otherwise the range or single-price text from
        // formatPriceRange.
        optionValue.priceRange = product.pricing?.let { formatPriceRange(it) } ?: ""
        optionValue.productNumber = product.productNumber
        optionValue.shortDescription = product.shortDescription
        optionValue.isNewItem = product.attributes?.isNew ?: false
        optionValue.rating = product.reviews?.averageRating?.toFloat() ?: 0f
        optionValue.reviewCount = product.reviews?.count ?: 0
        // Position is supplied by the caller; buildTagModel passes 0 except for ranking items.
        optionValue.position = position
        return optionValue
    }

    // Keeps the order of productNumbers, skipping excluded numbers and numbers without a product.
    private fun filterProductsByNumbers(
        allProducts: LinkedHashMap<String, Product>,
        productNumbers: List<String>,
        exclude: List<String> = emptyList()
    ): LinkedHashMap<String, Product> {
        // A set makes each exclusion check a hash lookup instead of a list scan.
        val excludeSet = exclude.toSet()
        return productNumbers.asSequence()
            .filter { productNumber -> !excludeSet.contains(productNumber) }
            .mapNotNull { productNumber ->
                val product = allProducts[productNumber]
                // Numbers absent from allProducts are dropped. A repeated number collapses to one
                // map entry, kept at its first position.
                if (product != null) productNumber to product else null
            }
            .toMap(LinkedHashMap())
    }

    /**
     * Requests all four lists in one call. An empty combined list skips the repository and behaves
     * as a response with no products.
     */
    private fun fetchRecommendationItems(recommendation: RecommendationData): Single<RecommendationData> {
        // Concatenation keeps duplicates, so a number shared by two lists is sent twice.
        val allProductNumbers = recommendation.productNumberList +
            recommendation.brandRelatedProductNumberList +
            recommendation.viewedItemsProductNumberList +
            recommendation.rankingRelatedProductNumberList
        val recommendationItemsResponse: Single<RecommendationItemsResponse>
        if (!allProductNumbers.isEmpty()) {
            Timber.v("Which Thread(recommendationItemsResponse):" + Thread.currentThread())
            recommendationItemsResponse = recommendationsRepository.fetchRecommendations(allProductNumbers)
        } else {
            // With no products, every per-list map built in mergeRecommendationItems comes out
            // empty.
            recommendationItemsResponse = Single.just(RecommendationItemsResponse(LinkedHashMap(), arrayOf()))
        }

        val recommendationResponse: Single<RecommendationData> = Single.just(recommendation)

        // zip pairs the fetched products with the unchanged recommendation; an error from the
        // fetch fails the whole result.
        return Single.zip(
            recommendationItemsResponse,
            recommendationResponse,
            this::mergeRecommendationItems)
    }

    /**
     * Rebuilds RecommendationData with the original lists, campaign ids and shorten ids, plus one
     * product map per list cut from the single fetched product map.
     */
    private fun mergeRecommendationItems(recommendationItems: RecommendationItemsResponse, recommendation: RecommendationData): RecommendationData {
        val toSearchItems: LinkedHashMap<String, Product> = recommendationItems.products

        // Main products exclude any number also in the brand list. For example, main [A, B] with
        // brand [B] gives a main map of {A}, so B appears only among brand items.
        val mainProductMap = filterProductsByNumbers(toSearchItems, recommendation.productNumberList, recommendation.brandRelatedProductNumberList)
        val brandRelatedProductMap = filterProductsByNumbers(toSearchItems, recommendation.brandRelatedProductNumberList)
        val rankingRelatedProductMap = filterProductsByNumbers(toSearchItems, recommendation.rankingRelatedProductNumberList)
        val viewedItemsRelatedProductMap = filterProductsByNumbers(toSearchItems, recommendation.viewedItemsProductNumberList)

        // Arguments are positional, so their order must match RecommendationData's constructor
        // exactly.
        val row = RecommendationData(
            recommendation.productNumberList,
            mainProductMap,
            recommendation.campaignId,
            recommendation.shortenId,
            recommendation.brandRelatedProductNumberList,
            brandRelatedProductMap,
            recommendation.brandRelatedCampaignId,
            recommendation.brandRelatedShortenId,
            recommendation.rankingRelatedProductNumberList,
            rankingRelatedProductMap,
            recommendation.rankingRelatedCampaignId,
            recommendation.rankingRelatedShortenId,
            recommendation.viewedItemsProductNumberList,
            viewedItemsRelatedProductMap,
            recommendation.viewedItemsCampaignId,
            recommendation.viewedItemsShortenId
        )
        return row
    }

    /**
     * Walks each list in its own order and looks each number up in that list's map, skipping any
     * number without a product. Main, recently viewed and brand items get position 0.
     */
    fun buildTagModel(recommendationData: RecommendationData): RelatedItemsModel {

        val mainRelatedItems: MutableList<OptionValue> = ArrayList()
        for (productNumber in recommendationData.productNumberList) {
            // Main numbers excluded by mergeRecommendationItems are missing from this map and are
            // skipped here.
            val product = recommendationData.products?.get(productNumber)
            if (product != null) {
                mainRelatedItems.add(buildTagItem(product, recommendationData.campaignId ?: "", recommendationData.shortenId ?: "", 0))
            }
        }

        val recentlyViewedItems: MutableList<OptionValue> = ArrayList()
        for (productNumber in recommendationData.viewedItemsProductNumberList) {
            val product = recommendationData.viewedItemsProducts?.get(productNumber)
            if (product != null) {
                recentlyViewedItems.add(buildTagItem(product, recommendationData.viewedItemsCampaignId ?: "", recommendationData.viewedItemsShortenId ?: "", 0))
            }
        }

        val brandRelatedItems: MutableList<OptionValue> = ArrayList()
        for (productNumber in recommendationData.brandRelatedProductNumberList) {
            val product = recommendationData.brandRelatedProducts?.get(productNumber)
            if (product != null) {
                brandRelatedItems.add(buildTagItem(product, recommendationData.brandRelatedCampaignId ?: "", recommendationData.brandRelatedShortenId ?: "", 0))
            }
        }

        val rankingRelatedItems: MutableList<OptionValue> = ArrayList()
        val rankingRelatedProductNumbers = recommendationData.rankingRelatedProductNumberList
        // Indexing by position makes each item's position its place in the full ranking list,
        // skipped entries included. For [X, Y, Z] with Y missing, the positions are 0 and 2.
        for (i in rankingRelatedProductNumbers.indices) {
            val productNumber = rankingRelatedProductNumbers[i]
            val product = recommendationData.rankingRelatedProducts?.get(productNumber)
            if (product != null) {
                rankingRelatedItems.add(buildTagItem(product, recommendationData.rankingRelatedCampaignId ?: "", recommendationData.rankingRelatedShortenId ?: "", i))
            }
        }

        // The four titles and four lists are passed positionally, so their order must match
        // RelatedItemsModel's constructor.
        return RelatedItemsModel("recommended by brand", "recommended by related items", "recommended by category", "recommended by recently viewed", mainRelatedItems, recentlyViewedItems, brandRelatedItems, rankingRelatedItems)
    }

    companion object
}
