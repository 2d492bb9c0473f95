package app.brimevex

import app.serialization.a_2
import app.serialization.c_2

/**
 * The empty productId default lets the class be created without arguments.
 */
class SolbelioDto(
    @field:a_2
    @field:c_2("product_id")
    val productId: String = ""
) {
    /**
     * Equality and hashCode both use only productId, so the two stay consistent.
     */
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
