/*
 * Holds one product item as Gson maps it from JSON under the SerializedName keys, with every field
 * private and read-only. The class adds only value behaviour: equals and hashCode walk the same
 * nine fields, so items with equal fields hash alike, and toString prints them all. OUT_OF_STOCK
 * gives callers a ready instance.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.evtetra.common.model.model.EnergyLabelModel
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and a key missing
 * from the JSON leaves null, false, or -1 for loyaltyPoints.
 */
class ItemDTO(
    @SerializedName("number")
    private val number: String? = null,
    @SerializedName("colorCode")
    private val colorCode: String? = null,
    @SerializedName("sizeCode")
    private val sizeCode: String? = null,
    @SerializedName("ats")
    private val ats: ProductAvailabilityTypeDTO? = null,
    @SerializedName("buyable")
    private val isBuyable: Boolean = false,
    @SerializedName("itemPricing")
    private val itemPricing: ItemPricingDTO? = null,
    @SerializedName("advancedOrderShipDate")
    private val advancedOrderShipDate: Date? = null,
    @SerializedName("energyLabel")
    private val energyLabel: EnergyLabelModel? = null,
    @SerializedName("loyaltyPoints")
    private val loyaltyPoints: Int = -1,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return when (other) {
            is ItemDTO -> {
                // Each == is null-safe, so two nulls match, and the two dates match when they hold
                // the same millisecond.
                number == other.number &&
                    colorCode == other.colorCode &&
                    sizeCode == other.sizeCode &&
                    ats == other.ats &&
                    isBuyable == other.isBuyable &&
                    itemPricing == other.itemPricing &&
                    advancedOrderShipDate == other.advancedOrderShipDate &&
                    energyLabel == other.energyLabel &&
                    loyaltyPoints == other.loyaltyPoints
            }

            else -> false
        }
    }

    override fun hashCode(): Int {
        // Folds each field in as 31 * result + hash, with 0 for null, and overflow wraps. A
        // Boolean adds 1231 for true and 1237 for false, and loyaltyPoints adds its own value, so
        // the default adds -1.
        var result = number?.hashCode() ?: 0
        result = 31 * result + (colorCode?.hashCode() ?: 0)
        result = 31 * result + (sizeCode?.hashCode() ?: 0)
        result = 31 * result + (ats?.hashCode() ?: 0)
        result = 31 * result + isBuyable.hashCode()
        result = 31 * result + (itemPricing?.hashCode() ?: 0)
        result = 31 * result + (advancedOrderShipDate?.hashCode() ?: 0)
        result = 31 * result + (energyLabel?.hashCode() ?: 0)
        result = 31 * result + loyaltyPoints.hashCode()
        return result
    }

    override fun toString(): String {
        return "ItemDTO(number=$number, colorCode=$colorCode, sizeCode=$sizeCode, ats=$ats, isBuyable=$isBuyable, itemPricing=$itemPricing, advancedOrderShipDate=$advancedOrderShipDate, energyLabel=$energyLabel, loyaltyPoints=$loyaltyPoints)"
    }

    companion object {
        /**
         * JvmField makes this a static field for Java callers. Only ats differs from the defaults,
         * so this equals any item built with just that availability.
         */
        @JvmField
        val OUT_OF_STOCK = ItemDTO(ats = ProductAvailabilityTypeDTO.OUT_OF_STOCK)
    }
}
