/*
 * Gson maps the JSON amount and name into these private, nullable fields.
 */
package com.evtetra.common.model.dto.orderhistory

import com.google.gson.annotations.SerializedName

data class Cost(
    @SerializedName("amount") private var amount: Double? = null,
    @SerializedName("name") private var name: String? = null,
)
