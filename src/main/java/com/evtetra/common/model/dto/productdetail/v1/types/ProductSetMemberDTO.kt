/*
 * Describes one entry in a product set: its sequence number, its quantity, an optional list of
 * locked styles and the nested product. Gson fills the private fields by reflection through their
 * SerializedName keys. Missing numbers stay 0.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.google.gson.annotations.SerializedName
import com.evtetra.common.model.dto.productdetail.v1.ProductDTO

/**
 * Hand-written equality; lockedStyles and product compare and hash with null allowed.
 */
internal class ProductSetMemberDTO {
    @SerializedName("sequenceId")
    private var sequenceId: Int = 0

    @SerializedName("quantity")
    private var quantity: Int = 0

    @SerializedName("lockedStyles")
    private var lockedStyles: List<ProductStyleTypeDTO>? = null

    @SerializedName("product")
    private var product: ProductDTO? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductSetMemberDTO) return false

        if (sequenceId != other.sequenceId) return false
        if (quantity != other.quantity) return false
        if (lockedStyles != other.lockedStyles) return false
        // Relies on ProductDTO's own equals, so this comparison is only as deep as that one.
        if (product != other.product) return false

        return true
    }

    /**
     * Same 31-multiplier fold as equals' field order. For sequenceId 2, quantity 3 and both
     * references null, it gives ((2*31+3)*31+0)*31+0 = 62465.
     */
    override fun hashCode(): Int {
        var result = sequenceId.hashCode()
        result = 31 * result + quantity.hashCode()
        // Locked styles and product may be absent
        result = 31 * result + (lockedStyles?.hashCode() ?: 0)
        result = 31 * result + (product?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints the nested product in full through its own toString.
        return "ProductSetMemberDTO(sequenceId=$sequenceId, quantity=$quantity, lockedStyles=$lockedStyles, product=$product)"
    }
}
