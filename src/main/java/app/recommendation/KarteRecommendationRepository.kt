/*
 * Reads product recommendation lists from KARTE Variables and turns them into a RecommendationData
 * of product numbers plus campaign and shorten ids. retrieveRecommendations first calls
 * Variables.fetch inside a Single and waits for its callback. It then flatMaps into
 * loadRelatedItems, which runs buildRecommendation on the io scheduler. buildRecommendation picks
 * a key set by location, parses each key's JSON value with Gson through fetchRecommendationData,
 * and either merges every list into one (non-PDP) or routes each key to its own list (PDP). A
 * parse failure empties only that key's list, and any error during the build yields an empty
 * RecommendationData.
 */
package app.recommendation

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evtetra.models.dto.KarteRecommendationData
import com.evtetra.models.dto.KarteRecommendationDto
import io.karte.android.variables.Variables
import logging.Logger
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.schedulers.Schedulers

class KarteRecommendationRepository(private val gson : Gson) {

    companion object {
        /**
         * Key order matters: outside PDP, product numbers are concatenated in this order and the
         * first key supplies the main campaign and shorten ids.
         */
        private val cartRankingKeys = listOf("cart_related_items", "category_ranking", "parent_category_ranking")
        private val buyRankingKeys = listOf("buy_related_items", "buy_category_ranking", "buy_parent_category_ranking")
        private val viewItemsKeys = listOf("view_items")
        private val pdpRankingKeys = listOf("pdp_brand_at_result", "related_items", "pdp_ranking_at_result", "pdp_history_at_result")
        /**
         * Only these locations are capped at 24 entries by trimForLocation; PDP_RECOMMENDATION and
         * any unknown location stay uncapped.
         */
        private val trimmedLocations = listOf("CART_RECOMMENDATION", "ORDER_CONFIRMATION_RECOMMENDATION", "CART_RECENTLY_VIEWED_ITEMS")
    }

    /**
     * Output keeps the input order and size. For example, relatedProductNumber " " with skn "A1"
     * gives "A1", and both null give "", which can then survive distinct() once.
     */
    private fun extractProductNumbers(recommendations: List<KarteRecommendationDto>) =
        recommendations.map {
            // Use relatedProductNumber if present and non-blank, else fall back to skn
            it.relatedProductNumber?.takeIf { s -> s.isNotBlank() } ?: it.skn ?: ""
        }.toList()

    /**
     * Callers pass an already distinct list, so the cap counts unique numbers: 30 unique items at
     * CART_RECOMMENDATION become the first 24, while 30 at PDP_RECOMMENDATION stay 30.
     */
    private fun trimForLocation(list: List<String>, recommendationLocation: String): List<String> =
        if (recommendationLocation in trimmedLocations && list.size > 24)
            list.take(24)
        else
            list

    private fun fetchRecommendationData(key: String): KarteRecommendationData {
        val recommendation = Variables.get(key)
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // KarteRecommendationDto elements rather than untyped maps.
        val type = object : TypeToken<List<KarteRecommendationDto>>() {}.type
        val list = try {
            // A null result from fromJson becomes an empty list, and malformed JSON lands in the
            // catch, so one bad key empties only its own list.
            gson.fromJson<List<KarteRecommendationDto>>(recommendation.string("value"), type) ?: emptyList()
        } catch (ex: Exception) {
            Logger.d("Get Recommendation from Karte($key) Exception: ${ex.printStackTrace()}")
            emptyList()
        }
        // campaignId and shortenId are copied from the variable even when parsing failed and the
        // list is empty.
        return KarteRecommendationData(
            campaignId = recommendation.campaignId,
            shortenId = recommendation.shortenId,
            karteRecommendationListDto = list
        )
    }

    /**
     * Bridges the callback API into a Single that emits the Boolean handed to the fetch callback;
     * the isDisposed check skips emitting after the subscriber has gone, and no error path is
     * signalled.
     */
    private fun subscribeToVariables(
        emitter: SingleEmitter<Boolean>) {
        Variables.fetch {
            if (!emitter.isDisposed()) {
                Logger.log("Which Thread(Variables.fetch callback): ${Thread.currentThread()}")
                emitter.onSuccess(it)
            }
        }
        Logger.log("Which Thread(after Variables.fetch):${Thread.currentThread()}")
    }

    /**
     * subscribeOn(io) keeps the variable reads and JSON parsing in buildRecommendation off
     * whatever thread delivered the fetch result.
     */
    private fun loadRelatedItemsAfterFetch(recommendationLocation: String, it: Boolean): Single<RecommendationData> {
        Logger.log("Which Thread(loadRelatedItems in flatMap):${Thread.currentThread()}")
        return loadRelatedItems(recommendationLocation)
            .subscribeOn(Schedulers.io())
    }

