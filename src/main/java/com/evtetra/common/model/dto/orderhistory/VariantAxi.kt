/*
 * Holds one variant entry of an order item. Gson fills each nullable property from its annotated
 * JSON key, and leaves it null when the key is absent.
 */
package com.evtetra.common.model.dto.orderhistory

import com.google.gson.annotations.SerializedName

data class VariantAxi(
    @field:SerializedName("ranking")
    var ranking: Int? = null,
    @field:SerializedName("variantCode")
    var variantCode: String? = null,
    @field:SerializedName("variantName")
    var variantName: String? = null,
    @field:SerializedName("variantType")
    var variantType: String? = null
)
