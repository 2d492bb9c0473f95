/*
 * Holds a product's class code, category name and category id as Gson maps them from JSON. equals,
 * hashCode and toString all cover exactly these three fields, and two nulls count as a match.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.google.gson.annotations.SerializedName

class ProductCategoryDTO(
    @SerializedName("primaryClassCode")
    private val primaryClassCode: String? = null,
    @SerializedName("productCategory")
    private val productCategory: String? = null,
    @SerializedName("productCategoryId")
    private val productCategoryId: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return when (other) {
            is ProductCategoryDTO -> {
                primaryClassCode == other.primaryClassCode &&
                    productCategory == other.productCategory &&
                    productCategoryId == other.productCategoryId
            }

            else -> false
        }
    }

    /**
     * The hash is folded as 31 * result + hash, with 0 for null. With only productCategoryId = "A"
     * set, the result is 31 * (31 * 0 + 0) + 65 = 65, and with all three fields null it is 0.
     */
    override fun hashCode(): Int {
        var result = primaryClassCode?.hashCode() ?: 0
        result = 31 * result + (productCategory?.hashCode() ?: 0)
        result = 31 * result + (productCategoryId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductCategoryDTO(primaryClassCode=$primaryClassCode, productCategory=$productCategory, productCategoryId=$productCategoryId)"
    }
}
