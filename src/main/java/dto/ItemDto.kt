/*
 * Serializable record of an item's codes, stock, pricing, energy label and delivery dates, with
 * every field optional.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName replaces the package-derived name used in descriptors and polymorphic type tags, and
 * the null defaults let input that omits any key still decode.
 */
@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.ItemDto")
data class ItemDto (
    val number: String? = null,
    val colorCode: String? = null,
    val groupColorCode: String? = null,
    val detailColorCode: String? = null,
    val sizeCode: String? = null,
    val groupSizeCode: String? = null,
    val detailSizeCode: String? = null,

    val ats: AtsInfo? = null,
    val buyable: Boolean? = null,
    val advancedOrderShipDate: String? = null,
    val legacyIdentifier: String? = null,
    val loyaltyPoints: Int? = null,

    val itemPricing: ItemPricingDto? = null,
    val energyLabel: EnergyLabelDto? = null,
    val inventoryQuantity: Int? = null,
    val plannedInStockDate: String? = null,
    val deliveryDateRange: DeliveryDateRangeDto? = null
)
