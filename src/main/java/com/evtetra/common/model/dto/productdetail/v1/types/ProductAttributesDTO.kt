/*
 * Holds a product's display flags and descriptive attributes as Gson maps them from JSON. Most
 * fields use Gson's default handling, but six string fields are read and written through
 * StringListJsonAdapter, so their JSON form is whatever that adapter accepts. All fields are
 * private, so only equals, hashCode and toString read them, and all three cover the same nineteen
 * fields in the same order. Booleans default to false and strings to null when a key is absent.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.evtetra.common.model.jsonadapter.StringListJsonAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * For the six adapter-backed fields, the Kotlin name and the JSON key differ. Renaming such a
 * property leaves the wire format alone, while changing its SerializedName changes which key is
 * read. The "Product type" key contains a space, which SerializedName accepts as written.
 */
class ProductAttributesDTO(
    @SerializedName("displayImageUrl")
    private val displayImageUrl: String? = null,
    @SerializedName("isDropShip")
    private val isDropShip: Boolean = false,
    @SerializedName("moreColorsAvailable")
    private val moreColorsAvailable: String? = null,
    @SerializedName("ageRestriction")
    private val ageRestriction: Boolean = false,
    @SerializedName("phoneOnly")
    private val phoneOnly: Boolean = false,
    @SerializedName("isDeliveryDateTimeSchedulable")
    private val isDeliveryDateTimeSchedulable: Boolean = false,
    @SerializedName("orderLimitMessage")
    private val orderLimitMessage: String? = null,
    @SerializedName("isCancellable")
    private val isCancellable: Boolean = false,
    @SerializedName("orderMade")
    private val orderMade: Boolean = false,
    @SerializedName("isReturnable")
    private val isReturnable: Boolean = false,
    @SerializedName("isNew")
    private val isNew: Boolean = false,
    @SerializedName("expirationDate")
    private val expirationDate: String? = null,
    @SerializedName("labelText")
    private val labelText: String? = null,
    @SerializedName("Schmuckart")
    @JsonAdapter(StringListJsonAdapter::class)
    private val jewelryType: String? = null,
    @SerializedName("Anwendung")
    @JsonAdapter(StringListJsonAdapter::class)
    private val usage: String? = null,
    @SerializedName("Bekleidungsart")
    @JsonAdapter(StringListJsonAdapter::class)
    private val clothingType: String? = null,
    @SerializedName("Product type")
    @JsonAdapter(StringListJsonAdapter::class)
    private val productType: String? = null,
    @SerializedName("Meta")
    @JsonAdapter(StringListJsonAdapter::class)
    private val meta: String? = null,
    @SerializedName("Shape")
    @JsonAdapter(StringListJsonAdapter::class)
    private val shape: String? = null,
) {
    // Instances are equal only when the other object is also a ProductAttributesDTO. A subclass or
    // any other type gives false.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return when (other) {
            is ProductAttributesDTO -> {
                // Strings are compared as text with null-safe ==, so expirationDate values that
                // spell the same date differently are unequal. The adapter-backed fields are
                // compared in whatever form StringListJsonAdapter left them.
                displayImageUrl == other.displayImageUrl &&
                    isDropShip == other.isDropShip &&
                    moreColorsAvailable == other.moreColorsAvailable &&
                    ageRestriction == other.ageRestriction &&
                    phoneOnly == other.phoneOnly &&
                    isDeliveryDateTimeSchedulable == other.isDeliveryDateTimeSchedulable &&
                    orderLimitMessage == other.orderLimitMessage &&
                    isCancellable == other.isCancellable &&
                    orderMade == other.orderMade &&
                    isReturnable == other.isReturnable &&
                    isNew == other.isNew &&
                    expirationDate == other.expirationDate &&
                    labelText == other.labelText &&
                    jewelryType == other.jewelryType &&
                    usage == other.usage &&
                    clothingType == other.clothingType &&
                    productType == other.productType &&
                    meta == other.meta &&
                    shape == other.shape
            }

            else -> false
        }
    }

    // Uses the same fields as equals, so equal instances always hash alike. Each step is 31 *
    // result + hash, with 0 for null. A Boolean contributes 1231 for true and 1237 for false, so
    // flipping any single flag moves the hash by 6 times an odd power of 31, which is never zero
    // modulo 2^32.
    override fun hashCode(): Int {
        var result = displayImageUrl?.hashCode() ?: 0
        result = 31 * result + isDropShip.hashCode()
        result = 31 * result + (moreColorsAvailable?.hashCode() ?: 0)
        result = 31 * result + ageRestriction.hashCode()
        result = 31 * result + phoneOnly.hashCode()
        result = 31 * result + isDeliveryDateTimeSchedulable.hashCode()
        result = 31 * result + (orderLimitMessage?.hashCode() ?: 0)
        result = 31 * result + isCancellable.hashCode()
        result = 31 * result + orderMade.hashCode()
        result = 31 * result + isReturnable.hashCode()
        result = 31 * result + isNew.hashCode()
        result = 31 * result + (expirationDate?.hashCode() ?: 0)
        result = 31 * result + (labelText?.hashCode() ?: 0)
        result = 31 * result + (jewelryType?.hashCode() ?: 0)
        result = 31 * result + (usage?.hashCode() ?: 0)
        result = 31 * result + (clothingType?.hashCode() ?: 0)
        result = 31 * result + (productType?.hashCode() ?: 0)
        result = 31 * result + (meta?.hashCode() ?: 0)
        result = 31 * result + (shape?.hashCode() ?: 0)
        return result
    }

    // Lists every field, including the adapter-backed ones under their Kotlin names rather than
    // their JSON keys.
    override fun toString(): String {
        return "ProductAttributesDTO(displayImageUrl=$displayImageUrl, isDropShip=$isDropShip, moreColorsAvailable=$moreColorsAvailable, ageRestriction=$ageRestriction, phoneOnly=$phoneOnly, isDeliveryDateTimeSchedulable=$isDeliveryDateTimeSchedulable, orderLimitMessage=$orderLimitMessage, isCancellable=$isCancellable, orderMade=$orderMade, isReturnable=$isReturnable, isNew=$isNew, expirationDate=$expirationDate, labelText=$labelText, jewelryType=$jewelryType, usage=$usage, clothingType=$clothingType, productType=$productType, meta=$meta, shape=$shape)"
    }
}
