/*
 * Top-level Gson model whose only field is a nullable channel.
 */
package com.evtetra.model.product.iroa

import com.google.gson.annotations.SerializedName

data class IroaModel(
    @SerializedName("channel") private val channel: Channel? = null
)
