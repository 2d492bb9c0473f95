package app.recommendation

import app.product3.Product2 as Product

/**
 * [RecommendationData] represents the required information to display a product and related products recommendations to the user
 */
data class RecommendationData(
    val productNumberList: List<String>,
    var products: LinkedHashMap<String, Product>? = LinkedHashMap(),
    val campaignId :String? = "",
    val shortenId : String? = "",
    @get:JvmName("getBrandRelatedProductNumberList") val brandRelatedProductNumberList : List<String> = emptyList(),
    var brandRelatedProducts: LinkedHashMap<String, Product>? = LinkedHashMap(),
    val brandRelatedCampaignId :String? = "",
    val brandRelatedShortenId : String? = "",

    @get:JvmName("getRankingRelatedProductNumberList") val rankingRelatedProductNumberList : List<String> = emptyList(),
    var rankingRelatedProducts: LinkedHashMap<String, Product>? = LinkedHashMap(),
    val rankingRelatedCampaignId :String? = "",
    val rankingRelatedShortenId : String? = "",

    @get:JvmName("getViewedItemsProductNumberList") val viewedItemsProductNumberList : List<String> = emptyList(),
    var viewedItemsProducts: LinkedHashMap<String, Product>? = LinkedHashMap(),
    val viewedItemsCampaignId :String? = "",
    val viewedItemsShortenId : String? = ""
)
