/*
 * Wraps the gift option's attribute list, which stays null, not empty, when absent.
 */
package com.evtetra.common.model.dto.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AdditionalGiftOptionAttributes(
        @Expose
        @SerializedName("additionalAttributes")
        val additionalAttributes: List<AdditionalAttribute>? = null
)
