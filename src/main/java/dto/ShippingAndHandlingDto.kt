/*
 * Serializable record of shipping, handling and discount fields; every property is nullable with a
 * null default, so input may omit any of them.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name, not the Kotlin class name, identifies this type in polymorphic
 * serialization output.
 */
@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.ShippingAndHandlingDto")
data class ShippingAndHandlingDto(
    val discountCode: String? = null,
    val discountEndTime: String? = null,
    val discountStartTime: String? = null,
    val discountText: String? = null,
    val discountValue: Double? = null,
    val originalShippingHandlingCharge: Double? = null,
    val shippingHandlingCharge: Double? = null,
    val twoManHandling: Boolean? = null,
    val shippingOverrideInd: Boolean? = null,
    val defaultShippingMethodCode: String? = null,
    val dedicatedShippingMethodCode: String? = null,
    val multiLineDiscountCode: String? = null,
    val shippingHandlingInstructions: String? = null,
    val shippingHandlingMessage: String? = null,
)
