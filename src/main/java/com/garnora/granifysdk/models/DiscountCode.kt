/*
 * Serializable discount code that pairs its code string with a Price amount encoded through
 * PriceSerializer.
 */
package com.garnora.granifysdk.models

import com.garnora.granifysdk.serializers.PriceSerializer
import kotlinx.serialization.Serializable

@Suppress("NO_REFLECTION_IN_CLASS_PATH")
@Serializable
data class DiscountCode(
    val code: String,
    @Serializable(with = PriceSerializer::class) val amount: Price
)
