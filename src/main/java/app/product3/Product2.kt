/*
 * Holds one product as mapped from JSON by Gson, with nested models for pricing, reviews, items,
 * styles, shipping and energy data, and a few read-only helpers that flatten nested values into
 * simple defaults. Every constructor parameter has a default, so Kotlin also emits a no-argument
 * constructor. Gson can then build the object through it, and keys missing from the JSON keep
 * their defaults: null for most fields, 0 for maxOrderableQuantity, false for the flags, and true
 * for showAdditionalInformation. The derived properties read the parsed fields on each access and
 * never store anything.
 */
package app.product3

import com.google.gson.annotations.SerializedName
import com.evtetra.common.model.dto.cart.promotions.ContentDTO
import com.evtetra.common.model.model.EnergyDataSheetModel
import com.evtetra.common.model.model.EnergyLabelModel

data class Product2(
    @SerializedName("productNumber")
    val productNumber: String? = null,
    @SerializedName("itemNumber")
    val itemNumber: String? = null,
    @SerializedName("type")
    val type: ProductSetType? = null,
    @SerializedName("shortDescription")
    val shortDescription: String? = null,
    @SerializedName("shortDubner")
    val shortDubner: String? = null,
    @SerializedName("shoppingCategory")
    @JvmField
    var shoppingCategory: String? = null,
    @SerializedName("longDescription")
    val longDescription: String? = null,
    @SerializedName("meta")
    val meta: Map<DescriptionType, String>? = null,
    @SerializedName("availableToSellIndicator")
    val availableToSellIndicator: String? = null,
    @SerializedName(value = "baseImageUrl", alternate = ["imageUrl"])
    val baseImageUrl: String? = null,
    @SerializedName("brandName")
    val brandName: String? = null,
    @SerializedName("brandId")
    val brandId: String? = null,
    @SerializedName("brandUrl")
    val brandUrl: String? = null,
    @SerializedName("ixnoTorPromptText")
    val ixnoTorPromptText: String? = null,
    @SerializedName("primaryClassCode")
    val primaryClassCode: String? = null,
    @SerializedName("reviews")
    val reviews: Reviews2? = null,
    @SerializedName("pricing")
    val pricing: Pricing2? = null,
    @SerializedName("maxOrderableQuantity")
    val maxOrderableQuantity: Int = 0,
    @SerializedName("items")
    val items: List<Item2>? = null,
    @SerializedName("promotionalText")
    val promotionalText: Map<PromoType, List<String>>? = null,
    @SerializedName("relatedProducts")
    val relatedProducts: List<RelatedProduct2>? = null,
    @SerializedName("styles")
    val styles: Map<String, List<Style>>? = null,
    @SerializedName("categories")
    val categories: List<Category2>? = null,
    @SerializedName(value = "shippingHandling", alternate = ["shippingAndHandling"])
    val shippingAndHandling: ShippingAndHandling? = null,
    @SerializedName("multiQuantityDiscount")
    val multiQuantityDiscount: MultiQuantityDiscount? = null,
    @SerializedName("continuityType")
    val continuityType: String? = null,
    @SerializedName("onAirChannels")
    val onAirChannels: List<String>? = null,
    @SerializedName("attributes")
    val attributes: ProductAttributes? = null,
    @SerializedName("componentProducts")
    val componentProducts: List<Product2>? = null,
    @SerializedName("assets")
    val assets: List<Asset>? = null,
    @SerializedName("protectionPlans")
    val protectionPlans: List<ProtectionPlan>? = null,
    @SerializedName("personalizationTemplate")
    val personalizationTemplate: String? = null,
    @SerializedName("canonicalURL")
    val canonicalURL: String? = null,
    @SerializedName("preopenDetails")
    val preopenDetails: PreopenDetails? = null,
    @SerializedName("productSet")
    val productSet: ProductSet2? = null,
    @SerializedName("disposalDetails")
    val disposalDetails: DisposalDetails? = null,
    @SerializedName("energyLabel")
    val energyLabel: EnergyLabelModel? = null,
    @SerializedName("energyDataSheet")
    val energyDataSheet: EnergyDataSheetModel? = null,
    @SerializedName("promotions")
    val promotions: List<ContentDTO>? = null,
    @SerializedName(value = "onClickBeacon", alternate = ["OnClickBeacon"])
    val onClickBeacon: String? = null,
    @SerializedName("hasMoreColorsAvailable")
    val hasMoreColorsAvailable: Boolean = false,
    @SerializedName(value = "showAdditionalInformation")
    val showAdditionalInformation: Boolean = true,
    @SerializedName(value = "webOnly")
    val webOnly: Boolean = false,
    @SerializedName("isMensProduct")
    val isMensProduct: Boolean = false,
) {

    // Falls back to 0 when either reviews or its count is absent, so a product without review data
    // reads as having no reviews.
    val reviewCount: Int
        get() = reviews?.count ?: 0

    // The rating is converted to Float, and 0.0f is returned when reviews or its averageRating is
    // missing.
    val averageRating: Float
        get() = reviews?.averageRating?.toFloat() ?: 0.0f

    // This flag comes straight from the drop-ship indicator in attributes. It is true only when
    // that indicator is true, and false when attributes or the indicator is absent.
    val isAttributeEnabled: Boolean
        get() = attributes?.isDropShip ?: false

    // Passes the handling message through unchanged, and gives null when the shipping block or its
    // message is missing, so callers must handle null.
    val shippingChargeText: String?
        get() = shippingAndHandling?.shippingHandlingMessage

    // The string form names the model "Product".
    override fun toString(): String =
        "Product(productNumber=$productNumber, itemNumber=$itemNumber, type=$type, shortDescription=$shortDescription" +
            ", shortDubner=$shortDubner, shoppingCategory=$shoppingCategory, longDescription=$longDescription, meta=$meta" +
            ", availableToSellIndicator=$availableToSellIndicator, baseImageUrl=$baseImageUrl, brandName=$brandName, brandId=$brandId" +
            ", brandUrl=$brandUrl, ixnoTorPromptText=$ixnoTorPromptText, primaryClassCode=$primaryClassCode, reviews=$reviews" +
            ", pricing=$pricing, maxOrderableQuantity=$maxOrderableQuantity, items=$items, promotionalText=$promotionalText" +
            ", relatedProducts=$relatedProducts, styles=$styles, categories=$categories, shippingAndHandling=$shippingAndHandling" +
            ", multiQuantityDiscount=$multiQuantityDiscount, continuityType=$continuityType, onAirChannels=$onAirChannels" +
            ", attributes=$attributes, componentProducts=$componentProducts, assets=$assets, protectionPlans=" +
            "$protectionPlans, personalizationTemplate=$personalizationTemplate, canonicalURL=$canonicalURL, preopenDetails=$preopenDetails" +
            ", productSet=$productSet, disposalDetails=$disposalDetails, energyLabel=$energyLabel, energyDataSheet=" +
            "$energyDataSheet, promotions=$promotions, onClickBeacon=$onClickBeacon, hasMoreColorsAvailable=$hasMoreColorsAvailable" +
            ", showAdditionalInformation=$showAdditionalInformation, webOnly=$webOnly, isMensProduct=$isMensProduct)"
}
