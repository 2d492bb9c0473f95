/*
 * Holds a product's selling and event dates, a price-display flag and comments, which Gson reads
 * from JSON. Each date may be null.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TalmeVoDetailsDTO(
    @SerializedName("preOpen")
    val preOpen: Boolean? = false,
    @SerializedName("sellingStartDate")
    val sellingStartDate: Date? = null,
    @SerializedName("sellingStopDate")
    val sellingStopDate: Date? = null,
    @SerializedName("startDate")
    val startDate: Date? = null,
    @SerializedName("endDate")
    val endDate: Date? = null,
    @SerializedName("priceToDisplay")
    val priceToDisplay: Boolean? = null,
    @SerializedName("comments")
    val comments: List<String>? = null,
)
