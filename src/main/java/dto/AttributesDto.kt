/*
 * Holds one product's attribute record as decoded by kotlinx.serialization: flags, display
 * messages, dates and brand data, each kept in a nullable field. Every property defaults to null,
 * so a key missing from the input leaves that field null and does not fail decoding. By default
 * Json omits these null defaults when encoding unless encodeDefaults is turned on. Several String
 * fields also accept a second JSON key through @JsonNames, such as a German or upper-case label,
 * and are decoded by LenientStringSerializer rather than the plain String serializer.
 */
package dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class AttributesDto(
    val displayImageUrl: String? = null,

    @JsonNames("isDropShip", "DropShip")
    val isDropShip: Boolean? = null,

    val moreColorsAvailable: String? = null,
    val orderLimitMessage: String? = null,
    val expirationDate: String? = null,
    val labelText: String? = null,

    @JsonNames("Schmuckart")
    @Serializable(with = LenientStringSerializer::class)
    val jewelryType: String? = null,

    @JsonNames("Anwendung")
    @Serializable(with = LenientStringSerializer::class)
    val usage: String? = null,

    @JsonNames("Bekleidungsart")
    @Serializable(with = LenientStringSerializer::class)
    val clothingType: String? = null,

    @JsonNames("Product type")
    @Serializable(with = LenientStringSerializer::class)
    val productType: String? = null,

    @JsonNames("Meta")
    @Serializable(with = LenientStringSerializer::class)
    val meta: String? = null,

    @JsonNames("MFRADDRESS")
    @Serializable(with = LenientStringSerializer::class)
    val manufacturerAddress: String? = null,

    @JsonNames("Shape")
    @Serializable(with = LenientStringSerializer::class)
    val shape: String? = null,

    @JsonNames("onairType")
    @Serializable(with = LenientStringSerializer::class)
    val onAirType: String? = null,

    @JsonNames("freeCommentS")
    @Serializable(with = LenientStringSerializer::class)
    val freeCommentMessage: String? = null,

    val isMensProduct: Boolean? = null,
    val sourceCode: String? = null,
    val giftWrapEligible: Boolean? = null,
    val bleachMessage: String? = null,
    val lastOnAirDate: String? = null,
    val naturalDryingMessage: String? = null,
    val isNoshiGiftWrappingAvailable: Boolean? = null,
    val guarantee: Boolean? = null,
    val searchBrandKatakana: String? = null,
    val webOnly: Boolean? = null,
    val firstOnAirDate: String? = null,
    val brandCategoryId: String? = null,
    val descriptionHeading: String? = null,
    val laundryInstructionAvailable: Boolean? = null,
    val ironingMessage: String? = null,
    val phoneOnly: Boolean? = null,
    val brandPopular: Boolean? = null,
    val isDeliveryDateTimeSchedulable: Boolean? = null,
    val dryingMessage: String? = null,
    val isGiftWrappingAvailable: Boolean? = null,
    val isAccessoriesAvailable: Boolean? = null,
    val brandCode: String? = null,
    val searchKeyWord: String? = null,
    val ecoCase: Boolean? = null,
    val is72HoursPastSoldOut: Boolean? = null,
    val isCatalogProduct: Boolean? = null,
    val orderMade: Boolean? = null,
    val deliveryType: String? = null,
    val isNew: Boolean? = null,
    val homeLaundryMessage: String? = null,
    val isMessageCardAvailable: Boolean? = null,
    val isReturnable: Boolean? = null,
    val isShutDownProduct: Boolean? = null,
    val originalProduct: String? = null,
    val isCancellable: Boolean? = null,
    val ageRestriction: Boolean? = null,
    val dryCleaningMessage: String? = null,
    val isGiftCardProduct: Boolean? = null,
    val isSameDayDelivery: Boolean? = null,
    val availableUserCount: Int? = null,
    val lastUpdatedDate: String? = null,
)
