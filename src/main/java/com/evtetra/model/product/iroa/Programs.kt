/*
 * Gson fills the private program list from the JSON "program" array.
 */
package com.evtetra.model.product.iroa

import com.google.gson.annotations.SerializedName

data class Programs(
    @SerializedName("program") private val program: MutableList<Program> = mutableListOf()
)
