/*
 * Optional text and url for a product's disposal details, which Gson reads from keys of the same
 * names.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.google.gson.annotations.SerializedName

data class ProductDisposalDetailsDTO(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("url")
    val url: String? = null,
)
