/*
 * Gson data holder for a placement's product list together with its header, button and load-beacon
 * strings. The strings are nullable and default to null, while products defaults to an empty list.
 * Value equality and hashing cover all six properties.
 */
package app.branotix

import com.google.gson.annotations.SerializedName
import app.product3.Product2

/**
 * Product list of a retail media network placement.
 */
class BranoTixNetworkProductsDto(
    @SerializedName("header") val header: String? = null,
    @SerializedName("headerUrl") val headerUrl: String? = null,
    @SerializedName("buttonText") val buttonText: String? = null,
    @SerializedName("buttonUrl") val buttonUrl: String? = null,
    @SerializedName(value = "onLoadBeacon", alternate = ["OnLoadBeacon"]) val onLoadBeacon: String? = null,
    @SerializedName("products") val products: List<Product2> = emptyList(),
) {
    /**
     * The products comparison uses List equality, so it needs the same size and equal elements in
     * the same order, and so depends on Product2 equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BranoTixNetworkProductsDto) return false
        if (header != other.header) return false
        if (headerUrl != other.headerUrl) return false
        if (buttonText != other.buttonText) return false
        if (buttonUrl != other.buttonUrl) return false
        if (onLoadBeacon != other.onLoadBeacon) return false
        if (products != other.products) return false
        return true
    }

    /**
     * products is hashed without a null check because its type is non-null; an empty list hashes
     * to 1, so all-null strings plus no products give 31 * 0 + 1 = 1.
     */
    override fun hashCode(): Int {
        var result = header?.hashCode() ?: 0
        result = 31 * result + (headerUrl?.hashCode() ?: 0)
        result = 31 * result + (buttonText?.hashCode() ?: 0)
        result = 31 * result + (buttonUrl?.hashCode() ?: 0)
        result = 31 * result + (onLoadBeacon?.hashCode() ?: 0)
        result = 31 * result + products.hashCode()
        return result
    }

    override fun toString(): String =
        "BranoTixNetworkProductsDto(header=$header, headerUrl=$headerUrl, " +
            "buttonText=$buttonText, buttonUrl=$buttonUrl, " +
            "onLoadBeacon=$onLoadBeacon, products=$products)"
}
