/*
 * Gson-mapped name-value pair; @Expose keeps both fields when Gson serializes only exposed fields.
 */
package com.evtetra.common.model.dto.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AdditionalAttribute(
        @Expose
        @SerializedName("name")
        val name: String? = null,
        @Expose
        @SerializedName("value")
        val value: String? = null
)
