/*
 * Describes one protection plan offered with a product, read from JSON by Gson through the
 * SerializedName keys.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every parameter has a default, so on the JVM the class also gets a no-argument constructor. A
 * key absent from the JSON leaves that property null. The generated equals and hashCode cover all
 * nine properties.
 */
internal data class ProductProtectionPlansDTO(
    @SerializedName("title")
    private val title: String? = null,
    @SerializedName("productNbr")
    private val productNbr: String? = null,
    @SerializedName("itemNumber")
    private val itemNumber: String? = null,
    @SerializedName("retailPrice")
    private val retailPrice: BigDecimal? = null,
    @SerializedName("shortDesc")
    private val shortDesc: String? = null,
    @SerializedName("url")
    private val url: String? = null,
    @SerializedName("contractTerms")
    private val contractTerms: Int? = null,
    @SerializedName("warrantyClass")
    private val warrantyClass: String? = null,
    @SerializedName("typeDescription")
    private val typeDescription: String? = null
)
