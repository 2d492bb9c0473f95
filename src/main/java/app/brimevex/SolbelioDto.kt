/*
 * Gson-mapped holder for a product_id value whose equality, hashing and toString depend only on
 * productId, so two instances with the same id compare equal and hash alike.
 */
package app.brimevex

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SolbelioDto(
    @field:Expose
    @field:SerializedName("product_id")
    val productId: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SolbelioDto) return false

        if (productId != other.productId) return false

        return true
    }

    override fun hashCode(): Int {
        return productId.hashCode()
    }

    override fun toString(): String {
        return "SolbelioDTO(productId=$productId)"
    }

    companion object {
        private val EMPTY = SolbelioDto()
    }
}
