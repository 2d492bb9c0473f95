/*
 * Three required strings that Gson serialises under the keys shown; unlike its neighbours, it does
 * not implement Parcelable.
 */
package com.evtetra.productdetail.model.dto

import com.google.gson.annotations.SerializedName

data class ProductActionPixel(
    @SerializedName("action")
    private val action: String,
    @SerializedName("userId")
    private val userId: String,
    @SerializedName("productNumber")
    private val productNumber: String,
)
