package com.evtetra.common.model.dto.productdetail.v1.types

import com.evtetra.common.model.jsonadapter.StringListJsonAdapter
import app.serialization.b_2
import app.serialization.c_2

/**
 * Product-level flags and labels. Booleans default to false, so a missing flag reads as not set.
 */
class ProductAttributesDTO(
    @c_2("displayImageUrl")
    private val displayImageUrl: String? = null,
    @c_2("isDropShip")
    private val isDropShip: Boolean = false,
    @c_2("moreColorsAvailable")
    private val moreColorsAvailable: String? = null,
    @c_2("ageRestriction")
    private val ageRestriction: Boolean = false,
    @c_2("phoneOnly")
    private val phoneOnly: Boolean = false,
    @c_2("isDeliveryDateTimeSchedulable")
    private val isDeliveryDateTimeSchedulable: Boolean = false,
    @c_2("orderLimitMessage")
    private val orderLimitMessage: String? = null,
    @c_2("isCancellable")
    private val isCancellable: Boolean = false,
    @c_2("orderMade")
    private val orderMade: Boolean = false,
    @c_2("isReturnable")
    private val isReturnable: Boolean = false,
    @c_2("isNew")
    private val isNew: Boolean = false,
    @c_2("expirationDate")
    private val expirationDate: String? = null,
    @c_2("labelText")
    private val labelText: String? = null,
    @c_2("Schmuckart")
    @b_2(StringListJsonAdapter::class)
    private val jewelryType: String? = null,
    @c_2("Anwendung")
    @b_2(StringListJsonAdapter::class)
    private val usage: String? = null,
    @c_2("Bekleidungsart")
    @b_2(StringListJsonAdapter::class)
    private val clothingType: String? = null,
    @c_2("Product type")
    @b_2(StringListJsonAdapter::class)
    private val productType: String? = null,
    @c_2("Meta")
    @b_2(StringListJsonAdapter::class)
    private val meta: String? = null,
    @c_2("Shape")
    @b_2(StringListJsonAdapter::class)
    private val shape: String? = null,
) {
    // Field-by-field comparison over all nineteen properties; keep this list, hashCode and
    // toString in step when adding an attribute.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return when (other) {
            is ProductAttributesDTO -> {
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

    // Each step multiplies by 31 and adds the next field, with null as 0 and Boolean by its own
    // hash; overflow wraps silently, which is harmless for hashing.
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

    override fun toString(): String {
        return "ProductAttributesDTO(displayImageUrl=$displayImageUrl, isDropShip=$isDropShip, moreColorsAvailable=$moreColorsAvailable, ageRestriction=$ageRestriction, phoneOnly=$phoneOnly, isDeliveryDateTimeSchedulable=$isDeliveryDateTimeSchedulable, orderLimitMessage=$orderLimitMessage, isCancellable=$isCancellable, orderMade=$orderMade, isReturnable=$isReturnable, isNew=$isNew, expirationDate=$expirationDate, labelText=$labelText, jewelryType=$jewelryType, usage=$usage, clothingType=$clothingType, productType=$productType, meta=$meta, shape=$shape)"
    }
}
