/*
 * Holds one program entry that Gson fills from JSON keys matching its fields. Its start and end
 * times are kept as plain strings, and its products sit in a nested Products wrapper. It has no
 * parcel code of its own.
 */
package com.evtetra.model.product.iroa

import com.google.gson.annotations.SerializedName

data class Program(
    @SerializedName("programTitle") var programTitle: String? = null,
    @SerializedName("programCode") var programCode: String? = null,
    @SerializedName("programStartDateTime") var programStartDateTime: String? = null,
    @SerializedName("programEndDateTime") var programEndDateTime: String? = null,
    @SerializedName("sourceCode") var sourceCode: String? = null,
    @SerializedName("programIcon") var programIcon: String? = null,
    @SerializedName("currentProgram") var currentProgram: Boolean = false,
    @SerializedName("products") var products: Products? = null
)
