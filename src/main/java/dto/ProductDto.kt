/*
 * Holds one product record decoded from or encoded to JSON through kotlinx.serialization, grouping
 * identifiers, descriptions, pricing, items, media, promotions and categories into nested DTO
 * objects. Component products reuse the same type, so a product can contain other products to any
 * depth.
 */
package dto

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so decoding succeeds when any key is absent.
 * With a default Json instance, null-valued defaults are left out when encoding, and unknown keys
 * fail decoding unless ignoreUnknownKeys is enabled.
 */
@Serializable
data class ProductDto(
    val productNumber: String? = null,
    val groupId: String? = null,
    val itemNumber: String? = null,
    val type: String? = null,
    val shortDescription: String? = null,
    val shortDubner: String? = null,
    val longDescription: String? = null,
    val meta: MetaDto? = null,
    val flags: FlagsDto? = null,
    val availableToSellIndicator: String?=null,
    val baseImageUrl: String? = null,
    val brandImageUrl: String? = null,
    val brandName: String? = null,
    val brandId: String? = null,
    val primaryClassCode: String? = null,
    val swatchIndicator: Boolean?=null,
    val maxOrderableQuantity: Int?=null,
    val ixnoTorPromptText: String? = null,
    val reviews: ReviewsDto? = null,
    val pricing: PricingDto? = null,
    val items: List<ItemDto>? = null,
    val relatedProducts: List<RelatedProductDto>? = null,
    val styles: StylesDto? = null,
    val shippingAndHandling: ShippingAndHandlingDto? = null,
    val multiQuantityDiscount: MultiQuantityDiscountDto? = null,
    val attributes: AttributesDto? = null,
    val componentProducts: List<ProductDto>? = null,
    val continuityType: String?=null,
    val onAirChannels: List<String>? = null,
    val personalizationTemplate: String? = null,
    val assets: List<AssetDto>? = null,
    val protectionPlans: List<ProtectionPlanDto>? = null,
    val productSet: ProductSetDto? = null,
    val ixnoTorPlanDetails: IxnoTorPlanDetailsDto? = null,
    val canonicalURL: String? = null,
    val preopenDetails: PreopenDetailsDto? = null,
    val disposalDetails: DisposalDetailsDto? = null,
    val promotions: List<PromotionalContentDto>? = null,
    val promotionalText: Map<String, List<String>>? = null,
    val categories: List<CategoryDto>? = null,
    val energyDataSheet: EnergyDataSheetDto? = null,
)