    /**
     * subscribeOn(io) runs the fetch call on io, and observeOn(io) moves the flatMap onto io
     * regardless of which thread the fetch callback uses. Because loadRelatedItems replaces errors
     * with an empty result, the build step never fails the stream.
     */
    fun retrieveRecommendations(recommendationLocation: String): Single<RecommendationData> =
        Single.create<Boolean> { subscribeToVariables(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { this.loadRelatedItemsAfterFetch(recommendationLocation, it) }

    /**
     * The four mutable lists are filled in place. Outside PDP only productNumberList receives
     * entries, so the brand, ranking and viewed lists in the result stay empty.
     */
    private fun buildRecommendation(
        recommendationLocation: String,
        productNumberList: MutableList<String>,
        mutableBrandRelated: MutableList<String>,
        mutableRankingRelated: MutableList<String>,
        mutableViewedItems: MutableList<String>
    ): RecommendationData {

        // KARTE variable keys read for the given location
        val recommendationsKey = when (recommendationLocation) {
            "ORDER_CONFIRMATION_RECOMMENDATION" -> buyRankingKeys
            "CART_RECENTLY_VIEWED_ITEMS" -> viewItemsKeys
            "PDP_RECOMMENDATION" -> pdpRankingKeys
            else -> cartRankingKeys
        }

        var mainRelatedCampaignId: String? = null
        var mainRelatedShortenId: String?  = null
        var newBrandRelatedCampaignId: String? = null
        var newBrandRelatedShortenId: String?  = null
        var newRankingRelatedCampaignId: String?  = null
        var newRankingRelatedShortenId: String?  = null
        var newViewedItemsCampaignId: String?  = null
        var newViewedItemsShortenId: String?  = null

        // Each result is tagged with its key in actionTableName so the PDP branch below can route
        // it by key.
        val fetchedData = recommendationsKey.map { key ->
            fetchRecommendationData(key).also { it.actionTableName = key }
        }

        // Outside the PDP, all keys feed the main list and the first entry supplies the campaign/shorten id
        if ("PDP_RECOMMENDATION" != recommendationLocation) {
            val allDtos = fetchedData.flatMap { it.karteRecommendationListDto }
            productNumberList.addAll(extractProductNumbers(allDtos))
            // first() is always safe here because every key list has entries. For
            // ORDER_CONFIRMATION_RECOMMENDATION the ids come from buy_related_items even when that
            // key's list is empty.
            mainRelatedCampaignId = fetchedData.first().campaignId
            mainRelatedShortenId = fetchedData.first().shortenId
            // This result is not used; the returned data is built below
            if (productNumberList.isNotEmpty()) {
                RecommendationData(
                    productNumberList = trimForLocation(productNumberList.distinct(), recommendationLocation = recommendationLocation),
                    campaignId = mainRelatedCampaignId,
                    shortenId = mainRelatedShortenId
                )
            } else {
                RecommendationData(productNumberList = emptyList())
            }
        } else {
            // Each PDP key fills its own list and overwrites its own id pair; related_items alone
            // feeds the main productNumberList.
            fetchedData.forEach { item ->
                val list: List<String> = extractProductNumbers(item.karteRecommendationListDto)
                when (item.actionTableName) {
                    "related_items" -> {
                        productNumberList.addAll(list)
                        mainRelatedCampaignId = item.campaignId
                        mainRelatedShortenId = item.shortenId
                    }
                    "pdp_brand_at_result" -> {
                        mutableBrandRelated.addAll(list)
                        newBrandRelatedCampaignId = item.campaignId
                        newBrandRelatedShortenId = item.shortenId
                    }
                    "pdp_ranking_at_result" -> {
                        mutableRankingRelated.addAll(list)
                        newRankingRelatedCampaignId = item.campaignId
                        newRankingRelatedShortenId = item.shortenId
                    }
                    "pdp_history_at_result" -> {
                        mutableViewedItems.addAll(list)
                        newViewedItemsCampaignId = item.campaignId
                        newViewedItemsShortenId = item.shortenId
                    }
                }
            }
        }

        // The whole result depends on the main list: on PDP, an empty related_items list with five
        // brand items still returns an empty RecommendationData, dropping the brand items.
        return if (productNumberList.isNotEmpty()) {
            val recommendationProducts = trimForLocation(productNumberList.distinct(), recommendationLocation = recommendationLocation)
            val brandRelatedList = trimForLocation(mutableBrandRelated.distinct(), recommendationLocation = recommendationLocation)
            val rankingRelatedList = trimForLocation(mutableRankingRelated.distinct(), recommendationLocation = recommendationLocation)
            val viewedItemsList = trimForLocation(mutableViewedItems.distinct(), recommendationLocation = recommendationLocation)
            RecommendationData(
                productNumberList = recommendationProducts,
                campaignId = mainRelatedCampaignId ?: "",
                shortenId = mainRelatedShortenId ?: "",
                brandRelatedProductNumberList = brandRelatedList,
                brandRelatedCampaignId = newBrandRelatedCampaignId ?: "",
                brandRelatedShortenId = newBrandRelatedShortenId ?: "",
                rankingRelatedProductNumberList = rankingRelatedList,
                rankingRelatedCampaignId = newRankingRelatedCampaignId ?: "",
                rankingRelatedShortenId = newRankingRelatedShortenId ?: "",
                viewedItemsProductNumberList = viewedItemsList,
                viewedItemsCampaignId = newViewedItemsCampaignId ?: "",
                viewedItemsShortenId = newViewedItemsShortenId ?: ""
            )
        } else {
            RecommendationData(productNumberList = emptyList())
        }
    }

    /**
     * Transforms the KARTE variables for the given location into a [RecommendationData].
     */
    fun loadRelatedItems(recommendationLocation: String): Single<RecommendationData> {
        Logger.log("Which Thread(retrieveRelatedItems):${Thread.currentThread()}")
        // Fresh lists are created for each loadRelatedItems call and handed to buildRecommendation
        // to fill.
        val mutableRelated = mutableListOf<String>()
        val mutableBrandRelated = mutableListOf<String>()
        val mutableRankingRelated = mutableListOf<String>()
        val mutableViewedItems = mutableListOf<String>()

        // fromCallable defers the build until subscription, so it runs on the scheduler the caller
        // picks and any thrown exception reaches onErrorReturn.
        return Single.fromCallable {
            buildRecommendation(
                recommendationLocation = recommendationLocation,
                productNumberList = mutableRelated,
                mutableBrandRelated = mutableBrandRelated,
                mutableRankingRelated = mutableRankingRelated,
                mutableViewedItems = mutableViewedItems
            )
        }.onErrorReturn {
            // Fall back to an empty recommendation on any error
            RecommendationData(productNumberList = emptyList())
        }

    }
}
