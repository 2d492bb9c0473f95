/*
 * Gson-mapped recommendation response holding string-keyed products in insertion order and an
 * optional array of failure strings.
 */
package com.evtetra.models.dto

import app.product3.Product2
import com.google.gson.annotations.SerializedName

class RecommendationItemsResponse(
        @SerializedName("products")
        val products: LinkedHashMap<String, Product2>,
        @SerializedName("failures")
        private val failures: Array<String>?
) {

    /**
     * Arrays compare by reference, so contentEquals is used. Two responses with equal product maps
     * and the same failure strings in the same order are equal, and two null arrays also match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendationItemsResponse) return false

        if (products != other.products) return false
        if (!failures.contentEquals(other.failures)) return false

        return true
    }

    /**
     * Hashes the same fields equals compares, using 0 for null failures, so equal objects hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = products.hashCode()
        result = 31 * result + (failures?.contentHashCode() ?: 0)
        return result
    }

    /**
     * contentToString prints the elements, such as [a, b], rather than the array's identity.
     */
    override fun toString(): String {
        return "RecommendationItemsResponse(products=$products, failures=${failures?.contentToString()})"
    }
}
